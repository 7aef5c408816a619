/*
 * Carries the single optional navigation argument deeplink_tab_id for the community container
 * screen, kept in a raw HashMap keyed by the argument name. fromBundle and fromSavedStateHandle
 * read it into a fresh instance, toBundle and toSavedStateHandle write it back out, and the nested
 * Builder assembles or copies instances for outgoing navigation. equals checks both key presence
 * and value, while hashCode and toString look at the value alone.
 */
package com.almerel.android.ui.v2.community.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CommunityContainerFragmentArgs implements NavArgs {
  @SuppressWarnings("serial")
  private final HashMap arguments = new HashMap();

  private CommunityContainerFragmentArgs() {
  }

  @SuppressWarnings("serial")
  private CommunityContainerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("varargs")
  public static CommunityContainerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CommunityContainerFragmentArgs __result = new CommunityContainerFragmentArgs();
    bundle.setClassLoader(CommunityContainerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("deeplink_tab_id")) {
      String deeplinkTabId;
      deeplinkTabId = bundle.getString("deeplink_tab_id");
      __result.arguments.put("deeplink_tab_id", deeplinkTabId);
    } else {
      // A missing key is stored as an explicit null, so an instance from fromBundle always
      // contains the key and compares equal to others read the same way.
      __result.arguments.put("deeplink_tab_id", null);
    }
    return __result;
  }

  @NonNull
  public static CommunityContainerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CommunityContainerFragmentArgs __result = new CommunityContainerFragmentArgs();
    if (savedStateHandle.contains("deeplink_tab_id")) {
      String deeplinkTabId;
      // The stored value is cast to String on assignment, so a non-String value saved under this
      // key throws ClassCastException here.
      deeplinkTabId = savedStateHandle.get("deeplink_tab_id");
      __result.arguments.put("deeplink_tab_id", deeplinkTabId);
    } else {
      __result.arguments.put("deeplink_tab_id", null);
    }
    return __result;
  }

  @Nullable
  public String getDeeplinkTabId() {
    return (String) arguments.get("deeplink_tab_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("deeplink_tab_id")) {
      String deeplinkTabId = (String) arguments.get("deeplink_tab_id");
      __result.putString("deeplink_tab_id", deeplinkTabId);
    } else {
      // An absent key is still written, as null, so the bundle always carries the key and a later
      // fromBundle reads it back as present.
      __result.putString("deeplink_tab_id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("deeplink_tab_id")) {
      String deeplinkTabId = (String) arguments.get("deeplink_tab_id");
      __result.set("deeplink_tab_id", deeplinkTabId);
    } else {
      __result.set("deeplink_tab_id", null);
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
    CommunityContainerFragmentArgs that = (CommunityContainerFragmentArgs) object;
    // Presence is compared before value, so an instance from an empty Builder and one read from an
    // empty Bundle are unequal, though both report a null tab id.
    if (arguments.containsKey("deeplink_tab_id") != that.arguments.containsKey("deeplink_tab_id")) {
      return false;
    }
    if (getDeeplinkTabId() != null ? !getDeeplinkTabId().equals(that.getDeeplinkTabId()) : that.getDeeplinkTabId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses only the value, so those two instances still share a hash; with a null tab id the
    // result is 31 * 1 + 0 = 31.
    result = 31 * result + (getDeeplinkTabId() != null ? getDeeplinkTabId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CommunityContainerFragmentArgs{"
        + "deeplinkTabId=" + getDeeplinkTabId()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("serial")
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("serial")
    public Builder(@NonNull CommunityContainerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CommunityContainerFragmentArgs build() {
      // The private constructor copies this map, so setting more values on the Builder afterwards
      // does not alter an instance already built.
      CommunityContainerFragmentArgs result = new CommunityContainerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDeeplinkTabId(@Nullable String deeplinkTabId) {
      this.arguments.put("deeplink_tab_id", deeplinkTabId);
      return this;
    }

    @Nullable
    public String getDeeplinkTabId() {
      return (String) arguments.get("deeplink_tab_id");
    }
  }
}
