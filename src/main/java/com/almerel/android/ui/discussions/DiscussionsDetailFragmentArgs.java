/*
 * Holds the three optional String navigation arguments for the discussion detail screen in a raw
 * HashMap keyed by "discussion_id", "source" and "comment_id". Instances come from a Bundle, a
 * SavedStateHandle or the nested Builder. Instances can be turned back into either container. The
 * map tells an absent key apart from a key mapped to null. The getters, toBundle and hashCode do
 * not draw that line, but equals does, so instances built in different ways can hold the same
 * values yet compare unequal.
 */
package com.almerel.android.ui.discussions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DiscussionsDetailFragmentArgs implements NavArgs {
    /**
     * Raw map from argument key to String or null. A key may be missing only in instances made by
     * the Builder, because both static readers always put all three keys.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the static readers, which fill the map right after construction.
     */
    private DiscussionsDetailFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private DiscussionsDetailFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static DiscussionsDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DiscussionsDetailFragmentArgs __result = new DiscussionsDetailFragmentArgs();
        bundle.setClassLoader(DiscussionsDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("discussion_id")) {
            String discussionId;
            discussionId = bundle.getString("discussion_id");
            __result.arguments.put("discussion_id", discussionId);
        }
        else {
            __result.arguments.put("discussion_id", null);
        }
        if (bundle.containsKey("source")) {
            String source;
            source = bundle.getString("source");
            __result.arguments.put("source", source);
        }
        else {
            __result.arguments.put("source", null);
        }
        if (bundle.containsKey("comment_id")) {
            String commentId;
            commentId = bundle.getString("comment_id");
            __result.arguments.put("comment_id", commentId);
        }
        else {
            __result.arguments.put("comment_id", null);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static DiscussionsDetailFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        DiscussionsDetailFragmentArgs __result = new DiscussionsDetailFragmentArgs();
        if (savedStateHandle.contains("discussion_id")) {
            String discussionId;
            discussionId = savedStateHandle.get("discussion_id");
            __result.arguments.put("discussion_id", discussionId);
        }
        else {
            __result.arguments.put("discussion_id", null);
        }
        if (savedStateHandle.contains("source")) {
            String source;
            source = savedStateHandle.get("source");
            __result.arguments.put("source", source);
        }
        else {
            __result.arguments.put("source", null);
        }
        if (savedStateHandle.contains("comment_id")) {
            String commentId;
            commentId = savedStateHandle.get("comment_id");
            __result.arguments.put("comment_id", commentId);
        }
        else {
            __result.arguments.put("comment_id", null);
        }
        return __result;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getDiscussionId() {
        return (String) arguments.get("discussion_id");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getSource() {
        return (String) arguments.get("source");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getCommentId() {
        return (String) arguments.get("comment_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("discussion_id")) {
            String discussionId = (String) arguments.get("discussion_id");
            __result.putString("discussion_id", discussionId);
        }
        else {
            __result.putString("discussion_id", null);
        }
        if (arguments.containsKey("source")) {
            String source = (String) arguments.get("source");
            __result.putString("source", source);
        }
        else {
            __result.putString("source", null);
        }
        if (arguments.containsKey("comment_id")) {
            String commentId = (String) arguments.get("comment_id");
            __result.putString("comment_id", commentId);
        }
        else {
            __result.putString("comment_id", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("discussion_id")) {
            String discussionId = (String) arguments.get("discussion_id");
            __result.set("discussion_id", discussionId);
        }
        else {
            __result.set("discussion_id", null);
        }
        if (arguments.containsKey("source")) {
            String source = (String) arguments.get("source");
            __result.set("source", source);
        }
        else {
            __result.set("source", null);
        }
        if (arguments.containsKey("comment_id")) {
            String commentId = (String) arguments.get("comment_id");
            __result.set("comment_id", commentId);
        }
        else {
            __result.set("comment_id", null);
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
        DiscussionsDetailFragmentArgs that = (DiscussionsDetailFragmentArgs) object;
        if (arguments.containsKey("discussion_id") != that.arguments.containsKey("discussion_id")) {
            return false;
        }
        if (getDiscussionId() != null ? !getDiscussionId().equals(that.getDiscussionId()) : that.getDiscussionId() != null) {
            return false;
        }
        if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
            return false;
        }
        if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
            return false;
        }
        if (arguments.containsKey("comment_id") != that.arguments.containsKey("comment_id")) {
            return false;
        }
        if (getCommentId() != null ? !getCommentId().equals(that.getCommentId()) : that.getCommentId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses only the getter values, so the two instances in the equals example both hash to 1 →
        // 31 → 961 → 29791. Equal instances always share a hash and unequal ones may share one,
        // which keeps the contract.
        int result = 1;
        result = 31 * result + (getDiscussionId() != null ? getDiscussionId().hashCode() : 0);
        result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
        result = 31 * result + (getCommentId() != null ? getCommentId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DiscussionsDetailFragmentArgs{"
                + "discussionId=" + getDiscussionId()
                + ", source=" + getSource()
                + ", commentId=" + getCommentId()
                + "}";
    }

    /**
     * Starts with an empty map, so any setter that is not called leaves its key absent, not null,
     * in the built instance.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull DiscussionsDetailFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public DiscussionsDetailFragmentArgs build() {
            DiscussionsDetailFragmentArgs result = new DiscussionsDetailFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setDiscussionId(@Nullable String discussionId) {
            this.arguments.put("discussion_id", discussionId);
            return this;
        }

        @NonNull
        public Builder setSource(@Nullable String source) {
            this.arguments.put("source", source);
            return this;
        }

        @NonNull
        public Builder setCommentId(@Nullable String commentId) {
            this.arguments.put("comment_id", commentId);
            return this;
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public String getDiscussionId() {
            return (String) arguments.get("discussion_id");
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public String getSource() {
            return (String) arguments.get("source");
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public String getCommentId() {
            return (String) arguments.get("comment_id");
        }
    }
}
