/*
 * Supplies ServiceProviderPresenter instances through Dagger's Factory contract. It holds
 * providers for UI and I/O coroutine contexts, API services, key-value storage and analytics. get
 * resolves them in constructor order and passes them to newInstance, which builds the presenter.
 * create is the static equivalent of the constructor.
 */
package com.almerel.android.ui.home.presenter;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ServiceProviderPresenter_Factory implements Factory<ServiceProviderPresenter> {
  /**
   * Here the UI context provider comes first and the I/O one second, the reverse of most factories
   * in this package. Both are CoroutineContext, so copying the order from another factory would
   * compile and silently swap the contexts.
   */
  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ServiceProviderPresenter_Factory(Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.uiContextProvider = uiContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ServiceProviderPresenter get() {
    // Resolves the UI context before the I/O context, matching the constructor. Each call returns
    // a new presenter.
    return newInstance(uiContextProvider.get(), ioContextProvider.get(), apiServicesProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get());
  }

  public static ServiceProviderPresenter_Factory create(
      Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ServiceProviderPresenter_Factory(uiContextProvider, ioContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider);
  }

  /**
   * Parameter order is uiContext, then ioContext, then the remaining dependencies, exactly as
   * ServiceProviderPresenter's constructor takes them.
   */
  public static ServiceProviderPresenter newInstance(CoroutineContext uiContext,
      CoroutineContext ioContext, ApiServices apiServices, KVStorage kvStorage,
      AnalyticsHelper analyticsHelper) {
    return new ServiceProviderPresenter(uiContext, ioContext, apiServices, kvStorage, analyticsHelper);
  }
}
