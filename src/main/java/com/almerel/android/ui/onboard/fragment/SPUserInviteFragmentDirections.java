/*
 * Exposes only the four shared onboarding actions, each forwarding unchanged to
 * OnboardNavigationDirections. No action of the screen's own is defined here.
 */
package com.almerel.android.ui.onboard.fragment;

import androidx.navigation.NavDirections;

import com.almerel.android.OnboardNavigationDirections;

public class SPUserInviteFragmentDirections {
  /**
   * Private, so the class is never instantiated.
   */
  private SPUserInviteFragmentDirections() {
  }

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
