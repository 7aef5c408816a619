/*
 * Holds typed references to the views of the discussion_create_card layout: a ConstraintLayout
 * root, an ImageView and a LinearLayout. inflate builds the tree and passes the root to bind. bind
 * checks the two required children and either returns the binding or throws a NullPointerException
 * naming the missing id.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class DiscussionCreateCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same view in createDiscussion.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout createDiscussion;

  @NonNull
  public final ImageView createDiscussionBtn;

  @NonNull
  public final LinearLayout textLayoutDiscussion;

  private DiscussionCreateCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout createDiscussion, @NonNull ImageView createDiscussionBtn,
      @NonNull LinearLayout textLayoutDiscussion) {
    this.rootView = rootView;
    this.createDiscussion = createDiscussion;
    this.createDiscussionBtn = createDiscussionBtn;
    this.textLayoutDiscussion = textLayoutDiscussion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscussionCreateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscussionCreateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view only when attachToParent is true, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.discussion_create_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * createDiscussionBtn is checked before textLayoutDiscussion, so it is the id reported when both
   * are absent.
   */
  @NonNull
  public static DiscussionCreateCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root itself becomes createDiscussion; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout createDiscussion = (ConstraintLayout) rootView;

      id = R.id.createDiscussionBtn;
      ImageView createDiscussionBtn = ViewBindings.findChildViewById(rootView, id);
      if (createDiscussionBtn == null) {
        break missingId;
      }

      id = R.id.textLayoutDiscussion;
      LinearLayout textLayoutDiscussion = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutDiscussion == null) {
        break missingId;
      }

      return new DiscussionCreateCardBinding((ConstraintLayout) rootView, createDiscussion,
          createDiscussionBtn, textLayoutDiscussion);
    }
    // Reached only after a failed lookup; id holds that lookup's id and getResourceName gives its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
