/*
 * Carries the two required arguments of the work location map screen, a searched LatLng and a
 * source string, between navigation Bundles, SavedStateHandles and typed getters. fromBundle and
 * fromSavedStateHandle read both values into one key-to-value map and throw
 * IllegalArgumentException if either key is absent. toBundle and toSavedStateHandle write the map
 * back under the same "searched_lat_lng" and "source" keys, so a value written by one can be read
 * by the other. The nested Builder fills its own map, and build() copies that map into a new
 * instance.
 */
package com.almerel.android.ui.v3.onboard.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.HashMap;

public class WorkLocationMapsFragmentArgs implements NavArgs {
  /**
   * Values are stored under their argument names, and the getters, equals, hashCode and both
   * writers all look them up by those exact strings, so a key spelled differently in one place
   * would look missing everywhere else.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Only the two factory methods call this, and they fill the map themselves.
   */
  private WorkLocationMapsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WorkLocationMapsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setter calls on the Builder do not reach this instance; the
    // LatLng and String objects themselves are shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WorkLocationMapsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WorkLocationMapsFragmentArgs __result = new WorkLocationMapsFragmentArgs();
    // Setting the class loader lets the bundle rebuild the parcelled LatLng with this app's
    // classes when the value is read below.
    bundle.setClassLoader(WorkLocationMapsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("searched_lat_lng")) {
      LatLng searchedLatLng;
      // The check depends only on the LatLng type, not on the value; if LatLng were neither
      // Parcelable nor Serializable, every read would fail with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(LatLng.class) || Serializable.class.isAssignableFrom(LatLng.class)) {
        // A key that is present but mapped to null gives a null LatLng here despite the NonNull
        // getter; only a missing key is rejected.
        searchedLatLng = (LatLng) bundle.get("searched_lat_lng");
      } else {
        throw new UnsupportedOperationException(LatLng.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("searched_lat_lng", searchedLatLng);
    } else {
      throw new IllegalArgumentException("Required argument \"searched_lat_lng\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("source")) {
      String source;
      // A present key holding null or a non-String value leaves source null instead of throwing.
      source = bundle.getString("source");
      __result.arguments.put("source", source);
    } else {
      throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WorkLocationMapsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WorkLocationMapsFragmentArgs __result = new WorkLocationMapsFragmentArgs();
    // Unlike fromBundle, no class loader is set and no type check runs; a value of the wrong type
    // stored in the handle fails as a ClassCastException on this assignment.
    if (savedStateHandle.contains("searched_lat_lng")) {
      LatLng searchedLatLng;
      searchedLatLng = savedStateHandle.get("searched_lat_lng");
      __result.arguments.put("searched_lat_lng", searchedLatLng);
    } else {
      throw new IllegalArgumentException("Required argument \"searched_lat_lng\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("source")) {
      String source;
      source = savedStateHandle.get("source");
      __result.arguments.put("source", source);
    } else {
      throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public LatLng getSearchedLatLng() {
    // Can still return null when the key was present but mapped to null in the Bundle or handle.
    return (LatLng) arguments.get("searched_lat_lng");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSource() {
    return (String) arguments.get("source");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("searched_lat_lng")) {
      LatLng searchedLatLng = (LatLng) arguments.get("searched_lat_lng");
      // A null value goes through putParcelable so that the key is still written, and a later
      // fromBundle then finds it present instead of throwing.
      if (Parcelable.class.isAssignableFrom(LatLng.class) || searchedLatLng == null) {
        __result.putParcelable("searched_lat_lng", Parcelable.class.cast(searchedLatLng));
      } else if (Serializable.class.isAssignableFrom(LatLng.class)) {
        __result.putSerializable("searched_lat_lng", Serializable.class.cast(searchedLatLng));
      } else {
        throw new UnsupportedOperationException(LatLng.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Absent keys are left out, which would make fromBundle throw on the result; instances from
    // the factories or either Builder constructor hold both keys.
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.putString("source", source);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("searched_lat_lng")) {
      LatLng searchedLatLng = (LatLng) arguments.get("searched_lat_lng");
      // Same order of checks as toBundle, so a handle and a Bundle made from one instance hold the
      // same keys.
      if (Parcelable.class.isAssignableFrom(LatLng.class) || searchedLatLng == null) {
        __result.set("searched_lat_lng", Parcelable.class.cast(searchedLatLng));
      } else if (Serializable.class.isAssignableFrom(LatLng.class)) {
        __result.set("searched_lat_lng", Serializable.class.cast(searchedLatLng));
      } else {
        throw new UnsupportedOperationException(LatLng.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.set("source", source);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WorkLocationMapsFragmentArgs that = (WorkLocationMapsFragmentArgs) object;
    // Key presence is compared before the values, so a missing key and a key mapped to null count
    // as different.
    if (arguments.containsKey("searched_lat_lng") != that.arguments.containsKey("searched_lat_lng")) {
      return false;
    }
    if (getSearchedLatLng() != null ? !getSearchedLatLng().equals(that.getSearchedLatLng()) : that.getSearchedLatLng() != null) {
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
    // Uses the usual 31-multiplier fold; with both values null, the result is 31 * (31 * 1 + 0) +
    // 0 = 961.
    result = 31 * result + (getSearchedLatLng() != null ? getSearchedLatLng().hashCode() : 0);
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WorkLocationMapsFragmentArgs{"
        + "searchedLatLng=" + getSearchedLatLng()
        + ", source=" + getSource()
        + "}";
  }

  /**
   * The two-argument constructor sets both required keys, so build() cannot produce an instance
   * missing either one.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LatLng searchedLatLng, @NonNull String source) {
      this.arguments.put("searched_lat_lng", searchedLatLng);
      this.arguments.put("source", source);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WorkLocationMapsFragmentArgs original) {
      // Copies the original's entries, so this builder's setters leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public WorkLocationMapsFragmentArgs build() {
      // The constructor copies this map, so the builder can keep being changed and reused after
      // build().
      WorkLocationMapsFragmentArgs result = new WorkLocationMapsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSearchedLatLng(@NonNull LatLng searchedLatLng) {
      this.arguments.put("searched_lat_lng", searchedLatLng);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSource(@NonNull String source) {
      this.arguments.put("source", source);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LatLng getSearchedLatLng() {
      return (LatLng) arguments.get("searched_lat_lng");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSource() {
      return (String) arguments.get("source");
    }
  }
}
