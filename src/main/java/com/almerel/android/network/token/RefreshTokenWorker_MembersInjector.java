package com.almerel.android.network.token;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger members injector: WorkManager creates the worker, and doWork fills its fields through
 * this before using them.
 */
public final class RefreshTokenWorker_MembersInjector implements MembersInjector<RefreshTokenWorker> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<Retrofit> retrofitProvider;

  public RefreshTokenWorker_MembersInjector(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<Retrofit> retrofitProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<RefreshTokenWorker> create(
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<Retrofit> retrofitProvider) {
    return new RefreshTokenWorker_MembersInjector(apiServicesProvider, kvStorageProvider, analyticsHelperProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(RefreshTokenWorker instance) {
    injectApiServices(instance, apiServicesProvider.get());
    injectKvStorage(instance, kvStorageProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectApiServices(RefreshTokenWorker instance, ApiServices apiServices) {
    instance.apiServices = apiServices;
  }

  public static void injectKvStorage(RefreshTokenWorker instance, KVStorage kvStorage) {
    instance.kvStorage = kvStorage;
  }

  public static void injectAnalyticsHelper(RefreshTokenWorker instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectRetrofit(RefreshTokenWorker instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
