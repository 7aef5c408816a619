/*
 * Offers the navigation actions that lead away from the home-owner house stage screen, as
 * NavDirections objects for a NavController. The two local actions carry only an action id and no
 * arguments. The other four delegate to OnboardNavigationDirections, so they match the same
 * actions exposed by the other onboarding direction classes here.
 */
package com.almerel.android.ui.profile.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.almerel.android.OnboardNavigationDirections;
import com.almerel.android.R;

public class HomeOwnerHouseStageFragmentDirections {
  /**
   * A private constructor with no body keeps the class from being created; every entry point is
   * static.
   */
  private HomeOwnerHouseStageFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHomeOwnerHouseStageFragmentToStageRequirementBottomSheet() {
    return new ActionOnlyNavDirections(R.id.action_homeOwnerHouseStageFragment_to_stageRequirementBottomSheet);
  }

  @NonNull
  public static NavDirections actionHomeOwnerHouseStageFragmentToOnBoardProfileCreationFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeOwnerHouseStageFragment_to_onBoardProfileCreationFragment);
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
