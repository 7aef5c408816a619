/*
 * Builds NavDirections for the onboarding graph's global actions. Three of the actions carry no
 * arguments and come back as ActionOnlyNavDirections with a fixed action id. The login action
 * returns a builder: its setters fill a map, and navigation reads getActionId and getArguments
 * from it when it runs. The private constructor leaves the static factories as the only entry
 * points.
 */
package com.almerel.android;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * The global actions of onboard_navigation. Every screen's *Directions class forwards its
 * actionGetStartedFragment, actionStagesFragment, actionSelectLanguageFragment and
 * actionLoginFragment here.
 */
public class OnboardNavigationDirections {
  private OnboardNavigationDirections() {
  }

  @NonNull
  public static NavDirections actionGetStartedFragment() {
    return new ActionOnlyNavDirections(R.id.action_getStartedFragment);
  }

  @NonNull
  public static NavDirections actionStagesFragment() {
    return new ActionOnlyNavDirections(R.id.action_stagesFragment);
  }

  @NonNull
  public static NavDirections actionSelectLanguageFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectLanguageFragment);
  }

  @NonNull
  public static ActionLoginFragment actionLoginFragment() {
    // Each call returns a fresh builder with no arguments set, so any setters must be chained on
    // the returned object before navigating with it.
    return new ActionLoginFragment();
  }

  /**
   * To the mobile number entry screen. Unset arguments take the graph's defaults when the Bundle
   * is built: enable_back_button false, enable_guest_user_flow true, source "".
   */
  public static class ActionLoginFragment implements NavDirections {
    /**
     * Holds only the arguments set so far, keyed by their Bundle names. An absent key means
     * getArguments writes the default. The map is raw, hence the unchecked casts wherever values
     * are read back.
     */
    private final HashMap arguments = new HashMap();

    private ActionLoginFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionLoginFragment setEnableBackButton(boolean enableBackButton) {
      this.arguments.put("enable_back_button", enableBackButton);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionLoginFragment setEnableGuestUserFlow(boolean enableGuestUserFlow) {
      this.arguments.put("enable_guest_user_flow", enableGuestUserFlow);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionLoginFragment setSource(String source) {
      // A null source is stored as a present key with a null value, so getArguments puts null into
      // the Bundle rather than the empty default.
      this.arguments.put("source", source);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("enable_back_button")) {
        // The cast unboxes the stored Boolean. It can't be null here, because the only setter for
        // this key takes a primitive boolean.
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
      return R.id.action_loginFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getEnableBackButton() {
      return arguments.containsKey("enable_back_button") ? (boolean) arguments.get("enable_back_button") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getEnableGuestUserFlow() {
      return arguments.containsKey("enable_guest_user_flow") ? (boolean) arguments.get("enable_guest_user_flow") : true;
    }

    @SuppressWarnings("unchecked")
    public String getSource() {
      // Unlike the two boolean getters, this one supplies no default. It returns null both when
      // source was never set and when it was set to null.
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
      ActionLoginFragment that = (ActionLoginFragment) object;
      // equals checks whether each key was set as well as the key's value. A builder that
      // explicitly set enable_back_button to false is therefore not equal to one that left it at
      // the same default. hashCode uses only values, so equal objects still get equal hashes.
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
      // The id is the same constant for every instance, so this check never fails between two
      // ActionLoginFragment objects.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example with nothing set: 31*1+0 = 31. Then 31*31+1 = 962, because guest flow
      // defaults to true. Then 31*962+0 = 29822, because source is null. Finally 31*29822 plus the
      // action id, which is 924482 plus the id.
      result = 31 * result + (getEnableBackButton() ? 1 : 0);
      result = 31 * result + (getEnableGuestUserFlow() ? 1 : 0);
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from the getters, so unset booleans show their defaults, and an unset source shows
      // as null rather than empty.
      return "ActionLoginFragment(actionId=" + getActionId() + "){"
          + "enableBackButton=" + getEnableBackButton()
          + ", enableGuestUserFlow=" + getEnableGuestUserFlow()
          + ", source=" + getSource()
          + "}";
    }
  }
}
