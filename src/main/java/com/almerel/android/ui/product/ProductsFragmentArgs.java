/*
 * Holds the navigation arguments for a products screen in one untyped map keyed by argument name,
 * and converts them to and from a Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read nine keys and fill defaults for absent ones: "" for url and source, 0
 * for tab_id, true for show_toolbar, and null for the rest. They throw when data_type is absent,
 * or when a key declared non-null is present but holds null. toBundle and toSavedStateHandle write
 * the map back under the same keys with the same defaults. The Builder seeds or copies a map and
 * hands it to the private constructor. The typed getters simply cast map entries, so they rely on
 * every writer storing the right type under each key.
 */
package com.almerel.android.ui.product;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.almerel.android.network.model.search.FilterRequest;

import java.io.Serializable;
import java.util.HashMap;

public class ProductsFragmentArgs implements NavArgs {
  /**
   * Keys are the Bundle key strings, and int and boolean values are stored boxed. After either
   * from-method, all nine keys are present. An instance built by the Builder holds only the keys
   * that were set or copied.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two from-methods, which then fill the map themselves.
   */
  private ProductsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProductsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later setter calls on the Builder don't
    // change arguments that were already built. The copy is shallow: a FilterRequest is shared,
    // not cloned.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProductsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProductsFragmentArgs __result = new ProductsFragmentArgs();
    // Lets the Bundle create app classes such as FilterRequest when it unparcels the
    // selected_filters value.
    bundle.setClassLoader(ProductsFragmentArgs.class.getClassLoader());
    // An absent key and a null value are treated differently: a bundle without url yields "",
    // while a bundle mapping url to null throws IllegalArgumentException.
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    }
    else {
      __result.arguments.put("url", "");
    }
    if (bundle.containsKey("source")) {
      String source;
      source = bundle.getString("source");
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("source", source);
    }
    else {
      __result.arguments.put("source", "");
    }
    if (bundle.containsKey("data_type")) {
      String dataType;
      dataType = bundle.getString("data_type");
      if (dataType == null) {
        throw new IllegalArgumentException("Argument \"data_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("data_type", dataType);
    }
    else {
      // data_type is the only argument with no default, so every successfully built instance
      // carries it.
      throw new IllegalArgumentException("Required argument \"data_type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("tab_id")) {
      int tabId;
      // Bundle.getInt returns 0 when the key holds a value of another type, which is the same as
      // the default.
      tabId = bundle.getInt("tab_id");
      __result.arguments.put("tab_id", tabId);
    }
    else {
      __result.arguments.put("tab_id", 0);
    }
    if (bundle.containsKey("show_toolbar")) {
      boolean showToolbar;
      showToolbar = bundle.getBoolean("show_toolbar");
      __result.arguments.put("show_toolbar", showToolbar);
    }
    else {
      __result.arguments.put("show_toolbar", true);
    }
    if (bundle.containsKey("selected_filters")) {
      // This condition tests the class, not the value, so its outcome is the same for every call.
      // A null value under the key is stored as null.
      if (Parcelable.class.isAssignableFrom(FilterRequest.class) || Serializable.class.isAssignableFrom(FilterRequest.class)) {
        FilterRequest selectedFilters = (FilterRequest) bundle.get("selected_filters");
        __result.arguments.put("selected_filters", selectedFilters);
      } else {
        throw new UnsupportedOperationException(FilterRequest.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      __result.arguments.put("selected_filters", null);
    }
    if (bundle.containsKey("screen_title")) {
      String screenTitle;
      screenTitle = bundle.getString("screen_title");
      // A nullable string is stored as-is, so the getter returns null both when the key is absent
      // and when it is present with a null value.
      __result.arguments.put("screen_title", screenTitle);
    }
    else {
      __result.arguments.put("screen_title", null);
    }
    if (bundle.containsKey("deeplink_url")) {
      String deeplinkUrl;
      deeplinkUrl = bundle.getString("deeplink_url");
      __result.arguments.put("deeplink_url", deeplinkUrl);
    }
    else {
      __result.arguments.put("deeplink_url", null);
    }
    if (bundle.containsKey("ad_id")) {
      String adId;
      adId = bundle.getString("ad_id");
      __result.arguments.put("ad_id", adId);
    }
    else {
      __result.arguments.put("ad_id", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProductsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // No class-loader step is needed here, because the handle stores objects directly rather than
    // parcelled data.
    ProductsFragmentArgs __result = new ProductsFragmentArgs();
    if (savedStateHandle.contains("url")) {
      String url;
      url = savedStateHandle.get("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    }
    else {
      __result.arguments.put("url", "");
    }
    if (savedStateHandle.contains("source")) {
      String source;
      source = savedStateHandle.get("source");
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("source", source);
    }
    else {
      __result.arguments.put("source", "");
    }
    if (savedStateHandle.contains("data_type")) {
      String dataType;
      dataType = savedStateHandle.get("data_type");
      if (dataType == null) {
        throw new IllegalArgumentException("Argument \"data_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("data_type", dataType);
    }
    else {
      throw new IllegalArgumentException("Required argument \"data_type\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("tab_id")) {
      int tabId;
      // The stored value is unboxed into an int, so a present key holding null throws
      // NullPointerException, and one holding another type throws ClassCastException. show_toolbar
      // below behaves the same way.
      tabId = savedStateHandle.get("tab_id");
      __result.arguments.put("tab_id", tabId);
    }
    else {
      __result.arguments.put("tab_id", 0);
    }
    if (savedStateHandle.contains("show_toolbar")) {
      boolean showToolbar;
      showToolbar = savedStateHandle.get("show_toolbar");
      __result.arguments.put("show_toolbar", showToolbar);
    }
    else {
      __result.arguments.put("show_toolbar", true);
    }
    if (savedStateHandle.contains("selected_filters")) {
      FilterRequest selectedFilters;
      // Unlike fromBundle, there is no Parcelable/Serializable check: the handle returns the
      // stored object and the assignment casts it.
      selectedFilters = savedStateHandle.get("selected_filters");
      __result.arguments.put("selected_filters", selectedFilters);
    }
    else {
      __result.arguments.put("selected_filters", null);
    }
    if (savedStateHandle.contains("screen_title")) {
      String screenTitle;
      screenTitle = savedStateHandle.get("screen_title");
      __result.arguments.put("screen_title", screenTitle);
    }
    else {
      __result.arguments.put("screen_title", null);
    }
    if (savedStateHandle.contains("deeplink_url")) {
      String deeplinkUrl;
      deeplinkUrl = savedStateHandle.get("deeplink_url");
      __result.arguments.put("deeplink_url", deeplinkUrl);
    }
    else {
      __result.arguments.put("deeplink_url", null);
    }
    if (savedStateHandle.contains("ad_id")) {
      String adId;
      adId = savedStateHandle.get("ad_id");
      __result.arguments.put("ad_id", adId);
    }
    else {
      __result.arguments.put("ad_id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUrl() {
    // The map lookup is null-safe. On an instance whose Builder never set url, this returns null
    // despite the @NonNull annotation.
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSource() {
    return (String) arguments.get("source");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDataType() {
    // Never null on any instance: the from-methods require data_type, and both Builder
    // constructors either set it or copy it from an instance that has it.
    return (String) arguments.get("data_type");
  }

  @SuppressWarnings("unchecked")
  public int getTabId() {
    // Precondition: tab_id must be in the map. The from-methods always add it, but a Builder that
    // never called setTabId leaves it out, and unboxing the missing value throws
    // NullPointerException. equals, hashCode and toString call this getter, so they inherit the
    // same precondition.
    return (int) arguments.get("tab_id");
  }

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

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // Missing keys get the same defaults that fromBundle applies. For example, new
    // Builder("x").build().toBundle() holds url "", source "", data_type "x", tab_id 0,
    // show_toolbar true, and null for the other four, and fromBundle reads that back unchanged.
    Bundle __result = new Bundle();
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    }
    else {
      __result.putString("url", "");
    }
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.putString("source", source);
    }
    else {
      __result.putString("source", "");
    }
    // There is no else branch, because data_type is present on every instance, as shown by
    // getDataType.
    if (arguments.containsKey("data_type")) {
      String dataType = (String) arguments.get("data_type");
      __result.putString("data_type", dataType);
    }
    if (arguments.containsKey("tab_id")) {
      int tabId = (int) arguments.get("tab_id");
      __result.putInt("tab_id", tabId);
    }
    else {
      __result.putInt("tab_id", 0);
    }
    if (arguments.containsKey("show_toolbar")) {
      boolean showToolbar = (boolean) arguments.get("show_toolbar");
      __result.putBoolean("show_toolbar", showToolbar);
    }
    else {
      __result.putBoolean("show_toolbar", true);
    }
    if (arguments.containsKey("selected_filters")) {
      FilterRequest selectedFilters = (FilterRequest) arguments.get("selected_filters");
      // Parcelable is tried first, and a null value also takes this branch, since casting null
      // always succeeds. Serializable is used only as a fallback for a FilterRequest that is not
      // Parcelable.
      if (Parcelable.class.isAssignableFrom(FilterRequest.class) || selectedFilters == null) {
        __result.putParcelable("selected_filters", (Parcelable) Parcelable.class.cast(selectedFilters));
      } else if (Serializable.class.isAssignableFrom(FilterRequest.class)) {
        __result.putSerializable("selected_filters", (Serializable) Serializable.class.cast(selectedFilters));
      } else {
        throw new UnsupportedOperationException(FilterRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      // Storing null through either putParcelable or putSerializable leaves the key present with a
      // null value, which fromBundle reads back as null.
      __result.putSerializable("selected_filters", null);
    }
    if (arguments.containsKey("screen_title")) {
      String screenTitle = (String) arguments.get("screen_title");
      __result.putString("screen_title", screenTitle);
    }
    else {
      __result.putString("screen_title", null);
    }
    if (arguments.containsKey("deeplink_url")) {
      String deeplinkUrl = (String) arguments.get("deeplink_url");
      __result.putString("deeplink_url", deeplinkUrl);
    }
    else {
      __result.putString("deeplink_url", null);
    }
    if (arguments.containsKey("ad_id")) {
      String adId = (String) arguments.get("ad_id");
      __result.putString("ad_id", adId);
    }
    else {
      __result.putString("ad_id", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle with the same keys and defaults, but stores objects in a SavedStateHandle.
    // That is the form fromSavedStateHandle reads.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.set("url", url);
    }
    else {
      __result.set("url", "");
    }
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.set("source", source);
    }
    else {
      __result.set("source", "");
    }
    if (arguments.containsKey("data_type")) {
      String dataType = (String) arguments.get("data_type");
      __result.set("data_type", dataType);
    }
    if (arguments.containsKey("tab_id")) {
      int tabId = (int) arguments.get("tab_id");
      __result.set("tab_id", tabId);
    }
    else {
      __result.set("tab_id", 0);
    }
    if (arguments.containsKey("show_toolbar")) {
      boolean showToolbar = (boolean) arguments.get("show_toolbar");
      __result.set("show_toolbar", showToolbar);
    }
    else {
      __result.set("show_toolbar", true);
    }
    if (arguments.containsKey("selected_filters")) {
      FilterRequest selectedFilters = (FilterRequest) arguments.get("selected_filters");
      if (Parcelable.class.isAssignableFrom(FilterRequest.class) || selectedFilters == null) {
        // Class.cast only checks the value's runtime type and throws ClassCastException on a
        // mismatch. The handle keeps the object itself.
        __result.set("selected_filters", (Parcelable) Parcelable.class.cast(selectedFilters));
      } else if (Serializable.class.isAssignableFrom(FilterRequest.class)) {
        __result.set("selected_filters", (Serializable) Serializable.class.cast(selectedFilters));
      } else {
        throw new UnsupportedOperationException(FilterRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      __result.set("selected_filters", null);
    }
    if (arguments.containsKey("screen_title")) {
      String screenTitle = (String) arguments.get("screen_title");
      __result.set("screen_title", screenTitle);
    }
    else {
      __result.set("screen_title", null);
    }
    if (arguments.containsKey("deeplink_url")) {
      String deeplinkUrl = (String) arguments.get("deeplink_url");
      __result.set("deeplink_url", deeplinkUrl);
    }
    else {
      __result.set("deeplink_url", null);
    }
    if (arguments.containsKey("ad_id")) {
      String adId = (String) arguments.get("ad_id");
      __result.set("ad_id", adId);
    }
    else {
      __result.set("ad_id", null);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Requires the exact same class, so a subclass instance never equals a ProductsFragmentArgs.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ProductsFragmentArgs that = (ProductsFragmentArgs) object;
    // Key presence is compared before the value. new Builder("x").build() and new
    // Builder("x").setScreenTitle(null).build() are therefore unequal, even though getScreenTitle
    // returns null on both.
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    // A null-safe comparison: two nulls match, and a null never matches a non-null value.
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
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
    if (arguments.containsKey("tab_id") != that.arguments.containsKey("tab_id")) {
      return false;
    }
    if (getTabId() != that.getTabId()) {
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

  @Override
  public int hashCode() {
    // Combines the getter values in the same order as equals, multiplying by 31 at each step and
    // letting int overflow wrap. Key presence is not hashed, so instances that differ only by
    // presence share a hash, which the equals contract allows. For example, tab_id 2 versus 3 with
    // everything else equal changes the hash by 31^5 = 28,629,151, because five more fields are
    // folded in after tab_id.
    int result = 1;
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    result = 31 * result + (getDataType() != null ? getDataType().hashCode() : 0);
    result = 31 * result + getTabId();
    result = 31 * result + (getShowToolbar() ? 1 : 0);
    result = 31 * result + (getSelectedFilters() != null ? getSelectedFilters().hashCode() : 0);
    result = 31 * result + (getScreenTitle() != null ? getScreenTitle().hashCode() : 0);
    result = 31 * result + (getDeeplinkUrl() != null ? getDeeplinkUrl().hashCode() : 0);
    result = 31 * result + (getAdId() != null ? getAdId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Built from the getters, so it needs tab_id and show_toolbar to be present, just as getTabId
    // does.
    return "ProductsFragmentArgs{"
        + "url=" + getUrl()
        + ", source=" + getSource()
        + ", dataType=" + getDataType()
        + ", tabId=" + getTabId()
        + ", showToolbar=" + getShowToolbar()
        + ", selectedFilters=" + getSelectedFilters()
        + ", screenTitle=" + getScreenTitle()
        + ", deeplinkUrl=" + getDeeplinkUrl()
        + ", adId=" + getAdId()
        + "}";
  }

  /**
   * Seeds a map either from an existing instance or from a required data_type, and collects setter
   * calls in it. build() hands the map to the private constructor, which copies it, so one Builder
   * can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, including which keys are present and which are absent.
     */
    public Builder(@NonNull ProductsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String dataType) {
      // @NonNull is only an annotation, so this runtime check is what rejects a null from a Java
      // caller.
      if (dataType == null) {
        throw new IllegalArgumentException("Argument \"data_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data_type", dataType);
    }

    @NonNull
    public ProductsFragmentArgs build() {
      ProductsFragmentArgs result = new ProductsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    public Builder setSource(@NonNull String source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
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

    @NonNull
    public Builder setTabId(int tabId) {
      this.arguments.put("tab_id", tabId);
      return this;
    }

    @NonNull
    public Builder setShowToolbar(boolean showToolbar) {
      this.arguments.put("show_toolbar", showToolbar);
      return this;
    }

    @NonNull
    public Builder setSelectedFilters(@Nullable FilterRequest selectedFilters) {
      // Even a null argument makes the key present, and equals compares presence, so calling this
      // with null is not the same as never calling it.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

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
    public int getTabId() {
      // Same precondition as the outer getTabId: after new Builder(dataType) with no setTabId
      // call, the key is missing and unboxing throws NullPointerException.
      return (int) arguments.get("tab_id");
    }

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
