/*
 * Builds LocationUpdateViewModel instances entirely through the constructor. It passes eight
 * dependencies: two coroutine contexts, a Places client, the onboarding navigator, analytics, API
 * services, storage and the onboarding repository. Unlike ExploreScreenViewModel_Factory, it
 * injects nothing after construction, so every dependency is available while the constructor runs.
 * Each get call reads every provider once and creates a new view model. create and newInstance let
 * callers build the factory, or the view model from ready values, directly.
 */
package com.almerel.android.ui.common.location;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.ui.onboard.repository.OnboardMainRepository;
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class LocationUpdateViewModel_Factory implements Factory<LocationUpdateViewModel> {
  /**
   * The two CoroutineContext providers are told apart only by position, so io must stay before ui
   * in the constructor, in get and in newInstance.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<PlacesClient> placesClientProvider;

  private final Provider<OnboardNavigator> navigatorProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<OnboardMainRepository> repositoryProvider;

  public LocationUpdateViewModel_Factory(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<PlacesClient> placesClientProvider,
      Provider<OnboardNavigator> navigatorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<OnboardMainRepository> repositoryProvider) {
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.placesClientProvider = placesClientProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocationUpdateViewModel get() {
    // Argument order mirrors newInstance and the view model's constructor; most arguments differ
    // in type, but the two contexts do not, so reordering those would still compile.
    return newInstance(ioContextProvider.get(), uiContextProvider.get(), placesClientProvider.get(), navigatorProvider.get(), analyticsHelperProvider.get(), apiServicesProvider.get(), kvStorageProvider.get(), repositoryProvider.get());
  }

  public static LocationUpdateViewModel_Factory create(
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<PlacesClient> placesClientProvider,
      Provider<OnboardNavigator> navigatorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<OnboardMainRepository> repositoryProvider) {
    return new LocationUpdateViewModel_Factory(ioContextProvider, uiContextProvider, placesClientProvider, navigatorProvider, analyticsHelperProvider, apiServicesProvider, kvStorageProvider, repositoryProvider);
  }

  public static LocationUpdateViewModel newInstance(CoroutineContext ioContext,
      CoroutineContext uiContext, PlacesClient placesClient, OnboardNavigator navigator,
      AnalyticsHelper analyticsHelper, ApiServices apiServices, KVStorage kvStorage,
      OnboardMainRepository repository) {
    // Can be called without providers, for example to build the view model directly from prepared
    // values.
    return new LocationUpdateViewModel(ioContext, uiContext, placesClient, navigator, analyticsHelper, apiServices, kvStorage, repository);
  }
}
