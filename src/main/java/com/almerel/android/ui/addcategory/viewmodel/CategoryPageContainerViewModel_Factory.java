/*
 * Builds CategoryPageContainerViewModel for Dagger from seven dependencies, including a
 * UrlResolver and a ResourcesProvider. Each get() resolves all seven stored providers and passes
 * the values to newInstance, which calls the constructor and returns a new view model. Unlike the
 * other view model factories in this package, it takes the UI coroutine context first and the IO
 * context second.
 */
package com.almerel.android.ui.addcategory.viewmodel;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.url.UrlResolver;
import com.almerel.android.util.resources.ResourcesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryPageContainerViewModel_Factory implements Factory<CategoryPageContainerViewModel> {
  // uiContext comes first and ioContext second, the reverse of the other factories in this
  // package. Code adapted from them must swap the two when calling create or newInstance, and
  // because both are CoroutineContext, a mix-up compiles without error.
  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  // This field is a Provider of ResourcesProvider despite its name; get() on it yields the
  // ResourcesProvider itself.
  private final Provider<ResourcesProvider> resourcesProvider;

  public CategoryPageContainerViewModel_Factory(Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<ResourcesProvider> resourcesProvider) {
    this.uiContextProvider = uiContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CategoryPageContainerViewModel get() {
    // The providers are resolved left to right, starting with uiContext, and a new view model is
    // built on each call.
    return newInstance(uiContextProvider.get(), ioContextProvider.get(), apiServicesProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get(), urlResolverProvider.get(), resourcesProvider.get());
  }

  public static CategoryPageContainerViewModel_Factory create(
      Provider<CoroutineContext> uiContextProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<ResourcesProvider> resourcesProvider) {
    // Stores the providers only; no dependency is resolved until get() is called.
    return new CategoryPageContainerViewModel_Factory(uiContextProvider, ioContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, urlResolverProvider, resourcesProvider);
  }

  public static CategoryPageContainerViewModel newInstance(CoroutineContext uiContext,
      CoroutineContext ioContext, ApiServices apiServices, KVStorage kvStorage,
      AnalyticsHelper analyticsHelper, UrlResolver urlResolver,
      ResourcesProvider resourcesProvider) {
    // Passes the values straight to the constructor in the same order, with uiContext first.
    return new CategoryPageContainerViewModel(uiContext, ioContext, apiServices, kvStorage, analyticsHelper, urlResolver, resourcesProvider);
  }
}
