/*
 * Completes a PostVideoService that has already been constructed by assigning its six dependency
 * fields, which include the ApplicationComponent and an OkHttpClient. injectMembers pulls one
 * value from each provider per call and hands it to a static setter that writes one field
 * directly, so those fields must be reachable from this package. Until injectMembers finishes, the
 * service's fields hold no injected values, so its constructor cannot use them.
 */
package com.almerel.android.service;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.di.ApplicationComponent;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PostVideoService_MembersInjector implements MembersInjector<PostVideoService> {
  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<ApplicationComponent> applicationComponentProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  /**
   * Must supply the client bound as "okhttp_client_upload"; any other OkHttpClient binding would
   * also type-check here, so the qualifier alone selects the right one.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public PostVideoService_MembersInjector(Provider<FrcHelper> frcHelperProvider,
      Provider<ApplicationComponent> applicationComponentProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.frcHelperProvider = frcHelperProvider;
    this.applicationComponentProvider = applicationComponentProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<PostVideoService> create(Provider<FrcHelper> frcHelperProvider,
      Provider<ApplicationComponent> applicationComponentProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PostVideoService_MembersInjector(frcHelperProvider, applicationComponentProvider, analyticsHelperProvider, apiServicesProvider, kvStorageProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(PostVideoService instance) {
    injectFrcHelper(instance, frcHelperProvider.get());
    // The component is assigned second, right after frcHelper. If a provider below throws, the
    // service keeps the component but lacks the later fields.
    injectApplicationComponent(instance, applicationComponentProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectApiServices(instance, apiServicesProvider.get());
    injectKvStorage(instance, kvStorageProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  public static void injectFrcHelper(PostVideoService instance, FrcHelper frcHelper) {
    instance.frcHelper = frcHelper;
  }

  public static void injectApplicationComponent(PostVideoService instance,
      ApplicationComponent applicationComponent) {
    instance.applicationComponent = applicationComponent;
  }

  public static void injectAnalyticsHelper(PostVideoService instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectApiServices(PostVideoService instance, ApiServices apiServices) {
    instance.apiServices = apiServices;
  }

  public static void injectKvStorage(PostVideoService instance, KVStorage kvStorage) {
    instance.kvStorage = kvStorage;
  }

  /**
   * The qualifier marks the binding meant for this field, but the setter stores whatever client it
   * receives, so a direct caller must pass the upload client itself.
   */
  @Named("okhttp_client_upload")
  public static void injectOkHttpClient(PostVideoService instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
