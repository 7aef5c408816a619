/*
 * Holds the location update screen's two navigation arguments, find_location_launch_type and
 * source, in a string-keyed map, and converts them to and from a Bundle or a SavedStateHandle.
 * Both readers fill a missing key with its default, 0 or "onboarding", and reject a source that is
 * present but null, so every instance they return carries both keys. Builder starts from an empty
 * map or a copy of an existing instance. No method of the outer class changes its map after
 * construction.
 */
package com.almerel.android.ui.common.location;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LocationUpdateFragmentArgs implements NavArgs {
  /**
   * Values are a boxed Integer for the launch type and a String for source, and the getters cast
   * them back.
   */
  private final HashMap arguments = new HashMap();

  private LocationUpdateFragmentArgs() {
  }

  /**
   * Copies the map so that later changes to a Builder do not alter an instance it already built.
   */
  private LocationUpdateFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static LocationUpdateFragmentArgs fromBundle(Bundle bundle) {
    LocationUpdateFragmentArgs __result = new LocationUpdateFragmentArgs();
    // Sets the class loader before any read so the bundle unparcels values with this app's
    // classes.
    bundle.setClassLoader(LocationUpdateFragmentArgs.class.getClassLoader());
    // Example: a bundle holding only source "settings" yields launch type 0 and source "settings".
    if (bundle.containsKey("find_location_launch_type")) {
      int findLocationLaunchType;
      findLocationLaunchType = bundle.getInt("find_location_launch_type");
      __result.arguments.put("find_location_launch_type", findLocationLaunchType);
    } else {
      __result.arguments.put("find_location_launch_type", 0);
    }
    if (bundle.containsKey("source")) {
      String source;
      source = bundle.getString("source");
      // A key that is present with a null value is an error, unlike an absent key, which falls
      // back to "onboarding".
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("source", source);
    } else {
      __result.arguments.put("source", "onboarding");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static LocationUpdateFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    LocationUpdateFragmentArgs __result = new LocationUpdateFragmentArgs();
    // Applies the same defaults and null check as fromBundle, reading from the handle instead.
    if (savedStateHandle.contains("find_location_launch_type")) {
      int findLocationLaunchType;
      findLocationLaunchType = savedStateHandle.get("find_location_launch_type");
      __result.arguments.put("find_location_launch_type", findLocationLaunchType);
    } else {
      __result.arguments.put("find_location_launch_type", 0);
    }
    if (savedStateHandle.contains("source")) {
      String source;
      source = savedStateHandle.get("source");
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("source", source);
    } else {
      __result.arguments.put("source", "onboarding");
    }
    return __result;
  }

  public int getFindLocationLaunchType() {
    return (int) arguments.get("find_location_launch_type");
  }

  public String getSource() {
    return (String) arguments.get("source");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys can be absent only in instances from a Builder whose setter was skipped; those keys are
    // written with their defaults, so the output always has both.
    if (arguments.containsKey("find_location_launch_type")) {
      int findLocationLaunchType = (int) arguments.get("find_location_launch_type");
      __result.putInt("find_location_launch_type", findLocationLaunchType);
    } else {
      __result.putInt("find_location_launch_type", 0);
    }
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.putString("source", source);
    } else {
      __result.putString("source", "onboarding");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("find_location_launch_type")) {
      int findLocationLaunchType = (int) arguments.get("find_location_launch_type");
      __result.set("find_location_launch_type", findLocationLaunchType);
    } else {
      __result.set("find_location_launch_type", 0);
    }
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.set("source", source);
    } else {
      __result.set("source", "onboarding");
    }
    return __result;
  }

  @Override
  @SuppressWarnings("deprecation")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    LocationUpdateFragmentArgs that = (LocationUpdateFragmentArgs) object;
    // Key presence is compared before values, so an instance missing a key never equals one that
    // holds it, even when the held value is the default.
    if (arguments.containsKey("find_location_launch_type") != that.arguments.containsKey("find_location_launch_type")) {
      return false;
    }
    if (getFindLocationLaunchType() != that.getFindLocationLaunchType()) {
      return false;
    }
    if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
      return false;
    }
    if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-multiplier combination: with defaults the first step gives 31 * 1 + 0 =
    // 31, then that is multiplied by 31 again and the hash of source is added.
    result = 31 * result + getFindLocationLaunchType();
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LocationUpdateFragmentArgs{"
        + "findLocationLaunchType=" + getFindLocationLaunchType()
        + ", source=" + getSource()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so a caller can change one argument and
     * keep the other.
     */
    public Builder(LocationUpdateFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public LocationUpdateFragmentArgs build() {
      LocationUpdateFragmentArgs result = new LocationUpdateFragmentArgs(arguments);
      return result;
    }

    public Builder setFindLocationLaunchType(int findLocationLaunchType) {
      this.arguments.put("find_location_launch_type", findLocationLaunchType);
      return this;
    }

    public Builder setSource(String source) {
      // Rejects null at once, matching the check in fromBundle and fromSavedStateHandle.
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    public int getFindLocationLaunchType() {
      return (int) arguments.get("find_location_launch_type");
    }

    public String getSource() {
      return (String) arguments.get("source");
    }
  }
}
