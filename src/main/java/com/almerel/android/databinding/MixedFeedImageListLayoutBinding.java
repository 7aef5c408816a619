/*
 * Binds an image list item layout that holds an image, a stub for an error view and a play button
 * container. inflate produces the tree and defers to bind. bind requires all three children and
 * checks them in the order image, error stub, play button. It throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

public final class MixedFeedImageListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedCornerImageView image;

  /**
   * Holds the ViewStub itself, not the view it inflates. Under the platform's ViewStub behavior,
   * inflating replaces the stub in its parent, so this reference then points at a view that is no
   * longer in the tree.
   */
  @NonNull
  public final ViewStub imageErrorLayout;

  @NonNull
  public final RoundedCornerContainer playBtn;

  private MixedFeedImageListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedCornerImageView image, @NonNull ViewStub imageErrorLayout,
      @NonNull RoundedCornerContainer playBtn) {
    this.rootView = rootView;
    this.image = image;
    this.imageErrorLayout = imageErrorLayout;
    this.playBtn = playBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixedFeedImageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so any parent only supplies layout params. The root is attached
   * by addView only when requested, which then needs a non-null parent.
   */
  @NonNull
  public static MixedFeedImageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mixed_feed_image_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is overwritten before each lookup, so after a break it names the child that was absent.
   * Example: with the play button missing, image and stub pass and the message names play_btn.
   */
  @NonNull
  public static MixedFeedImageListLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      RoundedCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_error_layout;
      ViewStub imageErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageErrorLayout == null) {
        break missingId;
      }

      id = R.id.play_btn;
      RoundedCornerContainer playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which keeps every public field
      // non-null.
      return new MixedFeedImageListLayoutBinding((ConstraintLayout) rootView, image,
          imageErrorLayout, playBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
