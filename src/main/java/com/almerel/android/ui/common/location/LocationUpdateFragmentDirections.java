/*
 * Exposes the location update screen's navigation actions by forwarding each one to
 * OnboardNavigationDirections, so these four actions behave exactly as that shared set defines
 * them.
 */
package com.almerel.android.ui.common.location;

import androidx.navigation.NavDirections;

import com.almerel.android.OnboardNavigationDirections;

public class LocationUpdateFragmentDirections {
  private LocationUpdateFragmentDirections() {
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

  /**
   * Returns the concrete action type rather than NavDirections, so callers keep access to that
   * type's own methods.
   */
  public static OnboardNavigationDirections.ActionLoginFragment actionLoginFragment() {
    return OnboardNavigationDirections.actionLoginFragment();
  }
}
