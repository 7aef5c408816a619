/*
 * Builds UserRegisterer objects for Dagger from nine providers: API services, key-value storage,
 * analytics, an Android Context, the locale manager, the onboarding repository, the FrcHelper, a
 * CoroutineScope and a Retrofit instance. create() captures the providers in the fields below,
 * get() resolves every one of them on each call, and newInstance() performs the constructor call
 * that both paths share. No object is cached, so each get() returns a new UserRegisterer.
 */
package com.almerel.android.network.component;

import android.content.Context;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.locale.LocaleManager;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.ui.onboard.repository.OnboardMainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

public final class UserRegisterer_Factory implements Factory<UserRegisterer> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<OnboardMainRepository> onboardMainRepositoryProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The nine providers are stored in the same order as the UserRegisterer constructor parameters.
   * No null check is made here, so a null provider only fails when get() dereferences it.
   */
  public UserRegisterer_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<Context> contextProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<OnboardMainRepository> onboardMainRepositoryProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Retrofit> retrofitProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.contextProvider = contextProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.onboardMainRepositoryProvider = onboardMainRepositoryProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserRegisterer get() {
    // All nine providers are resolved on every call, in parameter order, before the constructor
    // runs. If any provider throws, no UserRegisterer is built and the exception reaches the
    // caller.
    return newInstance(apiServicesProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get(), contextProvider.get(), localeManagerProvider.get(), onboardMainRepositoryProvider.get(), frcHelperProvider.get(), coroutineScopeProvider.get(), retrofitProvider.get());
  }

  public static UserRegisterer_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<Context> contextProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<OnboardMainRepository> onboardMainRepositoryProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Retrofit> retrofitProvider) {
    return new UserRegisterer_Factory(apiServicesProvider, kvStorageProvider, analyticsHelperProvider, contextProvider, localeManagerProvider, onboardMainRepositoryProvider, frcHelperProvider, coroutineScopeProvider, retrofitProvider);
  }

  /**
   * Each parameter has a distinct type, so passing the arguments in the wrong order will not
   * type-check. This method serves callers that already hold every dependency and want to skip the
   * providers.
   */
  public static UserRegisterer newInstance(ApiServices apiServices, KVStorage kvStorage,
      AnalyticsHelper analyticsHelper, Context context, LocaleManager localeManager,
      OnboardMainRepository onboardMainRepository, FrcHelper frcHelper,
      CoroutineScope coroutineScope, Retrofit retrofit) {
    return new UserRegisterer(apiServices, kvStorage, analyticsHelper, context, localeManager, onboardMainRepository, frcHelper, coroutineScope, retrofit);
  }
}
