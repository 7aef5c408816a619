/*
 * Provides navigation directions from the services-provided screen. There is one argument-free
 * action toward profile creation, plus the four shared onboarding actions forwarded to
 * OnboardNavigationDirections. No state is kept.
 */
package com.almerel.android.ui.onboard.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.almerel.android.OnboardNavigationDirections;
import com.almerel.android.R;

public class OnBoardServicesProvidedDirections {
  private OnBoardServicesProvidedDirections() {
  }

  public static NavDirections actionOnBoardServicesProvided2ToOnBoardProfileCreationFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_onBoardServicesProvided2_to_onBoardProfileCreationFragment);
  }

  /**
   * These four forwarders return exactly what OnboardNavigationDirections returns, so changes to
   * those shared actions belong there.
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
