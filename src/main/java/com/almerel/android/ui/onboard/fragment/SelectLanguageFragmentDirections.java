/*
 * Provides navigation directions from the language-selection screen: one argument-free action to
 * the get-started destination, plus the four shared onboarding actions forwarded to
 * OnboardNavigationDirections.
 */
package com.almerel.android.ui.onboard.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.almerel.android.OnboardNavigationDirections;
import com.almerel.android.R;

public class SelectLanguageFragmentDirections {
  private SelectLanguageFragmentDirections() {
  }

  public static NavDirections actionSelectLanguageFragmentToGetStartedFragment() {
    // Distinct from actionGetStartedFragment below. This uses the screen's own action ID, while
    // that one returns the shared action from OnboardNavigationDirections.
    return new ActionOnlyNavDirections(R.id.action_selectLanguageFragment_to_getStartedFragment);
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
