/*
 * Fills the presenter field of a CompleteProfileBottomSheet that already exists. injectMembers
 * takes one presenter from the provider and assigns it through injectPresenter.
 */
package com.almerel.android.ui.home.utility.completeProfileBottomSheet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteProfileBottomSheet_MembersInjector implements MembersInjector<CompleteProfileBottomSheet> {
  private final Provider<CompleteProfileBottomSheetMvp.Presenter> presenterProvider;

  public CompleteProfileBottomSheet_MembersInjector(
      Provider<CompleteProfileBottomSheetMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompleteProfileBottomSheet> create(
      Provider<CompleteProfileBottomSheetMvp.Presenter> presenterProvider) {
    return new CompleteProfileBottomSheet_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompleteProfileBottomSheet instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CompleteProfileBottomSheet instance,
      CompleteProfileBottomSheetMvp.Presenter presenter) {
    // Written as a plain field assignment, which works only because the field is not private; any
    // presenter set earlier is replaced.
    instance.presenter = presenter;
  }
}
