/*
 * Builds SelectUserTypeViewModel instances for Dagger from eight dependencies, including a
 * NetworkStateMonitor and an OnboardNavigator. The constructor and create only keep the providers.
 * get() resolves every provider on each call and passes the results, in one fixed order, through
 * newInstance to the view model's constructor. Sharing of dependencies between view models is
 * decided by the providers, not here.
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

public final class SelectUserTypeViewModel_Factory implements Factory<SelectUserTypeViewModel> {
  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ApiServices> apiServicesProvider;

  /**
   * The IO context precedes the UI context in this factory's parameter lists. Both are
   * CoroutineContext, so the position alone decides which one the view model treats as IO.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<OnboardMainRepository> repositoryProvider;

  private final Provider<OnboardNavigator> navigatorProvider;

  private final Provider<NetworkStateMonitor> networkMonitorProvider;

  /**
   * Assigns the eight providers without validation. A null provider only fails once get() calls
   * it.
   */
  public SelectUserTypeViewModel_Factory(Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ApiServices> apiServicesProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider,
      Provider<OnboardMainRepository> repositoryProvider,
      Provider<OnboardNavigator> navigatorProvider,
      Provider<NetworkStateMonitor> networkMonitorProvider) {
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public SelectUserTypeViewModel get() {
    // Calls get() on all eight providers each time, in the same order as newInstance's parameters,
    // so one failing provider stops the whole construction.
    return newInstance(kvStorageProvider.get(), analyticsHelperProvider.get(), apiServicesProvider.get(), ioContextProvider.get(), uiContextProvider.get(), repositoryProvider.get(), navigatorProvider.get(), networkMonitorProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the parameter order unchanged.
   */
  public static SelectUserTypeViewModel_Factory create(Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ApiServices> apiServicesProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider,
      Provider<OnboardMainRepository> repositoryProvider,
      Provider<OnboardNavigator> navigatorProvider,
      Provider<NetworkStateMonitor> networkMonitorProvider) {
    return new SelectUserTypeViewModel_Factory(kvStorageProvider, analyticsHelperProvider, apiServicesProvider, ioContextProvider, uiContextProvider, repositoryProvider, navigatorProvider, networkMonitorProvider);
  }

  /**
   * Creates the view model directly from resolved values. The argument order must stay aligned
   * with SelectUserTypeViewModel's constructor.
   */
  public static SelectUserTypeViewModel newInstance(KVStorage kvStorage,
      AnalyticsHelper analyticsHelper, ApiServices apiServices, CoroutineContext ioContext,
      CoroutineContext uiContext, OnboardMainRepository repository, OnboardNavigator navigator,
      NetworkStateMonitor networkMonitor) {
    return new SelectUserTypeViewModel(kvStorage, analyticsHelper, apiServices, ioContext, uiContext, repository, navigator, networkMonitor);
  }
}
