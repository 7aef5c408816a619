/*
 * Constructs EngagementContainerViewModel from six providers: analytics, API services, key-value
 * storage, two coroutine contexts and a resources provider. get() resolves every provider at call
 * time and forwards the results to newInstance(), which calls the constructor. create() just holds
 * the providers. Because both contexts have the type CoroutineContext, only argument position
 * tells the io one from the ui one.
 */
package com.almerel.android.ui.common.engagment.viewmodel;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.util.resources.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EngagementContainerViewModel_Factory implements Factory<EngagementContainerViewModel> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  // This has the same type as uiContextProvider. The two are told apart only by their position in
  // the constructor and in create(), where io must come first.
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public EngagementContainerViewModel_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  // A new view model is built on every call; nothing is cached in this factory.
  @Override
  public EngagementContainerViewModel get() {
    // Order must match the constructor exactly: analytics, API, storage, io context, ui context,
    // resources. A swap of the two contexts would not be caught.
    return newInstance(analyticsHelperProvider.get(), apiServicesProvider.get(), kvStorageProvider.get(), ioContextProvider.get(), uiContextProvider.get(), resourcesProvider.get());
  }

  // create() takes the same arguments in the same order as the constructor, so callers wiring
  // providers by hand must keep io before ui.
  public static EngagementContainerViewModel_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new EngagementContainerViewModel_Factory(analyticsHelperProvider, apiServicesProvider, kvStorageProvider, ioContextProvider, uiContextProvider, resourcesProvider);
  }

  // This lets a caller build the view model from values it has already resolved, without going
  // through any provider.
  public static EngagementContainerViewModel newInstance(AnalyticsHelper analyticsHelper,
      ApiServices apiServices, KVStorage kvStorage, CoroutineContext ioContext,
      CoroutineContext uiContext, ResourcesProvider resourcesProvider) {
    return new EngagementContainerViewModel(analyticsHelper, apiServices, kvStorage, ioContext, uiContext, resourcesProvider);
  }
}
