/*
 * Holds the navigation arguments data_type and source in a map keyed by name, and converts them to
 * and from a Bundle or a SavedStateHandle. data_type may not be null and falls back to "products"
 * when its key is absent; source may be null and falls back to null. fromBundle and
 * fromSavedStateHandle read a saved set, the getters expose it, and toBundle and
 * toSavedStateHandle write it back. Builder creates a new set or copies an existing one before
 * build().
 */
package com.almerel.android.ui.common.category.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AllCategoriesFragmentArgs implements NavArgs {
  /**
   * Keeps key presence apart from the value, so source can be stored as an explicit null and still
   * count as present.
   */
  private final HashMap arguments = new HashMap();

  private AllCategoriesFragmentArgs() {
  }

  /**
   * Copies the entries, so later calls on the Builder that supplied the map do not change this
   * instance.
   */
  private AllCategoriesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AllCategoriesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AllCategoriesFragmentArgs __result = new AllCategoriesFragmentArgs();
    bundle.setClassLoader(AllCategoriesFragmentArgs.class.getClassLoader());
    // A key that is present but mapped to null is rejected, not defaulted: a Bundle with data_type
    // set to null throws, while a Bundle without the key yields "products".
    if (bundle.containsKey("data_type")) {
      String dataType;
      dataType = bundle.getString("data_type");
      if (dataType == null) {
        throw new IllegalArgumentException("Argument \"data_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("data_type", dataType);
    } else {
      __result.arguments.put("data_type", "products");
    }
    // source has no null check, so a missing key and a null value both end up as a stored null.
    if (bundle.containsKey("source")) {
      String source;
      source = bundle.getString("source");
      __result.arguments.put("source", source);
    } else {
      __result.arguments.put("source", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AllCategoriesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AllCategoriesFragmentArgs __result = new AllCategoriesFragmentArgs();
    // Same rules as fromBundle; contains() tests only for the key, so an explicit null data_type
    // still throws.
    if (savedStateHandle.contains("data_type")) {
      String dataType;
      dataType = savedStateHandle.get("data_type");
      if (dataType == null) {
        throw new IllegalArgumentException("Argument \"data_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("data_type", dataType);
    } else {
      __result.arguments.put("data_type", "products");
    }
    if (savedStateHandle.contains("source")) {
      String source;
      source = savedStateHandle.get("source");
      __result.arguments.put("source", source);
    } else {
      __result.arguments.put("source", null);
    }
    return __result;
  }

  @NonNull
  public String getDataType() {
    return (String) arguments.get("data_type");
  }

  @Nullable
  public String getSource() {
    return (String) arguments.get("source");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branches matter only for instances built by a Builder whose setters were not
    // called; fromBundle and fromSavedStateHandle always store both keys.
    if (arguments.containsKey("data_type")) {
      String dataType = (String) arguments.get("data_type");
      __result.putString("data_type", dataType);
    } else {
      __result.putString("data_type", "products");
    }
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.putString("source", source);
    } else {
      __result.putString("source", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("data_type")) {
      String dataType = (String) arguments.get("data_type");
      __result.set("data_type", dataType);
    } else {
      __result.set("data_type", "products");
    }
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.set("source", source);
    } else {
      __result.set("source", null);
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
    AllCategoriesFragmentArgs that = (AllCategoriesFragmentArgs) object;
    // Key presence is compared as well as values, so an instance whose source was set to null
    // differs from one where source was never set, although both hash the same.
    if (arguments.containsKey("data_type") != that.arguments.containsKey("data_type")) {
      return false;
    }
    if (getDataType() != null ? !getDataType().equals(that.getDataType()) : that.getDataType() != null) {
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
    // Hashes only the two values, not key presence, which is consistent with equals because equal
    // instances hold equal values.
    int result = 1;
    result = 31 * result + (getDataType() != null ? getDataType().hashCode() : 0);
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AllCategoriesFragmentArgs{"
        + "dataType=" + getDataType()
        + ", source=" + getSource()
        + "}";
  }

  /**
   * Starts empty or from a copy of an existing instance's map, and build() copies again, so one
   * Builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AllCategoriesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public AllCategoriesFragmentArgs build() {
      AllCategoriesFragmentArgs result = new AllCategoriesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDataType(@NonNull String dataType) {
      // Checked explicitly because @NonNull is only an annotation and does not stop a null at run
      // time.
      if (dataType == null) {
        throw new IllegalArgumentException("Argument \"data_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data_type", dataType);
      return this;
    }

    @NonNull
    public Builder setSource(@Nullable String source) {
      this.arguments.put("source", source);
      return this;
    }

    @NonNull
    public String getDataType() {
      return (String) arguments.get("data_type");
    }

    @Nullable
    public String getSource() {
      return (String) arguments.get("source");
    }
  }
}
