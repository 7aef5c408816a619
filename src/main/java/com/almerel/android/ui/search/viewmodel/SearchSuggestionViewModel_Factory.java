/*
 * Produces SearchSuggestionViewModel instances from a search repository, two coroutine contexts
 * and an analytics helper. get resolves all four providers on each call and hands them to
 * newInstance, which forwards them unchanged to the constructor.
 */
package com.almerel.android.ui.search.viewmodel;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.ui.search.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class SearchSuggestionViewModel_Factory implements Factory<SearchSuggestionViewModel> {
  private final Provider<SearchRepository> searchRepoProvider;

  /**
   * ioContextProvider and uiContextProvider share the type Provider<CoroutineContext>, so only
   * their position tells them apart. Swapping them in the constructor, in get or in create would
   * still compile, yet the view model would receive the wrong context.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public SearchSuggestionViewModel_Factory(Provider<SearchRepository> searchRepoProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<CoroutineContext> uiContextProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.searchRepoProvider = searchRepoProvider;
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public SearchSuggestionViewModel get() {
    // The IO context must stay second and the UI context third to match the parameter order of
    // newInstance.
    return newInstance(searchRepoProvider.get(), ioContextProvider.get(), uiContextProvider.get(), analyticsHelperProvider.get());
  }

  public static SearchSuggestionViewModel_Factory create(Provider<SearchRepository> searchRepoProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<CoroutineContext> uiContextProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new SearchSuggestionViewModel_Factory(searchRepoProvider, ioContextProvider, uiContextProvider, analyticsHelperProvider);
  }

  public static SearchSuggestionViewModel newInstance(SearchRepository searchRepo,
      CoroutineContext ioContext, CoroutineContext uiContext, AnalyticsHelper analyticsHelper) {
    return new SearchSuggestionViewModel(searchRepo, ioContext, uiContext, analyticsHelper);
  }
}
