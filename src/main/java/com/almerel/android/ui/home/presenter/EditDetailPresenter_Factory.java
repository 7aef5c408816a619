/*
 * Makes EditDetailPresenter objects for Dagger from six stored providers. Each get() takes one
 * value from each and passes them to the constructor through newInstance(). Besides storage, API
 * and analytics, the presenter receives an OnboardMainRepository from the onboard package, so that
 * repository must be bound in the same Dagger graph.
 */
package com.almerel.android.ui.home.presenter;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.ui.onboard.repository.OnboardMainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class EditDetailPresenter_Factory implements Factory<EditDetailPresenter> {
  /**
   * io comes before ui here; since both are CoroutineContext, that position is all that tells them
   * apart when the graph wires them.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Supplies the repository from the onboard package; how it is built is left entirely to the
   * provider.
   */
  private final Provider<OnboardMainRepository> onboardMainRepositoryProvider;

  public EditDetailPresenter_Factory(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<OnboardMainRepository> onboardMainRepositoryProvider) {
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.onboardMainRepositoryProvider = onboardMainRepositoryProvider;
  }

  @Override
  public EditDetailPresenter get() {
    // Each call builds a separate presenter, with values drawn in the constructor's parameter
    // order.
    return newInstance(ioContextProvider.get(), uiContextProvider.get(), kvStorageProvider.get(), apiServicesProvider.get(), analyticsHelperProvider.get(), onboardMainRepositoryProvider.get());
  }

  public static EditDetailPresenter_Factory create(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<OnboardMainRepository> onboardMainRepositoryProvider) {
    return new EditDetailPresenter_Factory(ioContextProvider, uiContextProvider, kvStorageProvider, apiServicesProvider, analyticsHelperProvider, onboardMainRepositoryProvider);
  }

  public static EditDetailPresenter newInstance(CoroutineContext ioContext,
      CoroutineContext uiContext, KVStorage kvStorage, ApiServices apiServices,
      AnalyticsHelper analyticsHelper, OnboardMainRepository onboardMainRepository) {
    // Takes ready values and uses no provider, so the argument order must match the constructor
    // exactly.
    return new EditDetailPresenter(ioContext, uiContext, kvStorage, apiServices, analyticsHelper, onboardMainRepository);
  }
}
