/*
 * Builds WorkLocationMapsViewModel objects through Dagger's Factory interface, using six providers
 * captured at construction. get() pulls one value from each provider in field order and hands them
 * to newInstance, which passes them unchanged to the view model constructor. create() only wraps
 * the constructor. newInstance can also be called on its own when the dependencies are already at
 * hand. No state is kept between calls besides the six providers.
 */
package com.almerel.android.ui.v3.onboard.viewmodel;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.ui.onboard.repository.OnboardMainRepository;
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class WorkLocationMapsViewModel_Factory implements Factory<WorkLocationMapsViewModel> {
  /**
   * Supplies the coroutine context that becomes the view model's first constructor argument.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<OnboardMainRepository> repositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<OnboardNavigator> navigatorProvider;

  public WorkLocationMapsViewModel_Factory(Provider<CoroutineContext> ioContextProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<OnboardMainRepository> repositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<OnboardNavigator> navigatorProvider) {
    this.ioContextProvider = ioContextProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public WorkLocationMapsViewModel get() {
    // Every call asks all six providers again and builds a new view model. Whether two view models
    // share a dependency instance therefore depends only on how each provider is bound.
    return newInstance(ioContextProvider.get(), apiServicesProvider.get(), kvStorageProvider.get(), repositoryProvider.get(), analyticsHelperProvider.get(), navigatorProvider.get());
  }

  public static WorkLocationMapsViewModel_Factory create(
      Provider<CoroutineContext> ioContextProvider, Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<OnboardMainRepository> repositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<OnboardNavigator> navigatorProvider) {
    return new WorkLocationMapsViewModel_Factory(ioContextProvider, apiServicesProvider, kvStorageProvider, repositoryProvider, analyticsHelperProvider, navigatorProvider);
  }

  /**
   * Forwards its arguments in the order received. Each parameter has a distinct type, so a wrong
   * order here fails to compile.
   */
  public static WorkLocationMapsViewModel newInstance(CoroutineContext ioContext,
      ApiServices apiServices, KVStorage kvStorage, OnboardMainRepository repository,
      AnalyticsHelper analyticsHelper, OnboardNavigator navigator) {
    return new WorkLocationMapsViewModel(ioContext, apiServices, kvStorage, repository, analyticsHelper, navigator);
  }
}
