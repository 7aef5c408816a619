/*
 * Creates HomeOwnerHouseStageViewModel instances for Dagger from five stored providers: one each
 * for the ui and io coroutine contexts, an OnboardMainRepository, analytics and key-value storage.
 * get() resolves each provider and forwards the values to newInstance, which calls the view-model
 * constructor. create is a static wrapper around the constructor.
 */
package com.almerel.android.ui.profile.viewmodel;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.ui.onboard.repository.OnboardMainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class HomeOwnerHouseStageViewModel_Factory implements Factory<HomeOwnerHouseStageViewModel> {
  /**
   * Unlike EditProfilePresenter_Factory, this factory puts the ui context first. Both contexts
   * share one type, so a swapped argument order would compile and silently cross them.
   */
  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<OnboardMainRepository> repositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<KVStorage> kvStorageProvider;

  public HomeOwnerHouseStageViewModel_Factory(Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<OnboardMainRepository> repositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<KVStorage> kvStorageProvider) {
    this.uiContextProvider = uiContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.kvStorageProvider = kvStorageProvider;
  }

  @Override
  public HomeOwnerHouseStageViewModel get() {
    // Each call builds a new view model. Whether the repository and storage are shared across
    // calls depends on how their providers are scoped.
    return newInstance(uiContextProvider.get(), ioContextProvider.get(), repositoryProvider.get(), analyticsHelperProvider.get(), kvStorageProvider.get());
  }

  public static HomeOwnerHouseStageViewModel_Factory create(
      Provider<CoroutineContext> uiContextProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<OnboardMainRepository> repositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<KVStorage> kvStorageProvider) {
    return new HomeOwnerHouseStageViewModel_Factory(uiContextProvider, ioContextProvider, repositoryProvider, analyticsHelperProvider, kvStorageProvider);
  }

  public static HomeOwnerHouseStageViewModel newInstance(CoroutineContext uiContext,
      CoroutineContext ioContext, OnboardMainRepository repository,
      AnalyticsHelper analyticsHelper, KVStorage kvStorage) {
    return new HomeOwnerHouseStageViewModel(uiContext, ioContext, repository, analyticsHelper, kvStorage);
  }
}
