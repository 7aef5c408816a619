/*
 * Holds the three navigation arguments of the mobile-number entry screen: enable_back_button,
 * enable_guest_user_flow and source. Arguments come in through fromBundle or fromSavedStateHandle,
 * which store every key and use a default when it is absent (false, true and an empty string).
 * They go out through toBundle or toSavedStateHandle, which write all three keys back. The map has
 * no setters after construction; changed copies go through the nested Builder, which can start
 * from an existing instance's map.
 */
package com.almerel.android.ui.onboard.fragment;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OnBoardMobileNoEntryFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by the argument names; values are Boolean or String and are cast on each read.
   */
  private final HashMap arguments = new HashMap();

  private OnBoardMobileNoEntryFragmentArgs() {
  }

  private OnBoardMobileNoEntryFragmentArgs(HashMap argumentsMap) {
    // Copies the entries so further setter calls on the Builder that made this instance leave it
    // unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static OnBoardMobileNoEntryFragmentArgs fromBundle(Bundle bundle) {
    OnBoardMobileNoEntryFragmentArgs __result = new OnBoardMobileNoEntryFragmentArgs();
    // The class loader is set before any read so the bundle can unparcel values with the app's
    // classes.
    bundle.setClassLoader(OnBoardMobileNoEntryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("enable_back_button")) {
      boolean enableBackButton = bundle.getBoolean("enable_back_button");
      __result.arguments.put("enable_back_button", enableBackButton);
    } else {
      __result.arguments.put("enable_back_button", false);
    }
    if (bundle.containsKey("enable_guest_user_flow")) {
      boolean enableGuestUserFlow = bundle.getBoolean("enable_guest_user_flow");
      __result.arguments.put("enable_guest_user_flow", enableGuestUserFlow);
    } else {
      // Guest flow defaults to true, unlike the back button; for an empty Bundle the result reads
      // back button false, guest flow true and source empty.
      __result.arguments.put("enable_guest_user_flow", true);
    }
    if (bundle.containsKey("source")) {
      String source;
      // getString returns null when the key maps to null, and that null is stored as is; the
      // empty-string default applies only when the key is missing.
      source = bundle.getString("source");
      __result.arguments.put("source", source);
    } else {
      __result.arguments.put("source", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static OnBoardMobileNoEntryFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    OnBoardMobileNoEntryFragmentArgs __result = new OnBoardMobileNoEntryFragmentArgs();
    if (savedStateHandle.contains("enable_back_button")) {
      // The Object returned by SavedStateHandle.get is unboxed to boolean here. Presence was
      // checked first, so the default branch covers missing keys.
      boolean enableBackButton = savedStateHandle.get("enable_back_button");
      __result.arguments.put("enable_back_button", enableBackButton);
    } else {
      __result.arguments.put("enable_back_button", false);
    }
    if (savedStateHandle.contains("enable_guest_user_flow")) {
      boolean enableGuestUserFlow = savedStateHandle.get("enable_guest_user_flow");
      __result.arguments.put("enable_guest_user_flow", enableGuestUserFlow);
    } else {
      __result.arguments.put("enable_guest_user_flow", true);
    }
    if (savedStateHandle.contains("source")) {
      String source;
      source = savedStateHandle.get("source");
      __result.arguments.put("source", source);
    } else {
      __result.arguments.put("source", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getEnableBackButton() {
    // Returns the stored flag; instances from fromBundle or fromSavedStateHandle always hold this
    // key.
    return (boolean) arguments.get("enable_back_button");
  }

  @SuppressWarnings("unchecked")
  public boolean getEnableGuestUserFlow() {
    return (boolean) arguments.get("enable_guest_user_flow");
  }

  @SuppressWarnings("unchecked")
  public String getSource() {
    return (String) arguments.get("source");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Falls back to the same defaults as the readers, so toBundle followed by fromBundle gives
    // back the same values.
    if (arguments.containsKey("enable_back_button")) {
      boolean enableBackButton = (boolean) arguments.get("enable_back_button");
      __result.putBoolean("enable_back_button", enableBackButton);
    } else {
      __result.putBoolean("enable_back_button", false);
    }
    if (arguments.containsKey("enable_guest_user_flow")) {
      boolean enableGuestUserFlow = (boolean) arguments.get("enable_guest_user_flow");
      __result.putBoolean("enable_guest_user_flow", enableGuestUserFlow);
    } else {
      __result.putBoolean("enable_guest_user_flow", true);
    }
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.putString("source", source);
    } else {
      __result.putString("source", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("enable_back_button")) {
      boolean enableBackButton = (boolean) arguments.get("enable_back_button");
      __result.set("enable_back_button", enableBackButton);
    } else {
      __result.set("enable_back_button", false);
    }
    if (arguments.containsKey("enable_guest_user_flow")) {
      boolean enableGuestUserFlow = (boolean) arguments.get("enable_guest_user_flow");
      __result.set("enable_guest_user_flow", enableGuestUserFlow);
    } else {
      __result.set("enable_guest_user_flow", true);
    }
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.set("source", source);
    } else {
      __result.set("source", "");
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
    OnBoardMobileNoEntryFragmentArgs that = (OnBoardMobileNoEntryFragmentArgs) object;
    // Key presence is compared before values, so two instances with the same effective values but
    // different sets of stored keys are unequal.
    if (arguments.containsKey("enable_back_button") != that.arguments.containsKey("enable_back_button")) {
      return false;
    }
    if (getEnableBackButton() != that.getEnableBackButton()) {
      return false;
    }
    if (arguments.containsKey("enable_guest_user_flow") != that.arguments.containsKey("enable_guest_user_flow")) {
      return false;
    }
    if (getEnableGuestUserFlow() != that.getEnableGuestUserFlow()) {
      return false;
    }
    if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
      return false;
    }
    // A null-safe comparison, since source may be null when a caller stored a null string.
    if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, with back button false, guest flow true and a null source, the hash is
    // ((31*1+0)*31+1)*31+0 = 29822.
    result = 31 * result + (getEnableBackButton() ? 1 : 0);
    result = 31 * result + (getEnableGuestUserFlow() ? 1 : 0);
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OnBoardMobileNoEntryFragmentArgs{"
        + "enableBackButton=" + getEnableBackButton()
        + ", enableGuestUserFlow=" + getEnableGuestUserFlow()
        + ", source=" + getSource()
        + "}";
  }

  /**
   * Setters chain and write straight into the builder's own map. build() copies that map into a
   * new instance, so one builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(OnBoardMobileNoEntryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public OnBoardMobileNoEntryFragmentArgs build() {
      OnBoardMobileNoEntryFragmentArgs result = new OnBoardMobileNoEntryFragmentArgs(arguments);
      return result;
    }

    public Builder setEnableBackButton(boolean enableBackButton) {
      this.arguments.put("enable_back_button", enableBackButton);
      return this;
    }

    public Builder setEnableGuestUserFlow(boolean enableGuestUserFlow) {
      this.arguments.put("enable_guest_user_flow", enableGuestUserFlow);
      return this;
    }

    public Builder setSource(String source) {
      this.arguments.put("source", source);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getEnableBackButton() {
      return (boolean) arguments.get("enable_back_button");
    }

    @SuppressWarnings("unchecked")
    public boolean getEnableGuestUserFlow() {
      return (boolean) arguments.get("enable_guest_user_flow");
    }

    @SuppressWarnings("unchecked")
    public String getSource() {
      return (String) arguments.get("source");
    }
  }
}
