/*
 * Holds the two optional navigation arguments of the feeds screen, a deeplink tab id and a screen
 * name, in a raw HashMap keyed by their bundle names. Instances come from a Bundle, a
 * SavedStateHandle or the Builder, and convert back to either container. Reading from a container
 * always stores both keys, with null for absent ones, while a Builder holds only the keys that
 * were set. equals tells these two cases apart; hashCode and the getters do not.
 */
package com.almerel.android.ui.home.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FeedsFragmentArgs implements NavArgs {
   /**
    * Values are String or null. The getters cast them, so any other type put here would fail with
    * ClassCastException on read.
    */
   private final HashMap arguments = new HashMap();

   private FeedsFragmentArgs() {
   }

   /**
    * Copies the map, so later Builder changes do not reach an instance already built.
    */
   private FeedsFragmentArgs(HashMap argumentsMap) {
      this.arguments.putAll(argumentsMap);
   }

   @NonNull
   public static FeedsFragmentArgs fromBundle(@NonNull Bundle bundle) {
      FeedsFragmentArgs __result = new FeedsFragmentArgs();
      // Set before any read so values are unmarshalled with this class's loader.
      bundle.setClassLoader(FeedsFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("deeplink_tab_id")) {
         String deeplinkTabId;
         deeplinkTabId = bundle.getString("deeplink_tab_id");
         __result.arguments.put("deeplink_tab_id", deeplinkTabId);
      } else {
         __result.arguments.put("deeplink_tab_id", null);
      }

      if (bundle.containsKey("screen_name")) {
         String screenName;
         screenName = bundle.getString("screen_name");
         __result.arguments.put("screen_name", screenName);
      } else {
         __result.arguments.put("screen_name", null);
      }

      return __result;
   }

   @NonNull
   public static FeedsFragmentArgs fromSavedStateHandle(
       @NonNull SavedStateHandle savedStateHandle) {
      FeedsFragmentArgs __result = new FeedsFragmentArgs();
      if (savedStateHandle.contains("deeplink_tab_id")) {
         String deeplinkTabId;
         deeplinkTabId = savedStateHandle.get("deeplink_tab_id");
         __result.arguments.put("deeplink_tab_id", deeplinkTabId);
      } else {
         __result.arguments.put("deeplink_tab_id", null);
      }

      if (savedStateHandle.contains("screen_name")) {
         String screenName;
         screenName = savedStateHandle.get("screen_name");
         __result.arguments.put("screen_name", screenName);
      } else {
         __result.arguments.put("screen_name", null);
      }

      return __result;
   }

   @Nullable
   public String getDeeplinkTabId() {
      return (String) this.arguments.get("deeplink_tab_id");
   }

   @Nullable
   public String getScreenName() {
      return (String) this.arguments.get("screen_name");
   }

   @SuppressWarnings("unchecked")
   @NonNull
   public Bundle toBundle() {
      Bundle __result = new Bundle();
      // Keys missing from the map, as after an empty Builder, are still written as null, so the
      // Bundle always carries both keys.
      if (this.arguments.containsKey("deeplink_tab_id")) {
         String deeplinkTabId = (String) this.arguments.get("deeplink_tab_id");
         __result.putString("deeplink_tab_id", deeplinkTabId);
      } else {
         __result.putString("deeplink_tab_id", null);
      }

      if (this.arguments.containsKey("screen_name")) {
         String screenName = (String) this.arguments.get("screen_name");
         __result.putString("screen_name", screenName);
      } else {
         __result.putString("screen_name", null);
      }

      return __result;
   }

   @SuppressWarnings("unchecked")
   @NonNull
   public SavedStateHandle toSavedStateHandle() {
      SavedStateHandle __result = new SavedStateHandle();
      if (this.arguments.containsKey("deeplink_tab_id")) {
         String deeplinkTabId = (String) this.arguments.get("deeplink_tab_id");
         __result.set("deeplink_tab_id", deeplinkTabId);
      } else {
         __result.set("deeplink_tab_id", null);
      }

      if (this.arguments.containsKey("screen_name")) {
         String screenName = (String) this.arguments.get("screen_name");
         __result.set("screen_name", screenName);
      } else {
         __result.set("screen_name", null);
      }

      return __result;
   }

   @SuppressWarnings("unchecked")
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         FeedsFragmentArgs that = (FeedsFragmentArgs) object;
         // Key presence is compared first. An instance from an empty Bundle holds deeplink_tab_id
         // mapped to null, while one from an empty Builder lacks the key, and the two compare
         // unequal although both getters return null.
         if (this.arguments.containsKey("deeplink_tab_id") != that.arguments.containsKey("deeplink_tab_id")) {
            return false;
         } else {
            // Null-safe value comparison: two nulls match, a null and a non-null do not.
            if (this.getDeeplinkTabId() != null ? !this.getDeeplinkTabId().equals(that.getDeeplinkTabId()) : that.getDeeplinkTabId() != null) {
               return false;
            }

            if (this.arguments.containsKey("screen_name") != that.arguments.containsKey("screen_name")) {
               return false;
            } else {
            if (this.getScreenName() != null ? !this.getScreenName().equals(that.getScreenName()) : that.getScreenName() != null) {
               return false;
            } else {
               return true;
            }
            }
         }
      } else {
         return false;
      }
   }

   /**
    * Uses values only, so key presence does not change the hash; with both values null the result
    * is 31 * (31 * 1 + 0) + 0 = 961.
    */
   public int hashCode() {
      int result = 1;
      result = 31 * result + (getDeeplinkTabId() != null ? getDeeplinkTabId().hashCode() : 0);
      result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
      return result;
   }

   /**
    * Null values print as null, for example FeedsFragmentArgs{deeplinkTabId=null,
    * screenName=null}.
    */
   public String toString() {
      return "FeedsFragmentArgs{"
          + "deeplinkTabId=" + getDeeplinkTabId()
          + ", screenName=" + getScreenName()
          + "}";
   }

   /**
    * Mutable builder. The copy constructor clones the source map, so edits do not change the
    * original args.
    */
   public static final class Builder {
      private final HashMap arguments = new HashMap();

      public Builder() {
      }

      public Builder(@NonNull FeedsFragmentArgs original) {
         this.arguments.putAll(original.arguments);
      }

      @NonNull
      public FeedsFragmentArgs build() {
         // Each build copies the current map, so one Builder can produce several independent
         // instances.
         FeedsFragmentArgs result = new FeedsFragmentArgs(arguments);
         return result;
      }

      @NonNull
      public Builder setDeeplinkTabId(@Nullable String deeplinkTabId) {
         this.arguments.put("deeplink_tab_id", deeplinkTabId);
         return this;
      }

      @NonNull
      public Builder setScreenName(@Nullable String screenName) {
         this.arguments.put("screen_name", screenName);
         return this;
      }

      @Nullable
      public String getDeeplinkTabId() {
         return (String) arguments.get("deeplink_tab_id");
      }

      @Nullable
      public String getScreenName() {
         return (String) arguments.get("screen_name");
      }
   }
}
