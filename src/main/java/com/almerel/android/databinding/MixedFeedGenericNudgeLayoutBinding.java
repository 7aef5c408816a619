/*
 * Binds the mixed_feed_generic_nudge_layout view, whose root is a LinearLayout rather than a
 * ConstraintLayout, and exposes its one image child. inflate builds the tree and passes its root
 * to bind. bind requires image_view to be present and a RoundedCornerImageView, and throws
 * otherwise.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;

public final class MixedFeedGenericNudgeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedCornerImageView imageView;

  private MixedFeedGenericNudgeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedCornerImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixedFeedGenericNudgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is built with no parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixedFeedGenericNudgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.mixed_feed_generic_nudge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixedFeedGenericNudgeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      // A view of another class under image_view fails this assignment with ClassCastException,
      // not with the missing-view error.
      RoundedCornerImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new MixedFeedGenericNudgeLayoutBinding((LinearLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
