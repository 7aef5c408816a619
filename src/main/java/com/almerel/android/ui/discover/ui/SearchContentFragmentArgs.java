/*
 * Carries the arguments of the search content screen in one string-keyed map and converts them to
 * and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle read eight keys,
 * fill absent optional ones with defaults (empty source, toolbar shown, null for the rest) and
 * reject a missing or null data_type. toBundle and toSavedStateHandle write the same keys back
 * under the same names, so reading the output again gives the same values. The nested Builder
 * starts from data_type or from an existing instance, setters change its own map, and build copies
 * that map into a new instance.
 */
package com.almerel.android.ui.discover.ui;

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
 * Read-only once built: no public method changes the map, so a new set of arguments is made
 * through Builder.
 */
public class SearchContentFragmentArgs implements NavArgs {
  /**
   * Holds each argument under its key as a String, Boolean or FilterRequest. A key mapped to null
   * still counts as present for containsKey, and equals relies on that difference.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which then fill the map key by key.
   */
  private SearchContentFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the entries into this instance's own map, so later setter
   * calls on the Builder do not reach an instance already built.
   */
  @SuppressWarnings("unchecked")
  private SearchContentFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Applies a rule per key: source and data_type must not be null when present, and data_type must
   * be present. show_toolbar defaults to true and the rest default to null. Example: a bundle
   * holding only data_type gives source "", showToolbar true and null for the other five values.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchContentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SearchContentFragmentArgs __result = new SearchContentFragmentArgs();
    // Set before any read so that a FilterRequest stored in the bundle can be rebuilt with this
    // app's class loader when the bundle is unparceled.
    bundle.setClassLoader(SearchContentFragmentArgs.class.getClassLoader());
    // A present source key holding null throws, while an absent one falls back to "", so getSource
    // never sees null from this path.
    if (bundle.containsKey("source")) {
      String source;
      source = bundle.getString("source");
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("source", source);
    } else {
      __result.arguments.put("source", "");
    }
    if (bundle.containsKey("data_type")) {
      String dataType;
      dataType = bundle.getString("data_type");
      if (dataType == null) {
        throw new IllegalArgumentException("Argument \"data_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("data_type", dataType);
    } else {
      // data_type has no default, so a bundle without it fails here instead of producing arguments
      // that lack it.
      throw new IllegalArgumentException("Required argument \"data_type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("screen_name")) {
      String screenName;
      screenName = bundle.getString("screen_name");
      __result.arguments.put("screen_name", screenName);
    } else {
      __result.arguments.put("screen_name", null);
    }
    if (bundle.containsKey("show_toolbar")) {
      boolean showToolbar;
      showToolbar = bundle.getBoolean("show_toolbar");
      __result.arguments.put("show_toolbar", showToolbar);
    } else {
      __result.arguments.put("show_toolbar", true);
    }
    if (bundle.containsKey("selected_filters")) {
      FilterRequest selectedFilters;
      // The check runs on the class itself at run time, so the else branch is reached only if
      // FilterRequest implements neither interface. bundle.get returns whatever object was stored,
      // and the cast throws if that object is not a FilterRequest.
      if (Parcelable.class.isAssignableFrom(FilterRequest.class) || Serializable.class.isAssignableFrom(FilterRequest.class)) {
        selectedFilters = (FilterRequest) bundle.get("selected_filters");
      } else {
        throw new UnsupportedOperationException(FilterRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("selected_filters", selectedFilters);
    } else {
      __result.arguments.put("selected_filters", null);
    }
    if (bundle.containsKey("screen_title")) {
      String screenTitle;
      screenTitle = bundle.getString("screen_title");
      __result.arguments.put("screen_title", screenTitle);
    } else {
      __result.arguments.put("screen_title", null);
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
    return __result;
  }

  /**
   * Same rules and defaults as fromBundle, read from a SavedStateHandle. There is no class loader
   * step, and selected_filters is taken as stored, without the Parcelable or Serializable check.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchContentFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SearchContentFragmentArgs __result = new SearchContentFragmentArgs();
    if (savedStateHandle.contains("source")) {
      String source;
      source = savedStateHandle.get("source");
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("source", source);
    } else {
      __result.arguments.put("source", "");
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
    if (savedStateHandle.contains("screen_name")) {
      String screenName;
      screenName = savedStateHandle.get("screen_name");
      __result.arguments.put("screen_name", screenName);
    } else {
      __result.arguments.put("screen_name", null);
    }
    if (savedStateHandle.contains("show_toolbar")) {
      boolean showToolbar;
      // Assigning the boxed value to a primitive unboxes it, so a show_toolbar key that is present
      // but holds null throws NullPointerException here.
      showToolbar = savedStateHandle.get("show_toolbar");
      __result.arguments.put("show_toolbar", showToolbar);
    } else {
      __result.arguments.put("show_toolbar", true);
    }
    if (savedStateHandle.contains("selected_filters")) {
      FilterRequest selectedFilters;
      selectedFilters = savedStateHandle.get("selected_filters");
      __result.arguments.put("selected_filters", selectedFilters);
    } else {
      __result.arguments.put("selected_filters", null);
    }
    if (savedStateHandle.contains("screen_title")) {
      String screenTitle;
      screenTitle = savedStateHandle.get("screen_title");
      __result.arguments.put("screen_title", screenTitle);
    } else {
      __result.arguments.put("screen_title", null);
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
    return __result;
  }

  /**
   * fromBundle and fromSavedStateHandle store either a checked non-null value or "" under this
   * key.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getSource() {
    return (String) arguments.get("source");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDataType() {
    return (String) arguments.get("data_type");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getScreenName() {
    return (String) arguments.get("screen_name");
  }

  /**
   * Unboxes the stored Boolean; both factory methods always store one, defaulting to true.
   */
  @SuppressWarnings("unchecked")
  public boolean getShowToolbar() {
    return (boolean) arguments.get("show_toolbar");
  }

  /**
   * Returns the stored object itself, so changes made to it are seen by every holder of this
   * instance.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public FilterRequest getSelectedFilters() {
    return (FilterRequest) arguments.get("selected_filters");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getScreenTitle() {
    return (String) arguments.get("screen_title");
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
   * Writes every key, using fromBundle's defaults for any key missing from the map. The exception
   * is data_type, which is written only when present, so fromBundle accepts the result only if
   * data_type was set.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.putString("source", source);
    } else {
      __result.putString("source", "");
    }
    if (arguments.containsKey("data_type")) {
      String dataType = (String) arguments.get("data_type");
      __result.putString("data_type", dataType);
    }
    if (arguments.containsKey("screen_name")) {
      String screenName = (String) arguments.get("screen_name");
      __result.putString("screen_name", screenName);
    } else {
      __result.putString("screen_name", null);
    }
    if (arguments.containsKey("show_toolbar")) {
      boolean showToolbar = (boolean) arguments.get("show_toolbar");
      __result.putBoolean("show_toolbar", showToolbar);
    } else {
      __result.putBoolean("show_toolbar", true);
    }
    if (arguments.containsKey("selected_filters")) {
      FilterRequest selectedFilters = (FilterRequest) arguments.get("selected_filters");
      // A null filter goes through putParcelable, since casting null to either interface succeeds.
      // A non-null filter uses putParcelable when FilterRequest is Parcelable and putSerializable
      // otherwise, and fromBundle reads both forms back with bundle.get.
      if (Parcelable.class.isAssignableFrom(FilterRequest.class) || selectedFilters == null) {
        __result.putParcelable("selected_filters", (Parcelable) Parcelable.class.cast(selectedFilters));
      } else if (Serializable.class.isAssignableFrom(FilterRequest.class)) {
        __result.putSerializable("selected_filters", (Serializable) Serializable.class.cast(selectedFilters));
      } else {
        throw new UnsupportedOperationException(FilterRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent filter is still written as a null entry, so the receiving side finds the key and
      // reads null.
      __result.putSerializable("selected_filters", null);
    }
    if (arguments.containsKey("screen_title")) {
      String screenTitle = (String) arguments.get("screen_title");
      __result.putString("screen_title", screenTitle);
    } else {
      __result.putString("screen_title", null);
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
    return __result;
  }

  /**
   * Mirrors toBundle key for key and stores values with set, so fromSavedStateHandle rebuilds an
   * equal instance whenever data_type is present.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.set("source", source);
    } else {
      __result.set("source", "");
    }
    if (arguments.containsKey("data_type")) {
      String dataType = (String) arguments.get("data_type");
      __result.set("data_type", dataType);
    }
    if (arguments.containsKey("screen_name")) {
      String screenName = (String) arguments.get("screen_name");
      __result.set("screen_name", screenName);
    } else {
      __result.set("screen_name", null);
    }
    if (arguments.containsKey("show_toolbar")) {
      boolean showToolbar = (boolean) arguments.get("show_toolbar");
      __result.set("show_toolbar", showToolbar);
    } else {
      __result.set("show_toolbar", true);
    }
    if (arguments.containsKey("selected_filters")) {
      FilterRequest selectedFilters = (FilterRequest) arguments.get("selected_filters");
      // The casts only narrow the static type for set; the same object is stored, and a null
      // filter takes this branch.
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
    if (arguments.containsKey("screen_title")) {
      String screenTitle = (String) arguments.get("screen_title");
      __result.set("screen_title", screenTitle);
    } else {
      __result.set("screen_title", null);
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
    return __result;
  }

  /**
   * For each of the eight keys, checks that both maps agree on presence before comparing values.
   * An instance whose map lacks a nullable key therefore differs from one holding null under it,
   * even though both getters return null.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SearchContentFragmentArgs that = (SearchContentFragmentArgs) object;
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
    if (arguments.containsKey("screen_name") != that.arguments.containsKey("screen_name")) {
      return false;
    }
    if (getScreenName() != null ? !getScreenName().equals(that.getScreenName()) : that.getScreenName() != null) {
      return false;
    }
    if (arguments.containsKey("show_toolbar") != that.arguments.containsKey("show_toolbar")) {
      return false;
    }
    if (getShowToolbar() != that.getShowToolbar()) {
      return false;
    }
    if (arguments.containsKey("selected_filters") != that.arguments.containsKey("selected_filters")) {
      return false;
    }
    if (getSelectedFilters() != null ? !getSelectedFilters().equals(that.getSelectedFilters()) : that.getSelectedFilters() != null) {
      return false;
    }
    if (arguments.containsKey("screen_title") != that.arguments.containsKey("screen_title")) {
      return false;
    }
    if (getScreenTitle() != null ? !getScreenTitle().equals(that.getScreenTitle()) : that.getScreenTitle() != null) {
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
    return true;
  }

  /**
   * Combines the eight values with the multiply-by-31 scheme starting from 1; null adds 0, and
   * showToolbar adds 1 for true and 0 for false. Example: two instances that differ only in
   * showToolbar have hashes that differ by 31^4 = 923521, because four more values are folded in
   * after it. Key presence is left out, which stays consistent with equals.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    result = 31 * result + (getDataType() != null ? getDataType().hashCode() : 0);
    result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
    result = 31 * result + (getShowToolbar() ? 1 : 0);
    result = 31 * result + (getSelectedFilters() != null ? getSelectedFilters().hashCode() : 0);
    result = 31 * result + (getScreenTitle() != null ? getScreenTitle().hashCode() : 0);
    result = 31 * result + (getDeeplinkUrl() != null ? getDeeplinkUrl().hashCode() : 0);
    result = 31 * result + (getAdId() != null ? getAdId().hashCode() : 0);
    return result;
  }

  /**
   * Built from the getters, so nullable values that are absent or null print as null.
   */
  @Override
  public String toString() {
    return "SearchContentFragmentArgs{"
        + "source=" + getSource()
        + ", dataType=" + getDataType()
        + ", screenName=" + getScreenName()
        + ", showToolbar=" + getShowToolbar()
        + ", selectedFilters=" + getSelectedFilters()
        + ", screenTitle=" + getScreenTitle()
        + ", deeplinkUrl=" + getDeeplinkUrl()
        + ", adId=" + getAdId()
        + "}";
  }

  /**
   * Collects arguments in its own map. data_type is the only value demanded up front, and build
   * copies the map each time, so one Builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from the entries of an existing instance. The FilterRequest object itself is shared
     * between the two maps, not copied.
     */
    public Builder(SearchContentFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Puts only data_type; other keys stay absent until set, and toBundle and toSavedStateHandle
     * later fill absent ones with their defaults.
     */
    public Builder(@NonNull String dataType) {
      if (dataType == null) {
        throw new IllegalArgumentException("Argument \"data_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data_type", dataType);
    }

    @NonNull
    public SearchContentFragmentArgs build() {
      SearchContentFragmentArgs result = new SearchContentFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null at run time as well as through the annotation, matching the check fromBundle
     * applies to this key.
     */
    @NonNull
    public Builder setSource(@NonNull String source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    /**
     * Replaces the data_type given to the constructor, keeping the same non-null rule.
     */
    @NonNull
    public Builder setDataType(@NonNull String dataType) {
      if (dataType == null) {
        throw new IllegalArgumentException("Argument \"data_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data_type", dataType);
      return this;
    }

    /**
     * Null is accepted and stored as a present key, which equals treats differently from an absent
     * one.
     */
    @NonNull
    public Builder setScreenName(@Nullable String screenName) {
      this.arguments.put("screen_name", screenName);
      return this;
    }

    @NonNull
    public Builder setShowToolbar(boolean showToolbar) {
      this.arguments.put("show_toolbar", showToolbar);
      return this;
    }

    /**
     * Stores the object itself; the built instance and this Builder then refer to the same
     * FilterRequest.
     */
    @NonNull
    public Builder setSelectedFilters(@Nullable FilterRequest selectedFilters) {
      this.arguments.put("selected_filters", selectedFilters);
      return this;
    }

    @NonNull
    public Builder setScreenTitle(@Nullable String screenTitle) {
      this.arguments.put("screen_title", screenTitle);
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

    /**
     * Reads the Builder's current map, so a key that was neither set nor copied returns null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getSource() {
      return (String) arguments.get("source");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDataType() {
      return (String) arguments.get("data_type");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getScreenName() {
      return (String) arguments.get("screen_name");
    }

    /**
     * Unboxes the stored Boolean, so show_toolbar must have been set or copied from an instance
     * before this is called.
     */
    @SuppressWarnings("unchecked")
    public boolean getShowToolbar() {
      return (boolean) arguments.get("show_toolbar");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public FilterRequest getSelectedFilters() {
      return (FilterRequest) arguments.get("selected_filters");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getScreenTitle() {
      return (String) arguments.get("screen_title");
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
  }
}
