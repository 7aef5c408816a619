/*
 * Writes an FrcHelper into an ExploreScreenViewModel's field; injectMembers reads the provider
 * itself, while the static injectFrcHelper lets ExploreScreenViewModel_Factory assign a value it
 * already holds.
 */
package com.almerel.android.ui.common.explore;

import com.almerel.android.frc.FrcHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreScreenViewModel_MembersInjector implements MembersInjector<ExploreScreenViewModel> {
  private final Provider<FrcHelper> frcHelperProvider;

  public ExploreScreenViewModel_MembersInjector(Provider<FrcHelper> frcHelperProvider) {
    this.frcHelperProvider = frcHelperProvider;
  }

  public static MembersInjector<ExploreScreenViewModel> create(
      Provider<FrcHelper> frcHelperProvider) {
    return new ExploreScreenViewModel_MembersInjector(frcHelperProvider);
  }

  @Override
  public void injectMembers(ExploreScreenViewModel instance) {
    injectFrcHelper(instance, frcHelperProvider.get());
  }

  /**
   * This is a plain assignment, so a second call replaces the earlier helper, and the field must
   * stay visible to this package.
   */
  public static void injectFrcHelper(ExploreScreenViewModel instance, FrcHelper frcHelper) {
    instance.frcHelper = frcHelper;
  }
}
