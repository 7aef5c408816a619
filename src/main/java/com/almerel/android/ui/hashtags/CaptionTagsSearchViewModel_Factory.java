/*
 * Builds CaptionTagsSearchViewModel objects from five providers: a search repository, two
 * coroutine contexts, a KVStorage and an AnalyticsHelper. get fetches one value from each provider
 * and passes them to newInstance, which calls the constructor in the same order. create wraps a
 * set of providers in a new factory.
 */
package com.almerel.android.ui.hashtags;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.ui.hashtags.repository.CaptionTagsSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CaptionTagsSearchViewModel_Factory implements Factory<CaptionTagsSearchViewModel> {
  /**
   * The repository provider can itself be a CaptionTagsSearchRepository_Factory, so each view
   * model may receive a new repository unless the binding scopes it.
   */
  private final Provider<CaptionTagsSearchRepository> repoProvider;

  /**
   * The io and ui contexts share the CoroutineContext type and are told apart only by their
   * argument position, here and in every method below.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public CaptionTagsSearchViewModel_Factory(Provider<CaptionTagsSearchRepository> repoProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<CoroutineContext> uiContextProvider,
      Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.repoProvider = repoProvider;
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public CaptionTagsSearchViewModel get() {
    // Providers are asked in constructor order; a failure in any of them ends the call before the
    // view model is built.
    return newInstance(repoProvider.get(), ioContextProvider.get(), uiContextProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get());
  }

  public static CaptionTagsSearchViewModel_Factory create(
      Provider<CaptionTagsSearchRepository> repoProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<CoroutineContext> uiContextProvider,
      Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new CaptionTagsSearchViewModel_Factory(repoProvider, ioContextProvider, uiContextProvider, kvStorageProvider, analyticsHelperProvider);
  }

  /**
   * Takes ready values and calls the constructor with no checks, so any null passed here reaches
   * the view model unchanged.
   */
  public static CaptionTagsSearchViewModel newInstance(CaptionTagsSearchRepository repo,
      CoroutineContext ioContext, CoroutineContext uiContext, KVStorage kvStorage,
      AnalyticsHelper analyticsHelper) {
    return new CaptionTagsSearchViewModel(repo, ioContext, uiContext, kvStorage, analyticsHelper);
  }
}
