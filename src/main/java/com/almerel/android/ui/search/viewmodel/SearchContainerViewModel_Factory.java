/*
 * Builds SearchContainerViewModel from a single SearchRepository provider: get resolves the
 * repository, and newInstance passes it to the constructor.
 */
package com.almerel.android.ui.search.viewmodel;

import com.almerel.android.ui.search.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchContainerViewModel_Factory implements Factory<SearchContainerViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchContainerViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchContainerViewModel get() {
    // A new view model is built on every call. Whether it shares a repository with other search
    // view models depends on the scope bound to this provider.
    return newInstance(searchRepositoryProvider.get());
  }

  public static SearchContainerViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchContainerViewModel_Factory(searchRepositoryProvider);
  }

  public static SearchContainerViewModel newInstance(SearchRepository searchRepository) {
    return new SearchContainerViewModel(searchRepository);
  }
}
