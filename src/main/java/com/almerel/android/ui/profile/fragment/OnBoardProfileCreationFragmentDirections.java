/*
 * Provides the navigation actions that lead away from the onboarding profile-creation screen. The
 * location action is the only one with an argument. It is a builder that keeps an optional
 * showBack flag in a map, turns it into a Bundle for the destination and defaults it to false when
 * unset. The occupation action carries only an id, and the four shared onboarding actions delegate
 * to OnboardNavigationDirections.
 */
package com.almerel.android.ui.profile.fragment;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.almerel.android.OnboardNavigationDirections;
import com.almerel.android.R;

import java.util.HashMap;

public class OnBoardProfileCreationFragmentDirections {
  private OnBoardProfileCreationFragmentDirections() {
  }

  @NonNull
  public static ActionOnBoardProfileCreationFragmentToLocationFragment actionOnBoardProfileCreationFragmentToLocationFragment(
      ) {
    // Returns a new builder each time, so setting showBack on one returned object never affects
    // another.
    return new ActionOnBoardProfileCreationFragmentToLocationFragment();
  }

  @NonNull
  public static NavDirections actionOnBoardProfileCreationFragmentToOnBoardOccupationFragment() {
    return new ActionOnlyNavDirections(R.id.action_onBoardProfileCreationFragment_to_onBoardOccupationFragment);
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

  public static class ActionOnBoardProfileCreationFragmentToLocationFragment implements NavDirections {
    /**
     * A raw map keyed by argument name. Telling an unset flag apart from one set to false relies
     * on key presence, which getArguments and equals both read.
     */
    private final HashMap arguments = new HashMap();

    private ActionOnBoardProfileCreationFragmentToLocationFragment() {
    }

    @NonNull
    public ActionOnBoardProfileCreationFragmentToLocationFragment setShowBack(boolean showBack) {
      // The boolean is autoboxed into the map, and the method returns this so calls can be chained
      // before navigating.
      this.arguments.put("showBack", showBack);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Always writes showBack into the Bundle, so the destination gets false both when the flag
      // was never set and when it was set to false.
      Bundle __result = new Bundle();
      if (arguments.containsKey("showBack")) {
        // The cast unboxes the stored Boolean; only setShowBack writes this key, so the value is
        // always a Boolean.
        boolean showBack = (boolean) arguments.get("showBack");
        __result.putBoolean("showBack", showBack);
      } else {
        __result.putBoolean("showBack", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_onBoardProfileCreationFragment_to_locationFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowBack() {
      // Reads the same default as getArguments: with no key stored, the flag reports false.
      return arguments.containsKey("showBack") ? (boolean) arguments.get("showBack") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOnBoardProfileCreationFragmentToLocationFragment that = (ActionOnBoardProfileCreationFragmentToLocationFragment) object;
      // Comparing key presence first means an action with setShowBack(false) is not equal to one
      // never set, even though both report false; their hash codes still match, since hashCode
      // ignores presence.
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

    @Override
    public int hashCode() {
      int result = 1;
      // Standard 31-multiplier hash: with showBack true, result becomes 31*1+1 = 32, then 31*32 +
      // actionId = 992 + actionId; with false it is 961 + actionId.
      result = 31 * result + (getShowBack() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOnBoardProfileCreationFragmentToLocationFragment(actionId=" + getActionId() + "){"
          + "showBack=" + getShowBack()
          + "}";
    }
  }
}
