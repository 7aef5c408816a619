/*
 * Builds AllCategoriesViewModel instances for Dagger from six providers, which it holds but does
 * not resolve until a view model is requested. The Dagger graph calls create to wrap the
 * providers, and get() then asks each provider for its current value and passes the results to
 * newInstance, which calls the constructor. The factory keeps no state beyond the six provider
 * references, so one instance can serve any number of get() calls.
 */
package com.almerel.android.ui.common.category.viewmodel;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.network.state.NetworkStateMonitor;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.url.UrlResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Each field is set once in the constructor and never reassigned. The field order matches the view
 * model's constructor parameter order, which newInstance relies on.
 */
public final class AllCategoriesViewModel_Factory implements Factory<AllCategoriesViewModel> {
  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<NetworkStateMonitor> networkMonitorProvider;

  public AllCategoriesViewModel_Factory(Provider<UrlResolver> urlResolverProvider,
      Provider<KVStorage> kvStorageProvider, Provider<ApiServices> apiServicesProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<NetworkStateMonitor> networkMonitorProvider) {
    this.urlResolverProvider = urlResolverProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.ioContextProvider = ioContextProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public AllCategoriesViewModel get() {
    // Each provider is queried exactly once per call, left to right, and a new view model is
    // constructed each time. Whether the dependencies are shared between view models depends on
    // how each provider is bound, not on this method.
    return newInstance(urlResolverProvider.get(), kvStorageProvider.get(), apiServicesProvider.get(), ioContextProvider.get(), analyticsHelperProvider.get(), networkMonitorProvider.get());
  }

  /**
   * This only stores the providers and does not call any of them, so building the factory has no
   * side effects on the dependencies.
   */
  public static AllCategoriesViewModel_Factory create(Provider<UrlResolver> urlResolverProvider,
      Provider<KVStorage> kvStorageProvider, Provider<ApiServices> apiServicesProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<NetworkStateMonitor> networkMonitorProvider) {
    return new AllCategoriesViewModel_Factory(urlResolverProvider, kvStorageProvider, apiServicesProvider, ioContextProvider, analyticsHelperProvider, networkMonitorProvider);
  }

  /**
   * This skips the providers entirely, so callers that already hold the six dependencies can
   * construct the view model directly. The arguments are forwarded in declaration order, so adding
   * or reordering constructor parameters requires the same change here and in get().
   */
  public static AllCategoriesViewModel newInstance(UrlResolver urlResolver, KVStorage kvStorage,
      ApiServices apiServices, CoroutineContext ioContext, AnalyticsHelper analyticsHelper,
      NetworkStateMonitor networkMonitor) {
    return new AllCategoriesViewModel(urlResolver, kvStorage, apiServices, ioContext, analyticsHelper, networkMonitor);
  }
}
