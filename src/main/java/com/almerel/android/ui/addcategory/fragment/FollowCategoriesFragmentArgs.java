/*
 * Carries two navigation arguments for the follow categories screen: isSignup, a boolean that
 * defaults to true, and bundle_source, a required string that defaults to "onboard". Values live
 * in an untyped map keyed by those names. fromBundle and fromSavedStateHandle always fill both
 * keys, applying the defaults for absent keys and rejecting an explicitly null bundle_source.
 * toBundle and toSavedStateHandle write both keys back, using the same defaults for any key the
 * map lacks. The Builder lets callers set either value before build() copies its map.
 */
package com.almerel.android.ui.addcategory.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FollowCategoriesFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private FollowCategoriesFragmentArgs() {
    }

    private FollowCategoriesFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * A missing isSignup becomes true and a missing bundle_source becomes "onboard". A
     * bundle_source key that is present but null throws IllegalArgumentException instead of
     * falling back to the default. Example: an empty bundle gives isSignup true and bundleSource
     * "onboard".
     */
    @NonNull
    public static FollowCategoriesFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FollowCategoriesFragmentArgs followCategoriesFragmentArgs = new FollowCategoriesFragmentArgs();
        // Set before the reads, so any values the bundle has to unpack use this class's loader.
        bundle.setClassLoader(FollowCategoriesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isSignup")) {
            boolean isSignup = bundle.getBoolean("isSignup");
            followCategoriesFragmentArgs.arguments.put("isSignup", Boolean.valueOf(isSignup));
        } else {
            followCategoriesFragmentArgs.arguments.put("isSignup", true);
        }
        if (bundle.containsKey("bundle_source")) {
            String bundleSource = bundle.getString("bundle_source");
            if (bundleSource != null) {
                followCategoriesFragmentArgs.arguments.put("bundle_source", bundleSource);
            } else {
                throw new IllegalArgumentException("Argument \"bundle_source\" is marked as non-null but was passed a null value.");
            }
        } else {
            followCategoriesFragmentArgs.arguments.put("bundle_source", "onboard");
        }
        return followCategoriesFragmentArgs;
    }

    /**
     * Uses the same defaults and null rule as fromBundle, with values cast from objects, so a
     * stored value of the wrong type throws ClassCastException.
     */
    @NonNull
    public static FollowCategoriesFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        FollowCategoriesFragmentArgs followCategoriesFragmentArgs = new FollowCategoriesFragmentArgs();
        if (savedStateHandle.contains("isSignup")) {
            Boolean isSignup = (Boolean) savedStateHandle.get("isSignup");
            // Unboxing throws NullPointerException for a null isSignup before it can be stored.
            isSignup.booleanValue();
            followCategoriesFragmentArgs.arguments.put("isSignup", isSignup);
        } else {
            followCategoriesFragmentArgs.arguments.put("isSignup", true);
        }
        if (savedStateHandle.contains("bundle_source")) {
            String bundleSource = (String) savedStateHandle.get("bundle_source");
            if (bundleSource != null) {
                followCategoriesFragmentArgs.arguments.put("bundle_source", bundleSource);
            } else {
                throw new IllegalArgumentException("Argument \"bundle_source\" is marked as non-null but was passed a null value.");
            }
        } else {
            followCategoriesFragmentArgs.arguments.put("bundle_source", "onboard");
        }
        return followCategoriesFragmentArgs;
    }

    public boolean getIsSignup() {
        return ((Boolean) this.arguments.get("isSignup")).booleanValue();
    }

    /**
     * Never null for args from the static readers, which always store either a value or the
     * "onboard" default.
     */
    @NonNull
    public String getBundleSource() {
        return (String) this.arguments.get("bundle_source");
    }

    /**
     * Writes both keys even when the map lacks them, falling back to true and "onboard", so args
     * from a partly filled Builder still produce a complete bundle.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("isSignup")) {
            bundle.putBoolean("isSignup", ((Boolean) this.arguments.get("isSignup")).booleanValue());
        } else {
            bundle.putBoolean("isSignup", true);
        }
        if (this.arguments.containsKey("bundle_source")) {
            bundle.putString("bundle_source", (String) this.arguments.get("bundle_source"));
        } else {
            bundle.putString("bundle_source", "onboard");
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("isSignup")) {
            Boolean isSignup = (Boolean) this.arguments.get("isSignup");
            // Unboxing rejects a null isSignup with NullPointerException before the value is set.
            isSignup.booleanValue();
            savedStateHandle.set("isSignup", isSignup);
        } else {
            savedStateHandle.set("isSignup", true);
        }
        if (this.arguments.containsKey("bundle_source")) {
            savedStateHandle.set("bundle_source", (String) this.arguments.get("bundle_source"));
        } else {
            savedStateHandle.set("bundle_source", "onboard");
        }
        return savedStateHandle;
    }

    /**
     * Equality needs matching presence of both keys, equal isSignup values, and equal bundleSource
     * strings, with null matching null. The last check returns true as soon as those strings
     * agree.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FollowCategoriesFragmentArgs followCategoriesFragmentArgs = (FollowCategoriesFragmentArgs) obj;
        if (this.arguments.containsKey("isSignup") != followCategoriesFragmentArgs.arguments.containsKey("isSignup") || getIsSignup() != followCategoriesFragmentArgs.getIsSignup() || this.arguments.containsKey("bundle_source") != followCategoriesFragmentArgs.arguments.containsKey("bundle_source")) {
            return false;
        }
        if (getBundleSource() == null ? followCategoriesFragmentArgs.getBundleSource() == null : getBundleSource().equals(followCategoriesFragmentArgs.getBundleSource())) {
            return true;
        }
        return false;
    }

    /**
     * Hashes isSignup as 1 or 0 and bundleSource as its string hash, with null as 0. Example with
     * the defaults: (1 + 31) * 31 = 992, plus the hash of "onboard".
     */
    public int hashCode() {
        return (((getIsSignup() ? 1 : 0) + 31) * 31) + (getBundleSource() != null ? getBundleSource().hashCode() : 0);
    }

    public String toString() {
        return "FollowCategoriesFragmentArgs{isSignup=" + getIsSignup() + ", bundleSource=" + getBundleSource() + "}";
    }

    /**
     * The no-argument form starts empty and applies no defaults. The copy form duplicates an
     * existing args map, so later edits leave the source untouched.
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder() {
            this.arguments = new HashMap();
        }

        public Builder(@NonNull FollowCategoriesFragmentArgs followCategoriesFragmentArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(followCategoriesFragmentArgs.arguments);
        }

        @NonNull
        public FollowCategoriesFragmentArgs build() {
            return new FollowCategoriesFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setIsSignup(boolean isSignup) {
            this.arguments.put("isSignup", Boolean.valueOf(isSignup));
            return this;
        }

        /**
         * Rejects null with IllegalArgumentException, the same rule the static readers apply, so
         * this setter never puts a null bundle_source in the map.
         */
        @NonNull
        public Builder setBundleSource(@NonNull String bundleSource) {
            if (bundleSource != null) {
                this.arguments.put("bundle_source", bundleSource);
                return this;
            }
            throw new IllegalArgumentException("Argument \"bundle_source\" is marked as non-null but was passed a null value.");
        }

        /**
         * Reads only this Builder's map, so it reflects setIsSignup or the copied args rather than
         * the true default.
         */
        public boolean getIsSignup() {
            return ((Boolean) this.arguments.get("isSignup")).booleanValue();
        }

        @NonNull
        public String getBundleSource() {
            return (String) this.arguments.get("bundle_source");
        }
    }
}
