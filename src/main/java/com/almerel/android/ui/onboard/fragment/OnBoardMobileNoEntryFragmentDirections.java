/*
 * Builds the navigation directions for leaving the mobile-number entry screen. Two factories
 * return an ActionOnlyNavDirections that carries only an action ID. One returns a builder whose
 * optional showBack flag becomes a Bundle entry when getArguments is read. Four simply forward to
 * OnboardNavigationDirections, the same shared actions that every onboarding screen here exposes.
 * No state is kept between calls, and each call returns a fresh object for a NavController to use.
 */
package com.almerel.android.ui.onboard.fragment;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.almerel.android.OnboardNavigationDirections;
import com.almerel.android.R;

import java.util.HashMap;

public class OnBoardMobileNoEntryFragmentDirections {
  /**
   * Private, so the class is used only through its static factory methods.
   */
  private OnBoardMobileNoEntryFragmentDirections() {
  }

  public static NavDirections actionOnBoardMobileNoEntryFragmentToOnBoardMobileOtpVerificationFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_onBoardMobileNoEntryFragment_to_onBoardMobileOtpVerificationFragment);
  }

  public static NavDirections actionOnBoardMobileNoEntryFragmentToHomeOwnerHouseStageFragment() {
    return new ActionOnlyNavDirections(R.id.action_onBoardMobileNoEntryFragment_to_homeOwnerHouseStageFragment);
  }

  /**
   * Returns a new builder on every call. showBack stays unset until setShowBack is called, and
   * getArguments then supplies false.
   */
  public static OnBoardMobileNoEntryFragmentDirections.ActionOnBoardMobileNoEntryFragmentToLocationFragment actionOnBoardMobileNoEntryFragmentToLocationFragment(
      ) {
    return new OnBoardMobileNoEntryFragmentDirections.ActionOnBoardMobileNoEntryFragmentToLocationFragment();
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

  public static class ActionOnBoardMobileNoEntryFragmentToLocationFragment implements NavDirections {
    /**
     * This raw map holds only the arguments that were set explicitly. Whether a key is present
     * matters to equals, so the map is not pre-filled with defaults.
     */
    private final HashMap arguments = new HashMap();

    private ActionOnBoardMobileNoEntryFragmentToLocationFragment() {
    }

    /**
     * Stores the value boxed as a Boolean and returns this so calls can chain, e.g.
     * actionOnBoardMobileNoEntryFragmentToLocationFragment().setShowBack(true).
     */
    public OnBoardMobileNoEntryFragmentDirections.ActionOnBoardMobileNoEntryFragmentToLocationFragment setShowBack(
        boolean showBack) {
      this.arguments.put("showBack", showBack);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call. showBack is always written, so the destination can
      // read it without checking whether it is present.
      Bundle __result = new Bundle();
      if (arguments.containsKey("showBack")) {
        // The unboxing cast holds because setShowBack is the only code that writes this key.
        boolean showBack = (boolean) arguments.get("showBack");
        __result.putBoolean("showBack", showBack);
      } else {
        __result.putBoolean("showBack", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_onBoardMobileNoEntryFragment_to_locationFragment;
    }

    /**
     * An absent key gives the default false, matching getArguments. hashCode, equals and
     * toString call this too.
     */
    @SuppressWarnings("unchecked")
    public boolean getShowBack() {
      return arguments.containsKey("showBack") ? (boolean) arguments.get("showBack") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        OnBoardMobileNoEntryFragmentDirections.ActionOnBoardMobileNoEntryFragmentToLocationFragment that = (OnBoardMobileNoEntryFragmentDirections.ActionOnBoardMobileNoEntryFragmentToLocationFragment) object;
        // Key presence is compared before the value. So a builder given setShowBack(false) is not
        // equal to an untouched one, even though both bundle false and hash the same.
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
      // Worked example: with showBack true, 31*1+1 = 32, then 31*32 + actionId = 992 + actionId.
      // With false the result is 961 + actionId. Int overflow simply wraps.
      result = 31 * result + (getShowBack() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOnBoardMobileNoEntryFragmentToLocationFragment(actionId=" + getActionId() + "){"
          + "showBack=" + getShowBack()
          + "}";
    }
  }
}
