package com.almerel.android.ui.product;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.network.state.NetworkStateMonitor;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.storage.session.SessionStorage;
import com.almerel.android.util.userjourney.UserJourney;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ProductDetailsViewModel_Factory implements Factory<ProductDetailsViewModel> {
  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<NetworkStateMonitor> networkMonitorProvider;

  private final Provider<UserJourney> userJourneyProvider;

  public ProductDetailsViewModel_Factory(Provider<SessionStorage> sessionStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<NetworkStateMonitor> networkMonitorProvider,
      Provider<UserJourney> userJourneyProvider) {
    this.sessionStorageProvider = sessionStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.ioContextProvider = ioContextProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.userJourneyProvider = userJourneyProvider;
  }

  /**
   * All seven parameter types differ, so putting the arguments in the wrong order fails to compile
   * rather than silently swapping dependencies.
   */
  @Override
  public ProductDetailsViewModel get() {
    return newInstance(sessionStorageProvider.get(), analyticsHelperProvider.get(), kvStorageProvider.get(), apiServicesProvider.get(), ioContextProvider.get(), networkMonitorProvider.get(), userJourneyProvider.get());
  }

  public static ProductDetailsViewModel_Factory create(
      Provider<SessionStorage> sessionStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<NetworkStateMonitor> networkMonitorProvider,
      Provider<UserJourney> userJourneyProvider) {
    return new ProductDetailsViewModel_Factory(sessionStorageProvider, analyticsHelperProvider, kvStorageProvider, apiServicesProvider, ioContextProvider, networkMonitorProvider, userJourneyProvider);
  }

  /**
   * Skips the providers entirely: the arguments are passed to the constructor unchanged, and a
   * fresh view model is created on each call.
   */
  public static ProductDetailsViewModel newInstance(SessionStorage sessionStorage,
      AnalyticsHelper analyticsHelper, KVStorage kvStorage, ApiServices apiServices,
      CoroutineContext ioContext, NetworkStateMonitor networkMonitor, UserJourney userJourney) {
    return new ProductDetailsViewModel(sessionStorage, analyticsHelper, kvStorage, apiServices, ioContext, networkMonitor, userJourney);
  }
}
