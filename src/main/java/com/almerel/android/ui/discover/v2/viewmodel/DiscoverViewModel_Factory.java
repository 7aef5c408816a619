/*
 * Builds DiscoverViewModel instances from seven Dagger providers. get() resolves every provider at
 * call time and passes the values to newInstance, which calls the view model constructor in a
 * fixed argument order. create() exists so the factory can be built without naming the
 * constructor. No instance is cached here: each get() call returns a new view model.
 */
package com.almerel.android.ui.discover.v2.viewmodel;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.util.resources.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscoverViewModel_Factory implements Factory<DiscoverViewModel> {
  // The two CoroutineContext providers share a type and are told apart only by position. Swapping
  // them in the constructor, create() or get() would compile but hand the view model the wrong
  // context for I/O and UI work.
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public DiscoverViewModel_Factory(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<ResourcesProvider> resourcesProvider) {
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  // Resolves all seven providers on every call, in constructor-parameter order, and builds one new
  // view model. Any scoping or reuse must come from the providers or from the caller, such as a
  // ViewModelProvider.Factory that holds this factory.
  @Override
  public DiscoverViewModel get() {
    return newInstance(ioContextProvider.get(), uiContextProvider.get(), kvStorageProvider.get(), apiServicesProvider.get(), analyticsHelperProvider.get(), frcHelperProvider.get(), resourcesProvider.get());
  }

  public static DiscoverViewModel_Factory create(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new DiscoverViewModel_Factory(ioContextProvider, uiContextProvider, kvStorageProvider, apiServicesProvider, analyticsHelperProvider, frcHelperProvider, resourcesProvider);
  }

  // Lets callers build the view model directly from ready values without providers. The parameter
  // order must stay identical to the DiscoverViewModel constructor, because the two
  // CoroutineContext values cannot be checked by type.
  public static DiscoverViewModel newInstance(CoroutineContext ioContext,
      CoroutineContext uiContext, KVStorage kvStorage, ApiServices apiServices,
      AnalyticsHelper analyticsHelper, FrcHelper frcHelper, ResourcesProvider resourcesProvider) {
    return new DiscoverViewModel(ioContext, uiContext, kvStorage, apiServices, analyticsHelper, frcHelper, resourcesProvider);
  }
}
