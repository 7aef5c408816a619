/*
 * Creates SearchViewModel instances for Dagger from five providers: an IO coroutine context,
 * key-value storage, analytics, the FrcHelper and a URL resolver. create stores the providers, and
 * get resolves every one of them on each call. newInstance builds the view model directly from
 * values that are already resolved.
 */
package com.almerel.android.ui.search.viewmodel;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.url.UrlResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * The IO context is the first constructor argument for this view model. In the requirement and
   * suggestion factories it comes later, so do not copy argument order between these factories.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  public SearchViewModel_Factory(Provider<CoroutineContext> ioContextProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<UrlResolver> urlResolverProvider) {
    this.ioContextProvider = ioContextProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.urlResolverProvider = urlResolverProvider;
  }

  @Override
  public SearchViewModel get() {
    // All five types differ, so a misordered argument here fails to compile instead of passing a
    // value to the wrong parameter.
    return newInstance(ioContextProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get(), frcHelperProvider.get(), urlResolverProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<CoroutineContext> ioContextProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<UrlResolver> urlResolverProvider) {
    return new SearchViewModel_Factory(ioContextProvider, kvStorageProvider, analyticsHelperProvider, frcHelperProvider, urlResolverProvider);
  }

  /**
   * It takes plain values rather than providers, so it can build the view model outside the
   * dependency graph.
   */
  public static SearchViewModel newInstance(CoroutineContext ioContext, KVStorage kvStorage,
      AnalyticsHelper analyticsHelper, FrcHelper frcHelper, UrlResolver urlResolver) {
    return new SearchViewModel(ioContext, kvStorage, analyticsHelper, frcHelper, urlResolver);
  }
}
