/*
 * Holds the nine navigation arguments of the shared home feed screen in one untyped map keyed by
 * argument name, and converts them to and from a Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read each key if it is present and otherwise store its default: false for
 * is_video and show_video_controls, true for is_tab_screen, 0 for tab_id and video_start_position,
 * and null for the four strings. Instances made by these two methods therefore hold all nine keys.
 * The typed getters cast map values back, the two converters write every key with the same
 * defaults, and equals, hashCode and toString read through the getters. The nested Builder stages
 * values in its own map and copies them into a new instance on build.
 */
package com.almerel.android.ui.sharedfeed.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SharedHomeFeedFragmentArgs implements NavArgs {
  /**
   * Backing store for every getter and converter. Values are boxed Boolean, Integer and Long or
   * String, and each box type must match the cast in its getter. A String key may map to null,
   * which containsKey still reports as present.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; fromBundle and fromSavedStateHandle then put a value or a default under every
   * key.
   */
  private SharedHomeFeedFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SharedHomeFeedFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries, so later Builder setter calls do not reach this instance. The
    // values are immutable boxes or Strings, so they are not copied themselves.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SharedHomeFeedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SharedHomeFeedFragmentArgs __result = new SharedHomeFeedFragmentArgs();
    // Sets the loader before the first read, so that unparcelling the bundle's contents resolves
    // classes through this class's loader.
    bundle.setClassLoader(SharedHomeFeedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("is_video")) {
      boolean isVideo;
      // A present key takes the bundle's value, and an absent one falls back to its default. For
      // example, a bundle holding only url yields is_video false, is_tab_screen true, tab_id 0 and
      // video_start_position 0.
      isVideo = bundle.getBoolean("is_video");
      __result.arguments.put("is_video", isVideo);
    } else {
      __result.arguments.put("is_video", false);
    }
    if (bundle.containsKey("show_video_controls")) {
      boolean showVideoControls;
      showVideoControls = bundle.getBoolean("show_video_controls");
      __result.arguments.put("show_video_controls", showVideoControls);
    } else {
      __result.arguments.put("show_video_controls", false);
    }
    if (bundle.containsKey("is_tab_screen")) {
      boolean isTabScreen;
      isTabScreen = bundle.getBoolean("is_tab_screen");
      __result.arguments.put("is_tab_screen", isTabScreen);
    } else {
      // is_tab_screen is the only argument whose default is true.
      __result.arguments.put("is_tab_screen", true);
    }
    if (bundle.containsKey("screen_name")) {
      String screenName;
      screenName = bundle.getString("screen_name");
      // A present key with a null value is kept as null, so a String argument can be null whether
      // or not its key was supplied.
      __result.arguments.put("screen_name", screenName);
    } else {
      __result.arguments.put("screen_name", null);
    }
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      __result.arguments.put("url", url);
    } else {
      __result.arguments.put("url", null);
    }
    if (bundle.containsKey("tab_id")) {
      int tabId;
      tabId = bundle.getInt("tab_id");
      __result.arguments.put("tab_id", tabId);
    } else {
      __result.arguments.put("tab_id", 0);
    }
    if (bundle.containsKey("post_id")) {
      String postId;
      postId = bundle.getString("post_id");
      __result.arguments.put("post_id", postId);
    } else {
      __result.arguments.put("post_id", null);
    }
    if (bundle.containsKey("source")) {
      String source;
      source = bundle.getString("source");
      __result.arguments.put("source", source);
    } else {
      __result.arguments.put("source", null);
    }
    if (bundle.containsKey("video_start_position")) {
      long videoStartPosition;
      videoStartPosition = bundle.getLong("video_start_position");
      // Boxed to Long by the put, matching the (long) cast in getVideoStartPosition. A wrong box
      // type would make that getter throw ClassCastException.
      __result.arguments.put("video_start_position", videoStartPosition);
    } else {
      __result.arguments.put("video_start_position", 0L);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SharedHomeFeedFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SharedHomeFeedFragmentArgs __result = new SharedHomeFeedFragmentArgs();
    if (savedStateHandle.contains("is_video")) {
      Boolean isVideo;
      // The generic get is assigned to Boolean, so a stored value of another type throws
      // ClassCastException on this line.
      isVideo = savedStateHandle.get("is_video");
      // A SavedStateHandle can hold an explicit null under a present key. The primitive-backed
      // arguments (the three booleans, tab_id and video_start_position) reject that with
      // NullPointerException, while the four String arguments accept null.
      if (isVideo == null) {
        throw new NullPointerException();
      }
      __result.arguments.put("is_video", isVideo);
    } else {
      __result.arguments.put("is_video", false);
    }
    if (savedStateHandle.contains("show_video_controls")) {
      Boolean showVideoControls;
      showVideoControls = savedStateHandle.get("show_video_controls");
      if (showVideoControls == null) {
        throw new NullPointerException();
      }
      __result.arguments.put("show_video_controls", showVideoControls);
    } else {
      __result.arguments.put("show_video_controls", false);
    }
    if (savedStateHandle.contains("is_tab_screen")) {
      Boolean isTabScreen;
      isTabScreen = savedStateHandle.get("is_tab_screen");
      if (isTabScreen == null) {
        throw new NullPointerException();
      }
      __result.arguments.put("is_tab_screen", isTabScreen);
    } else {
      __result.arguments.put("is_tab_screen", true);
    }
    if (savedStateHandle.contains("screen_name")) {
      String screenName;
      screenName = savedStateHandle.get("screen_name");
      __result.arguments.put("screen_name", screenName);
    } else {
      __result.arguments.put("screen_name", null);
    }
    if (savedStateHandle.contains("url")) {
      String url;
      url = savedStateHandle.get("url");
      __result.arguments.put("url", url);
    } else {
      __result.arguments.put("url", null);
    }
    if (savedStateHandle.contains("tab_id")) {
      Integer tabId;
      tabId = savedStateHandle.get("tab_id");
      if (tabId == null) {
        throw new NullPointerException();
      }
      __result.arguments.put("tab_id", tabId);
    } else {
      __result.arguments.put("tab_id", 0);
    }
    if (savedStateHandle.contains("post_id")) {
      String postId;
      postId = savedStateHandle.get("post_id");
      __result.arguments.put("post_id", postId);
    } else {
      __result.arguments.put("post_id", null);
    }
    if (savedStateHandle.contains("source")) {
      String source;
      source = savedStateHandle.get("source");
      __result.arguments.put("source", source);
    } else {
      __result.arguments.put("source", null);
    }
    if (savedStateHandle.contains("video_start_position")) {
      Long videoStartPosition;
      videoStartPosition = savedStateHandle.get("video_start_position");
      if (videoStartPosition == null) {
        throw new NullPointerException();
      }
      __result.arguments.put("video_start_position", videoStartPosition);
    } else {
      __result.arguments.put("video_start_position", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsVideo() {
    // Unboxes the stored Boolean. If the map lacks this key, as in an instance built from a
    // Builder whose setIsVideo was never called, the cast throws NullPointerException.
    return (boolean) arguments.get("is_video");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowVideoControls() {
    return (boolean) arguments.get("show_video_controls");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsTabScreen() {
    return (boolean) arguments.get("is_tab_screen");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getScreenName() {
    // Returns null both when the key is absent and when it was stored with null.
    return (String) arguments.get("screen_name");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  public int getTabId() {
    // The (int) cast needs an Integer under tab_id; a missing key throws NullPointerException, and
    // any other number type throws ClassCastException.
    return (int) arguments.get("tab_id");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPostId() {
    return (String) arguments.get("post_id");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSource() {
    return (String) arguments.get("source");
  }

  @SuppressWarnings("unchecked")
  public long getVideoStartPosition() {
    return (long) arguments.get("video_start_position");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Always writes all nine keys, filling any key missing from the map with the same default
    // fromBundle would use. Passing the result to fromBundle therefore reproduces the same values.
    Bundle __result = new Bundle();
    if (arguments.containsKey("is_video")) {
      boolean isVideo = (boolean) arguments.get("is_video");
      __result.putBoolean("is_video", isVideo);
    } else {
      __result.putBoolean("is_video", false);
    }
    if (arguments.containsKey("show_video_controls")) {
      boolean showVideoControls = (boolean) arguments.get("show_video_controls");
      __result.putBoolean("show_video_controls", showVideoControls);
    } else {
      __result.putBoolean("show_video_controls", false);
    }
    if (arguments.containsKey("is_tab_screen")) {
      boolean isTabScreen = (boolean) arguments.get("is_tab_screen");
      __result.putBoolean("is_tab_screen", isTabScreen);
    } else {
      __result.putBoolean("is_tab_screen", true);
    }
    if (arguments.containsKey("screen_name")) {
      String screenName = (String) arguments.get("screen_name");
      __result.putString("screen_name", screenName);
    } else {
      __result.putString("screen_name", null);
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
    if (arguments.containsKey("post_id")) {
      String postId = (String) arguments.get("post_id");
      __result.putString("post_id", postId);
    } else {
      __result.putString("post_id", null);
    }
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.putString("source", source);
    } else {
      __result.putString("source", null);
    }
    if (arguments.containsKey("video_start_position")) {
      long videoStartPosition = (long) arguments.get("video_start_position");
      __result.putLong("video_start_position", videoStartPosition);
    } else {
      __result.putLong("video_start_position", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same keys and defaults as toBundle, written into a fresh SavedStateHandle. The
    // primitive-backed keys are never set to null here, so the null checks in fromSavedStateHandle
    // pass when this handle is read back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("is_video")) {
      boolean isVideo = (boolean) arguments.get("is_video");
      __result.set("is_video", isVideo);
    } else {
      __result.set("is_video", false);
    }
    if (arguments.containsKey("show_video_controls")) {
      boolean showVideoControls = (boolean) arguments.get("show_video_controls");
      __result.set("show_video_controls", showVideoControls);
    } else {
      __result.set("show_video_controls", false);
    }
    if (arguments.containsKey("is_tab_screen")) {
      boolean isTabScreen = (boolean) arguments.get("is_tab_screen");
      __result.set("is_tab_screen", isTabScreen);
    } else {
      __result.set("is_tab_screen", true);
    }
    if (arguments.containsKey("screen_name")) {
      String screenName = (String) arguments.get("screen_name");
      __result.set("screen_name", screenName);
    } else {
      __result.set("screen_name", null);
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
    if (arguments.containsKey("post_id")) {
      String postId = (String) arguments.get("post_id");
      __result.set("post_id", postId);
    } else {
      __result.set("post_id", null);
    }
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.set("source", source);
    } else {
      __result.set("source", null);
    }
    if (arguments.containsKey("video_start_position")) {
      long videoStartPosition = (long) arguments.get("video_start_position");
      __result.set("video_start_position", videoStartPosition);
    } else {
      __result.set("video_start_position", 0L);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Compares exact runtime classes rather than using instanceof, so objects of different classes
    // are never equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SharedHomeFeedFragmentArgs that = (SharedHomeFeedFragmentArgs) object;
    // For each argument, a difference in key presence returns false before any value is read.
    // Strings are compared with equals and treat two nulls as equal; primitive values are compared
    // with !=.
    if (arguments.containsKey("is_video") != that.arguments.containsKey("is_video")) {
      return false;
    }
    if (getIsVideo() != that.getIsVideo()) {
      return false;
    }
    if (arguments.containsKey("show_video_controls") != that.arguments.containsKey("show_video_controls")) {
      return false;
    }
    if (getShowVideoControls() != that.getShowVideoControls()) {
      return false;
    }
    if (arguments.containsKey("is_tab_screen") != that.arguments.containsKey("is_tab_screen")) {
      return false;
    }
    if (getIsTabScreen() != that.getIsTabScreen()) {
      return false;
    }
    if (arguments.containsKey("screen_name") != that.arguments.containsKey("screen_name")) {
      return false;
    }
    if (getScreenName() != null ? !getScreenName().equals(that.getScreenName()) : that.getScreenName() != null) {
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
    if (getTabId() != that.getTabId()) {
      return false;
    }
    if (arguments.containsKey("post_id") != that.arguments.containsKey("post_id")) {
      return false;
    }
    if (getPostId() != null ? !getPostId().equals(that.getPostId()) : that.getPostId() != null) {
      return false;
    }
    if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
      return false;
    }
    if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
      return false;
    }
    if (arguments.containsKey("video_start_position") != that.arguments.containsKey("video_start_position")) {
      return false;
    }
    if (getVideoStartPosition() != that.getVideoStartPosition()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the nine values in declaration order, starting from 1 and multiplying by 31 at each
    // step. Booleans contribute 1 or 0 and null Strings contribute 0. Key presence is not hashed,
    // which stays consistent with equals because equals also requires equal values.
    int result = 1;
    result = 31 * result + (getIsVideo() ? 1 : 0);
    result = 31 * result + (getShowVideoControls() ? 1 : 0);
    result = 31 * result + (getIsTabScreen() ? 1 : 0);
    result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + getTabId();
    result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    // Folds the long into an int by XOR-ing its high and low 32 bits. For example, 5000 gives
    // 5000, while 4294967297 (high word 1, low word 1) gives 0.
    result = 31 * result + (int) (getVideoStartPosition() ^ (getVideoStartPosition() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so it fails the same way they do when a primitive-backed key is
    // missing.
    return "SharedHomeFeedFragmentArgs{"
        + "isVideo=" + getIsVideo()
        + ", showVideoControls=" + getShowVideoControls()
        + ", isTabScreen=" + getIsTabScreen()
        + ", screenName=" + getScreenName()
        + ", url=" + getUrl()
        + ", tabId=" + getTabId()
        + ", postId=" + getPostId()
        + ", source=" + getSource()
        + ", videoStartPosition=" + getVideoStartPosition()
        + "}";
  }

  /**
   * Mutable staging area for arguments. The no-argument constructor starts empty; the copy
   * constructor starts from an existing instance's entries, so any argument not set again keeps
   * its value.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SharedHomeFeedFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SharedHomeFeedFragmentArgs build() {
      // The private constructor copies the map, so the Builder can be reused and later setter
      // calls do not change instances already built. Keys never set stay absent rather than being
      // given defaults.
      SharedHomeFeedFragmentArgs result = new SharedHomeFeedFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsVideo(boolean isVideo) {
      // Each setter replaces any earlier value for its key and returns this for chaining. The put
      // boxes the primitive to the type its matching getter casts back.
      this.arguments.put("is_video", isVideo);
      return this;
    }

    @NonNull
    public Builder setShowVideoControls(boolean showVideoControls) {
      this.arguments.put("show_video_controls", showVideoControls);
      return this;
    }

    @NonNull
    public Builder setIsTabScreen(boolean isTabScreen) {
      this.arguments.put("is_tab_screen", isTabScreen);
      return this;
    }

    @NonNull
    public Builder setScreenName(@Nullable String screenName) {
      this.arguments.put("screen_name", screenName);
      return this;
    }

    @NonNull
    public Builder setUrl(@Nullable String url) {
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    public Builder setTabId(int tabId) {
      this.arguments.put("tab_id", tabId);
      return this;
    }

    @NonNull
    public Builder setPostId(@Nullable String postId) {
      this.arguments.put("post_id", postId);
      return this;
    }

    @NonNull
    public Builder setSource(@Nullable String source) {
      this.arguments.put("source", source);
      return this;
    }

    @NonNull
    public Builder setVideoStartPosition(long videoStartPosition) {
      this.arguments.put("video_start_position", videoStartPosition);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsVideo() {
      // Reads the staged map directly. On a Builder made with the no-argument constructor, a
      // boolean, int or long getter throws NullPointerException until its setter has run, while
      // the String getters return null.
      return (boolean) arguments.get("is_video");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowVideoControls() {
      return (boolean) arguments.get("show_video_controls");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsTabScreen() {
      return (boolean) arguments.get("is_tab_screen");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getScreenName() {
      return (String) arguments.get("screen_name");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public int getTabId() {
      return (int) arguments.get("tab_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPostId() {
      return (String) arguments.get("post_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSource() {
      return (String) arguments.get("source");
    }

    @SuppressWarnings("unchecked")
    public long getVideoStartPosition() {
      // The staged value must be a Long, as setVideoStartPosition stores it; if the key is
      // missing, the unboxing cast throws NullPointerException.
      return (long) arguments.get("video_start_position");
    }
  }
}
