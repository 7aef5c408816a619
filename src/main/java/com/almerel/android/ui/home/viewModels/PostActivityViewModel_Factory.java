/*
 * Builds PostActivityViewModel objects for Dagger from five providers: API services, key-value
 * storage, an I/O coroutine context, analytics and a URL resolver. The providers are stored at
 * construction. Each get() reads all of them and passes the values to newInstance, which calls the
 * view model constructor in the same parameter order.
 */
package com.almerel.android.ui.home.viewModels;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.url.UrlResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class PostActivityViewModel_Factory implements Factory<PostActivityViewModel> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  /**
   * Here the coroutine context comes third, after storage. In HomeViewModel_Factory it comes
   * first, so each factory's order must follow its own view model's constructor rather than a
   * shared pattern.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  public PostActivityViewModel_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<UrlResolver> urlResolverProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.ioContextProvider = ioContextProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.urlResolverProvider = urlResolverProvider;
  }

  @Override
  public PostActivityViewModel get() {
    // The providers are read once per call, in field order. Every call therefore returns a new
    // PostActivityViewModel built from whatever each provider gives at that moment.
    return newInstance(apiServicesProvider.get(), kvStorageProvider.get(), ioContextProvider.get(), analyticsHelperProvider.get(), urlResolverProvider.get());
  }

  public static PostActivityViewModel_Factory create(
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<UrlResolver> urlResolverProvider) {
    // Same effect as the constructor. The five providers must be given in the field order.
    return new PostActivityViewModel_Factory(apiServicesProvider, kvStorageProvider, ioContextProvider, analyticsHelperProvider, urlResolverProvider);
  }

  public static PostActivityViewModel newInstance(ApiServices apiServices, KVStorage kvStorage,
      CoroutineContext ioContext, AnalyticsHelper analyticsHelper, UrlResolver urlResolver) {
    // The argument order must match PostActivityViewModel's constructor, with apiServices first
    // and urlResolver last.
    return new PostActivityViewModel(apiServices, kvStorage, ioContext, analyticsHelper, urlResolver);
  }
}
