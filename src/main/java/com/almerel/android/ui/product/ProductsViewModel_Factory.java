/*
 * Builds a ProductsViewModel for Dagger from eight dependency providers. The constructor only
 * stores the providers. Each get() asks every provider for one value and passes the results to
 * newInstance, which calls the ProductsViewModel constructor directly, so each call yields a fresh
 * view model. Whether the dependencies themselves are shared or new depends on each Provider's own
 * scope, not on this class. create and newInstance are static entry points for callers that hold
 * the providers or the finished dependencies.
 */
package com.almerel.android.ui.product;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.network.state.NetworkStateMonitor;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.storage.session.SessionStorage;
import com.almerel.android.url.UrlResolver;
import com.almerel.android.util.resources.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ProductsViewModel_Factory implements Factory<ProductsViewModel> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  /**
   * Supplies the CoroutineContext passed to the view model as its ioContext argument; the type
   * alone does not restrict which dispatcher or context is used.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<NetworkStateMonitor> networkStateMonitorProvider;

  public ProductsViewModel_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<SessionStorage> sessionStorageProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<NetworkStateMonitor> networkStateMonitorProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.ioContextProvider = ioContextProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.resourcesProvider = resourcesProvider;
    this.networkStateMonitorProvider = networkStateMonitorProvider;
  }

  @Override
  public ProductsViewModel get() {
    // Providers are asked left to right in constructor-argument order, so a provider with side
    // effects runs before those after it; nothing is cached, and every call builds a new view
    // model.
    return newInstance(apiServicesProvider.get(), kvStorageProvider.get(), ioContextProvider.get(), analyticsHelperProvider.get(), urlResolverProvider.get(), sessionStorageProvider.get(), resourcesProvider.get(), networkStateMonitorProvider.get());
  }

  /**
   * Same as the constructor and just as unchecked: a null provider is accepted here and only fails
   * with a NullPointerException once get() calls it.
   */
  public static ProductsViewModel_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<SessionStorage> sessionStorageProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<NetworkStateMonitor> networkStateMonitorProvider) {
    return new ProductsViewModel_Factory(apiServicesProvider, kvStorageProvider, ioContextProvider, analyticsHelperProvider, urlResolverProvider, sessionStorageProvider, resourcesProvider, networkStateMonitorProvider);
  }

  /**
   * All eight parameter types differ, so reordering arguments against the ProductsViewModel
   * constructor fails to compile instead of silently mixing up dependencies.
   */
  public static ProductsViewModel newInstance(ApiServices apiServices, KVStorage kvStorage,
      CoroutineContext ioContext, AnalyticsHelper analyticsHelper, UrlResolver urlResolver,
      SessionStorage sessionStorage, ResourcesProvider resourcesProvider,
      NetworkStateMonitor networkStateMonitor) {
    return new ProductsViewModel(apiServices, kvStorage, ioContext, analyticsHelper, urlResolver, sessionStorage, resourcesProvider, networkStateMonitor);
  }
}
