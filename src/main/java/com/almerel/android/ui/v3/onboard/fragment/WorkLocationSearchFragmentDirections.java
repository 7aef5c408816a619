/*
 * Lists the navigation actions offered from the work location search screen; each static method
 * just returns the matching action from OnboardNavigationDirections, so the destinations and any
 * arguments are defined there, and the private constructor keeps the class uninstantiable.
 */
package com.almerel.android.ui.v3.onboard.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.almerel.android.OnboardNavigationDirections;

public class WorkLocationSearchFragmentDirections {
  private WorkLocationSearchFragmentDirections() {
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
