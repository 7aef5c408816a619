/*
 * Holds the four optional navigation arguments of the requirement detail screen in a string-keyed
 * map and converts them between a Bundle, a SavedStateHandle and typed getters. fromBundle and
 * fromSavedStateHandle read each key and store null for any key the source lacks, so instances
 * built that way hold all four keys. toBundle and toSavedStateHandle write the values back under
 * the same keys. The Builder fills its own map through setters and copies it into a new instance
 * on build, so any key never set stays absent. equals compares key presence as well as values,
 * while hashCode uses only the values.
 */
package com.almerel.android.ui.requirements.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.almerel.android.network.model.search.FilterRequest;

import java.io.Serializable;
import java.util.HashMap;

public class RequirementDetailFragmentArgs implements NavArgs {
  /**
   * Keys are the snake_case argument names used by every read and write path. A getter returns
   * null both when a key was stored with null and when the key was never put.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which fill the map themselves.
   */
  private RequirementDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RequirementDetailFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later setter calls on the Builder that
    // supplied the map do not change this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RequirementDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RequirementDetailFragmentArgs __result = new RequirementDetailFragmentArgs();
    // The class loader is set before any value is read so that the FilterRequest stored under
    // selected_filters can be unmarshalled with this app's classes.
    bundle.setClassLoader(RequirementDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("requirement_id")) {
      String requirementId;
      requirementId = bundle.getString("requirement_id");
      __result.arguments.put("requirement_id", requirementId);
    } else {
      // A missing key is stored as an explicit null, so the getter returns null and equals treats
      // the key as present.
      __result.arguments.put("requirement_id", null);
    }
    if (bundle.containsKey("source")) {
      String source;
      source = bundle.getString("source");
      __result.arguments.put("source", source);
    } else {
      __result.arguments.put("source", null);
    }
    if (bundle.containsKey("selected_filters")) {
      FilterRequest selectedFilters;
      // The check tests the FilterRequest class itself rather than the stored value, so its
      // outcome is the same on every call. When it fails, reading any bundle that contains
      // selected_filters throws.
      if (Parcelable.class.isAssignableFrom(FilterRequest.class) || Serializable.class.isAssignableFrom(FilterRequest.class)) {
        // bundle.get returns the stored object whichever put method wrote it, so this one cast
        // covers both the Parcelable and the Serializable form. A stored null casts to null.
        selectedFilters = (FilterRequest) bundle.get("selected_filters");
      } else {
        throw new UnsupportedOperationException(FilterRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("selected_filters", selectedFilters);
    } else {
      __result.arguments.put("selected_filters", null);
    }
    if (bundle.containsKey("ad_id")) {
      String adId;
      adId = bundle.getString("ad_id");
      __result.arguments.put("ad_id", adId);
    } else {
      __result.arguments.put("ad_id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RequirementDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Unlike fromBundle, this path sets no class loader and makes no type check, because
    // SavedStateHandle holds the objects themselves.
    RequirementDetailFragmentArgs __result = new RequirementDetailFragmentArgs();
    if (savedStateHandle.contains("requirement_id")) {
      String requirementId;
      requirementId = savedStateHandle.get("requirement_id");
      __result.arguments.put("requirement_id", requirementId);
    } else {
      __result.arguments.put("requirement_id", null);
    }
    if (savedStateHandle.contains("source")) {
      String source;
      source = savedStateHandle.get("source");
      __result.arguments.put("source", source);
    } else {
      __result.arguments.put("source", null);
    }
    if (savedStateHandle.contains("selected_filters")) {
      FilterRequest selectedFilters;
      // get is generic, so the value is cast to FilterRequest on assignment. A value of another
      // type fails here with ClassCastException.
      selectedFilters = savedStateHandle.get("selected_filters");
      __result.arguments.put("selected_filters", selectedFilters);
    } else {
      __result.arguments.put("selected_filters", null);
    }
    if (savedStateHandle.contains("ad_id")) {
      String adId;
      adId = savedStateHandle.get("ad_id");
      __result.arguments.put("ad_id", adId);
    } else {
      __result.arguments.put("ad_id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getRequirementId() {
    // The cast is unchecked because the map is raw. Null comes back both for a stored null and for
    // a key that a Builder never set.
    return (String) arguments.get("requirement_id");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSource() {
    return (String) arguments.get("source");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public FilterRequest getSelectedFilters() {
    return (FilterRequest) arguments.get("selected_filters");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getAdId() {
    return (String) arguments.get("ad_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Every key is written even when absent from the map, so a reader of this Bundle always finds
    // all four keys, some of them null.
    Bundle __result = new Bundle();
    if (arguments.containsKey("requirement_id")) {
      String requirementId = (String) arguments.get("requirement_id");
      __result.putString("requirement_id", requirementId);
    } else {
      __result.putString("requirement_id", null);
    }
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.putString("source", source);
    } else {
      __result.putString("source", null);
    }
    if (arguments.containsKey("selected_filters")) {
      FilterRequest selectedFilters = (FilterRequest) arguments.get("selected_filters");
      // A null value takes the Parcelable branch even when FilterRequest is only Serializable,
      // because casting null succeeds for any type.
      if (Parcelable.class.isAssignableFrom(FilterRequest.class) || selectedFilters == null) {
        __result.putParcelable("selected_filters", (Parcelable) Parcelable.class.cast(selectedFilters));
      } else if (Serializable.class.isAssignableFrom(FilterRequest.class)) {
        __result.putSerializable("selected_filters", (Serializable) Serializable.class.cast(selectedFilters));
      } else {
        throw new UnsupportedOperationException(FilterRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent selected_filters is written as a null Serializable, which fromBundle later reads
      // back as a null FilterRequest.
      __result.putSerializable("selected_filters", null);
    }
    if (arguments.containsKey("ad_id")) {
      String adId = (String) arguments.get("ad_id");
      __result.putString("ad_id", adId);
    } else {
      __result.putString("ad_id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, so passing the result to fromSavedStateHandle gives back the
    // same four values.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("requirement_id")) {
      String requirementId = (String) arguments.get("requirement_id");
      __result.set("requirement_id", requirementId);
    } else {
      __result.set("requirement_id", null);
    }
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.set("source", source);
    } else {
      __result.set("source", null);
    }
    if (arguments.containsKey("selected_filters")) {
      FilterRequest selectedFilters = (FilterRequest) arguments.get("selected_filters");
      if (Parcelable.class.isAssignableFrom(FilterRequest.class) || selectedFilters == null) {
        // Null is handled as in toBundle: casting null succeeds whatever FilterRequest implements.
        __result.set("selected_filters", (Parcelable) Parcelable.class.cast(selectedFilters));
      } else if (Serializable.class.isAssignableFrom(FilterRequest.class)) {
        __result.set("selected_filters", (Serializable) Serializable.class.cast(selectedFilters));
      } else {
        throw new UnsupportedOperationException(FilterRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("selected_filters", null);
    }
    if (arguments.containsKey("ad_id")) {
      String adId = (String) arguments.get("ad_id");
      __result.set("ad_id", adId);
    } else {
      __result.set("ad_id", null);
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
    RequirementDetailFragmentArgs that = (RequirementDetailFragmentArgs) object;
    // Presence is compared before the value. An instance from a Builder that never called
    // setRequirementId therefore differs from one read from a Bundle whose requirement_id is null,
    // even though both getters return null.
    if (arguments.containsKey("requirement_id") != that.arguments.containsKey("requirement_id")) {
      return false;
    }
    if (getRequirementId() != null ? !getRequirementId().equals(that.getRequirementId()) : that.getRequirementId() != null) {
      return false;
    }
    if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
      return false;
    }
    if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
      return false;
    }
    if (arguments.containsKey("selected_filters") != that.arguments.containsKey("selected_filters")) {
      return false;
    }
    if (getSelectedFilters() != null ? !getSelectedFilters().equals(that.getSelectedFilters()) : that.getSelectedFilters() != null) {
      return false;
    }
    if (arguments.containsKey("ad_id") != that.arguments.containsKey("ad_id")) {
      return false;
    }
    if (getAdId() != null ? !getAdId().equals(that.getAdId()) : that.getAdId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Only the getter values are used, not key presence, so instances that equals separates by
    // presence alone still share a hash code, while equal instances always hash alike. Worked
    // example: with all four values null the result steps through 31, 961, 29791 and ends at
    // 923521.
    int result = 1;
    result = 31 * result + (getRequirementId() != null ? getRequirementId().hashCode() : 0);
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    result = 31 * result + (getSelectedFilters() != null ? getSelectedFilters().hashCode() : 0);
    result = 31 * result + (getAdId() != null ? getAdId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Absent keys and null values both print as null.
    return "RequirementDetailFragmentArgs{"
        + "requirementId=" + getRequirementId()
        + ", source=" + getSource()
        + ", selectedFilters=" + getSelectedFilters()
        + ", adId=" + getAdId()
        + "}";
  }

  /**
   * The Builder's map starts empty, or as a copy of an existing instance's map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(RequirementDetailFragmentArgs original) {
      // Copies the map entries, so setters called on this Builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public RequirementDetailFragmentArgs build() {
      // The constructor copies the map, so setter calls made after build do not reach instances
      // already built.
      RequirementDetailFragmentArgs result = new RequirementDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public RequirementDetailFragmentArgs.Builder setRequirementId(@Nullable String requirementId) {
      // Putting null still marks the key as present, which equals then takes into account.
      this.arguments.put("requirement_id", requirementId);
      return this;
    }

    @NonNull
    public RequirementDetailFragmentArgs.Builder setSource(@Nullable String source) {
      this.arguments.put("source", source);
      return this;
    }

    @NonNull
    public RequirementDetailFragmentArgs.Builder setSelectedFilters(
        @Nullable FilterRequest selectedFilters) {
      this.arguments.put("selected_filters", selectedFilters);
      return this;
    }

    @NonNull
    public RequirementDetailFragmentArgs.Builder setAdId(@Nullable String adId) {
      this.arguments.put("ad_id", adId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRequirementId() {
      // Reads the Builder's current state and returns null for a key not yet set.
      return (String) arguments.get("requirement_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSource() {
      return (String) arguments.get("source");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public FilterRequest getSelectedFilters() {
      return (FilterRequest) arguments.get("selected_filters");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAdId() {
      return (String) arguments.get("ad_id");
    }
  }
}
