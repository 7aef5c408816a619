/*
 * Offers the navigation directions from the occupation screen: two argument-free actions built
 * from action IDs, plus four calls forwarded unchanged to OnboardNavigationDirections. It holds no
 * state, and each call returns a new object for a NavController to navigate with.
 */
package com.almerel.android.ui.onboard.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.almerel.android.OnboardNavigationDirections;
import com.almerel.android.R;

public class OnBoardOccupationFragmentDirections {
  /**
   * Private constructor, so only the static methods are used.
   */
  private OnBoardOccupationFragmentDirections() {
  }

  public static NavDirections actionOnBoardOccupationFragmentToOnBoardProfileCreationFragment(
      ) {
    // ActionOnlyNavDirections carries this ID together with an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_onBoardOccupationFragment_to_onBoardProfileCreationFragment);
  }

  public static NavDirections actionOnBoardOccupationFragmentToOnBoardServicesProvided2() {
    return new ActionOnlyNavDirections(R.id.action_onBoardOccupationFragment_to_onBoardServicesProvided2);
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
