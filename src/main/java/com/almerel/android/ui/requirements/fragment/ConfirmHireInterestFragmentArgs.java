/*
 * Carries the single navigation argument of the confirm-hire-interest screen, a nullable
 * Requirement under key requirement, in an untyped map. It follows the same read, write and build
 * paths as ConfirmHireFragmentArgs, with one key instead of two. The readers always store the key,
 * null when missing, and the writers always emit it. Builder creates or copies a set whose key
 * stays absent until setRequirement is called.
 */
package com.almerel.android.ui.requirements.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.almerel.android.ui.requirements.data.Requirement;

import java.io.Serializable;
import java.util.HashMap;

public class ConfirmHireInterestFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ConfirmHireInterestFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ConfirmHireInterestFragmentArgs(HashMap argumentsMap) {
    // Copies entries so the built object is independent of the Builder's map; the Requirement
    // value is shared by reference.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ConfirmHireInterestFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConfirmHireInterestFragmentArgs __result = new ConfirmHireInterestFragmentArgs();
    // The class loader lets the bundle unmarshal the app's own Requirement class when get is
    // called below.
    bundle.setClassLoader(ConfirmHireInterestFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("requirement")) {
      // Checked against the declared class only, so the outcome is the same for every bundle. A
      // Requirement that is neither Parcelable nor Serializable makes any present key throw.
      if (Parcelable.class.isAssignableFrom(Requirement.class) || Serializable.class.isAssignableFrom(Requirement.class)) {
        Requirement requirement = (Requirement) bundle.get("requirement");
        __result.arguments.put("requirement", requirement);
      } else  {
        throw new UnsupportedOperationException(Requirement.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Storing null keeps the key present, which equals later distinguishes from an absent key.
      __result.arguments.put("requirement", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ConfirmHireInterestFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ConfirmHireInterestFragmentArgs __result = new ConfirmHireInterestFragmentArgs();
    if (savedStateHandle.contains("requirement")) {
      // The value is cast without checks; a stored value of another type throws ClassCastException
      // here.
      Requirement requirement = (Requirement) savedStateHandle.get("requirement");
      __result.arguments.put("requirement", requirement);
    } else {
      __result.arguments.put("requirement", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Requirement getRequirement() {
    return (Requirement) arguments.get("requirement");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("requirement")) {
      Requirement requirement = (Requirement) arguments.get("requirement");
      // The null test sends a null value down the Parcelable branch even if Requirement were only
      // Serializable, since putParcelable accepts null.
      if (Parcelable.class.isAssignableFrom(Requirement.class) || requirement == null) {
        __result.putParcelable("requirement", (Parcelable) Parcelable.class.cast(requirement));
      } else if (Serializable.class.isAssignableFrom(Requirement.class)) {
        __result.putSerializable("requirement", (Serializable) Serializable.class.cast(requirement));
      } else {
        throw new UnsupportedOperationException(Requirement.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key still produces a null entry, so the written bundle always carries
      // requirement.
      __result.putSerializable("requirement", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("requirement")) {
      Requirement requirement = (Requirement) arguments.get("requirement");
      // Class.cast lets null through and throws ClassCastException for a non-null value of the
      // wrong kind. Both branches then store the value under the same key with set.
      if (Parcelable.class.isAssignableFrom(Requirement.class) || requirement == null) {
        __result.set("requirement", (Parcelable) Parcelable.class.cast(requirement));
      } else if (Serializable.class.isAssignableFrom(Requirement.class)) {
        __result.set("requirement", (Serializable) Serializable.class.cast(requirement));
      } else {
        throw new UnsupportedOperationException(Requirement.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("requirement", null);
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
    ConfirmHireInterestFragmentArgs that = (ConfirmHireInterestFragmentArgs) object;
    // A present null key and an absent key compare unequal, even though getRequirement returns
    // null for both.
    if (arguments.containsKey("requirement") != that.arguments.containsKey("requirement")) {
      return false;
    }
    if (getRequirement() != null ? !getRequirement().equals(that.getRequirement()) : that.getRequirement() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null requirement gives 31 * 1 + 0 = 31. Presence is not hashed, so the present-null and
    // absent states share the hash 31.
    result = 31 * result + (getRequirement() != null ? getRequirement().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConfirmHireInterestFragmentArgs{"
        + "requirement=" + getRequirement()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ConfirmHireInterestFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public ConfirmHireInterestFragmentArgs build() {
      ConfirmHireInterestFragmentArgs result = new ConfirmHireInterestFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRequirement(@Nullable Requirement requirement) {
      this.arguments.put("requirement", requirement);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Requirement getRequirement() {
      return (Requirement) arguments.get("requirement");
    }
  }
}
