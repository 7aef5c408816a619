/*
 * Carries the six navigation arguments of the profile screen and converts them between a Bundle, a
 * SavedStateHandle and typed getters. All values live in one untyped HashMap, keyed by the same
 * strings used in the Bundle and the SavedStateHandle. fromBundle and fromSavedStateHandle fill
 * that map, the getters read it with casts, and toBundle and toSavedStateHandle write it back out.
 * The nested Builder fills its own map and copies it into a new instance on build. Missing keys
 * fall back to null for user_id and profile_visit_info, false for the three flags and 0 for
 * selected_tab.
 */
package com.almerel.android.ui.home.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.almerel.android.ui.home.v2.profile.data.ProfileVisitInfo;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileFragmentArgs implements NavArgs {
  /**
   * Each key must hold the boxed type its getter casts to (String, Boolean, ProfileVisitInfo or
   * Integer), or the cast throws ClassCastException when the value is read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Only the static factories use this empty constructor, and they fill every key themselves
   * before returning.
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
    // The class loader is set before any read so that a stored ProfileVisitInfo can be restored
    // with the app's classes rather than the framework's.
    bundle.setClassLoader(ProfileFragmentArgs.class.getClassLoader());
    // Each key is read only when present, and an absent key gets its default, so the result always
    // holds all six keys. For example, a bundle holding only user_id "u1" yields isOwnProfile
    // false, selectedTab 0 and profileVisitInfo null.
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
      // The check is made on the class, not the value, so it gives the same answer on every call.
      // If ProfileVisitInfo is neither Parcelable nor Serializable, any bundle holding this key
      // makes the method throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ProfileVisitInfo.class) || Serializable.class.isAssignableFrom(ProfileVisitInfo.class)) {
        // bundle.get returns the raw stored object, so the cast throws ClassCastException if a
        // different type was put under this key.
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
    if (bundle.containsKey("is_invite_flow")) {
      boolean isInviteFlow;
      isInviteFlow = bundle.getBoolean("is_invite_flow");
      __result.arguments.put("is_invite_flow", isInviteFlow);
    } else {
      __result.arguments.put("is_invite_flow", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Uses the same keys and defaults as fromBundle. No class loader or Parcelable check is needed
    // because a SavedStateHandle holds the objects themselves.
    ProfileFragmentArgs __result = new ProfileFragmentArgs();
    if (savedStateHandle.contains("user_id")) {
      String userId;
      userId = savedStateHandle.get("user_id");
      __result.arguments.put("user_id", userId);
    } else {
      __result.arguments.put("user_id", null);
    }
    if (savedStateHandle.contains("is_own_profile")) {
      boolean isOwnProfile;
      isOwnProfile = savedStateHandle.get("is_own_profile");
      __result.arguments.put("is_own_profile", isOwnProfile);
    } else {
      __result.arguments.put("is_own_profile", false);
    }
    if (savedStateHandle.contains("profile_visit_info")) {
      ProfileVisitInfo profileVisitInfo;
      profileVisitInfo = savedStateHandle.get("profile_visit_info");
      __result.arguments.put("profile_visit_info", profileVisitInfo);
    } else {
      __result.arguments.put("profile_visit_info", null);
    }
    if (savedStateHandle.contains("selected_tab")) {
      int selectedTab;
      selectedTab = savedStateHandle.get("selected_tab");
      __result.arguments.put("selected_tab", selectedTab);
    } else {
      __result.arguments.put("selected_tab", 0);
    }
    if (savedStateHandle.contains("is_show_content_location_change")) {
      boolean isShowContentLocationChange;
      isShowContentLocationChange = savedStateHandle.get("is_show_content_location_change");
      __result.arguments.put("is_show_content_location_change", isShowContentLocationChange);
    } else {
      __result.arguments.put("is_show_content_location_change", false);
    }
    if (savedStateHandle.contains("is_invite_flow")) {
      boolean isInviteFlow;
      isInviteFlow = savedStateHandle.get("is_invite_flow");
      __result.arguments.put("is_invite_flow", isInviteFlow);
    } else {
      __result.arguments.put("is_invite_flow", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUserId() {
    return (String) arguments.get("user_id");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsOwnProfile() {
    // Instances from fromBundle or fromSavedStateHandle always hold a Boolean here, because both
    // factories store a default for this key.
    return (boolean) arguments.get("is_own_profile");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ProfileVisitInfo getProfileVisitInfo() {
    return (ProfileVisitInfo) arguments.get("profile_visit_info");
  }

  @SuppressWarnings("unchecked")
  public int getSelectedTab() {
    // Both factories store an Integer here, 0 when the source lacked the key, so the unboxing cast
    // has a value to read for those instances.
    return (int) arguments.get("selected_tab");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsShowContentLocationChange() {
    return (boolean) arguments.get("is_show_content_location_change");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsInviteFlow() {
    return (boolean) arguments.get("is_invite_flow");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes every key, using the same defaults when a key is absent, so a bundle from this method
    // always carries all six keys. putString with null stores the key with a null value rather
    // than leaving it out.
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
      // A null value takes the Parcelable branch whatever the class is, because
      // Parcelable.class.cast(null) returns null and putParcelable stores that null. Only a
      // non-null value of a class that is neither Parcelable nor Serializable reaches the
      // exception.
      if (Parcelable.class.isAssignableFrom(ProfileVisitInfo.class) || profileVisitInfo == null) {
        __result.putParcelable("profile_visit_info", (Parcelable) Parcelable.class.cast(profileVisitInfo));
      } else if (Serializable.class.isAssignableFrom(ProfileVisitInfo.class)) {
        __result.putSerializable("profile_visit_info", (Serializable) Serializable.class.cast(profileVisitInfo));
      } else {
        throw new UnsupportedOperationException(ProfileVisitInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is written as null under the key, so a later fromBundle finds the key and
      // reads back null.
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
    if (arguments.containsKey("is_invite_flow")) {
      boolean isInviteFlow = (boolean) arguments.get("is_invite_flow");
      __result.putBoolean("is_invite_flow", isInviteFlow);
    } else {
      __result.putBoolean("is_invite_flow", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but stores values with set. The same Parcelable-then-Serializable order
    // decides the declared type under which a non-null ProfileVisitInfo is stored.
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
    if (arguments.containsKey("is_invite_flow")) {
      boolean isInviteFlow = (boolean) arguments.get("is_invite_flow");
      __result.set("is_invite_flow", isInviteFlow);
    } else {
      __result.set("is_invite_flow", false);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("RestrictedApi")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass is never
    // equal to one of this class, which keeps equals symmetric.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ProfileFragmentArgs that = (ProfileFragmentArgs) object;
    // Key presence is compared before each value. A Builder instance with no user_id set differs
    // from a fromBundle instance whose user_id was missing, even though both getUserId calls
    // return null: only the second has the key, holding null.
    if (arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) {
      return false;
    }
    // Null-safe comparison: two nulls count as equal, while a null and a non-null do not.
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
    if (arguments.containsKey("is_invite_flow") != that.arguments.containsKey("is_invite_flow")) {
      return false;
    }
    if (getIsInviteFlow() != that.getIsInviteFlow()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("RestrictedApi")
  public int hashCode() {
    // Folds the same six getter values that equals compares, each multiplied in with 31, so equal
    // instances hash alike. With all defaults the steps run 1, 31, 961, 29791, 923521, 28629151,
    // 887503681. With selectedTab 2, the tab step gives 923523 and the result is 887505603.
    int result = 1;
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + (getIsOwnProfile() ? 1 : 0);
    result = 31 * result + (getProfileVisitInfo() != null ? getProfileVisitInfo().hashCode() : 0);
    result = 31 * result + getSelectedTab();
    result = 31 * result + (getIsShowContentLocationChange() ? 1 : 0);
    result = 31 * result + (getIsInviteFlow() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Built from the getters, so a null userId or profileVisitInfo prints as "null".
    return "ProfileFragmentArgs{"
        + "userId=" + getUserId()
        + ", isOwnProfile=" + getIsOwnProfile()
        + ", profileVisitInfo=" + getProfileVisitInfo()
        + ", selectedTab=" + getSelectedTab()
        + ", isShowContentLocationChange=" + getIsShowContentLocationChange()
        + ", isInviteFlow=" + getIsInviteFlow()
        + "}";
  }

  /**
   * Builds instances from code instead of from a Bundle. Unlike the factories, it stores only the
   * keys whose setters were called, so a built instance lacks any key that was never set.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ProfileFragmentArgs original) {
      // Copies the source's entries, so edits here leave the original's map untouched, while the
      // value objects themselves are shared by reference.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ProfileFragmentArgs build() {
      // The constructor copies this map, so successive builds from one Builder give independent
      // instances that later setter calls do not touch.
      ProfileFragmentArgs result = new ProfileFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUserId(@NonNull String userId) {
      // Each setter returns this so calls can chain, and a later call for the same key replaces
      // the earlier value.
      this.arguments.put("user_id", userId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsOwnProfile(boolean isOwnProfile) {
      this.arguments.put("is_own_profile", isOwnProfile);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setProfileVisitInfo(@NonNull ProfileVisitInfo profileVisitInfo) {
      this.arguments.put("profile_visit_info", profileVisitInfo);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSelectedTab(int selectedTab) {
      this.arguments.put("selected_tab", selectedTab);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsShowContentLocationChange(boolean isShowContentLocationChange) {
      this.arguments.put("is_show_content_location_change", isShowContentLocationChange);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsInviteFlow(boolean isInviteFlow) {
      this.arguments.put("is_invite_flow", isInviteFlow);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      // The Builder's getters read its in-progress map with the same casts as the outer class's
      // getters.
      return (String) arguments.get("user_id");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOwnProfile() {
      return (boolean) arguments.get("is_own_profile");
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
    public boolean getIsInviteFlow() {
      return (boolean) arguments.get("is_invite_flow");
    }
  }
}
