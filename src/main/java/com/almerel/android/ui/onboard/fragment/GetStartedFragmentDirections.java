/*
 * Builds navigation directions for leaving the get-started screen. The one screen-specific action,
 * to the mobile-number entry screen, is a mutable NavDirections. It records only the arguments a
 * caller sets and fills in defaults when the navigation library asks for its Bundle. The other
 * four factory methods forward to the shared OnboardNavigationDirections, so those global actions
 * can also be reached through this screen's class.
 */
package com.almerel.android.ui.onboard.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.almerel.android.OnboardNavigationDirections;
import com.almerel.android.R;

import java.util.HashMap;

public class GetStartedFragmentDirections {
  /**
   * A private constructor keeps this holder of static factories from ever being instantiated.
   */
  private GetStartedFragmentDirections() {
  }

  public static ActionGetStartedFragmentToOnBoardMobileNoEntryFragment actionGetStartedFragmentToOnBoardMobileNoEntryFragment(
      ) {
    return new ActionGetStartedFragmentToOnBoardMobileNoEntryFragment();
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

  /**
   * Setters change this object and return it, so one expression can configure it, e.g.
   * actionGetStartedFragmentToOnBoardMobileNoEntryFragment().setSource(s).setEnableBackButton(true).
   */
  public static class ActionGetStartedFragmentToOnBoardMobileNoEntryFragment implements NavDirections {
    /**
     * Holds only explicitly set arguments; an absent key means the caller relies on the default,
     * which the getters and getArguments supply separately.
     */
    private final HashMap arguments = new HashMap();

    private ActionGetStartedFragmentToOnBoardMobileNoEntryFragment() {
    }

    public ActionGetStartedFragmentToOnBoardMobileNoEntryFragment setEnableBackButton(
        boolean enableBackButton) {
      this.arguments.put("enable_back_button", enableBackButton);
      return this;
    }

    public ActionGetStartedFragmentToOnBoardMobileNoEntryFragment setEnableGuestUserFlow(
        boolean enableGuestUserFlow) {
      this.arguments.put("enable_guest_user_flow", enableGuestUserFlow);
      return this;
    }

    public ActionGetStartedFragmentToOnBoardMobileNoEntryFragment setSource(
        String source) {
      this.arguments.put("source", source);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Writes all three keys every time, using the set value or the default: back button false,
      // guest flow true, source an empty string. For example, if only setSource("x") was called,
      // the Bundle holds false, true and "x".
      Bundle __result = new Bundle();
      if (arguments.containsKey("enable_back_button")) {
        boolean enableBackButton = (boolean) arguments.get("enable_back_button");
        __result.putBoolean("enable_back_button", enableBackButton);
      } else {
        __result.putBoolean("enable_back_button", false);
      }
      if (arguments.containsKey("enable_guest_user_flow")) {
        boolean enableGuestUserFlow = (boolean) arguments.get("enable_guest_user_flow");
        __result.putBoolean("enable_guest_user_flow", enableGuestUserFlow);
      } else {
        __result.putBoolean("enable_guest_user_flow", true);
      }
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        __result.putString("source", source);
      } else {
        __result.putString("source", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation controller looks up the destination by this id; equals and hashCode include
      // it as well.
      return R.id.action_getStartedFragment_to_onBoardMobileNoEntryFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getEnableBackButton() {
      // Mirrors the default that getArguments writes, so an unset flag reads as false here too.
      return arguments.containsKey("enable_back_button") ? (boolean) arguments.get("enable_back_button") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getEnableGuestUserFlow() {
      // An unset flag reads as true, matching the default written by getArguments.
      return arguments.containsKey("enable_guest_user_flow") ? (boolean) arguments.get("enable_guest_user_flow") : true;
    }

    @SuppressWarnings("unchecked")
    public String getSource() {
      return (String) arguments.get("source");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGetStartedFragmentToOnBoardMobileNoEntryFragment that = (ActionGetStartedFragmentToOnBoardMobileNoEntryFragment) object;
      // Equality needs the same set/unset state for each key as well as equal values. An instance
      // with enable_back_button explicitly set to false differs from one where it was never set,
      // even though both report false.
      if (arguments.containsKey("enable_back_button") != that.arguments.containsKey("enable_back_button")) {
        return false;
      }
      if (getEnableBackButton() != that.getEnableBackButton()) {
        return false;
      }
      if (arguments.containsKey("enable_guest_user_flow") != that.arguments.containsKey("enable_guest_user_flow")) {
        return false;
      }
      if (getEnableGuestUserFlow() != that.getEnableGuestUserFlow()) {
        return false;
      }
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash uses effective values only, which stays consistent with equals; the
      // set-versus-unset pair above simply shares a hash.
      result = 31 * result + (getEnableBackButton() ? 1 : 0);
      result = 31 * result + (getEnableGuestUserFlow() ? 1 : 0);
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGetStartedFragmentToOnBoardMobileNoEntryFragment(actionId=" + getActionId() + "){"
          + "enableBackButton=" + getEnableBackButton()
          + ", enableGuestUserFlow=" + getEnableGuestUserFlow()
          + ", source=" + getSource()
          + "}";
    }
  }
}
