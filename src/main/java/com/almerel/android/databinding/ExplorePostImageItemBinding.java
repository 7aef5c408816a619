/*
 * Binds explore_post_image_item: a ConstraintLayout root holding a caption KoloTextView and a
 * RoundedCornerImageView thumbnail. inflate creates the layout and calls bind. bind looks up both
 * children and throws NullPointerException with the resource name of the first one missing.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;

/**
 * Inflates, binds, and attaches the explore_post_image_item binding layout.
 */
public final class ExplorePostImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView captionTv;

  @NonNull
  public final RoundedCornerImageView imageThumbnail;

  private ExplorePostImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView captionTv, @NonNull RoundedCornerImageView imageThumbnail) {
    this.rootView = rootView;
    this.captionTv = captionTv;
    this.imageThumbnail = imageThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplorePostImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplorePostImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters; attaching happens separately through
    // addView.
    View root = inflater.inflate(R.layout.explore_post_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplorePostImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.caption_tv;
      KoloTextView captionTv = (KoloTextView) ViewBindings.findChildViewById(rootView, id);
      if (captionTv == null) {
        break missingId;
      }

      // The thumbnail is cast to RoundedCornerImageView, so a view with this id of another type
      // throws ClassCastException instead of being reported as missing.
      id = R.id.image_thumbnail;
      RoundedCornerImageView imageThumbnail =
          (RoundedCornerImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a ConstraintLayout for the cast.
      return new ExplorePostImageItemBinding((ConstraintLayout) rootView, captionTv,
          imageThumbnail);
    }
    // id names the caption or the thumbnail, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
