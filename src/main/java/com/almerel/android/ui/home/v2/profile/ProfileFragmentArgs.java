/*
 * Carries the profile screen's seven navigation arguments in one string-keyed map and converts
 * them to and from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle put all
 * seven keys into the map. Each optional key that is absent gets a default of null, false or 0,
 * and the only required key, used_as_bottom_nav_screen, throws IllegalArgumentException when
 * missing. toBundle and toSavedStateHandle write the map back out in the same key order. The
 * nested Builder fills its own map of the same shape, and build copies that map into a new
 * instance. The boolean and int getters unbox whatever the map holds, so they need the key present
 * with a non-null value.
 */
package com.almerel.android.ui.home.v2.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.almerel.android.ui.home.v2.profile.data.ProfileVisitInfo;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileFragmentArgs implements NavArgs {
  /**
   * Holds every argument under the same string keys used in the Bundle and SavedStateHandle. The
   * map is raw, so a value of the wrong type is only caught when a getter casts it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map; the two static factories then put each key themselves.
   */
  private ProfileFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProfileFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProfileFragmentArgs __result = new ProfileFragmentArgs();
    // Set before any read so that, if the ProfileVisitInfo value is unparceled, its class is
    // looked up with this class's loader.
    bundle.setClassLoader(ProfileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("user_id")) {
      String userId;
      userId = bundle.getString("user_id");
      __result.arguments.put("user_id", userId);
    } else {
      __result.arguments.put("user_id", null);
    }
    if (bundle.containsKey("is_own_profile")) {
      boolean isOwnProfile;
      isOwnProfile = bundle.getBoolean("is_own_profile");
      __result.arguments.put("is_own_profile", isOwnProfile);
    } else {
      __result.arguments.put("is_own_profile", false);
    }
    if (bundle.containsKey("profile_visit_info")) {
      // The check is on the declared class, not the stored value, so it gives the same answer on
      // every call. bundle.get returns whatever object was stored, and the cast throws
      // ClassCastException if that object is not a ProfileVisitInfo.
      if (Parcelable.class.isAssignableFrom(ProfileVisitInfo.class) || Serializable.class.isAssignableFrom(ProfileVisitInfo.class)) {
        ProfileVisitInfo profileVisitInfo = (ProfileVisitInfo) bundle.get("profile_visit_info");
        __result.arguments.put("profile_visit_info", profileVisitInfo);
      } else {
        throw new UnsupportedOperationException(ProfileVisitInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("profile_visit_info", null);
    }
    if (bundle.containsKey("selected_tab")) {
      int selectedTab;
      selectedTab = bundle.getInt("selected_tab");
      __result.arguments.put("selected_tab", selectedTab);
    } else {
      __result.arguments.put("selected_tab", 0);
    }
    if (bundle.containsKey("is_show_content_location_change")) {
      boolean isShowContentLocationChange;
      isShowContentLocationChange = bundle.getBoolean("is_show_content_location_change");
      __result.arguments.put("is_show_content_location_change", isShowContentLocationChange);
    } else {
      __result.arguments.put("is_show_content_location_change", false);
    }
    if (bundle.containsKey("ad_id")) {
      String adId;
      adId = bundle.getString("ad_id");
      __result.arguments.put("ad_id", adId);
    } else {
      __result.arguments.put("ad_id", null);
    }
    // This key has no fallback. A Bundle without it fails here, after all the optional keys have
    // already been read.
    if (!bundle.containsKey("used_as_bottom_nav_screen")) {
      throw new IllegalArgumentException("Required argument \"used_as_bottom_nav_screen\" is missing and does not have an android:defaultValue");
    } else {
      boolean usedAsBottomNavScreen;
      usedAsBottomNavScreen = bundle.getBoolean("used_as_bottom_nav_screen");
      __result.arguments.put("used_as_bottom_nav_screen", usedAsBottomNavScreen);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ProfileFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProfileFragmentArgs __result = new ProfileFragmentArgs();
    if (savedStateHandle.contains("user_id")) {
      String userId;
      userId = savedStateHandle.get("user_id");
      __result.arguments.put("user_id", userId);
    } else {
      __result.arguments.put("user_id", null);
    }
    if (savedStateHandle.contains("is_own_profile")) {
      Boolean isOwnProfile;
      isOwnProfile = savedStateHandle.get("is_own_profile");
      // fails on a null value
      isOwnProfile.booleanValue();
      __result.arguments.put("is_own_profile", isOwnProfile);
    } else {
      __result.arguments.put("is_own_profile", false);
    }
    if (savedStateHandle.contains("profile_visit_info")) {
      ProfileVisitInfo profileVisitInfo;
      // There is no Parcelable or Serializable check here; the handle returns the stored object
      // and the assignment casts it.
      profileVisitInfo = savedStateHandle.get("profile_visit_info");
      __result.arguments.put("profile_visit_info", profileVisitInfo);
    } else {
      __result.arguments.put("profile_visit_info", null);
    }
    if (savedStateHandle.contains("selected_tab")) {
      Integer selectedTab;
      selectedTab = savedStateHandle.get("selected_tab");
      // fails on a null value
      selectedTab.intValue();
      __result.arguments.put("selected_tab", selectedTab);
    } else {
      __result.arguments.put("selected_tab", 0);
    }
    if (savedStateHandle.contains("is_show_content_location_change")) {
      Boolean isShowContentLocationChange;
      isShowContentLocationChange = savedStateHandle.get("is_show_content_location_change");
      // fails on a null value
      isShowContentLocationChange.booleanValue();
      __result.arguments.put("is_show_content_location_change", isShowContentLocationChange);
    } else {
      __result.arguments.put("is_show_content_location_change", false);
    }
    if (savedStateHandle.contains("ad_id")) {
      String adId;
      adId = savedStateHandle.get("ad_id");
      __result.arguments.put("ad_id", adId);
    } else {
      __result.arguments.put("ad_id", null);
    }
    if (!savedStateHandle.contains("used_as_bottom_nav_screen")) {
      throw new IllegalArgumentException("Required argument \"used_as_bottom_nav_screen\" is missing and does not have an android:defaultValue");
    } else {
      Boolean usedAsBottomNavScreen;
      usedAsBottomNavScreen = savedStateHandle.get("used_as_bottom_nav_screen");
      // fails on a null value
      usedAsBottomNavScreen.booleanValue();
      __result.arguments.put("used_as_bottom_nav_screen", usedAsBottomNavScreen);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getUserId() {
    return (String) arguments.get("user_id");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsOwnProfile() {
    return (boolean) arguments.get("is_own_profile");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ProfileVisitInfo getProfileVisitInfo() {
    return (ProfileVisitInfo) arguments.get("profile_visit_info");
  }

  @SuppressWarnings("unchecked")
  public int getSelectedTab() {
    return (int) arguments.get("selected_tab");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsShowContentLocationChange() {
    return (boolean) arguments.get("is_show_content_location_change");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getAdId() {
    return (String) arguments.get("ad_id");
  }

  @SuppressWarnings("unchecked")
  public boolean getUsedAsBottomNavScreen() {
    return (boolean) arguments.get("used_as_bottom_nav_screen");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("user_id")) {
      String userId = (String) arguments.get("user_id");
      __result.putString("user_id", userId);
    } else {
      __result.putString("user_id", null);
    }
    if (arguments.containsKey("is_own_profile")) {
      boolean isOwnProfile = (boolean) arguments.get("is_own_profile");
      __result.putBoolean("is_own_profile", isOwnProfile);
    } else {
      __result.putBoolean("is_own_profile", false);
    }
    if (arguments.containsKey("profile_visit_info")) {
      ProfileVisitInfo profileVisitInfo = (ProfileVisitInfo) arguments.get("profile_visit_info");
      // Parcelable is tried first. A null value also takes this branch, because casting null
      // succeeds, and the key is then stored with null, which fromBundle reads back as null.
      if (Parcelable.class.isAssignableFrom(ProfileVisitInfo.class) || profileVisitInfo == null) {
        __result.putParcelable("profile_visit_info", (Parcelable) Parcelable.class.cast(profileVisitInfo));
      } else if (Serializable.class.isAssignableFrom(ProfileVisitInfo.class)) {
        __result.putSerializable("profile_visit_info", (Serializable) Serializable.class.cast(profileVisitInfo));
      } else {
        throw new UnsupportedOperationException(ProfileVisitInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The key is still written, with null, so fromBundle finds it present and reads null.
      __result.putSerializable("profile_visit_info", null);
    }
    if (arguments.containsKey("selected_tab")) {
      int selectedTab = (int) arguments.get("selected_tab");
      __result.putInt("selected_tab", selectedTab);
    } else {
      __result.putInt("selected_tab", 0);
    }
    if (arguments.containsKey("is_show_content_location_change")) {
      boolean isShowContentLocationChange = (boolean) arguments.get("is_show_content_location_change");
      __result.putBoolean("is_show_content_location_change", isShowContentLocationChange);
    } else {
      __result.putBoolean("is_show_content_location_change", false);
    }
    if (arguments.containsKey("ad_id")) {
      String adId = (String) arguments.get("ad_id");
      __result.putString("ad_id", adId);
    } else {
      __result.putString("ad_id", null);
    }
    if (arguments.containsKey("used_as_bottom_nav_screen")) {
      boolean usedAsBottomNavScreen = (boolean) arguments.get("used_as_bottom_nav_screen");
      __result.putBoolean("used_as_bottom_nav_screen", usedAsBottomNavScreen);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("user_id")) {
      String userId = (String) arguments.get("user_id");
      __result.set("user_id", userId);
    } else {
      __result.set("user_id", null);
    }
    if (arguments.containsKey("is_own_profile")) {
      boolean isOwnProfile = (boolean) arguments.get("is_own_profile");
      __result.set("is_own_profile", isOwnProfile);
    } else {
      __result.set("is_own_profile", false);
    }
    if (arguments.containsKey("profile_visit_info")) {
      ProfileVisitInfo profileVisitInfo = (ProfileVisitInfo) arguments.get("profile_visit_info");
      if (Parcelable.class.isAssignableFrom(ProfileVisitInfo.class) || profileVisitInfo == null) {
        __result.set("profile_visit_info", (Parcelable) Parcelable.class.cast(profileVisitInfo));
      } else if (Serializable.class.isAssignableFrom(ProfileVisitInfo.class)) {
        __result.set("profile_visit_info", (Serializable) Serializable.class.cast(profileVisitInfo));
      } else {
        throw new UnsupportedOperationException(ProfileVisitInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("profile_visit_info", null);
    }
    if (arguments.containsKey("selected_tab")) {
      int selectedTab = (int) arguments.get("selected_tab");
      __result.set("selected_tab", selectedTab);
    } else {
      __result.set("selected_tab", 0);
    }
    if (arguments.containsKey("is_show_content_location_change")) {
      boolean isShowContentLocationChange = (boolean) arguments.get("is_show_content_location_change");
      __result.set("is_show_content_location_change", isShowContentLocationChange);
    } else {
      __result.set("is_show_content_location_change", false);
    }
    if (arguments.containsKey("ad_id")) {
      String adId = (String) arguments.get("ad_id");
      __result.set("ad_id", adId);
    } else {
      __result.set("ad_id", null);
    }
    if (arguments.containsKey("used_as_bottom_nav_screen")) {
      boolean usedAsBottomNavScreen = (boolean) arguments.get("used_as_bottom_nav_screen");
      __result.set("used_as_bottom_nav_screen", usedAsBottomNavScreen);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Requires exactly the same runtime class, so a subclass instance is never equal to this one.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ProfileFragmentArgs that = (ProfileFragmentArgs) object;
    if (arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    if (arguments.containsKey("is_own_profile") != that.arguments.containsKey("is_own_profile")) {
      return false;
    }
    if (getIsOwnProfile() != that.getIsOwnProfile()) {
      return false;
    }
    if (arguments.containsKey("profile_visit_info") != that.arguments.containsKey("profile_visit_info")) {
      return false;
    }
    if (getProfileVisitInfo() != null ? !getProfileVisitInfo().equals(that.getProfileVisitInfo()) : that.getProfileVisitInfo() != null) {
      return false;
    }
    if (arguments.containsKey("selected_tab") != that.arguments.containsKey("selected_tab")) {
      return false;
    }
    if (getSelectedTab() != that.getSelectedTab()) {
      return false;
    }
    if (arguments.containsKey("is_show_content_location_change") != that.arguments.containsKey("is_show_content_location_change")) {
      return false;
    }
    if (getIsShowContentLocationChange() != that.getIsShowContentLocationChange()) {
      return false;
    }
    if (arguments.containsKey("ad_id") != that.arguments.containsKey("ad_id")) {
      return false;
    }
    if (getAdId() != null ? !getAdId().equals(that.getAdId()) : that.getAdId() != null) {
      return false;
    }
    if (arguments.containsKey("used_as_bottom_nav_screen") != that.arguments.containsKey("used_as_bottom_nav_screen")) {
      return false;
    }
    if (getUsedAsBottomNavScreen() != that.getUsedAsBottomNavScreen()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + (getIsOwnProfile() ? 1 : 0);
    result = 31 * result + (getProfileVisitInfo() != null ? getProfileVisitInfo().hashCode() : 0);
    result = 31 * result + getSelectedTab();
    result = 31 * result + (getIsShowContentLocationChange() ? 1 : 0);
    result = 31 * result + (getAdId() != null ? getAdId().hashCode() : 0);
    result = 31 * result + (getUsedAsBottomNavScreen() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileFragmentArgs{"
        + "userId=" + getUserId()
        + ", isOwnProfile=" + getIsOwnProfile()
        + ", profileVisitInfo=" + getProfileVisitInfo()
        + ", selectedTab=" + getSelectedTab()
        + ", isShowContentLocationChange=" + getIsShowContentLocationChange()
        + ", adId=" + getAdId()
        + ", usedAsBottomNavScreen=" + getUsedAsBottomNavScreen()
        + "}";
  }

  /**
   * Builder(boolean) seeds only used_as_bottom_nav_screen. Until their setters run, the other keys
   * are absent, so build yields an instance whose boolean and int getters throw.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of original, so the result of build equals original until a setter
     * changes a key.
     */
    public Builder(ProfileFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean usedAsBottomNavScreen) {
      this.arguments.put("used_as_bottom_nav_screen", usedAsBottomNavScreen);
    }

    @NonNull
    public ProfileFragmentArgs build() {
      ProfileFragmentArgs result = new ProfileFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUserId(@Nullable String userId) {
      this.arguments.put("user_id", userId);
      return this;
    }

    @NonNull
    public Builder setIsOwnProfile(boolean isOwnProfile) {
      this.arguments.put("is_own_profile", isOwnProfile);
      return this;
    }

    @NonNull
    public Builder setProfileVisitInfo(@Nullable ProfileVisitInfo profileVisitInfo) {
      this.arguments.put("profile_visit_info", profileVisitInfo);
      return this;
    }

    @NonNull
    public Builder setSelectedTab(int selectedTab) {
      this.arguments.put("selected_tab", selectedTab);
      return this;
    }

    @NonNull
    public Builder setIsShowContentLocationChange(boolean isShowContentLocationChange) {
      this.arguments.put("is_show_content_location_change", isShowContentLocationChange);
      return this;
    }

    @NonNull
    public Builder setAdId(@Nullable String adId) {
      this.arguments.put("ad_id", adId);
      return this;
    }

    @NonNull
    public Builder setUsedAsBottomNavScreen(boolean usedAsBottomNavScreen) {
      this.arguments.put("used_as_bottom_nav_screen", usedAsBottomNavScreen);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUserId() {
      return (String) arguments.get("user_id");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOwnProfile() {
      return (boolean) arguments.get("is_own_profile");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ProfileVisitInfo getProfileVisitInfo() {
      return (ProfileVisitInfo) arguments.get("profile_visit_info");
    }

    @SuppressWarnings("unchecked")
    public int getSelectedTab() {
      return (int) arguments.get("selected_tab");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowContentLocationChange() {
      return (boolean) arguments.get("is_show_content_location_change");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAdId() {
      return (String) arguments.get("ad_id");
    }

    @SuppressWarnings("unchecked")
    public boolean getUsedAsBottomNavScreen() {
      return (boolean) arguments.get("used_as_bottom_nav_screen");
    }
  }
}
