/*
 * Lists the navigation steps available from the location screen. Its two own actions carry no
 * arguments, so each is a bare ActionOnlyNavDirections holding only an action id, with a new
 * object made per call. The other four delegate to OnboardNavigationDirections for the onboarding
 * actions shared across the graph.
 */
package com.almerel.android.ui.onboard.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.almerel.android.OnboardNavigationDirections;
import com.almerel.android.R;

public class LocationFragmentDirections {
  private LocationFragmentDirections() {
  }

  public static NavDirections actionLocationFragmentToSelectUserTypeFragment() {
    ActionOnlyNavDirections __result = new ActionOnlyNavDirections(R.id.action_locationFragment_to_selectUserTypeFragment);
    return __result;
  }

  public static NavDirections actionLocationFragmentToOnBoardProfileCreationFragment() {
    ActionOnlyNavDirections __result = new ActionOnlyNavDirections(R.id.action_locationFragment_to_onBoardProfileCreationFragment);
    return __result;
  }

  /**
   * These forwarders return whatever the shared class builds, so changes to those actions belong
   * there.
   */
  public static NavDirections actionGetStartedFragment() {
    return OnboardNavigationDirections.actionGetStartedFragment();
  }

  public static NavDirections actionStagesFragment() {
    return OnboardNavigationDirections.actionStagesFragment();
  }

  public static NavDirections actionSelectLanguageFragment() {
    return OnboardNavigationDirections.actionSelectLanguageFragment();
  }

  public static OnboardNavigationDirections.ActionLoginFragment actionLoginFragment() {
    return OnboardNavigationDirections.actionLoginFragment();
  }
}
