/*
 * Holds the two navigation arguments for a screen in a raw HashMap keyed by their names: a boolean
 * isSignup that defaults to true, and a non-null string bundle_source that defaults to "onboard".
 * fromBundle and fromSavedStateHandle always fill both keys, using the default when a key is
 * absent and throwing when bundle_source is present but null. toBundle and toSavedStateHandle
 * write both keys back, using the same defaults for any missing entry. The Builder starts empty or
 * copies an instance's entries, and build copies them into a new instance. equals and hashCode
 * compare only the two values.
 */
package com.almerel.android.ui.addcategory.v2.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FollowCategoriesFragmentArgs implements NavArgs {
  /**
   * Values are a boxed Boolean and a String. Every getter casts, so a value of the wrong type
   * under a key fails with a ClassCastException at read time.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private FollowCategoriesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FollowCategoriesFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so setters called on the Builder after build() do not reach this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FollowCategoriesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FollowCategoriesFragmentArgs __result = new FollowCategoriesFragmentArgs();
    // Makes values read from this bundle unparcel with the class loader of this class instead of
    // the bundle's default.
    bundle.setClassLoader(FollowCategoriesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isSignup")) {
      boolean isSignup = bundle.getBoolean("isSignup");
      __result.arguments.put("isSignup", isSignup);
    } else {
      __result.arguments.put("isSignup", true);
    }
    if (bundle.containsKey("bundle_source")) {
      String bundle_source;
      bundle_source = bundle.getString("bundle_source");
      // A present key holding null is rejected, while an absent key falls back to the default. An
      // empty bundle gives "onboard", but a bundle mapping bundle_source to null throws.
      if (bundle_source == null) {
        throw new IllegalArgumentException("Argument \"bundle_source\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bundle_source", bundle_source);
    } else {
      __result.arguments.put("bundle_source", "onboard");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FollowCategoriesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FollowCategoriesFragmentArgs __result = new FollowCategoriesFragmentArgs();
    if (savedStateHandle.contains("isSignup")) {
      boolean isSignup;
      // The stored Object is unboxed into a primitive, so the handle must hold a Boolean under
      // this key.
      isSignup = savedStateHandle.get("isSignup");
      __result.arguments.put("isSignup", isSignup);
    } else {
      __result.arguments.put("isSignup", true);
    }
    if (savedStateHandle.contains("bundle_source")) {
      String bundle_source;
      bundle_source = savedStateHandle.get("bundle_source");
      if (bundle_source == null) {
        throw new IllegalArgumentException("Argument \"bundle_source\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bundle_source", bundle_source);
    } else {
      __result.arguments.put("bundle_source", "onboard");
    }
    return __result;
  }

  public boolean getIsSignup() {
    // The cast unboxes, so the key must be present. Instances from fromBundle or
    // fromSavedStateHandle always have it, but one built from a fresh Builder without setIsSignup
    // throws NullPointerException here.
    return (boolean) arguments.get("isSignup");
  }

  @NonNull
  public String getBundleSource() {
    return (String) arguments.get("bundle_source");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Uses the same defaults as fromBundle for a missing key. An instance from an empty Builder
    // still yields isSignup true and bundle_source "onboard".
    if (arguments.containsKey("isSignup")) {
      boolean isSignup = (boolean) arguments.get("isSignup");
      __result.putBoolean("isSignup", isSignup);
    } else {
      __result.putBoolean("isSignup", true);
    }
    if (arguments.containsKey("bundle_source")) {
      String bundle_source = (String) arguments.get("bundle_source");
      __result.putString("bundle_source", bundle_source);
    } else {
      __result.putString("bundle_source", "onboard");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isSignup")) {
      boolean isSignup = (boolean) arguments.get("isSignup");
      __result.set("isSignup", isSignup);
    } else {
      __result.set("isSignup", true);
    }
    if (arguments.containsKey("bundle_source")) {
      String bundle_source = (String) arguments.get("bundle_source");
      __result.set("bundle_source", bundle_source);
    } else {
      __result.set("bundle_source", "onboard");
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
    FollowCategoriesFragmentArgs that = (FollowCategoriesFragmentArgs) object;
    // Key presence is compared first, so absence on only one side returns false before any value
    // is read.
    if (arguments.containsKey("isSignup") != that.arguments.containsKey("isSignup")) {
      return false;
    }
    if (getIsSignup() != that.getIsSignup()) {
      return false;
    }
    if (arguments.containsKey("bundle_source") != that.arguments.containsKey("bundle_source")) {
      return false;
    }
    if (getBundleSource() != null ? !getBundleSource().equals(that.getBundleSource()) : that.getBundleSource() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For isSignup true and bundle_source "onboard", this gives 31 * 1 + 1 = 32, and the next line
    // gives 32 * 31 plus the string's hash. Equal instances therefore hash equally.
    result = 31 * result + (getIsSignup() ? 1 : 0);
    result = 31 * result + (getBundleSource() != null ? getBundleSource().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FollowCategoriesFragmentArgs{"
        + "isSignup=" + getIsSignup()
        + ", bundleSource=" + getBundleSource()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(FollowCategoriesFragmentArgs original) {
      // Copies the entries, so setters on this Builder leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public FollowCategoriesFragmentArgs build() {
      FollowCategoriesFragmentArgs result = new FollowCategoriesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsSignup(boolean isSignup) {
      this.arguments.put("isSignup", isSignup);
      return this;
    }

    @NonNull
    public Builder setBundleSource(@NonNull String bundleSource) {
      // @NonNull is not enforced at runtime, so a null is rejected here with the same message that
      // fromBundle uses.
      if (bundleSource == null) {
        throw new IllegalArgumentException("Argument \"bundle_source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bundle_source", bundleSource);
      return this;
    }

    public boolean getIsSignup() {
      // On a fresh Builder this throws NullPointerException until setIsSignup is called, because
      // the absent entry is unboxed.
      return (boolean) arguments.get("isSignup");
    }

    @NonNull
    public String getBundleSource() {
      return (String) arguments.get("bundle_source");
    }
  }
}
