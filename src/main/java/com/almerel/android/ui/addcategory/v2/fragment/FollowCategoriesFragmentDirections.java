/*
 * Exposes four navigation actions for this screen. Each one returns the action of the same name
 * from OnboardNavigationDirections, so the destinations and arguments are defined there.
 */
package com.almerel.android.ui.addcategory.v2.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.almerel.android.OnboardNavigationDirections;

public class FollowCategoriesFragmentDirections {
  private FollowCategoriesFragmentDirections() {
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

  /**
   * Returns the specific action type instead of NavDirections, so callers can reach any members
   * that type adds.
   */
  @NonNull
  public static OnboardNavigationDirections.ActionLoginFragment actionLoginFragment() {
    return OnboardNavigationDirections.actionLoginFragment();
  }
}
