/*
 * Holds the navigation arguments for a mixed feed screen as a name-keyed map and converts them to
 * and from a Bundle and a SavedStateHandle. Reading from either source fills defaults for absent
 * optional keys and requires data_type; end_point and data_type may not be null. toBundle and
 * toSavedStateHandle write every key back, substituting the same defaults for keys missing from
 * the map. Builder creates or edits an instance without a Bundle. equals, hashCode and toString
 * cover all ten arguments.
 */
package com.almerel.android.ui.home.v2.feed.mixed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.almerel.android.network.model.search.FilterRequest;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements NavArgs so the navigation library can build it from a destination's arguments; the
 * class is only constructed by its factories and by Builder.
 */
public class MixedFeedFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value, with null as a possible value. Whether a key is present
   * matters separately from its value, because equals compares key presence before it compares
   * values.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by fromBundle and fromSavedStateHandle, which then fill the map key by key.
   */
  private MixedFeedFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the entries, so later setter calls on the same Builder do
   * not change an instance that was already built.
   */
  private MixedFeedFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads each of the ten keys in a fixed order. Optional keys that are absent get defaults: an
   * empty string, null or true. A missing data_type, or a null end_point or data_type, throws
   * IllegalArgumentException at the first failing key. After a successful read every key is
   * present in the map.
   */
  @NonNull
  public static MixedFeedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MixedFeedFragmentArgs __result = new MixedFeedFragmentArgs();
    // Sets the class loader before any value is read so that bundle.get can unmarshal a
    // FilterRequest stored as a custom Parcelable or Serializable.
    bundle.setClassLoader(MixedFeedFragmentArgs.class.getClassLoader());
    // end_point may be absent, which gives "", but if it is present it must be non-null. Putting
    // it explicitly with a null value is rejected here.
    if (bundle.containsKey("end_point")) {
      String endPoint;
      endPoint = bundle.getString("end_point");
      if (endPoint == null) {
        throw new IllegalArgumentException("Argument \"end_point\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("end_point", endPoint);
    } else {
      __result.arguments.put("end_point", "");
    }
    // An absent source is stored as an explicit null, so the key still exists in the map and
    // equals treats it like a source that was passed as null.
    if (bundle.containsKey("source")) {
      String source;
      source = bundle.getString("source");
      __result.arguments.put("source", source);
    } else {
      __result.arguments.put("source", null);
    }
    // data_type has no default; its absence is the only missing-key case that fails.
    if (bundle.containsKey("data_type")) {
      String dataType;
      dataType = bundle.getString("data_type");
      if (dataType == null) {
        throw new IllegalArgumentException("Argument \"data_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("data_type", dataType);
    } else {
      throw new IllegalArgumentException("Required argument \"data_type\" is missing and does not have an android:defaultValue");
    }
    // When the key is present, getBoolean supplies the value; when it is absent, the default true
    // is used, so only an explicit false turns padding off.
    if (bundle.containsKey("snack_bar_bottom_padding")) {
      boolean snackBarBottomPadding;
      snackBarBottomPadding = bundle.getBoolean("snack_bar_bottom_padding");
      __result.arguments.put("snack_bar_bottom_padding", snackBarBottomPadding);
    } else {
      __result.arguments.put("snack_bar_bottom_padding", true);
    }
    if (bundle.containsKey("screen_name")) {
      String screenName;
      screenName = bundle.getString("screen_name");
      __result.arguments.put("screen_name", screenName);
    } else {
      __result.arguments.put("screen_name", null);
    }
    if (bundle.containsKey("selected_filters")) {
      FilterRequest selectedFilters;
      // The check is on the FilterRequest class itself, not on the stored value, so its result is
      // the same on every call. The cast from bundle.get throws ClassCastException if the key
      // holds some other type.
      if (Parcelable.class.isAssignableFrom(FilterRequest.class) || Serializable.class.isAssignableFrom(FilterRequest.class)) {
        selectedFilters = (FilterRequest) bundle.get("selected_filters");
      } else {
        throw new UnsupportedOperationException(FilterRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("selected_filters", selectedFilters);
    } else {
      __result.arguments.put("selected_filters", null);
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", null);
    }
    if (bundle.containsKey("deeplink_url")) {
      String deeplinkUrl;
      deeplinkUrl = bundle.getString("deeplink_url");
      __result.arguments.put("deeplink_url", deeplinkUrl);
    } else {
      __result.arguments.put("deeplink_url", null);
    }
    if (bundle.containsKey("ad_id")) {
      String adId;
      adId = bundle.getString("ad_id");
      __result.arguments.put("ad_id", adId);
    } else {
      __result.arguments.put("ad_id", null);
    }
    if (bundle.containsKey("show_divider")) {
      boolean showDivider;
      showDivider = bundle.getBoolean("show_divider");
      __result.arguments.put("show_divider", showDivider);
    } else {
      __result.arguments.put("show_divider", true);
    }
    return __result;
  }

  /**
   * Applies the same defaults and null rules as fromBundle, but reads typed values through
   * SavedStateHandle.get, so no class loader setup is needed.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static MixedFeedFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MixedFeedFragmentArgs __result = new MixedFeedFragmentArgs();
    if (savedStateHandle.contains("end_point")) {
      String endPoint;
      endPoint = savedStateHandle.get("end_point");
      if (endPoint == null) {
        throw new IllegalArgumentException("Argument \"end_point\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("end_point", endPoint);
    } else {
      __result.arguments.put("end_point", "");
    }
    if (savedStateHandle.contains("source")) {
      String source;
      source = savedStateHandle.get("source");
      __result.arguments.put("source", source);
    } else {
      __result.arguments.put("source", null);
    }
    if (savedStateHandle.contains("data_type")) {
      String dataType;
      dataType = savedStateHandle.get("data_type");
      if (dataType == null) {
        throw new IllegalArgumentException("Argument \"data_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("data_type", dataType);
    } else {
      throw new IllegalArgumentException("Required argument \"data_type\" is missing and does not have an android:defaultValue");
    }
    // Read as a boxed Boolean, because SavedStateHandle can hold null under a present key; the
    // check below turns that case into a NullPointerException instead of storing null.
    if (savedStateHandle.contains("snack_bar_bottom_padding")) {
      Boolean snackBarBottomPadding;
      snackBarBottomPadding = savedStateHandle.get("snack_bar_bottom_padding");
      // unboxing rejects a null value
      snackBarBottomPadding.booleanValue();
      __result.arguments.put("snack_bar_bottom_padding", snackBarBottomPadding);
    } else {
      __result.arguments.put("snack_bar_bottom_padding", true);
    }
    if (savedStateHandle.contains("screen_name")) {
      String screenName;
      screenName = savedStateHandle.get("screen_name");
      __result.arguments.put("screen_name", screenName);
    } else {
      __result.arguments.put("screen_name", null);
    }
    if (savedStateHandle.contains("selected_filters")) {
      FilterRequest selectedFilters;
      // There is no Parcelable or Serializable check here; a value of another type fails with
      // ClassCastException at this assignment.
      selectedFilters = savedStateHandle.get("selected_filters");
      __result.arguments.put("selected_filters", selectedFilters);
    } else {
      __result.arguments.put("selected_filters", null);
    }
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", null);
    }
    if (savedStateHandle.contains("deeplink_url")) {
      String deeplinkUrl;
      deeplinkUrl = savedStateHandle.get("deeplink_url");
      __result.arguments.put("deeplink_url", deeplinkUrl);
    } else {
      __result.arguments.put("deeplink_url", null);
    }
    if (savedStateHandle.contains("ad_id")) {
      String adId;
      adId = savedStateHandle.get("ad_id");
      __result.arguments.put("ad_id", adId);
    } else {
      __result.arguments.put("ad_id", null);
    }
    if (savedStateHandle.contains("show_divider")) {
      Boolean showDivider;
      showDivider = savedStateHandle.get("show_divider");
      // unboxing rejects a null value
      showDivider.booleanValue();
      __result.arguments.put("show_divider", showDivider);
    } else {
      __result.arguments.put("show_divider", true);
    }
    return __result;
  }

  /**
   * Each getter casts the raw map value. For instances made by the two factories every key is
   * present, so the non-null getters return the stored or default value.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getEndPoint() {
    return (String) arguments.get("end_point");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSource() {
    return (String) arguments.get("source");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDataType() {
    return (String) arguments.get("data_type");
  }

  /**
   * The stored Boolean is unboxed on return; the factories always store a non-null value for this
   * key.
   */
  @SuppressWarnings("unchecked")
  public boolean getSnackBarBottomPadding() {
    return (Boolean) arguments.get("snack_bar_bottom_padding");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getScreenName() {
    return (String) arguments.get("screen_name");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public FilterRequest getSelectedFilters() {
    return (FilterRequest) arguments.get("selected_filters");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getDeeplinkUrl() {
    return (String) arguments.get("deeplink_url");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getAdId() {
    return (String) arguments.get("ad_id");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowDivider() {
    return (Boolean) arguments.get("show_divider");
  }

  /**
   * Writes all ten keys. Any key missing from the map gets the same default that fromBundle would
   * apply, so reading the result back with fromBundle gives equal arguments whenever data_type is
   * present.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("end_point")) {
      String endPoint = (String) arguments.get("end_point");
      __result.putString("end_point", endPoint);
    } else {
      __result.putString("end_point", "");
    }
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.putString("source", source);
    } else {
      __result.putString("source", null);
    }
    // There is no default to fall back on, so a map without data_type produces a Bundle that
    // fromBundle would reject.
    if (arguments.containsKey("data_type")) {
      String dataType = (String) arguments.get("data_type");
      __result.putString("data_type", dataType);
    }
    if (arguments.containsKey("snack_bar_bottom_padding")) {
      boolean snackBarBottomPadding = (Boolean) arguments.get("snack_bar_bottom_padding");
      __result.putBoolean("snack_bar_bottom_padding", snackBarBottomPadding);
    } else {
      __result.putBoolean("snack_bar_bottom_padding", true);
    }
    if (arguments.containsKey("screen_name")) {
      String screenName = (String) arguments.get("screen_name");
      __result.putString("screen_name", screenName);
    } else {
      __result.putString("screen_name", null);
    }
    // If the value is null, the first branch is taken whatever the class is:
    // Parcelable.class.cast(null) returns null, and putParcelable stores a null under the key.
    if (arguments.containsKey("selected_filters")) {
      FilterRequest selectedFilters = (FilterRequest) arguments.get("selected_filters");
      if (Parcelable.class.isAssignableFrom(FilterRequest.class) || selectedFilters == null) {
        __result.putParcelable("selected_filters", (Parcelable) Parcelable.class.cast(selectedFilters));
      } else if (Serializable.class.isAssignableFrom(FilterRequest.class)) {
        __result.putSerializable("selected_filters", (Serializable) Serializable.class.cast(selectedFilters));
      } else {
        throw new UnsupportedOperationException(FilterRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Stores an explicit null so the key exists in the Bundle and fromBundle reads it back as
      // null, matching the default.
      __result.putSerializable("selected_filters", null);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      __result.putString("title", null);
    }
    if (arguments.containsKey("deeplink_url")) {
      String deeplinkUrl = (String) arguments.get("deeplink_url");
      __result.putString("deeplink_url", deeplinkUrl);
    } else {
      __result.putString("deeplink_url", null);
    }
    if (arguments.containsKey("ad_id")) {
      String adId = (String) arguments.get("ad_id");
      __result.putString("ad_id", adId);
    } else {
      __result.putString("ad_id", null);
    }
    if (arguments.containsKey("show_divider")) {
      boolean showDivider = (Boolean) arguments.get("show_divider");
      __result.putBoolean("show_divider", showDivider);
    } else {
      __result.putBoolean("show_divider", true);
    }
    return __result;
  }

  /**
   * Mirrors toBundle key for key with the same defaults, including the missing default for
   * data_type, but stores values with SavedStateHandle.set.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("end_point")) {
      String endPoint = (String) arguments.get("end_point");
      __result.set("end_point", endPoint);
    } else {
      __result.set("end_point", "");
    }
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.set("source", source);
    } else {
      __result.set("source", null);
    }
    if (arguments.containsKey("data_type")) {
      String dataType = (String) arguments.get("data_type");
      __result.set("data_type", dataType);
    }
    if (arguments.containsKey("snack_bar_bottom_padding")) {
      boolean snackBarBottomPadding = (Boolean) arguments.get("snack_bar_bottom_padding");
      __result.set("snack_bar_bottom_padding", snackBarBottomPadding);
    } else {
      __result.set("snack_bar_bottom_padding", true);
    }
    if (arguments.containsKey("screen_name")) {
      String screenName = (String) arguments.get("screen_name");
      __result.set("screen_name", screenName);
    } else {
      __result.set("screen_name", null);
    }
    if (arguments.containsKey("selected_filters")) {
      FilterRequest selectedFilters = (FilterRequest) arguments.get("selected_filters");
      // Both branches pass the same object to set; the cast only selects which interface type the
      // value is viewed as and does not change it.
      if (Parcelable.class.isAssignableFrom(FilterRequest.class) || selectedFilters == null) {
        __result.set("selected_filters", (Parcelable) Parcelable.class.cast(selectedFilters));
      } else if (Serializable.class.isAssignableFrom(FilterRequest.class)) {
        __result.set("selected_filters", (Serializable) Serializable.class.cast(selectedFilters));
      } else {
        throw new UnsupportedOperationException(FilterRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("selected_filters", null);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    } else {
      __result.set("title", null);
    }
    if (arguments.containsKey("deeplink_url")) {
      String deeplinkUrl = (String) arguments.get("deeplink_url");
      __result.set("deeplink_url", deeplinkUrl);
    } else {
      __result.set("deeplink_url", null);
    }
    if (arguments.containsKey("ad_id")) {
      String adId = (String) arguments.get("ad_id");
      __result.set("ad_id", adId);
    } else {
      __result.set("ad_id", null);
    }
    if (arguments.containsKey("show_divider")) {
      boolean showDivider = (Boolean) arguments.get("show_divider");
      __result.set("show_divider", showDivider);
    } else {
      __result.set("show_divider", true);
    }
    return __result;
  }

  /**
   * For each key in turn, first compares whether both maps contain it and then compares the values
   * through the getters. Example: an instance built by Builder without setEndPoint has no
   * end_point key, so it is not equal to one read by fromBundle where end_point defaulted to "".
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    MixedFeedFragmentArgs that = (MixedFeedFragmentArgs) object;
    if (arguments.containsKey("end_point") != that.arguments.containsKey("end_point")) {
      return false;
    }
    if (getEndPoint() != null ? !getEndPoint().equals(that.getEndPoint()) : that.getEndPoint() != null) {
      return false;
    }
    if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
      return false;
    }
    if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
      return false;
    }
    if (arguments.containsKey("data_type") != that.arguments.containsKey("data_type")) {
      return false;
    }
    if (getDataType() != null ? !getDataType().equals(that.getDataType()) : that.getDataType() != null) {
      return false;
    }
    if (arguments.containsKey("snack_bar_bottom_padding") != that.arguments.containsKey("snack_bar_bottom_padding")) {
      return false;
    }
    // Booleans are compared as unboxed primitives, so two stored Boolean objects that both hold
    // true compare equal.
    if (getSnackBarBottomPadding() != that.getSnackBarBottomPadding()) {
      return false;
    }
    if (arguments.containsKey("screen_name") != that.arguments.containsKey("screen_name")) {
      return false;
    }
    if (getScreenName() != null ? !getScreenName().equals(that.getScreenName()) : that.getScreenName() != null) {
      return false;
    }
    if (arguments.containsKey("selected_filters") != that.arguments.containsKey("selected_filters")) {
      return false;
    }
    if (getSelectedFilters() != null ? !getSelectedFilters().equals(that.getSelectedFilters()) : that.getSelectedFilters() != null) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("deeplink_url") != that.arguments.containsKey("deeplink_url")) {
      return false;
    }
    if (getDeeplinkUrl() != null ? !getDeeplinkUrl().equals(that.getDeeplinkUrl()) : that.getDeeplinkUrl() != null) {
      return false;
    }
    if (arguments.containsKey("ad_id") != that.arguments.containsKey("ad_id")) {
      return false;
    }
    if (getAdId() != null ? !getAdId().equals(that.getAdId()) : that.getAdId() != null) {
      return false;
    }
    if (arguments.containsKey("show_divider") != that.arguments.containsKey("show_divider")) {
      return false;
    }
    if (getShowDivider() != that.getShowDivider()) {
      return false;
    }
    return true;
  }

  /**
   * Folds the ten values in the same order as equals, using result = 31 * result + h for each one,
   * with int overflow wrapping silently. Example: if getEndPoint() has hash h, the result after
   * the first step is 31 + h. Key presence is left out, so objects that equals treats as equal
   * always produce the same hash.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getEndPoint() != null ? getEndPoint().hashCode() : 0);
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    result = 31 * result + (getDataType() != null ? getDataType().hashCode() : 0);
    // A boolean contributes 1 when true and 0 when false.
    result = 31 * result + (getSnackBarBottomPadding() ? 1 : 0);
    result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
    result = 31 * result + (getSelectedFilters() != null ? getSelectedFilters().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDeeplinkUrl() != null ? getDeeplinkUrl().hashCode() : 0);
    result = 31 * result + (getAdId() != null ? getAdId().hashCode() : 0);
    result = 31 * result + (getShowDivider() ? 1 : 0);
    return result;
  }

  /**
   * Builds the string from the getters, so an absent key and a null value print the same way.
   */
  @Override
  public String toString() {
    return "MixedFeedFragmentArgs{"
        + "endPoint=" + getEndPoint()
        + ", source=" + getSource()
        + ", dataType=" + getDataType()
        + ", snackBarBottomPadding=" + getSnackBarBottomPadding()
        + ", screenName=" + getScreenName()
        + ", selectedFilters=" + getSelectedFilters()
        + ", title=" + getTitle()
        + ", deeplinkUrl=" + getDeeplinkUrl()
        + ", adId=" + getAdId()
        + ", showDivider=" + getShowDivider()
        + "}";
  }

  /**
   * Holds its own map, with the same keys as the outer class, until build copies it. It starts
   * either from an existing instance or from a required data_type.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of the original, including the keys that are present, so build without
     * any changes gives an instance equal to the original.
     */
    public Builder(MixedFeedFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only data_type is put here. The other keys stay absent until their setters are called, and
     * toBundle fills defaults for them later.
     */
    public Builder(@NonNull String dataType) {
      if (dataType == null) {
        throw new IllegalArgumentException("Argument \"data_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data_type", dataType);
    }

    /**
     * Can be called more than once; each call copies the current map into a new instance.
     */
    @NonNull
    public MixedFeedFragmentArgs build() {
      MixedFeedFragmentArgs result = new MixedFeedFragmentArgs(arguments);
      return result;
    }

    /**
     * Applies the same non-null rule as fromBundle and throws before anything is changed. Each
     * setter returns this, so calls can be chained.
     */
    @NonNull
    public Builder setEndPoint(@NonNull String endPoint) {
      if (endPoint == null) {
        throw new IllegalArgumentException("Argument \"end_point\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("end_point", endPoint);
      return this;
    }

    /**
     * A null argument is stored as an explicit null, which makes the key present in the map.
     */
    @NonNull
    public Builder setSource(@Nullable String source) {
      this.arguments.put("source", source);
      return this;
    }

    @NonNull
    public Builder setDataType(@NonNull String dataType) {
      if (dataType == null) {
        throw new IllegalArgumentException("Argument \"data_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data_type", dataType);
      return this;
    }

    /**
     * The primitive is autoboxed into the map, so the outer getter can unbox it safely once this
     * setter has been called.
     */
    @NonNull
    public Builder setSnackBarBottomPadding(boolean snackBarBottomPadding) {
      this.arguments.put("snack_bar_bottom_padding", snackBarBottomPadding);
      return this;
    }

    @NonNull
    public Builder setScreenName(@Nullable String screenName) {
      this.arguments.put("screen_name", screenName);
      return this;
    }

    @NonNull
    public Builder setSelectedFilters(@Nullable FilterRequest selectedFilters) {
      this.arguments.put("selected_filters", selectedFilters);
      return this;
    }

    @NonNull
    public Builder setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setDeeplinkUrl(@Nullable String deeplinkUrl) {
      this.arguments.put("deeplink_url", deeplinkUrl);
      return this;
    }

    @NonNull
    public Builder setAdId(@Nullable String adId) {
      this.arguments.put("ad_id", adId);
      return this;
    }

    @NonNull
    public Builder setShowDivider(boolean showDivider) {
      this.arguments.put("show_divider", showDivider);
      return this;
    }

    /**
     * The Builder getters read the Builder's own map, so they return whatever has been set or
     * copied so far.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getEndPoint() {
      return (String) arguments.get("end_point");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSource() {
      return (String) arguments.get("source");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDataType() {
      return (String) arguments.get("data_type");
    }

    @SuppressWarnings("unchecked")
    public boolean getSnackBarBottomPadding() {
      return (Boolean) arguments.get("snack_bar_bottom_padding");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getScreenName() {
      return (String) arguments.get("screen_name");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public FilterRequest getSelectedFilters() {
      return (FilterRequest) arguments.get("selected_filters");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDeeplinkUrl() {
      return (String) arguments.get("deeplink_url");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAdId() {
      return (String) arguments.get("ad_id");
    }

    /**
     * Unboxes the stored value like the outer getter; it reflects the last setShowDivider call or
     * the value copied from an original.
     */
    @SuppressWarnings("unchecked")
    public boolean getShowDivider() {
      return (Boolean) arguments.get("show_divider");
    }
  }
}
