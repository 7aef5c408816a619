/*
 * Supplies EngagementViewModel instances. Each get() resolves six providers (the engagement
 * repository, the analytics helper, the io and ui coroutine contexts, session storage and
 * key-value storage) and hands them to newInstance(), which calls the constructor. The repository
 * it receives is the type that EngagementRepository_Factory builds. create() wraps the providers
 * without resolving any of them.
 */
package com.almerel.android.ui.common.engagment.viewmodel;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.storage.session.SessionStorage;
import com.almerel.android.ui.common.engagment.repository.EngagementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EngagementViewModel_Factory implements Factory<EngagementViewModel> {
  private final Provider<EngagementRepository> engagementRepoProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  // The io and ui contexts are both CoroutineContext, so their order in the constructor, create()
  // and newInstance() is the only thing separating them. Swapping the arguments still compiles and
  // runs, but with the roles reversed.
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<KVStorage> kvStorageProvider;

  public EngagementViewModel_Factory(Provider<EngagementRepository> engagementRepoProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<CoroutineContext> uiContextProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<KVStorage> kvStorageProvider) {
    this.engagementRepoProvider = engagementRepoProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.kvStorageProvider = kvStorageProvider;
  }

  @Override
  public EngagementViewModel get() {
    // A new view model is built on each call. The repository and storages inside it are fresh or
    // shared depending on each provider's scope.
    return newInstance(engagementRepoProvider.get(), analyticsHelperProvider.get(), ioContextProvider.get(), uiContextProvider.get(), sessionStorageProvider.get(), kvStorageProvider.get());
  }

  // The provider arguments must follow the same order as the constructor; create() forwards them
  // unchanged.
  public static EngagementViewModel_Factory create(
      Provider<EngagementRepository> engagementRepoProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<CoroutineContext> uiContextProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<KVStorage> kvStorageProvider) {
    return new EngagementViewModel_Factory(engagementRepoProvider, analyticsHelperProvider, ioContextProvider, uiContextProvider, sessionStorageProvider, kvStorageProvider);
  }

  // This builds the view model straight from resolved values. Tests or manual wiring can use it to
  // skip providers, keeping io before ui.
  public static EngagementViewModel newInstance(EngagementRepository engagementRepo,
      AnalyticsHelper analyticsHelper, CoroutineContext ioContext, CoroutineContext uiContext,
      SessionStorage sessionStorage, KVStorage kvStorage) {
    return new EngagementViewModel(engagementRepo, analyticsHelper, ioContext, uiContext, sessionStorage, kvStorage);
  }
}
