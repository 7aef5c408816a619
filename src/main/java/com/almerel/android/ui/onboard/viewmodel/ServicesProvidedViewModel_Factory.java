/*
 * Builds ServicesProvidedViewModel instances for Dagger from eight dependencies. It needs the same
 * dependency types as the user-type factory, but the UI context comes first and the parameters
 * follow a different order. Providers are stored at construction and resolved only when get()
 * runs. get() passes the values through newInstance to create a new view model on every call.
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

public final class ServicesProvidedViewModel_Factory implements Factory<ServicesProvidedViewModel> {
  /**
   * The UI context is first and the IO context second here. Since both are CoroutineContext,
   * reordering them would compile and silently swap where work runs.
   */
  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<OnboardMainRepository> repositoryProvider;

  private final Provider<OnboardNavigator> navigatorProvider;

  private final Provider<NetworkStateMonitor> networkMonitorProvider;

  /**
   * Only stores the eight providers. A null argument goes unnoticed until get() dereferences it.
   */
  public ServicesProvidedViewModel_Factory(Provider<CoroutineContext> uiContextProvider,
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
  public ServicesProvidedViewModel get() {
    // Resolves every provider anew per call and hands the values over in newInstance's parameter
    // order.
    return newInstance(uiContextProvider.get(), ioContextProvider.get(), apiServicesProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get(), repositoryProvider.get(), navigatorProvider.get(), networkMonitorProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static ServicesProvidedViewModel_Factory create(
      Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<OnboardMainRepository> repositoryProvider,
      Provider<OnboardNavigator> navigatorProvider,
      Provider<NetworkStateMonitor> networkMonitorProvider) {
    return new ServicesProvidedViewModel_Factory(uiContextProvider, ioContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, repositoryProvider, navigatorProvider, networkMonitorProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies. Its parameter order has to match
   * ServicesProvidedViewModel's constructor exactly.
   */
  public static ServicesProvidedViewModel newInstance(CoroutineContext uiContext,
      CoroutineContext ioContext, ApiServices apiServices, KVStorage kvStorage,
      AnalyticsHelper analyticsHelper, OnboardMainRepository repository,
      OnboardNavigator navigator, NetworkStateMonitor networkMonitor) {
    return new ServicesProvidedViewModel(uiContext, ioContext, apiServices, kvStorage, analyticsHelper, repository, navigator, networkMonitor);
  }
}
