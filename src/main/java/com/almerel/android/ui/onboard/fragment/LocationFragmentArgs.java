/*
 * Carries the single showBack navigation argument for the location screen. fromBundle and
 * fromSavedStateHandle read it in and substitute false when the key is absent. toBundle and
 * toSavedStateHandle write it back out, and always include the key. Instances have no setters; the
 * nested Builder copies an existing instance's map to produce a changed one.
 */
package com.almerel.android.ui.onboard.fragment;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LocationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LocationFragmentArgs() {
  }

  /**
   * Copies the entries so later Builder changes do not reach the built instance.
   */
  private LocationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static LocationFragmentArgs fromBundle(Bundle bundle) {
    LocationFragmentArgs __result = new LocationFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it, so unparcelling
    // uses the app's classes.
    bundle.setClassLoader(LocationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("showBack")) {
      boolean showBack = bundle.getBoolean("showBack");
      __result.arguments.put("showBack", showBack);
    } else {
      // Storing the default in the map means getShowBack finds the key on instances made by either
      // factory method.
      __result.arguments.put("showBack", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static LocationFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    LocationFragmentArgs __result = new LocationFragmentArgs();
    if (savedStateHandle.contains("showBack")) {
      boolean showBack = savedStateHandle.get("showBack");
      __result.arguments.put("showBack", showBack);
    } else {
      __result.arguments.put("showBack", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowBack() {
    return (boolean) arguments.get("showBack");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("showBack")) {
      boolean showBack = (boolean) arguments.get("showBack");
      __result.putBoolean("showBack", showBack);
    } else {
      __result.putBoolean("showBack", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("showBack")) {
      boolean showBack = (boolean) arguments.get("showBack");
      __result.set("showBack", showBack);
    } else {
      __result.set("showBack", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LocationFragmentArgs that = (LocationFragmentArgs) object;
    if (arguments.containsKey("showBack") != that.arguments.containsKey("showBack")) {
      return false;
    }
    if (getShowBack() != that.getShowBack()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash is 31 + 1 = 32 when showBack is true and 31 + 0 = 31 when false.
    result = 31 * result + (getShowBack() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LocationFragmentArgs{"
        + "showBack=" + getShowBack()
        + "}";
  }

  /**
   * Starts empty or from a copy of another instance's arguments. setShowBack records a value, and
   * build() snapshots the current map into a new instance, so one builder can produce several
   * instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(LocationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public LocationFragmentArgs build() {
      LocationFragmentArgs result = new LocationFragmentArgs(arguments);
      return result;
    }

    public Builder setShowBack(boolean showBack) {
      this.arguments.put("showBack", showBack);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowBack() {
      return (boolean) arguments.get("showBack");
    }
  }
}
