/*
 * Builds LocationViewModel objects for Dagger from seven providers: a Places client, API services,
 * key-value storage, analytics, the onboarding repository, a navigator and an I/O coroutine
 * context. The constructor stores them, get() resolves each one, and newInstance passes the values
 * on in a fixed order; create() offers a static route to a factory with the same providers.
 */
package com.almerel.android.ui.onboard.viewmodel;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.ui.onboard.repository.OnboardMainRepository;
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<PlacesClient> placesClientProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<OnboardMainRepository> repositoryProvider;

  private final Provider<OnboardNavigator> onboardNavigatorProvider;

  /**
   * The only coroutine context this factory takes; it is passed last to the view model.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  /**
   * Callers normally reach this through create(); the arguments are only stored, and no provider
   * is called until get().
   */
  public LocationViewModel_Factory(Provider<PlacesClient> placesClientProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<OnboardMainRepository> repositoryProvider,
      Provider<OnboardNavigator> onboardNavigatorProvider,
      Provider<CoroutineContext> ioContextProvider) {
    this.placesClientProvider = placesClientProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.repositoryProvider = repositoryProvider;
    this.onboardNavigatorProvider = onboardNavigatorProvider;
    this.ioContextProvider = ioContextProvider;
  }

  @Override
  public LocationViewModel get() {
    // Providers are called left to right in parameter order; if any throws, the ones after it are
    // not called and no view model is built.
    return newInstance(placesClientProvider.get(), apiServicesProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get(), repositoryProvider.get(), onboardNavigatorProvider.get(), ioContextProvider.get());
  }

  public static LocationViewModel_Factory create(
      Provider<PlacesClient> placesClientProvider, Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<OnboardMainRepository> repositoryProvider,
      Provider<OnboardNavigator> onboardNavigatorProvider,
      Provider<CoroutineContext> ioContextProvider) {
    return new LocationViewModel_Factory(placesClientProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, repositoryProvider, onboardNavigatorProvider, ioContextProvider);
  }

  public static LocationViewModel newInstance(PlacesClient placesClient, ApiServices apiServices,
      KVStorage kvStorage, AnalyticsHelper analyticsHelper, OnboardMainRepository repository,
      OnboardNavigator onboardNavigator, CoroutineContext ioContext) {
    // Each of the seven parameters has a distinct type, so a reordering here or in the view model
    // constructor fails to compile rather than passing the wrong object.
    return new LocationViewModel(placesClient, apiServices, kvStorage, analyticsHelper, repository, onboardNavigator, ioContext);
  }
}
