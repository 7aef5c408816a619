/*
 * Builds OccupationViewModel objects for Dagger from eight providers: UI and I/O coroutine
 * contexts, API services, key-value storage, analytics, the onboarding repository, a navigator and
 * a network state monitor. Providers are stored at construction or via create(), resolved on each
 * get(), and handed by newInstance to the view model constructor in one fixed order.
 */
package com.almerel.android.ui.onboard.viewmodel;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.network.state.NetworkStateMonitor;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.ui.onboard.repository.OnboardMainRepository;
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class OccupationViewModel_Factory implements Factory<OccupationViewModel> {
  /**
   * Shares its type with ioContextProvider, so only position separates the UI context from the I/O
   * context in the constructor, create() and newInstance.
   */
  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<OnboardMainRepository> repositoryProvider;

  private final Provider<OnboardNavigator> navigatorProvider;

  /**
   * No other factory in this package takes a NetworkStateMonitor; it is passed last to the view
   * model.
   */
  private final Provider<NetworkStateMonitor> networkMonitorProvider;

  public OccupationViewModel_Factory(Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<OnboardMainRepository> repositoryProvider,
      Provider<OnboardNavigator> navigatorProvider,
      Provider<NetworkStateMonitor> networkMonitorProvider) {
    this.uiContextProvider = uiContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public OccupationViewModel get() {
    // Resolves all eight providers left to right on every call, so each call builds a separate
    // OccupationViewModel; an exception from any provider aborts before construction.
    return newInstance(uiContextProvider.get(), ioContextProvider.get(), apiServicesProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get(), repositoryProvider.get(), navigatorProvider.get(), networkMonitorProvider.get());
  }

  public static OccupationViewModel_Factory create(
      Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<OnboardMainRepository> repositoryProvider,
      Provider<OnboardNavigator> navigatorProvider,
      Provider<NetworkStateMonitor> networkMonitorProvider) {
    return new OccupationViewModel_Factory(uiContextProvider, ioContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, repositoryProvider, navigatorProvider, networkMonitorProvider);
  }

  /**
   * Lets a caller build the view model directly from ready instances; the first two arguments must
   * be the UI context then the I/O context, which the compiler cannot check.
   */
  public static OccupationViewModel newInstance(CoroutineContext uiContext,
      CoroutineContext ioContext, ApiServices apiServices, KVStorage kvStorage,
      AnalyticsHelper analyticsHelper, OnboardMainRepository repository,
      OnboardNavigator navigator, NetworkStateMonitor networkMonitor) {
    return new OccupationViewModel(uiContext, ioContext, apiServices, kvStorage, analyticsHelper, repository, navigator, networkMonitor);
  }
}
