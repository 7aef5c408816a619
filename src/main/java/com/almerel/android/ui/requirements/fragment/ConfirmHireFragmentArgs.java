/*
 * Holds the navigation arguments of the confirm-hire screen in an untyped map: a nullable
 * Requirement under key requirement and a nullable SPUser under key sp_user. fromBundle and
 * fromSavedStateHandle read them in, toBundle and toSavedStateHandle write them out, and Builder
 * assembles a fresh set or a modified copy. Both readers always store both keys, using null for a
 * missing one, while an empty Builder leaves keys absent. equals treats those two states as
 * different even though the values match.
 */
package com.almerel.android.ui.requirements.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.almerel.android.ui.requirements.data.Requirement;
import com.almerel.android.ui.requirements.data.SPUser;

import java.io.Serializable;
import java.util.HashMap;

public class ConfirmHireFragmentArgs implements NavArgs {
  /**
   * Key presence matters separately from value: a key mapped to null is present, and equals and
   * both writers branch on containsKey.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ConfirmHireFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ConfirmHireFragmentArgs(HashMap argumentsMap) {
    // Copies the entries so later Builder changes do not alter an args object already built; the
    // Requirement and SPUser objects themselves are shared by reference.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ConfirmHireFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConfirmHireFragmentArgs __result = new ConfirmHireFragmentArgs();
    // Setting the class loader first lets the bundle unmarshal app-defined Parcelable or
    // Serializable classes when get is called below.
    bundle.setClassLoader(ConfirmHireFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("requirement")) {
      // A present key is rejected with UnsupportedOperationException when the declared type is
      // neither Parcelable nor Serializable. The check is on the class, not the value, so it gives
      // the same answer for every bundle.
      if (Parcelable.class.isAssignableFrom(Requirement.class) || Serializable.class.isAssignableFrom(Requirement.class)) {
        Requirement requirement = (Requirement) bundle.get("requirement");
        __result.arguments.put("requirement", requirement);
      } else  {
        throw new UnsupportedOperationException(Requirement.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is stored as null rather than left out, so a successful read always contains
      // both keys.
      __result.arguments.put("requirement", null);
    }
    if (bundle.containsKey("sp_user")) {
      if (Parcelable.class.isAssignableFrom(SPUser.class) || Serializable.class.isAssignableFrom(SPUser.class)) {
        SPUser spUser = (SPUser) bundle.get("sp_user");
        __result.arguments.put("sp_user", spUser);
      } else  {
        throw new UnsupportedOperationException(SPUser.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("sp_user", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ConfirmHireFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ConfirmHireFragmentArgs __result = new ConfirmHireFragmentArgs();
    // No class-loader setup or type check here; a stored value of another type fails at the cast
    // with ClassCastException.
    if (savedStateHandle.contains("requirement")) {
      Requirement requirement = (Requirement) savedStateHandle.get("requirement");
      __result.arguments.put("requirement", requirement);
    } else {
      __result.arguments.put("requirement", null);
    }
    if (savedStateHandle.contains("sp_user")) {
      SPUser spUser = (SPUser) savedStateHandle.get("sp_user");
      __result.arguments.put("sp_user", spUser);
    } else {
      __result.arguments.put("sp_user", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Requirement getRequirement() {
    return (Requirement) arguments.get("requirement");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public SPUser getSpUser() {
    return (SPUser) arguments.get("sp_user");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("requirement")) {
      Requirement requirement = (Requirement) arguments.get("requirement");
      // A null value takes the Parcelable branch whatever the declared type, so null is written
      // with putParcelable. A non-null value goes to putSerializable only when the type is
      // Serializable but not Parcelable.
      if (Parcelable.class.isAssignableFrom(Requirement.class) || requirement == null) {
        __result.putParcelable("requirement", (Parcelable) Parcelable.class.cast(requirement));
      } else if (Serializable.class.isAssignableFrom(Requirement.class)) {
        __result.putSerializable("requirement", (Serializable) Serializable.class.cast(requirement));
      } else {
        throw new UnsupportedOperationException(Requirement.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is still written, as null, so a round trip through fromBundle turns absent
      // keys into present null keys.
      __result.putSerializable("requirement", null);
    }
    if (arguments.containsKey("sp_user")) {
      SPUser spUser = (SPUser) arguments.get("sp_user");
      if (Parcelable.class.isAssignableFrom(SPUser.class) || spUser == null) {
        __result.putParcelable("sp_user", (Parcelable) Parcelable.class.cast(spUser));
      } else if (Serializable.class.isAssignableFrom(SPUser.class)) {
        __result.putSerializable("sp_user", (Serializable) Serializable.class.cast(spUser));
      } else {
        throw new UnsupportedOperationException(SPUser.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("sp_user", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("requirement")) {
      Requirement requirement = (Requirement) arguments.get("requirement");
      if (Parcelable.class.isAssignableFrom(Requirement.class) || requirement == null) {
        // Same branching as toBundle, but both branches store with set. Class.cast serves as the
        // type check: it lets null through and throws ClassCastException for a non-null value of
        // the wrong kind.
        __result.set("requirement", (Parcelable) Parcelable.class.cast(requirement));
      } else if (Serializable.class.isAssignableFrom(Requirement.class)) {
        __result.set("requirement", (Serializable) Serializable.class.cast(requirement));
      } else {
        throw new UnsupportedOperationException(Requirement.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("requirement", null);
    }
    if (arguments.containsKey("sp_user")) {
      SPUser spUser = (SPUser) arguments.get("sp_user");
      if (Parcelable.class.isAssignableFrom(SPUser.class) || spUser == null) {
        __result.set("sp_user", (Parcelable) Parcelable.class.cast(spUser));
      } else if (Serializable.class.isAssignableFrom(SPUser.class)) {
        __result.set("sp_user", (Serializable) Serializable.class.cast(spUser));
      } else {
        throw new UnsupportedOperationException(SPUser.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("sp_user", null);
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
    ConfirmHireFragmentArgs that = (ConfirmHireFragmentArgs) object;
    // Presence is compared before value. An empty Builder result and fromBundle on an empty bundle
    // are therefore unequal, even though both getters return null.
    if (arguments.containsKey("requirement") != that.arguments.containsKey("requirement")) {
      return false;
    }
    if (getRequirement() != null ? !getRequirement().equals(that.getRequirement()) : that.getRequirement() != null) {
      return false;
    }
    if (arguments.containsKey("sp_user") != that.arguments.containsKey("sp_user")) {
      return false;
    }
    if (getSpUser() != null ? !getSpUser().equals(that.getSpUser()) : that.getSpUser() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With both values null: result = 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961. Key presence is not
    // hashed, so args that equals separates only by presence still share a hash code, which the
    // equals/hashCode contract allows.
    result = 31 * result + (getRequirement() != null ? getRequirement().hashCode() : 0);
    result = 31 * result + (getSpUser() != null ? getSpUser().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConfirmHireFragmentArgs{"
        + "requirement=" + getRequirement()
        + ", spUser=" + getSpUser()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ConfirmHireFragmentArgs original) {
      // Starts from a copy of the original's entries, presence included, so keys the original
      // lacked stay absent until a setter adds them.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public ConfirmHireFragmentArgs build() {
      ConfirmHireFragmentArgs result = new ConfirmHireFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRequirement(@Nullable Requirement requirement) {
      this.arguments.put("requirement", requirement);
      return this;
    }

    @NonNull
    public Builder setSpUser(@Nullable SPUser spUser) {
      this.arguments.put("sp_user", spUser);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Requirement getRequirement() {
      return (Requirement) arguments.get("requirement");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SPUser getSpUser() {
      return (SPUser) arguments.get("sp_user");
    }
  }
}
