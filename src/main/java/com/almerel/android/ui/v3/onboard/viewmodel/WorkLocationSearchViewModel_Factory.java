/*
 * Builds WorkLocationSearchViewModel objects through Dagger's Factory interface, using five
 * providers, among them a Places client and two coroutine contexts. get() queries each provider
 * and forwards the results to newInstance, which calls the view model constructor. create() wraps
 * the constructor. Nothing besides the providers is stored.
 */
package com.almerel.android.ui.v3.onboard.viewmodel;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class WorkLocationSearchViewModel_Factory implements Factory<WorkLocationSearchViewModel> {
  /**
   * This field and the next share the type Provider<CoroutineContext>, so the compiler cannot
   * catch them being swapped. The io provider is passed first and the ui provider second, here and
   * in every method below.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<PlacesClient> placesClientProvider;

  private final Provider<OnboardNavigator> navigatorProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public WorkLocationSearchViewModel_Factory(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider,
      Provider<PlacesClient> placesClientProvider, Provider<OnboardNavigator> navigatorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.placesClientProvider = placesClientProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public WorkLocationSearchViewModel get() {
    // Reads the io context before the ui context, matching the parameter order newInstance
    // expects.
    return newInstance(ioContextProvider.get(), uiContextProvider.get(), placesClientProvider.get(), navigatorProvider.get(), analyticsHelperProvider.get());
  }

  public static WorkLocationSearchViewModel_Factory create(
      Provider<CoroutineContext> ioContextProvider, Provider<CoroutineContext> uiContextProvider,
      Provider<PlacesClient> placesClientProvider, Provider<OnboardNavigator> navigatorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new WorkLocationSearchViewModel_Factory(ioContextProvider, uiContextProvider, placesClientProvider, navigatorProvider, analyticsHelperProvider);
  }

  /**
   * ioContext and uiContext have the same type. Swapping them at a call site still compiles but
   * gives the view model each context in the other's role.
   */
  public static WorkLocationSearchViewModel newInstance(CoroutineContext ioContext,
      CoroutineContext uiContext, PlacesClient placesClient, OnboardNavigator navigator,
      AnalyticsHelper analyticsHelper) {
    return new WorkLocationSearchViewModel(ioContext, uiContext, placesClient, navigator, analyticsHelper);
  }
}
