/*
 * Carries four optional navigation arguments: the strings "tab_id", "source" and "ad_id", and a
 * FilterRequest under "selected_filters". fromBundle and fromSavedStateHandle copy each key into
 * the private map, storing null for any key that is missing, and the getters read the map back.
 * toBundle and toSavedStateHandle write all four keys back out, always putting each key even when
 * its value is null. Builder sets values in its own map, and build copies that map into a new
 * instance; equals, hashCode and toString all work from the same map.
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

public class ManageLeadsContainerFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value; equals treats an absent key differently from a key that is
   * present but mapped to null.
   */
  private final HashMap arguments = new HashMap();

  private ManageLeadsContainerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ManageLeadsContainerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ManageLeadsContainerFragmentArgs fromBundle(Bundle bundle) {
    ManageLeadsContainerFragmentArgs __result = new ManageLeadsContainerFragmentArgs();
    // The app's class loader is needed so the Bundle can rebuild FilterRequest when reading
    // "selected_filters".
    bundle.setClassLoader(ManageLeadsContainerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("tab_id")) {
      String tabId;
      // getString returns null both when the stored value is null and when it is not a String, so
      // the three string arguments never throw here.
      tabId = bundle.getString("tab_id");
      __result.arguments.put("tab_id", tabId);
    } else {
      __result.arguments.put("tab_id", null);
    }
    if (bundle.containsKey("selected_filters")) {
      // This checks the FilterRequest class rather than the value, so the result is the same on
      // every call; the exception is thrown only if the class implements neither interface.
      if (Parcelable.class.isAssignableFrom(FilterRequest.class) || Serializable.class.isAssignableFrom(FilterRequest.class)) {
        FilterRequest selectedFilters = (FilterRequest) bundle.get("selected_filters");
        __result.arguments.put("selected_filters", selectedFilters);
      } else {
        throw new UnsupportedOperationException(FilterRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Storing null for a missing key keeps all four keys present after fromBundle, which matters
      // for equals.
      __result.arguments.put("selected_filters", null);
    }
    if (bundle.containsKey("source")) {
      String source;
      source = bundle.getString("source");
      __result.arguments.put("source", source);
    } else {
      __result.arguments.put("source", null);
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
  public static ManageLeadsContainerFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ManageLeadsContainerFragmentArgs __result = new ManageLeadsContainerFragmentArgs();
    if (savedStateHandle.contains("tab_id")) {
      String tabId;
      // The SavedStateHandle values are cast directly, so a non-String value under a string key
      // throws ClassCastException instead of becoming null.
      tabId = (String) savedStateHandle.get("tab_id");
      __result.arguments.put("tab_id", tabId);
    } else {
      __result.arguments.put("tab_id", null);
    }
    if (savedStateHandle.contains("selected_filters")) {
      // There is no Parcelable or Serializable check on this path; any stored type other than
      // FilterRequest fails at the cast.
      FilterRequest selectedFilters = (FilterRequest) savedStateHandle.get("selected_filters");
      __result.arguments.put("selected_filters", selectedFilters);
    } else {
      __result.arguments.put("selected_filters", null);
    }
    if (savedStateHandle.contains("source")) {
      String source;
      source = (String) savedStateHandle.get("source");
      __result.arguments.put("source", source);
    } else {
      __result.arguments.put("source", null);
    }
    if (savedStateHandle.contains("ad_id")) {
      String adId;
      adId = (String) savedStateHandle.get("ad_id");
      __result.arguments.put("ad_id", adId);
    } else {
      __result.arguments.put("ad_id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTabId() {
    return (String) arguments.get("tab_id");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public FilterRequest getSelectedFilters() {
    return (FilterRequest) arguments.get("selected_filters");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSource() {
    return (String) arguments.get("source");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getAdId() {
    return (String) arguments.get("ad_id");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("tab_id")) {
      String tabId = (String) arguments.get("tab_id");
      __result.putString("tab_id", tabId);
    } else {
      // Reached only for a Builder that never set this key; the Bundle still gets "tab_id" mapped
      // to null, so a receiver sees the key as present.
      __result.putString("tab_id", null);
    }
    if (arguments.containsKey("selected_filters")) {
      FilterRequest selectedFilters = (FilterRequest) arguments.get("selected_filters");
      // A null filter takes the putParcelable branch, since casting null to Parcelable succeeds
      // whatever the declared type is.
      if (Parcelable.class.isAssignableFrom(FilterRequest.class) || selectedFilters == null) {
        __result.putParcelable("selected_filters", Parcelable.class.cast(selectedFilters));
      } else if (Serializable.class.isAssignableFrom(FilterRequest.class)) {
        __result.putSerializable("selected_filters", Serializable.class.cast(selectedFilters));
      } else {
        throw new UnsupportedOperationException(FilterRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An unset filter is written through putSerializable; with a null value the result is the
      // same as the putParcelable case above.
      __result.putSerializable("selected_filters", null);
    }
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.putString("source", source);
    } else {
      __result.putString("source", null);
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
    SavedStateHandle __result = new SavedStateHandle();
    // Keys are set in the same order and with the same null rules as toBundle, so the handle and
    // the Bundle hold the same key set.
    if (arguments.containsKey("tab_id")) {
      String tabId = (String) arguments.get("tab_id");
      __result.set("tab_id", tabId);
    } else {
      __result.set("tab_id", null);
    }
    if (arguments.containsKey("selected_filters")) {
      FilterRequest selectedFilters = (FilterRequest) arguments.get("selected_filters");
      if (Parcelable.class.isAssignableFrom(FilterRequest.class) || selectedFilters == null) {
        // The handle stores the value as given; the Parcelable or Serializable cast only confirms
        // the type and does not convert the object.
        __result.set("selected_filters", Parcelable.class.cast(selectedFilters));
      } else if (Serializable.class.isAssignableFrom(FilterRequest.class)) {
        __result.set("selected_filters", Serializable.class.cast(selectedFilters));
      } else {
        throw new UnsupportedOperationException(FilterRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("selected_filters", null);
    }
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.set("source", source);
    } else {
      __result.set("source", null);
    }
    if (arguments.containsKey("ad_id")) {
      String adId = (String) arguments.get("ad_id");
      __result.set("ad_id", adId);
    } else {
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
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ManageLeadsContainerFragmentArgs that = (ManageLeadsContainerFragmentArgs) object;
    // For each argument, key presence is checked before the value, so an instance from an empty
    // Builder does not equal one from fromBundle even when every getter returns null.
    if (arguments.containsKey("tab_id") != that.arguments.containsKey("tab_id")) {
      return false;
    }
    // Values are compared with equals, so two separate FilterRequest objects count as equal only
    // if FilterRequest defines equals by content.
    if (getTabId() != null ? !getTabId().equals(that.getTabId()) : that.getTabId() != null) {
      return false;
    }
    if (arguments.containsKey("selected_filters") != that.arguments.containsKey("selected_filters")) {
      return false;
    }
    if (getSelectedFilters() != null ? !getSelectedFilters().equals(that.getSelectedFilters()) : that.getSelectedFilters() != null) {
      return false;
    }
    if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
      return false;
    }
    if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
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
    int result = 1;
    // The arguments are folded in the fixed order tab_id, selected_filters, source, ad_id, each
    // term being 31 times the running result plus that value's hash. With all four null this gives
    // 1, then 31, 961, 29791 and finally 923521. Key presence is left out, so instances that are
    // unequal only by presence still get the same hash.
    result = 31 * result + (getTabId() != null ? getTabId().hashCode() : 0);
    result = 31 * result + (getSelectedFilters() != null ? getSelectedFilters().hashCode() : 0);
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    result = 31 * result + (getAdId() != null ? getAdId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // An absent key and a null value both print as "null", so toString cannot tell the presence
    // cases apart the way equals does.
    return "ManageLeadsContainerFragmentArgs{"
        + "tabId=" + getTabId()
        + ", selectedFilters=" + getSelectedFilters()
        + ", source=" + getSource()
        + ", adId=" + getAdId()
        + "}";
  }

  /**
   * Collects any subset of the four arguments; only the setters that are called put keys, and the
   * other keys stay absent in the built instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(ManageLeadsContainerFragmentArgs original) {
      // The map entries are copied, so the Builder can be changed without affecting the original
      // instance, while the value objects themselves are shared.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ManageLeadsContainerFragmentArgs build() {
      // The private constructor copies this map with putAll, so setter calls after build do not
      // reach instances already built.
      ManageLeadsContainerFragmentArgs result = new ManageLeadsContainerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTabId(@Nullable String tabId) {
      // Passing null still puts the key, which makes the result differ in equals from never
      // calling this setter.
      this.arguments.put("tab_id", tabId);
      return this;
    }

    @NonNull
    public Builder setSelectedFilters(@Nullable FilterRequest selectedFilters) {
      this.arguments.put("selected_filters", selectedFilters);
      return this;
    }

    @NonNull
    public Builder setSource(@Nullable String source) {
      this.arguments.put("source", source);
      return this;
    }

    @NonNull
    public Builder setAdId(@Nullable String adId) {
      this.arguments.put("ad_id", adId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTabId() {
      // Returns null both for an unset key and for a key explicitly set to null; these getters
      // cannot tell the two cases apart.
      return (String) arguments.get("tab_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public FilterRequest getSelectedFilters() {
      return (FilterRequest) arguments.get("selected_filters");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSource() {
      return (String) arguments.get("source");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAdId() {
      return (String) arguments.get("ad_id");
    }
  }
}
