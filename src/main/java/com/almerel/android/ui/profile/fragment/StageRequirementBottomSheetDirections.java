/*
 * Lists the navigation actions that lead away from the stage-requirement bottom sheet. The single
 * local action returns to the home-owner house stage screen and carries no arguments. The four
 * shared onboarding actions delegate to OnboardNavigationDirections, so they stay identical to the
 * same methods on the other direction classes.
 */
package com.almerel.android.ui.profile.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.almerel.android.OnboardNavigationDirections;
import com.almerel.android.R;

public class StageRequirementBottomSheetDirections {
  /**
   * Not instantiable; callers use only the static methods.
   */
  private StageRequirementBottomSheetDirections() {
  }

  @NonNull
  public static NavDirections actionStageRequirementBottomSheetToHomeOwnerHouseStageFragment() {
    // ActionOnlyNavDirections holds just this action id and supplies an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_stageRequirementBottomSheet_to_homeOwnerHouseStageFragment);
  }

  @NonNull
  public static NavDirections actionGetStartedFragment() {
    return OnboardNavigationDirections.actionGetStartedFragment();
  }

  @NonNull
  public static NavDirections actionStagesFragment() {
    return OnboardNavigationDirections.actionStagesFragment();
  }

  @NonNull
  public static NavDirections actionSelectLanguageFragment() {
    return OnboardNavigationDirections.actionSelectLanguageFragment();
  }

  @NonNull
  public static OnboardNavigationDirections.ActionLoginFragment actionLoginFragment() {
    return OnboardNavigationDirections.actionLoginFragment();
  }
}
