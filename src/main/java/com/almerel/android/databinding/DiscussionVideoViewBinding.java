/*
 * Binds R.layout.discussion_video_view, rooted at a CardView, to a ConstraintLayout and an
 * ImageView named image. inflate builds the tree and calls bind, and bind can also be applied to a
 * view inflated elsewhere. bind looks up constraintLayout and then image, and throws naming the
 * first that is missing.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class DiscussionVideoViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView image;

  private DiscussionVideoViewBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView image) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscussionVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscussionVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching through addView requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.discussion_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscussionVideoViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // This lookup is reached only when constraintLayout was found, so the exception names at
      // most one id.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a CardView. The cast comes after both lookups, so missing children are
      // reported before a wrong root type.
      return new DiscussionVideoViewBinding((CardView) rootView, constraintLayout, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
