/*
 * Carries the work location search screen's arguments: an int search_launch_type that defaults to
 * 0 and a required source string. The two factory methods read a Bundle or SavedStateHandle into
 * one map, putting 0 when the launch type is absent and throwing IllegalArgumentException when
 * source is absent. toBundle and toSavedStateHandle write the launch type in every case, so it
 * survives a round trip. The Builder needs only source and leaves the launch type key unset until
 * setSearchLaunchType is called.
 */
package com.almerel.android.ui.v3.onboard.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WorkLocationSearchFragmentArgs implements NavArgs {
  /**
   * Values are kept under their argument names; an absent "search_launch_type" entry reads as 0
   * through the getters.
   */
  private final HashMap arguments = new HashMap();

  private WorkLocationSearchFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WorkLocationSearchFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WorkLocationSearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WorkLocationSearchFragmentArgs __result = new WorkLocationSearchFragmentArgs();
    bundle.setClassLoader(WorkLocationSearchFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("search_launch_type")) {
      int searchLaunchType;
      // getInt also yields 0 when the stored value is not an int.
      searchLaunchType = bundle.getInt("search_launch_type");
      __result.arguments.put("search_launch_type", searchLaunchType);
    } else {
      // Filling the default here means every factory-made instance holds this key, which equals
      // compares.
      __result.arguments.put("search_launch_type", 0);
    }
    if (bundle.containsKey("source")) {
      String source;
      source = bundle.getString("source");
      __result.arguments.put("source", source);
    } else {
      throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WorkLocationSearchFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WorkLocationSearchFragmentArgs __result = new WorkLocationSearchFragmentArgs();
    if (savedStateHandle.contains("search_launch_type")) {
      int searchLaunchType;
      // Auto-unboxing means a null or non-Integer value stored under the key throws instead of
      // falling back to 0.
      searchLaunchType = savedStateHandle.get("search_launch_type");
      __result.arguments.put("search_launch_type", searchLaunchType);
    } else {
      __result.arguments.put("search_launch_type", 0);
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
  public int getSearchLaunchType() {
    Object searchLaunchType = arguments.get("search_launch_type");
    // The null check covers Builder-made instances that never set the key; for example, new
    // Builder("x").build() returns 0 here.
    return searchLaunchType != null ? (int) searchLaunchType : 0;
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
    if (arguments.containsKey("search_launch_type")) {
      // When present, the key holds an Integer put by a factory or the setter, so this unboxing
      // has a value to work with.
      int searchLaunchType = (int) arguments.get("search_launch_type");
      __result.putInt("search_launch_type", searchLaunchType);
    } else {
      // Writes the default explicitly, so the Bundle always carries the launch type key.
      __result.putInt("search_launch_type", 0);
    }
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
    if (arguments.containsKey("search_launch_type")) {
      int searchLaunchType = (int) arguments.get("search_launch_type");
      __result.set("search_launch_type", searchLaunchType);
    } else {
      __result.set("search_launch_type", 0);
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
    WorkLocationSearchFragmentArgs that = (WorkLocationSearchFragmentArgs) object;
    // Key presence is compared first, so args from new Builder("x").build() differ from args read
    // out of a Bundle with launch type 0 and source "x", even though both getters return 0.
    if (arguments.containsKey("search_launch_type") != that.arguments.containsKey("search_launch_type")) {
      return false;
    }
    if (getSearchLaunchType() != that.getSearchLaunchType()) {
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
    // The int is added directly; launch type 2 with a null source gives 31 * (31 * 1 + 2) + 0 =
    // 1023.
    result = 31 * result + getSearchLaunchType();
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WorkLocationSearchFragmentArgs{"
        + "searchLaunchType=" + getSearchLaunchType()
        + ", source=" + getSource()
        + "}";
  }

  /**
   * Only source is required here; the launch type key stays absent until setSearchLaunchType is
   * called, and the getters then report it as 0.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WorkLocationSearchFragmentArgs original) {
      // Copies the original's entries, so this builder's setters leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String source) {
      this.arguments.put("source", source);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public WorkLocationSearchFragmentArgs build() {
      // The constructor copies this map, so the builder stays usable after build().
      WorkLocationSearchFragmentArgs result = new WorkLocationSearchFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSearchLaunchType(int searchLaunchType) {
      this.arguments.put("search_launch_type", searchLaunchType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSource(@NonNull String source) {
      this.arguments.put("source", source);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getSearchLaunchType() {
      Object searchLaunchType = arguments.get("search_launch_type");
      return searchLaunchType != null ? (int) searchLaunchType : 0;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSource() {
      return (String) arguments.get("source");
    }
  }
}
