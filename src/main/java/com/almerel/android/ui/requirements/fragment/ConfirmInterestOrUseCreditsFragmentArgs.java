/*
 * Carries one optional argument, a RequirementCreditsData stored under the key "req_credits_data",
 * between Android's Bundle or SavedStateHandle and a typed object. fromBundle and
 * fromSavedStateHandle read the key into the private map, getReqCreditsData reads it back, and
 * toBundle and toSavedStateHandle write it out again. Builder fills its own map, and build copies
 * that map into a new instance. The two from methods always put the key, storing null when it is
 * absent, while an instance built from an empty Builder has no key at all.
 */
package com.almerel.android.ui.requirements.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.almerel.android.ui.requirements.data.RequirementCreditsData;

import java.io.Serializable;
import java.util.HashMap;

public class ConfirmInterestOrUseCreditsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value; equals checks whether the key is present as well as its
   * value, so a present key holding null differs from an absent key.
   */
  private final HashMap arguments = new HashMap();

  private ConfirmInterestOrUseCreditsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ConfirmInterestOrUseCreditsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ConfirmInterestOrUseCreditsFragmentArgs fromBundle(Bundle bundle) {
    ConfirmInterestOrUseCreditsFragmentArgs __result = new ConfirmInterestOrUseCreditsFragmentArgs();
    // The Bundle needs this class's loader to rebuild an app-defined Parcelable; with the default
    // loader, unparcelling RequirementCreditsData can fail with ClassNotFoundException.
    bundle.setClassLoader(ConfirmInterestOrUseCreditsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("req_credits_data")) {
      // The test is on the declared class, not on the stored value, so it gives the same answer on
      // every call; the exception is reached only if RequirementCreditsData implements neither
      // interface.
      if (Parcelable.class.isAssignableFrom(RequirementCreditsData.class) || Serializable.class.isAssignableFrom(RequirementCreditsData.class)) {
        RequirementCreditsData reqCreditsData = (RequirementCreditsData) bundle.get("req_credits_data");
        __result.arguments.put("req_credits_data", reqCreditsData);
      } else {
        throw new UnsupportedOperationException(RequirementCreditsData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is still recorded as null, so containsKey is true after fromBundle whatever
      // the Bundle held.
      __result.arguments.put("req_credits_data", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ConfirmInterestOrUseCreditsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ConfirmInterestOrUseCreditsFragmentArgs __result = new ConfirmInterestOrUseCreditsFragmentArgs();
    if (savedStateHandle.contains("req_credits_data")) {
      // Unlike fromBundle there is no interface check here; a stored value of another type fails
      // at this cast with ClassCastException.
      RequirementCreditsData reqCreditsData = (RequirementCreditsData) savedStateHandle.get("req_credits_data");
      __result.arguments.put("req_credits_data", reqCreditsData);
    } else {
      __result.arguments.put("req_credits_data", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public RequirementCreditsData getReqCreditsData() {
    return (RequirementCreditsData) arguments.get("req_credits_data");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("req_credits_data")) {
      RequirementCreditsData reqCreditsData = (RequirementCreditsData) arguments.get("req_credits_data");
      // A null value takes the putParcelable branch, because Parcelable.class.cast(null) returns
      // null for any type and so cannot throw.
      if (Parcelable.class.isAssignableFrom(RequirementCreditsData.class) || reqCreditsData == null) {
        __result.putParcelable("req_credits_data", Parcelable.class.cast(reqCreditsData));
      } else if (Serializable.class.isAssignableFrom(RequirementCreditsData.class)) {
        __result.putSerializable("req_credits_data", Serializable.class.cast(reqCreditsData));
      } else {
        throw new UnsupportedOperationException(RequirementCreditsData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for an instance from a Builder whose setter was never called; the Bundle
      // still ends up with the key mapped to null.
      __result.putSerializable("req_credits_data", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("req_credits_data")) {
      RequirementCreditsData reqCreditsData = (RequirementCreditsData) arguments.get("req_credits_data");
      if (Parcelable.class.isAssignableFrom(RequirementCreditsData.class) || reqCreditsData == null) {
        __result.set("req_credits_data", Parcelable.class.cast(reqCreditsData));
      } else if (Serializable.class.isAssignableFrom(RequirementCreditsData.class)) {
        __result.set("req_credits_data", Serializable.class.cast(reqCreditsData));
      } else {
        throw new UnsupportedOperationException(RequirementCreditsData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("req_credits_data", null);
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
    ConfirmInterestOrUseCreditsFragmentArgs that = (ConfirmInterestOrUseCreditsFragmentArgs) object;
    // Key presence is compared before the value, so an empty-Builder instance and a fromBundle
    // instance with a null value are not equal, although both getters return null.
    if (arguments.containsKey("req_credits_data") != that.arguments.containsKey("req_credits_data")) {
      return false;
    }
    if (getReqCreditsData() != null ? !getReqCreditsData().equals(that.getReqCreditsData()) : that.getReqCreditsData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the value feeds the hash, so the two unequal cases above both hash to 31 * 1 + 0 = 31;
    // this is allowed, since equal objects still get equal hashes.
    result = 31 * result + (getReqCreditsData() != null ? getReqCreditsData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConfirmInterestOrUseCreditsFragmentArgs{"
        + "reqCreditsData=" + getReqCreditsData()
        + "}";
  }

  /**
   * Collects the argument before creating an instance; a new Builder has no key until
   * setReqCreditsData is called.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(ConfirmInterestOrUseCreditsFragmentArgs original) {
      // The map entries are copied, so later setter calls change only this Builder and not the
      // original instance, though the value objects themselves are shared.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ConfirmInterestOrUseCreditsFragmentArgs build() {
      // The private constructor copies this map with putAll, so using the Builder after build
      // leaves the built instance unchanged.
      ConfirmInterestOrUseCreditsFragmentArgs result = new ConfirmInterestOrUseCreditsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setReqCreditsData(@Nullable RequirementCreditsData reqCreditsData) {
      this.arguments.put("req_credits_data", reqCreditsData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public RequirementCreditsData getReqCreditsData() {
      return (RequirementCreditsData) arguments.get("req_credits_data");
    }
  }
}
