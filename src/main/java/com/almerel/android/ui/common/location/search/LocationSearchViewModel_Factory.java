/*
 * Builds LocationSearchViewModel objects from three providers that are stored when the factory is
 * constructed. Each get() call reads every provider once and passes the values to newInstance in
 * constructor order: places client, analytics helper, then IO coroutine context. newInstance
 * invokes the view model constructor directly. create() is the static entry point used when wiring
 * the graph.
 */
package com.almerel.android.ui.common.location.search;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.almerel.android.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationSearchViewModel_Factory implements Factory<LocationSearchViewModel> {
  private final Provider<PlacesClient> placesClientProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  // Supplies the context passed in as the view model's ioContext argument; which context it yields
  // is decided by whatever binding backs this provider.
  private final Provider<CoroutineContext> ioContextProvider;

  public LocationSearchViewModel_Factory(Provider<PlacesClient> placesClientProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider) {
    this.placesClientProvider = placesClientProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ioContextProvider = ioContextProvider;
  }

  @Override
  public LocationSearchViewModel get() {
    // Nothing is cached here, so every call resolves all three providers again and returns a new
    // view model.
    return newInstance(placesClientProvider.get(), analyticsHelperProvider.get(), ioContextProvider.get());
  }

  public static LocationSearchViewModel_Factory create(
      Provider<PlacesClient> placesClientProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider) {
    return new LocationSearchViewModel_Factory(placesClientProvider, analyticsHelperProvider, ioContextProvider);
  }

  // Lets callers that already hold the three dependencies, such as tests, build the view model
  // without any providers.
  public static LocationSearchViewModel newInstance(PlacesClient placesClient,
      AnalyticsHelper analyticsHelper, CoroutineContext ioContext) {
    return new LocationSearchViewModel(placesClient, analyticsHelper, ioContext);
  }
}
