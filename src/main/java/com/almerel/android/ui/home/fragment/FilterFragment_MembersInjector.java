/*
 * Injects a FilterFragment with only its FilterMvp.Presenter. Unlike the other fragment injectors
 * here, it sets no base-class fields and writes filterPresenter directly from a single Provider
 * read per injectMembers call.
 */
package com.almerel.android.ui.home.fragment;

import com.almerel.android.ui.home.mvp.FilterMvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  private final Provider<FilterMvp.Presenter> filterPresenterProvider;

  public FilterFragment_MembersInjector(Provider<FilterMvp.Presenter> filterPresenterProvider) {
    this.filterPresenterProvider = filterPresenterProvider;
  }

  public static MembersInjector<FilterFragment> create(
      Provider<FilterMvp.Presenter> filterPresenterProvider) {
    return new FilterFragment_MembersInjector(filterPresenterProvider);
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    injectFilterPresenter(instance, filterPresenterProvider.get());
  }

  /**
   * Stores the presenter as given, without a null check.
   */
  public static void injectFilterPresenter(FilterFragment instance,
      FilterMvp.Presenter filterPresenter) {
    instance.filterPresenter = filterPresenter;
  }
}
