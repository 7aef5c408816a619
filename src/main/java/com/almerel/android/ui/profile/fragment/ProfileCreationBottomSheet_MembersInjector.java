/*
 * Completes a ProfileCreationBottomSheet for Dagger. The view-model factory and screen-events
 * helper come through KoloBottomSheetFragment_MembersInjector, the bottom-sheet counterpart of the
 * fragment injector. The FrcHelper is written by this class's own setter. injectMembers asks each
 * of the three providers once per call and writes the values in that order.
 */
package com.almerel.android.ui.profile.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.KoloBottomSheetFragment_MembersInjector;
import com.almerel.android.frc.FrcHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileCreationBottomSheet_MembersInjector implements MembersInjector<ProfileCreationBottomSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  public ProfileCreationBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<FrcHelper> frcHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.frcHelperProvider = frcHelperProvider;
  }

  public static MembersInjector<ProfileCreationBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<FrcHelper> frcHelperProvider) {
    return new ProfileCreationBottomSheet_MembersInjector(viewModelFactoryProvider, screenViewEventHelperProvider, frcHelperProvider);
  }

  @Override
  public void injectMembers(ProfileCreationBottomSheet instance) {
    // Uses the bottom-sheet base injector, not KoloBaseFragment_MembersInjector, so it depends on
    // that class's setter names and signatures.
    KoloBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    KoloBottomSheetFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectFrcHelper(instance, frcHelperProvider.get());
  }

  /**
   * Plain field assignment with no null check; the field must stay visible to this package for the
   * code to compile.
   */
  public static void injectFrcHelper(ProfileCreationBottomSheet instance, FrcHelper frcHelper) {
    instance.frcHelper = frcHelper;
  }
}
