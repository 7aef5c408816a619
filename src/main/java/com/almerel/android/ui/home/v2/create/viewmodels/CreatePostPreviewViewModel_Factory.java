/*
 * Produces CreatePostPreviewViewModel objects for Dagger from seven providers: API services,
 * key-value storage, IO and UI coroutine contexts, analytics, an FrcHelper and a resources
 * provider. The constructor only stores the providers. get() resolves all seven at call time and
 * forwards them to newInstance, which runs the view model constructor. No instance is kept, so
 * each get() returns a new view model built from whatever the providers return at that moment.
 */
package com.almerel.android.ui.home.v2.create.viewmodels;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.util.resources.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CreatePostPreviewViewModel_Factory implements Factory<CreatePostPreviewViewModel> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  /**
   * This field and uiContextProvider have the same type, so the compiler cannot catch the two
   * being passed in the wrong order to the constructor or create.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public CreatePostPreviewViewModel_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CreatePostPreviewViewModel get() {
    // Providers are resolved left to right in constructor order; if one throws, the later ones are
    // never called and no view model is built.
    return newInstance(apiServicesProvider.get(), kvStorageProvider.get(), ioContextProvider.get(), uiContextProvider.get(), analyticsHelperProvider.get(), frcHelperProvider.get(), resourcesProvider.get());
  }

  public static CreatePostPreviewViewModel_Factory create(
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<CoroutineContext> uiContextProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new CreatePostPreviewViewModel_Factory(apiServicesProvider, kvStorageProvider, ioContextProvider, uiContextProvider, analyticsHelperProvider, frcHelperProvider, resourcesProvider);
  }

  /**
   * Argument order mirrors the view model constructor, with the IO context before the UI context.
   */
  public static CreatePostPreviewViewModel newInstance(ApiServices apiServices,
      KVStorage kvStorage, CoroutineContext ioContext, CoroutineContext uiContext,
      AnalyticsHelper analyticsHelper, FrcHelper frcHelper, ResourcesProvider resourcesProvider) {
    return new CreatePostPreviewViewModel(apiServices, kvStorage, ioContext, uiContext, analyticsHelper, frcHelper, resourcesProvider);
  }
}
