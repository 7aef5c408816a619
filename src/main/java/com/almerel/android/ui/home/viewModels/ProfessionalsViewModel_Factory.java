/*
 * Builds ProfessionalsViewModel objects for Dagger from six providers: a repository, two coroutine
 * contexts (I/O and UI), key-value storage, analytics and session storage. The constructor or
 * create stores the providers. Each get() reads all six and hands the values to newInstance, which
 * calls the view model constructor. The view model therefore gets its data through the repository
 * and switches between the two contexts itself.
 */
package com.almerel.android.ui.home.viewModels;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.storage.session.SessionStorage;
import com.almerel.android.ui.home.repository.ProfessionalsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ProfessionalsViewModel_Factory implements Factory<ProfessionalsViewModel> {
  private final Provider<ProfessionalsRepository> repoProvider;

  /**
   * Both of these providers have the type CoroutineContext, so the compiler cannot catch a swap
   * between them. The I/O context must stay second and the UI context third in the constructor, in
   * create, in get() and in newInstance.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public ProfessionalsViewModel_Factory(Provider<ProfessionalsRepository> repoProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<CoroutineContext> uiContextProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.repoProvider = repoProvider;
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public ProfessionalsViewModel get() {
    // Each call reads the six providers left to right and builds a new view model. If the I/O and
    // UI values were passed the other way round, the code would still compile but would give each
    // context the other's role.
    return newInstance(repoProvider.get(), ioContextProvider.get(), uiContextProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get(), sessionStorageProvider.get());
  }

  public static ProfessionalsViewModel_Factory create(
      Provider<ProfessionalsRepository> repoProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    // Same effect as the constructor, with the same parameter order.
    return new ProfessionalsViewModel_Factory(repoProvider, ioContextProvider, uiContextProvider, kvStorageProvider, analyticsHelperProvider, sessionStorageProvider);
  }

  public static ProfessionalsViewModel newInstance(ProfessionalsRepository repo,
      CoroutineContext ioContext, CoroutineContext uiContext, KVStorage kvStorage,
      AnalyticsHelper analyticsHelper, SessionStorage sessionStorage) {
    // The argument order matches ProfessionalsViewModel's constructor: repo, then ioContext before
    // uiContext, then storage, analytics and session.
    return new ProfessionalsViewModel(repo, ioContext, uiContext, kvStorage, analyticsHelper, sessionStorage);
  }
}
