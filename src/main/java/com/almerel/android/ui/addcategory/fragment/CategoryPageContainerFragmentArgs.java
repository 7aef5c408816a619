/*
 * Holds the six navigation arguments of the category page container screen (category_id, tab_id,
 * data_type, is_follow, source and screen_name) in one untyped map keyed by those strings.
 * Instances come from fromBundle, fromSavedStateHandle or the Builder, and toBundle and
 * toSavedStateHandle write the map back out under the same keys. The five strings are nullable and
 * default to null, while is_follow is a boolean that defaults to false. The getters cast map
 * entries back to their types, so every writer must store a String, or a Boolean for is_follow,
 * under each key for those casts to hold.
 */
package com.almerel.android.ui.addcategory.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CategoryPageContainerFragmentArgs implements NavArgs {
    /**
     * Raw types mean nothing checks value types on put, so correct reads depend on each writer
     * storing Strings, and a Boolean under is_follow.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used by the static readers, which fill all six keys before returning.
     */
    private CategoryPageContainerFragmentArgs() {
    }

    /**
     * Copies the Builder's entries into this object's own map, so later Builder setters do not
     * change args that were already built.
     */
    private CategoryPageContainerFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Reads each key from the bundle. A missing key becomes null, or false for is_follow, so the
     * result always holds all six keys. A key that is present but null stays null, because none of
     * these strings is required. Example: a bundle holding only tab_id "t1" yields categoryId
     * null, tabId "t1", dataType null, isFollow false, source null and screenName null.
     */
    @NonNull
    public static CategoryPageContainerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CategoryPageContainerFragmentArgs categoryPageContainerFragmentArgs = new CategoryPageContainerFragmentArgs();
        // Sets the class loader before any reads, so the bundle uses it if it has to unpack its
        // stored values.
        bundle.setClassLoader(CategoryPageContainerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("category_id")) {
            String categoryId = bundle.getString("category_id");
            categoryPageContainerFragmentArgs.arguments.put("category_id", categoryId);
        } else {
            categoryPageContainerFragmentArgs.arguments.put("category_id", null);
        }
        if (bundle.containsKey("tab_id")) {
            String tabId = bundle.getString("tab_id");
            categoryPageContainerFragmentArgs.arguments.put("tab_id", tabId);
        } else {
            categoryPageContainerFragmentArgs.arguments.put("tab_id", null);
        }
        if (bundle.containsKey("data_type")) {
            String dataType = bundle.getString("data_type");
            categoryPageContainerFragmentArgs.arguments.put("data_type", dataType);
        } else {
            categoryPageContainerFragmentArgs.arguments.put("data_type", null);
        }
        // is_follow is read as a primitive boolean and boxed on put, so a present key never places
        // null in the map.
        if (bundle.containsKey("is_follow")) {
            boolean isFollow = bundle.getBoolean("is_follow");
            categoryPageContainerFragmentArgs.arguments.put("is_follow", isFollow);
        } else {
            categoryPageContainerFragmentArgs.arguments.put("is_follow", false);
        }
        if (bundle.containsKey("source")) {
            String source = bundle.getString("source");
            categoryPageContainerFragmentArgs.arguments.put("source", source);
        } else {
            categoryPageContainerFragmentArgs.arguments.put("source", null);
        }
        if (bundle.containsKey("screen_name")) {
            String screenName = bundle.getString("screen_name");
            categoryPageContainerFragmentArgs.arguments.put("screen_name", screenName);
        } else {
            categoryPageContainerFragmentArgs.arguments.put("screen_name", null);
        }
        return categoryPageContainerFragmentArgs;
    }

    /**
     * Applies the same defaults as fromBundle, but values come back as objects and are cast. A
     * value stored under one of these keys with another type therefore fails here with a
     * ClassCastException.
     */
    @NonNull
    public static CategoryPageContainerFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        CategoryPageContainerFragmentArgs categoryPageContainerFragmentArgs = new CategoryPageContainerFragmentArgs();
        if (savedStateHandle.contains("category_id")) {
            String categoryId = (String) savedStateHandle.get("category_id");
            categoryPageContainerFragmentArgs.arguments.put("category_id", categoryId);
        } else {
            categoryPageContainerFragmentArgs.arguments.put("category_id", null);
        }
        if (savedStateHandle.contains("tab_id")) {
            String tabId = (String) savedStateHandle.get("tab_id");
            categoryPageContainerFragmentArgs.arguments.put("tab_id", tabId);
        } else {
            categoryPageContainerFragmentArgs.arguments.put("tab_id", null);
        }
        if (savedStateHandle.contains("data_type")) {
            String dataType = (String) savedStateHandle.get("data_type");
            categoryPageContainerFragmentArgs.arguments.put("data_type", dataType);
        } else {
            categoryPageContainerFragmentArgs.arguments.put("data_type", null);
        }
        if (savedStateHandle.contains("is_follow")) {
            Boolean isFollow = (Boolean) savedStateHandle.get("is_follow");
            // Unboxing makes a null is_follow throw a NullPointerException here, before it is
            // stored.
            isFollow.booleanValue();
            categoryPageContainerFragmentArgs.arguments.put("is_follow", isFollow);
        } else {
            categoryPageContainerFragmentArgs.arguments.put("is_follow", false);
        }
        if (savedStateHandle.contains("source")) {
            String source = (String) savedStateHandle.get("source");
            categoryPageContainerFragmentArgs.arguments.put("source", source);
        } else {
            categoryPageContainerFragmentArgs.arguments.put("source", null);
        }
        if (savedStateHandle.contains("screen_name")) {
            String screenName = (String) savedStateHandle.get("screen_name");
            categoryPageContainerFragmentArgs.arguments.put("screen_name", screenName);
        } else {
            categoryPageContainerFragmentArgs.arguments.put("screen_name", null);
        }
        return categoryPageContainerFragmentArgs;
    }

    /**
     * Returns null both when category_id was absent and when it was present but null; the getter
     * cannot tell the two cases apart.
     */
    @Nullable
    public String getCategoryId() {
        return (String) this.arguments.get("category_id");
    }

    @Nullable
    public String getTabId() {
        return (String) this.arguments.get("tab_id");
    }

    @Nullable
    public String getDataType() {
        return (String) this.arguments.get("data_type");
    }

    /**
     * Unboxes the stored Boolean. Args from fromBundle or fromSavedStateHandle always hold one,
     * defaulting to false.
     */
    public boolean getIsFollow() {
        return ((Boolean) this.arguments.get("is_follow")).booleanValue();
    }

    @Nullable
    public String getSource() {
        return (String) this.arguments.get("source");
    }

    @Nullable
    public String getScreenName() {
        return (String) this.arguments.get("screen_name");
    }

    /**
     * Writes every key even when the map lacks it, using null for strings and false for is_follow,
     * so args from a Builder that set only some fields still give a complete bundle. When all six
     * keys are present, fromBundle on the result gives back equal args.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("category_id")) {
            bundle.putString("category_id", (String) this.arguments.get("category_id"));
        } else {
            bundle.putString("category_id", null);
        }
        if (this.arguments.containsKey("tab_id")) {
            bundle.putString("tab_id", (String) this.arguments.get("tab_id"));
        } else {
            bundle.putString("tab_id", null);
        }
        if (this.arguments.containsKey("data_type")) {
            bundle.putString("data_type", (String) this.arguments.get("data_type"));
        } else {
            bundle.putString("data_type", null);
        }
        // A Bundle stores is_follow as a primitive boolean, so the Boolean is unboxed before it is
        // put.
        if (this.arguments.containsKey("is_follow")) {
            bundle.putBoolean("is_follow", ((Boolean) this.arguments.get("is_follow")).booleanValue());
        } else {
            bundle.putBoolean("is_follow", false);
        }
        if (this.arguments.containsKey("source")) {
            bundle.putString("source", (String) this.arguments.get("source"));
        } else {
            bundle.putString("source", null);
        }
        if (this.arguments.containsKey("screen_name")) {
            bundle.putString("screen_name", (String) this.arguments.get("screen_name"));
        } else {
            bundle.putString("screen_name", null);
        }
        return bundle;
    }

    /**
     * Mirrors toBundle with the same keys and defaults, but stores the values as objects in a
     * fresh SavedStateHandle.
     */
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("category_id")) {
            savedStateHandle.set("category_id", (String) this.arguments.get("category_id"));
        } else {
            savedStateHandle.set("category_id", null);
        }
        if (this.arguments.containsKey("tab_id")) {
            savedStateHandle.set("tab_id", (String) this.arguments.get("tab_id"));
        } else {
            savedStateHandle.set("tab_id", null);
        }
        if (this.arguments.containsKey("data_type")) {
            savedStateHandle.set("data_type", (String) this.arguments.get("data_type"));
        } else {
            savedStateHandle.set("data_type", null);
        }
        if (this.arguments.containsKey("is_follow")) {
            Boolean isFollow = (Boolean) this.arguments.get("is_follow");
            // Unboxing rejects a null is_follow with a NullPointerException before it is set.
            isFollow.booleanValue();
            savedStateHandle.set("is_follow", isFollow);
        } else {
            savedStateHandle.set("is_follow", false);
        }
        if (this.arguments.containsKey("source")) {
            savedStateHandle.set("source", (String) this.arguments.get("source"));
        } else {
            savedStateHandle.set("source", null);
        }
        if (this.arguments.containsKey("screen_name")) {
            savedStateHandle.set("screen_name", (String) this.arguments.get("screen_name"));
        } else {
            savedStateHandle.set("screen_name", null);
        }
        return savedStateHandle;
    }

    /**
     * Two args are equal only if, key by key, both maps either hold or lack the key and the values
     * match, with null equal to null. Args with an explicit null category_id therefore differ from
     * args whose Builder never set it, even though both getters return null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CategoryPageContainerFragmentArgs categoryPageContainerFragmentArgs = (CategoryPageContainerFragmentArgs) obj;
        if (this.arguments.containsKey("category_id") != categoryPageContainerFragmentArgs.arguments.containsKey("category_id")) {
            return false;
        }
        if (getCategoryId() == null ? categoryPageContainerFragmentArgs.getCategoryId() != null : !getCategoryId().equals(categoryPageContainerFragmentArgs.getCategoryId())) {
            return false;
        }
        if (this.arguments.containsKey("tab_id") != categoryPageContainerFragmentArgs.arguments.containsKey("tab_id")) {
            return false;
        }
        if (getTabId() == null ? categoryPageContainerFragmentArgs.getTabId() != null : !getTabId().equals(categoryPageContainerFragmentArgs.getTabId())) {
            return false;
        }
        if (this.arguments.containsKey("data_type") != categoryPageContainerFragmentArgs.arguments.containsKey("data_type")) {
            return false;
        }
        if (getDataType() == null ? categoryPageContainerFragmentArgs.getDataType() != null : !getDataType().equals(categoryPageContainerFragmentArgs.getDataType())) {
            return false;
        }
        // This one condition runs three checks in order: is_follow presence, the is_follow values,
        // and source presence.
        if (this.arguments.containsKey("is_follow") != categoryPageContainerFragmentArgs.arguments.containsKey("is_follow") || getIsFollow() != categoryPageContainerFragmentArgs.getIsFollow() || this.arguments.containsKey("source") != categoryPageContainerFragmentArgs.arguments.containsKey("source")) {
            return false;
        }
        if (getSource() == null ? categoryPageContainerFragmentArgs.getSource() != null : !getSource().equals(categoryPageContainerFragmentArgs.getSource())) {
            return false;
        }
        if (this.arguments.containsKey("screen_name") != categoryPageContainerFragmentArgs.arguments.containsKey("screen_name")) {
            return false;
        }
        if (getScreenName() == null ? categoryPageContainerFragmentArgs.getScreenName() != null : !getScreenName().equals(categoryPageContainerFragmentArgs.getScreenName())) {
            return false;
        }
        return true;
    }

    /**
     * Combines the six getter values with the usual multiply-by-31 scheme, folding the seed 31
     * into the first step. Null strings and false count as 0, and true counts as 1. Key presence
     * is ignored, so objects that are equal still give equal hashes.
     */
    public int hashCode() {
        int categoryIdHash;
        int dataTypeHash = 0;
        if (getCategoryId() != null) {
            categoryIdHash = getCategoryId().hashCode();
        } else {
            categoryIdHash = 0;
        }
        // Example: with every string null and isFollow false, result = (0 + 31) * 31 + 0 = 961.
        int result = ((categoryIdHash + 31) * 31) + (getTabId() != null ? getTabId().hashCode() : 0);
        if (getDataType() != null) {
            dataTypeHash = getDataType().hashCode();
        }
        // Continuing the example: 961 * 31 = 29791, then 923521, then 28629151, giving 887503681
        // as the final hash. int arithmetic wraps silently once real string hashes push a step
        // past the int range.
        return (((((((result * 31) + dataTypeHash) * 31) + (getIsFollow() ? 1 : 0)) * 31) + (getSource() != null ? getSource().hashCode() : 0)) * 31) + (getScreenName() != null ? getScreenName().hashCode() : 0);
    }

    /**
     * Formats through the getters, so an absent string and a null string both print as null.
     */
    public String toString() {
        return "CategoryPageContainerFragmentArgs{categoryId=" + getCategoryId() + ", tabId=" + getTabId() + ", dataType=" + getDataType() + ", isFollow=" + getIsFollow() + ", source=" + getSource() + ", screenName=" + getScreenName() + "}";
    }

    /**
     * Collects arguments before build(). The no-argument constructor starts with an empty map and
     * applies no defaults.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        /**
         * Copies the entries of existing args, so setters change only this Builder's map.
         */
        public Builder(@NonNull CategoryPageContainerFragmentArgs categoryPageContainerFragmentArgs) {
            this.arguments.putAll(categoryPageContainerFragmentArgs.arguments);
        }

        @NonNull
        public CategoryPageContainerFragmentArgs build() {
            // The private constructor copies this map, so one Builder can build several
            // independent args objects.
            return new CategoryPageContainerFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setCategoryId(@Nullable String categoryId) {
            this.arguments.put("category_id", categoryId);
            return this;
        }

        @NonNull
        public Builder setTabId(@Nullable String tabId) {
            this.arguments.put("tab_id", tabId);
            return this;
        }

        @NonNull
        public Builder setDataType(@Nullable String dataType) {
            this.arguments.put("data_type", dataType);
            return this;
        }

        /**
         * Boxes the flag so the map holds a Boolean, which is the type getIsFollow casts to.
         */
        @NonNull
        public Builder setIsFollow(boolean isFollow) {
            this.arguments.put("is_follow", Boolean.valueOf(isFollow));
            return this;
        }

        @NonNull
        public Builder setSource(@Nullable String source) {
            this.arguments.put("source", source);
            return this;
        }

        @NonNull
        public Builder setScreenName(@Nullable String screenName) {
            this.arguments.put("screen_name", screenName);
            return this;
        }

        @Nullable
        public String getCategoryId() {
            return (String) this.arguments.get("category_id");
        }

        @Nullable
        public String getTabId() {
            return (String) this.arguments.get("tab_id");
        }

        @Nullable
        public String getDataType() {
            return (String) this.arguments.get("data_type");
        }

        /**
         * Reads only this Builder's map, where is_follow is present only after setIsFollow or when
         * it was copied from args that held it.
         */
        public boolean getIsFollow() {
            return ((Boolean) this.arguments.get("is_follow")).booleanValue();
        }

        @Nullable
        public String getSource() {
            return (String) this.arguments.get("source");
        }

        @Nullable
        public String getScreenName() {
            return (String) this.arguments.get("screen_name");
        }
    }
}
