/*
 * Supplies navigation directions from the user-type selection screen. Two factories return
 * argument-free actions, and one returns a builder for the location action that carries an
 * optional showBack flag. Four more forward to OnboardNavigationDirections. The builder keeps only
 * explicitly set values in a map, turns them into a Bundle when getArguments is read, uses false
 * as the default, and relies on the same map for equals, hashCode and toString.
 */
package com.almerel.android.ui.onboard.fragment;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.almerel.android.OnboardNavigationDirections;
import com.almerel.android.R;

import java.util.HashMap;

public class SelectUserTypeFragmentDirections {
  /**
   * Private, so only the static factories are used.
   */
  private SelectUserTypeFragmentDirections() {
  }

  public static NavDirections actionSelectUserTypeFragmentToHomeOwnerHouseStageFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectUserTypeFragment_to_homeOwnerHouseStageFragment);
  }

  public static SelectUserTypeFragmentDirections.ActionSelectUserTypeFragmentToLocationFragment actionSelectUserTypeFragmentToLocationFragment(
      ) {
    // Each call gives a new builder with showBack unset.
    return new SelectUserTypeFragmentDirections.ActionSelectUserTypeFragmentToLocationFragment();
  }

  public static NavDirections actionSelectUserTypeFragmentToOnBoardOccupationFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectUserTypeFragment_to_onBoardOccupationFragment);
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

  public static class ActionSelectUserTypeFragmentToLocationFragment implements NavDirections {
    /**
     * Only explicitly set arguments live here. An absent key means the default applies, and equals
     * treats absence as different from an explicit false.
     */
    private final HashMap arguments = new HashMap();

    private ActionSelectUserTypeFragmentToLocationFragment() {
    }

    /**
     * Stores the boxed flag and returns this, so setShowBack(true) can chain straight off the
     * factory call.
     */
    public SelectUserTypeFragmentDirections.ActionSelectUserTypeFragmentToLocationFragment setShowBack(
        boolean showBack) {
      this.arguments.put("showBack", showBack);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // showBack is always written, with false when unset, so the destination never has to handle
      // a missing key.
      Bundle __result = new Bundle();
      if (arguments.containsKey("showBack")) {
        // The unboxing cast holds because setShowBack is the only writer of this key.
        boolean showBack = (boolean) arguments.get("showBack");
        __result.putBoolean("showBack", showBack);
      } else {
        __result.putBoolean("showBack", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_selectUserTypeFragment_to_locationFragment;
    }

    /**
     * A missing key yields the default false, matching getArguments. equals, hashCode and
     * toString depend on this.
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
        SelectUserTypeFragmentDirections.ActionSelectUserTypeFragmentToLocationFragment that = (SelectUserTypeFragmentDirections.ActionSelectUserTypeFragmentToLocationFragment) object;
        // Presence is checked before value. A builder with setShowBack(false) therefore does not
        // equal a fresh one, yet both produce the same Bundle and hash.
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
      // With false the result is 961 + actionId. Overflow wraps as usual for int.
      result = 31 * result + (getShowBack() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelectUserTypeFragmentToLocationFragment(actionId=" + getActionId() + "){"
          + "showBack=" + getShowBack()
          + "}";
    }
  }
}
