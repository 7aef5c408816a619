/*
 * Supplies the navigation directions available from the OTP verification screen. One factory
 * returns an argument-free ActionOnlyNavDirections. Another returns a builder for the location
 * action whose optional showBack flag becomes a Bundle entry when getArguments is read. Four more
 * forward unchanged to OnboardNavigationDirections. Nothing keeps state between calls; the
 * navigation controller reads getActionId and getArguments from whatever object is returned.
 */
package com.almerel.android.ui.onboard.fragment;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.almerel.android.OnboardNavigationDirections;
import com.almerel.android.R;

import java.util.HashMap;

public class OnBoardMobileOtpVerificationFragmentDirections {
  /**
   * Private, so only the static factories are used.
   */
  private OnBoardMobileOtpVerificationFragmentDirections() {
  }

  /**
   * Returns a fresh builder each call, with showBack unset until setShowBack is called.
   */
  public static OnBoardMobileOtpVerificationFragmentDirections.ActionOnBoardMobileOtpVerificationFragmentToLocationFragment actionOnBoardMobileOtpVerificationFragmentToLocationFragment(
      ) {
    return new OnBoardMobileOtpVerificationFragmentDirections.ActionOnBoardMobileOtpVerificationFragmentToLocationFragment();
  }

  public static NavDirections actionOnBoardMobileOtpVerificationFragmentToHomeOwnerHouseStageFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_onBoardMobileOtpVerificationFragment_to_homeOwnerHouseStageFragment);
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

  public static class ActionOnBoardMobileOtpVerificationFragmentToLocationFragment implements NavDirections {
    /**
     * Holds only explicitly set arguments. An absent key is how equals tells an untouched builder
     * from one set to false.
     */
    private final HashMap arguments = new HashMap();

    private ActionOnBoardMobileOtpVerificationFragmentToLocationFragment() {
    }

    /**
     * Boxes the flag into the map and returns this for chaining. Calling it twice keeps the last
     * value.
     */
    public OnBoardMobileOtpVerificationFragmentDirections.ActionOnBoardMobileOtpVerificationFragmentToLocationFragment setShowBack(
        boolean showBack) {
      this.arguments.put("showBack", showBack);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // showBack is always put in the Bundle, falling back to false, so the receiving screen
      // always finds the key.
      Bundle __result = new Bundle();
      if (arguments.containsKey("showBack")) {
        boolean showBack = (boolean) arguments.get("showBack");
        __result.putBoolean("showBack", showBack);
      } else {
        __result.putBoolean("showBack", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_onBoardMobileOtpVerificationFragment_to_locationFragment;
    }

    /**
     * A missing key yields the default false, matching getArguments. equals, hashCode and
     * toString depend on this.
     */
    @SuppressWarnings("unchecked")
    public boolean getShowBack() {
      return arguments.containsKey("showBack") && (boolean) arguments.get("showBack");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        OnBoardMobileOtpVerificationFragmentDirections.ActionOnBoardMobileOtpVerificationFragmentToLocationFragment that = (OnBoardMobileOtpVerificationFragmentDirections.ActionOnBoardMobileOtpVerificationFragmentToLocationFragment) object;
        // Compares key presence first. As a result, an explicit false differs from an unset flag
        // here, although hashCode treats the two alike.
        if (arguments.containsKey("showBack") != that.arguments.containsKey("showBack")) {
          return false;
        }
        if (getShowBack() != that.getShowBack()) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with showBack false, 31*1+0 = 31, then 31*31 + actionId = 961 + actionId. With
      // true the result is 992 + actionId.
      result = 31 * result + (getShowBack() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // An unset flag prints showBack=false, the same text as an explicit false, because
      // getShowBack supplies the default.
      return "ActionOnBoardMobileOtpVerificationFragmentToLocationFragment(actionId=" + getActionId() + "){"
          + "showBack=" + getShowBack()
          + "}";
    }
  }
}
