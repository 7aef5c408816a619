/*
 * Carries the explore screen's nine arguments (post, user, url, tab, data type, source, screen
 * name, app-bar flag and ad) in one string-keyed map, and converts them to and from a Bundle and a
 * SavedStateHandle. fromBundle and fromSavedStateHandle always fill all nine keys. When a key is
 * absent they use null for the strings, 0 for tab_id and true for show_appbar. toBundle and
 * toSavedStateHandle write the same defaults for keys the map lacks. Builder gives a mutable copy
 * for creating or altering arguments, and equals treats an absent key and a present null as
 * different.
 */
package com.almerel.android.ui.common.explore;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ExploreScreenFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value: a String or null for the text keys, a boxed Integer for
   * tab_id and a boxed Boolean for show_appbar. Getters cast on read, so a value of the wrong type
   * surfaces as a ClassCastException only when its getter runs.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map. Only the two static readers use this constructor, and they fill
   * every key before returning.
   */
  @SuppressWarnings("unchecked")
  private ExploreScreenFragmentArgs(){
  }
  /**
   * Used by Builder.build(). Entries are copied into this instance's own map, so later builder
   * setters do not reach an already built object.
   */
  @SuppressWarnings("unchecked")
  private ExploreScreenFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads each of the nine keys separately. A present key is copied as is, even when its value is
   * null, and an absent key gets its default. Example: a bundle holding only tab_id=3 yields
   * post_id null, tab_id 3 and show_appbar true.
   */
  @SuppressWarnings({"unchecked", "deprecation"})
  public static ExploreScreenFragmentArgs fromBundle(Bundle bundle) {
    ExploreScreenFragmentArgs __result = new ExploreScreenFragmentArgs();
    // Points the bundle at this class's loader before any get call, so values unparcelled from it
    // resolve classes through the app's loader.
    bundle.setClassLoader(ExploreScreenFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("post_id")) {
      String postId;
      postId = bundle.getString("post_id");
      __result.arguments.put("post_id", postId);
    }
    else {
      __result.arguments.put("post_id", null);
    }
    if (bundle.containsKey("user_id")) {
      String userId;
      userId = bundle.getString("user_id");
      __result.arguments.put("user_id", userId);
    }
    else {
      __result.arguments.put("user_id", null);
    }
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      __result.arguments.put("url", url);
    }
    else {
      __result.arguments.put("url", null);
    }
    if (bundle.containsKey("tab_id")) {
      int tabId;
      // Bundle.getInt returns 0 when no int is stored under the key, so a value of the wrong type
      // here reads as tab 0 rather than failing.
      tabId = bundle.getInt("tab_id");
      __result.arguments.put("tab_id", tabId);
    }
    else {
      __result.arguments.put("tab_id", 0);
    }
    if (bundle.containsKey("data_type")) {
      String dataType;
      dataType = bundle.getString("data_type");
      __result.arguments.put("data_type", dataType);
    }
    else {
      __result.arguments.put("data_type", null);
    }
    if (bundle.containsKey("source")) {
      String source;
      source = bundle.getString("source");
      __result.arguments.put("source", source);
    }
    else {
      __result.arguments.put("source", null);
    }
    if (bundle.containsKey("screen_name")) {
      String screenName;
      screenName = bundle.getString("screen_name");
      __result.arguments.put("screen_name", screenName);
    }
    else {
      __result.arguments.put("screen_name", null);
    }
    if (bundle.containsKey("show_appbar")) {
      boolean showAppbar;
      showAppbar = bundle.getBoolean("show_appbar");
      __result.arguments.put("show_appbar", showAppbar);
    }
    else {
      // An absent show_appbar means the app bar is shown. This is the only default in the class
      // that is neither null nor 0.
      __result.arguments.put("show_appbar", true);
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

  /**
   * Uses the same key-by-key defaults as fromBundle, but values come through unchecked casts. A
   * text key holding a non-String throws ClassCastException, and tab_id or show_appbar present
   * with a null value throws NullPointerException when unboxed.
   */
  @SuppressWarnings({"unchecked", "deprecation"})
  public static ExploreScreenFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ExploreScreenFragmentArgs __result = new ExploreScreenFragmentArgs();
    if (savedStateHandle.contains("post_id")) {
      String postId;
      postId = (String) savedStateHandle.get("post_id");
      __result.arguments.put("post_id", postId);
    }
    else {
      __result.arguments.put("post_id", null);
    }
    if (savedStateHandle.contains("user_id")) {
      String userId;
      userId = (String) savedStateHandle.get("user_id");
      __result.arguments.put("user_id", userId);
    }
    else {
      __result.arguments.put("user_id", null);
    }
    if (savedStateHandle.contains("url")) {
      String url;
      url = (String) savedStateHandle.get("url");
      __result.arguments.put("url", url);
    }
    else {
      __result.arguments.put("url", null);
    }
    if (savedStateHandle.contains("tab_id")) {
      int tabId;
      tabId = savedStateHandle.get("tab_id");
      __result.arguments.put("tab_id", tabId);
    }
    else {
      __result.arguments.put("tab_id", 0);
    }
    if (savedStateHandle.contains("data_type")) {
      String dataType;
      dataType = (String) savedStateHandle.get("data_type");
      __result.arguments.put("data_type", dataType);
    }
    else {
      __result.arguments.put("data_type", null);
    }
    if (savedStateHandle.contains("source")) {
      String source;
      source = (String) savedStateHandle.get("source");
      __result.arguments.put("source", source);
    }
    else {
      __result.arguments.put("source", null);
    }
    if (savedStateHandle.contains("screen_name")) {
      String screenName;
      screenName = (String) savedStateHandle.get("screen_name");
      __result.arguments.put("screen_name", screenName);
    }
    else {
      __result.arguments.put("screen_name", null);
    }
    if (savedStateHandle.contains("show_appbar")) {
      boolean showAppbar;
      showAppbar = savedStateHandle.get("show_appbar");
      __result.arguments.put("show_appbar", showAppbar);
    }
    else {
      __result.arguments.put("show_appbar", true);
    }
    if (savedStateHandle.contains("ad_id")) {
      String adId;
      adId = (String) savedStateHandle.get("ad_id");
      __result.arguments.put("ad_id", adId);
    }
    else {
      __result.arguments.put("ad_id", null);
    }
    return __result;
  }

  /**
   * Getters read the map directly and apply no defaults. For string keys, an absent entry and a
   * null entry both return null.
   */
  @SuppressWarnings("unchecked")
  public String getPostId() {
    return (String) arguments.get("post_id");
  }

  @SuppressWarnings("unchecked")
  public String getUserId() {
    return (String) arguments.get("user_id");
  }

  @SuppressWarnings("unchecked")
  public String getUrl() {
    return (String) arguments.get("url");
  }

  /**
   * Unboxes the stored Integer, so the map must hold tab_id. Objects from fromBundle or
   * fromSavedStateHandle always do, but one built from an empty Builder without setTabId throws
   * NullPointerException here.
   */
  @SuppressWarnings("unchecked")
  public int getTabId() {
    return (int) arguments.get("tab_id");
  }

  @SuppressWarnings("unchecked")
  public String getDataType() {
    return (String) arguments.get("data_type");
  }

  @SuppressWarnings("unchecked")
  public String getSource() {
    return (String) arguments.get("source");
  }

  @SuppressWarnings("unchecked")
  public String getScreenName() {
    return (String) arguments.get("screen_name");
  }

  /**
   * Same precondition as getTabId, applied to show_appbar: if the key is absent, unboxing throws
   * NullPointerException instead of giving the true default that the readers and writers use.
   */
  @SuppressWarnings("unchecked")
  public boolean getShowAppbar() {
    return (boolean) arguments.get("show_appbar");
  }

  @SuppressWarnings("unchecked")
  public String getAdId() {
    return (String) arguments.get("ad_id");
  }

  /**
   * Always writes all nine keys, so the bundle is complete. A key the map lacks is written with
   * its default. For example, an args object from new Builder().build() serializes as all nulls,
   * tab_id 0 and show_appbar true, and fromBundle on that bundle gives the same values back.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("post_id")) {
      String postId = (String) arguments.get("post_id");
      __result.putString("post_id", postId);
    } else {
      // putString with null still creates the key, so fromBundle later takes the present-key
      // branch and reads null.
      __result.putString("post_id", null);
    }
    if (arguments.containsKey("user_id")) {
      String userId = (String) arguments.get("user_id");
      __result.putString("user_id", userId);
    } else {
      __result.putString("user_id", null);
    }
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    } else {
      __result.putString("url", null);
    }
    if (arguments.containsKey("tab_id")) {
      int tabId = (int) arguments.get("tab_id");
      __result.putInt("tab_id", tabId);
    } else {
      __result.putInt("tab_id", 0);
    }
    if (arguments.containsKey("data_type")) {
      String dataType = (String) arguments.get("data_type");
      __result.putString("data_type", dataType);
    } else {
      __result.putString("data_type", null);
    }
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.putString("source", source);
    } else {
      __result.putString("source", null);
    }
    if (arguments.containsKey("screen_name")) {
      String screenName = (String) arguments.get("screen_name");
      __result.putString("screen_name", screenName);
    } else {
      __result.putString("screen_name", null);
    }
    if (arguments.containsKey("show_appbar")) {
      boolean showAppbar = (boolean) arguments.get("show_appbar");
      __result.putBoolean("show_appbar", showAppbar);
    } else {
      __result.putBoolean("show_appbar", true);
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
   * Mirrors toBundle key by key with the same defaults, producing a fresh SavedStateHandle that
   * fromSavedStateHandle can read back with identical values.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("post_id")) {
      String postId = (String) arguments.get("post_id");
      __result.set("post_id", postId);
    } else {
      __result.set("post_id", null);
    }
    if (arguments.containsKey("user_id")) {
      String userId = (String) arguments.get("user_id");
      __result.set("user_id", userId);
    } else {
      __result.set("user_id", null);
    }
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.set("url", url);
    } else {
      __result.set("url", null);
    }
    if (arguments.containsKey("tab_id")) {
      int tabId = (int) arguments.get("tab_id");
      __result.set("tab_id", tabId);
    } else {
      __result.set("tab_id", 0);
    }
    if (arguments.containsKey("data_type")) {
      String dataType = (String) arguments.get("data_type");
      __result.set("data_type", dataType);
    } else {
      __result.set("data_type", null);
    }
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.set("source", source);
    } else {
      __result.set("source", null);
    }
    if (arguments.containsKey("screen_name")) {
      String screenName = (String) arguments.get("screen_name");
      __result.set("screen_name", screenName);
    } else {
      __result.set("screen_name", null);
    }
    if (arguments.containsKey("show_appbar")) {
      boolean showAppbar = (boolean) arguments.get("show_appbar");
      __result.set("show_appbar", showAppbar);
    } else {
      __result.set("show_appbar", true);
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
   * Compares field by field: it first checks that both maps hold the key or both lack it, then
   * compares the value. So args whose map lacks post_id differ from args with post_id explicitly
   * null, even though getPostId returns null for both.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ExploreScreenFragmentArgs that = (ExploreScreenFragmentArgs) object;
    if (arguments.containsKey("post_id") != that.arguments.containsKey("post_id")) {
      return false;
    }
    if (getPostId() != null ? !getPostId().equals(that.getPostId()) : that.getPostId() != null) {
      return false;
    }
    if (arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (arguments.containsKey("tab_id") != that.arguments.containsKey("tab_id")) {
      return false;
    }
    // tab_id is compared only after both maps are known to agree on holding it. If both lack it,
    // getTabId throws instead of comparing.
    if (getTabId() != that.getTabId()) {
      return false;
    }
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
    if (arguments.containsKey("screen_name") != that.arguments.containsKey("screen_name")) {
      return false;
    }
    if (getScreenName() != null ? !getScreenName().equals(that.getScreenName()) : that.getScreenName() != null) {
      return false;
    }
    if (arguments.containsKey("show_appbar") != that.arguments.containsKey("show_appbar")) {
      return false;
    }
    if (getShowAppbar() != that.getShowAppbar()) {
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
   * Folds the nine getter values with multiplier 31, starting from 1, with null strings counting
   * as 0. Key presence is ignored, which stays consistent with equals because equal objects have
   * equal getter values.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + getTabId();
    result = 31 * result + (getDataType() != null ? getDataType().hashCode() : 0);
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
    // The flag adds 1 when true and 0 when false, just as tab_id adds its own int value.
    result = 31 * result + (getShowAppbar() ? 1 : 0);
    result = 31 * result + (getAdId() != null ? getAdId().hashCode() : 0);
    return result;
  }

  /**
   * Lists all nine values through the getters, so it has the same tab_id and show_appbar
   * precondition as they do.
   */
  @Override
  public String toString() {
    return "ExploreScreenFragmentArgs{"
        + "postId=" + getPostId()
        + ", userId=" + getUserId()
        + ", url=" + getUrl()
        + ", tabId=" + getTabId()
        + ", dataType=" + getDataType()
        + ", source=" + getSource()
        + ", screenName=" + getScreenName()
        + ", showAppbar=" + getShowAppbar()
        + ", adId=" + getAdId()
        + "}";
  }

  /**
   * Mutable counterpart of the args: each setter writes one key and returns this for chaining, and
   * build() snapshots the map. Unlike the static readers it applies no defaults, so keys that are
   * never set stay absent until toBundle or toSavedStateHandle fills them in.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from all entries of an existing args object, so only the changed keys need setting.
     * The original's map is left untouched.
     */
    @SuppressWarnings("unchecked")
    public Builder(ExploreScreenFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public ExploreScreenFragmentArgs build() {
      // Each build() creates a new args object with its own copy of the current entries, so one
      // builder can produce several independent results.
      ExploreScreenFragmentArgs result = new ExploreScreenFragmentArgs(arguments);
      return result;
    }

    public Builder setPostId(String postId) {
      this.arguments.put("post_id", postId);
      return this;
    }

    public Builder setUserId(String userId) {
      this.arguments.put("user_id", userId);
      return this;
    }

    public Builder setUrl(String url) {
      this.arguments.put("url", url);
      return this;
    }

    public Builder setTabId(int tabId) {
      this.arguments.put("tab_id", tabId);
      return this;
    }

    public Builder setDataType(String dataType) {
      this.arguments.put("data_type", dataType);
      return this;
    }

    public Builder setSource(String source) {
      this.arguments.put("source", source);
      return this;
    }

    public Builder setScreenName(String screenName) {
      this.arguments.put("screen_name", screenName);
      return this;
    }

    public Builder setShowAppbar(boolean showAppbar) {
      this.arguments.put("show_appbar", showAppbar);
      return this;
    }

    public Builder setAdId(String adId) {
      this.arguments.put("ad_id", adId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getPostId() {
      return (String) arguments.get("post_id");
    }

    @SuppressWarnings("unchecked")
    public String getUserId() {
      return (String) arguments.get("user_id");
    }

    @SuppressWarnings("unchecked")
    public String getUrl() {
      return (String) arguments.get("url");
    }

    /**
     * Builder getters follow the same rule as the args getters: getTabId and getShowAppbar need
     * their key set first, or they throw NullPointerException on unboxing.
     */
    @SuppressWarnings("unchecked")
    public int getTabId() {
      return (int) arguments.get("tab_id");
    }

    @SuppressWarnings("unchecked")
    public String getDataType() {
      return (String) arguments.get("data_type");
    }

    @SuppressWarnings("unchecked")
    public String getSource() {
      return (String) arguments.get("source");
    }

    @SuppressWarnings("unchecked")
    public String getScreenName() {
      return (String) arguments.get("screen_name");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowAppbar() {
      return (boolean) arguments.get("show_appbar");
    }

    @SuppressWarnings("unchecked")
    public String getAdId() {
      return (String) arguments.get("ad_id");
    }
  }
}
