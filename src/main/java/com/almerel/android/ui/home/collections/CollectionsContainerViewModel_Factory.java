/*
 * Builds CollectionsContainerViewModel instances for Dagger from five providers: a UI coroutine
 * context, an IO coroutine context, API services, key-value storage and an analytics helper. get()
 * pulls one value from each provider and passes them to newInstance, which calls the view model's
 * constructor. create and the constructor only store the providers, so nothing is resolved until
 * get() runs.
 */
package com.almerel.android.ui.home.collections;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CollectionsContainerViewModel_Factory implements Factory<CollectionsContainerViewModel> {
  /**
   * Both context providers have the type Provider<CoroutineContext>, so the compiler cannot tell
   * them apart. Only argument position keeps the UI context first and the IO context second, here
   * and in create.
   */
  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public CollectionsContainerViewModel_Factory(Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.uiContextProvider = uiContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Every call queries all five providers and builds a new view model. No instance is cached here,
   * so any sharing has to come from the scope that holds this factory.
   */
  @Override
  public CollectionsContainerViewModel get() {
    return newInstance(uiContextProvider.get(), ioContextProvider.get(), apiServicesProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get());
  }

  public static CollectionsContainerViewModel_Factory create(
      Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new CollectionsContainerViewModel_Factory(uiContextProvider, ioContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider);
  }

  /**
   * This static path builds a view model from values that are already resolved. uiContext and
   * ioContext must be passed in that order, because swapping them still compiles and would run
   * work on the wrong context.
   */
  public static CollectionsContainerViewModel newInstance(CoroutineContext uiContext,
      CoroutineContext ioContext, ApiServices apiServices, KVStorage kvStorage,
      AnalyticsHelper analyticsHelper) {
    return new CollectionsContainerViewModel(uiContext, ioContext, apiServices, kvStorage, analyticsHelper);
  }
}
