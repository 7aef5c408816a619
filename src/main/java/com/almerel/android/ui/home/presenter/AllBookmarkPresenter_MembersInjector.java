/*
 * Sets the FrcHelper field of an existing AllBookmarkPresenter, either from a stored provider
 * through injectMembers() or from a given value through the static injectFrcHelper().
 * AllBookmarkPresenter_Factory calls the static form right after construction.
 */
package com.almerel.android.ui.home.presenter;

import com.almerel.android.frc.FrcHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllBookmarkPresenter_MembersInjector implements MembersInjector<AllBookmarkPresenter> {
  private final Provider<FrcHelper> frcHelperProvider;

  public AllBookmarkPresenter_MembersInjector(Provider<FrcHelper> frcHelperProvider) {
    this.frcHelperProvider = frcHelperProvider;
  }

  public static MembersInjector<AllBookmarkPresenter> create(Provider<FrcHelper> frcHelperProvider) {
    return new AllBookmarkPresenter_MembersInjector(frcHelperProvider);}

  @Override
  public void injectMembers(AllBookmarkPresenter instance) {
    injectFrcHelper(instance, frcHelperProvider.get());
  }

  public static void injectFrcHelper(AllBookmarkPresenter instance, FrcHelper frcHelper) {
    // Assigns the field directly, so frcHelper has to stay accessible from this package.
    instance.frcHelper = frcHelper;}
}
