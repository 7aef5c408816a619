/*
 * Carries the three navigation arguments of the professionals screen: an int page type defaulting
 * to 0, a boolean toolbar flag defaulting to true, and a nullable screen name defaulting to null.
 * Values live in a raw HashMap keyed by the same strings used in Bundle and SavedStateHandle, and
 * the typed getters cast them back out. fromBundle and fromSavedStateHandle fill every key, using
 * the defaults where one is absent. toBundle and toSavedStateHandle write every key back, so
 * reading what was written gives an equal object. Builder assembles instances by hand or copies
 * and edits an existing one.
 */
package com.almerel.android.ui.home.v2.professional;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProfessionalsFragmentArgs implements NavArgs {
  /**
   * Holds boxed Integer, Boolean and String values under the keys page_type, show_toolbar and
   * screen_name; a key mapped to null still counts as present for the containsKey checks in equals
   * and the writers.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private ProfessionalsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProfessionalsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfessionalsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProfessionalsFragmentArgs __result = new ProfessionalsFragmentArgs();
    // Sets the class loader before reading, so any custom classes in the bundle can be resolved
    // when it is unparceled.
    bundle.setClassLoader(ProfessionalsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("page_type")) {
      int pageType;
      pageType = bundle.getInt("page_type");
      __result.arguments.put("page_type", pageType);
    } else {
      // Absent keys take their defaults; an empty bundle yields pageType 0, showToolbar true and
      // screenName null.
      __result.arguments.put("page_type", 0);
    }
    if (bundle.containsKey("show_toolbar")) {
      boolean showToolbar;
      showToolbar = bundle.getBoolean("show_toolbar");
      __result.arguments.put("show_toolbar", showToolbar);
    } else {
      __result.arguments.put("show_toolbar", true);
    }
    if (bundle.containsKey("screen_name")) {
      String screenName;
      screenName = bundle.getString("screen_name");
      __result.arguments.put("screen_name", screenName);
    } else {
      __result.arguments.put("screen_name", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfessionalsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProfessionalsFragmentArgs __result = new ProfessionalsFragmentArgs();
    if (savedStateHandle.contains("page_type")) {
      Integer pageType;
      pageType = savedStateHandle.get("page_type");
      // Unboxing here makes a stored null page type fail at once with a NullPointerException
      // instead of on a later getPageType call.
      pageType.intValue();
      __result.arguments.put("page_type", pageType);
    } else {
      __result.arguments.put("page_type", 0);
    }
    if (savedStateHandle.contains("show_toolbar")) {
      Boolean showToolbar;
      showToolbar = savedStateHandle.get("show_toolbar");
      showToolbar.booleanValue();
      __result.arguments.put("show_toolbar", showToolbar);
    } else {
      __result.arguments.put("show_toolbar", true);
    }
    if (savedStateHandle.contains("screen_name")) {
      String screenName;
      screenName = savedStateHandle.get("screen_name");
      __result.arguments.put("screen_name", screenName);
    } else {
      __result.arguments.put("screen_name", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getPageType() {
    // Casting to int unboxes the stored Integer; if the key is missing or holds null, this throws
    // NullPointerException.
    return (int) arguments.get("page_type");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowToolbar() {
    return (boolean) arguments.get("show_toolbar");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getScreenName() {
    return (String) arguments.get("screen_name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every key is written even when absent from the map, using the same defaults as the readers,
    // so fromBundle(toBundle()) reproduces these values.
    if (arguments.containsKey("page_type")) {
      int pageType = (int) arguments.get("page_type");
      __result.putInt("page_type", pageType);
    } else {
      __result.putInt("page_type", 0);
    }
    if (arguments.containsKey("show_toolbar")) {
      boolean showToolbar = (boolean) arguments.get("show_toolbar");
      __result.putBoolean("show_toolbar", showToolbar);
    } else {
      __result.putBoolean("show_toolbar", true);
    }
    if (arguments.containsKey("screen_name")) {
      String screenName = (String) arguments.get("screen_name");
      __result.putString("screen_name", screenName);
    } else {
      __result.putString("screen_name", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("page_type")) {
      int pageType = (int) arguments.get("page_type");
      __result.set("page_type", pageType);
    } else {
      __result.set("page_type", 0);
    }
    if (arguments.containsKey("show_toolbar")) {
      boolean showToolbar = (boolean) arguments.get("show_toolbar");
      __result.set("show_toolbar", showToolbar);
    } else {
      __result.set("show_toolbar", true);
    }
    if (arguments.containsKey("screen_name")) {
      String screenName = (String) arguments.get("screen_name");
      __result.set("screen_name", screenName);
    } else {
      __result.set("screen_name", null);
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
    ProfessionalsFragmentArgs that = (ProfessionalsFragmentArgs) object;
    // Key presence is compared before each value, so a map holding screen_name as null differs
    // from one without that key.
    if (arguments.containsKey("page_type") != that.arguments.containsKey("page_type")) {
      return false;
    }
    if (getPageType() != that.getPageType()) {
      return false;
    }
    if (arguments.containsKey("show_toolbar") != that.arguments.containsKey("show_toolbar")) {
      return false;
    }
    if (getShowToolbar() != that.getShowToolbar()) {
      return false;
    }
    if (arguments.containsKey("screen_name") != that.arguments.containsKey("screen_name")) {
      return false;
    }
    // Null-safe string comparison: two null screen names match, while a null and a non-null do
    // not.
    if (getScreenName() != null ? !getScreenName().equals(that.getScreenName()) : that.getScreenName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier fold: for pageType 2, showToolbar true and screenName null, the
    // result goes 1, 33, 1024, 31744.
    result = 31 * result + getPageType();
    result = 31 * result + (getShowToolbar() ? 1 : 0);
    result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfessionalsFragmentArgs{"
        + "pageType=" + getPageType()
        + ", showToolbar=" + getShowToolbar()
        + ", screenName=" + getScreenName()
        + "}";
  }

  /**
   * Mutable companion for making instances; setters return the Builder so calls can be chained,
   * and build() snapshots the current map.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ProfessionalsFragmentArgs original) {
      // Starts from a copy of an existing instance's entries, so editing the Builder leaves that
      // instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ProfessionalsFragmentArgs build() {
      ProfessionalsFragmentArgs result = new ProfessionalsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPageType(int pageType) {
      this.arguments.put("page_type", pageType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setShowToolbar(boolean showToolbar) {
      this.arguments.put("show_toolbar", showToolbar);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setScreenName(@Nullable String screenName) {
      // A null screen name is stored as a present key, not removed.
      this.arguments.put("screen_name", screenName);
      return this;
    }

    /**
     * Reads back the current value; like the outer getters, it unboxes, so the key must first be
     * set to a non-null value.
     */
    @SuppressWarnings("unchecked")
    public int getPageType() {
      return (int) arguments.get("page_type");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowToolbar() {
      return (boolean) arguments.get("show_toolbar");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getScreenName() {
      return (String) arguments.get("screen_name");
    }
  }
}
