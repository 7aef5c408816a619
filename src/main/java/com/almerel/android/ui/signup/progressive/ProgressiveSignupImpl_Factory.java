/*
 * Builds ProgressiveSignupImpl objects for dependency injection from six providers. create or the
 * constructor stores them. get asks each provider once and passes the values to newInstance, which
 * calls the ProgressiveSignupImpl constructor. Nothing is cached, so each get returns a new
 * instance.
 */
package com.almerel.android.ui.signup.progressive;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.ncf.NCFClient;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.ui.onboard.repository.OnboardMainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * As a Dagger Factory, and so a javax.inject.Provider, this is what the injector calls whenever a
 * ProgressiveSignupImpl is required.
 */
public final class ProgressiveSignupImpl_Factory implements Factory<ProgressiveSignupImpl> {
  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  /**
   * Only one CoroutineContext is taken here, the IO one. Unlike the feed factories, there is no
   * second context of the same type that it could be confused with.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<OnboardMainRepository> repositoryProvider;

  private final Provider<NCFClient> ncfClientProvider;

  /**
   * The providers are stored without being called or null-checked. A null one fails only when get
   * reaches it.
   */
  public ProgressiveSignupImpl_Factory(Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<OnboardMainRepository> repositoryProvider, Provider<NCFClient> ncfClientProvider) {
    this.kvStorageProvider = kvStorageProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.ioContextProvider = ioContextProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.repositoryProvider = repositoryProvider;
    this.ncfClientProvider = ncfClientProvider;
  }

  /**
   * Each call asks all six providers once, in constructor order, and returns a new
   * ProgressiveSignupImpl. A provider that throws stops the build.
   */
  @Override
  public ProgressiveSignupImpl get() {
    return newInstance(kvStorageProvider.get(), apiServicesProvider.get(), ioContextProvider.get(), analyticsHelperProvider.get(), repositoryProvider.get(), ncfClientProvider.get());
  }

  public static ProgressiveSignupImpl_Factory create(Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<OnboardMainRepository> repositoryProvider, Provider<NCFClient> ncfClientProvider) {
    return new ProgressiveSignupImpl_Factory(kvStorageProvider, apiServicesProvider, ioContextProvider, analyticsHelperProvider, repositoryProvider, ncfClientProvider);
  }

  /**
   * This lets callers with resolved dependencies skip the providers. It passes its arguments
   * through unchanged to the ProgressiveSignupImpl constructor.
   */
  public static ProgressiveSignupImpl newInstance(KVStorage kvStorage, ApiServices apiServices,
      CoroutineContext ioContext, AnalyticsHelper analyticsHelper,
      OnboardMainRepository repository, NCFClient ncfClient) {
    return new ProgressiveSignupImpl(kvStorage, apiServices, ioContext, analyticsHelper, repository, ncfClient);
  }
}
