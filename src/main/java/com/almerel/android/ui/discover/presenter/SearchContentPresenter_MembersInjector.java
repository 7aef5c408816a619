/*
 * Fills the only injected field of an existing SearchContentPresenter, the FrcHelper it inherits.
 * It delegates to the static setter of the ContentFragmentPresenter injector.
 */
package com.almerel.android.ui.discover.presenter;

import com.almerel.android.frc.FrcHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchContentPresenter_MembersInjector implements MembersInjector<SearchContentPresenter> {
  private final Provider<FrcHelper> frcHelperProvider;

  public SearchContentPresenter_MembersInjector(Provider<FrcHelper> frcHelperProvider) {
    this.frcHelperProvider = frcHelperProvider;
  }

  public static MembersInjector<SearchContentPresenter> create(
      Provider<FrcHelper> frcHelperProvider) {
    return new SearchContentPresenter_MembersInjector(frcHelperProvider);
  }

  @Override
  public void injectMembers(SearchContentPresenter instance) {
    // Performs the same assignment as the second step of SearchContentPresenter_Factory.get(),
    // reading the provider once per call.
    ContentFragmentPresenter_MembersInjector.injectFrcHelper(instance, frcHelperProvider.get());
  }
}
