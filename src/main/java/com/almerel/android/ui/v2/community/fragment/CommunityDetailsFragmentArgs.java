/*
 * Holds four optional string navigation arguments for the community details screen, question_id,
 * answer_id, source and comment_id, in a raw HashMap keyed by those names. The static readers fill
 * a new instance from a Bundle or SavedStateHandle, the writers copy the same four keys back out,
 * and the nested Builder assembles or copies instances for outgoing navigation. Every key is
 * handled the same way, so adding an argument means changing each reader, writer, getter, equals,
 * hashCode, toString and the Builder in step.
 */
package com.almerel.android.ui.v2.community.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CommunityDetailsFragmentArgs implements NavArgs {
  @SuppressWarnings("serial")
  private final HashMap arguments = new HashMap();

  private CommunityDetailsFragmentArgs() {
  }

  @SuppressWarnings("serial")
  private CommunityDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("varargs")
  public static CommunityDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CommunityDetailsFragmentArgs __result = new CommunityDetailsFragmentArgs();
    // Set before any value is read so that unmarshalling the bundle resolves classes through the
    // app's class loader; it does not change which keys are read.
    bundle.setClassLoader(CommunityDetailsFragmentArgs.class.getClassLoader());
    // Each of the four keys follows the same rule: take the string if the key exists, otherwise
    // store an explicit null, so an instance from fromBundle always holds all four keys.
    if (bundle.containsKey("question_id")) {
      String questionId;
      // Bundle.getString yields null when the key maps to a value that is not a String, so a
      // wrongly typed extra arrives here as null rather than failing.
      questionId = bundle.getString("question_id");
      __result.arguments.put("question_id", questionId);
    } else {
      __result.arguments.put("question_id", null);
    }
    if (bundle.containsKey("answer_id")) {
      String answerId;
      answerId = bundle.getString("answer_id");
      __result.arguments.put("answer_id", answerId);
    } else {
      __result.arguments.put("answer_id", null);
    }
    if (bundle.containsKey("source")) {
      String source;
      source = bundle.getString("source");
      __result.arguments.put("source", source);
    } else {
      __result.arguments.put("source", null);
    }
    if (bundle.containsKey("comment_id")) {
      String commentId;
      commentId = bundle.getString("comment_id");
      __result.arguments.put("comment_id", commentId);
    } else {
      __result.arguments.put("comment_id", null);
    }
    return __result;
  }

  @NonNull
  public static CommunityDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CommunityDetailsFragmentArgs __result = new CommunityDetailsFragmentArgs();
    if (savedStateHandle.contains("question_id")) {
      String questionId;
      // Unlike the Bundle path, the value is cast to String on assignment, so a non-String value
      // saved under this key throws ClassCastException.
      questionId = savedStateHandle.get("question_id");
      __result.arguments.put("question_id", questionId);
    } else {
      __result.arguments.put("question_id", null);
    }
    if (savedStateHandle.contains("answer_id")) {
      String answerId;
      answerId = savedStateHandle.get("answer_id");
      __result.arguments.put("answer_id", answerId);
    } else {
      __result.arguments.put("answer_id", null);
    }
    if (savedStateHandle.contains("source")) {
      String source;
      source = savedStateHandle.get("source");
      __result.arguments.put("source", source);
    } else {
      __result.arguments.put("source", null);
    }
    if (savedStateHandle.contains("comment_id")) {
      String commentId;
      commentId = savedStateHandle.get("comment_id");
      __result.arguments.put("comment_id", commentId);
    } else {
      __result.arguments.put("comment_id", null);
    }
    return __result;
  }

  @Nullable
  public String getQuestionId() {
    // Returns null both when the key holds null and when it was never set, as with a Builder whose
    // setQuestionId was not called.
    return (String) arguments.get("question_id");
  }

  @Nullable
  public String getAnswerId() {
    return (String) arguments.get("answer_id");
  }

  @Nullable
  public String getSource() {
    return (String) arguments.get("source");
  }

  @Nullable
  public String getCommentId() {
    return (String) arguments.get("comment_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // All four keys are written whether or not they are present in the map, so the bundle always
    // carries them and fromBundle reads each back as present.
    if (arguments.containsKey("question_id")) {
      String questionId = (String) arguments.get("question_id");
      __result.putString("question_id", questionId);
    } else {
      __result.putString("question_id", null);
    }
    if (arguments.containsKey("answer_id")) {
      String answerId = (String) arguments.get("answer_id");
      __result.putString("answer_id", answerId);
    } else {
      __result.putString("answer_id", null);
    }
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.putString("source", source);
    } else {
      __result.putString("source", null);
    }
    if (arguments.containsKey("comment_id")) {
      String commentId = (String) arguments.get("comment_id");
      __result.putString("comment_id", commentId);
    } else {
      __result.putString("comment_id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Same key-by-key rule as toBundle: an absent entry is set to null in the handle rather than
    // left out.
    if (arguments.containsKey("question_id")) {
      String questionId = (String) arguments.get("question_id");
      __result.set("question_id", questionId);
    } else {
      __result.set("question_id", null);
    }
    if (arguments.containsKey("answer_id")) {
      String answerId = (String) arguments.get("answer_id");
      __result.set("answer_id", answerId);
    } else {
      __result.set("answer_id", null);
    }
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.set("source", source);
    } else {
      __result.set("source", null);
    }
    if (arguments.containsKey("comment_id")) {
      String commentId = (String) arguments.get("comment_id");
      __result.set("comment_id", commentId);
    } else {
      __result.set("comment_id", null);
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
    CommunityDetailsFragmentArgs that = (CommunityDetailsFragmentArgs) object;
    // Each key is checked for presence before its value, so an instance built by an empty Builder
    // and one read from an empty Bundle are unequal although every getter returns null on both.
    if (arguments.containsKey("question_id") != that.arguments.containsKey("question_id")) {
      return false;
    }
    if (getQuestionId() != null ? !getQuestionId().equals(that.getQuestionId()) : that.getQuestionId() != null) {
      return false;
    }
    if (arguments.containsKey("answer_id") != that.arguments.containsKey("answer_id")) {
      return false;
    }
    if (getAnswerId() != null ? !getAnswerId().equals(that.getAnswerId()) : that.getAnswerId() != null) {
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
    int result = 1;
    // Folds the four values in order with multiplier 31, ignoring presence; with all four null the
    // result steps through 31, 961 and 29791 to 923521.
    result = 31 * result + (getQuestionId() != null ? getQuestionId().hashCode() : 0);
    result = 31 * result + (getAnswerId() != null ? getAnswerId().hashCode() : 0);
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    result = 31 * result + (getCommentId() != null ? getCommentId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Null values print as the word null, so absent and null entries look the same here.
    return "CommunityDetailsFragmentArgs{"
        + "questionId=" + getQuestionId()
        + ", answerId=" + getAnswerId()
        + ", source=" + getSource()
        + ", commentId=" + getCommentId()
        + "}";
  }

  /**
   * Mutable builder in which each setter stores its value, including null, and so marks that key
   * as present.
   */
  public static final class Builder {
    @SuppressWarnings("serial")
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("serial")
    public Builder(@NonNull CommunityDetailsFragmentArgs original) {
      // Copies the original's entries, explicit nulls included, so presence is kept and later
      // setters leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CommunityDetailsFragmentArgs build() {
      // The private constructor copies this map into the new instance, so further setter calls on
      // this Builder do not alter instances already built.
      CommunityDetailsFragmentArgs result = new CommunityDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setQuestionId(@Nullable String questionId) {
      this.arguments.put("question_id", questionId);
      return this;
    }

    @NonNull
    public Builder setAnswerId(@Nullable String answerId) {
      this.arguments.put("answer_id", answerId);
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
    public String getQuestionId() {
      return (String) arguments.get("question_id");
    }

    @Nullable
    public String getAnswerId() {
      return (String) arguments.get("answer_id");
    }

    @Nullable
    public String getSource() {
      return (String) arguments.get("source");
    }

    @Nullable
    public String getCommentId() {
      return (String) arguments.get("comment_id");
    }
  }
}
