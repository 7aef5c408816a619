/*
 * Supplies ProfileCompletionViewModel objects to Dagger. Five providers are captured once, and
 * get() resolves API services, key-value storage, the io coroutine context, resources and
 * analytics in that order before handing them to newInstance. Only an io context is taken, with no
 * ui context, so the view model receives a single CoroutineContext.
 */
package com.almerel.android.ui.profilecompletion.viewmodel;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.util.resources.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ProfileCompletionViewModel_Factory implements Factory<ProfileCompletionViewModel> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  /**
   * Sits third among the fields and parameters, between storage and resources, which matches the
   * position the view-model constructor expects in newInstance.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ProfileCompletionViewModel_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.ioContextProvider = ioContextProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ProfileCompletionViewModel get() {
    // A fresh view model is constructed per call, and the factory itself caches no instance.
    return newInstance(apiServicesProvider.get(), kvStorageProvider.get(), ioContextProvider.get(), resourcesProvider.get(), analyticsHelperProvider.get());
  }

  public static ProfileCompletionViewModel_Factory create(
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ProfileCompletionViewModel_Factory(apiServicesProvider, kvStorageProvider, ioContextProvider, resourcesProvider, analyticsHelperProvider);
  }

  /**
   * Lets callers with already resolved dependencies build the view model without any providers.
   */
  public static ProfileCompletionViewModel newInstance(ApiServices apiServices, KVStorage kvStorage,
      CoroutineContext ioContext, ResourcesProvider resourcesProvider,
      AnalyticsHelper analyticsHelper) {
    return new ProfileCompletionViewModel(apiServices, kvStorage, ioContext, resourcesProvider, analyticsHelper);
  }
}
