/*
 * Binds the layout R.layout.discussion_item_image, whose root is a CardView, to three typed
 * children: a ConstraintLayout and two ImageViews named image and playButton. inflate creates the
 * tree and calls bind, and bind can also be used alone on an existing view. bind looks up the ids
 * in the order constraintLayout, image, playButton and throws naming the first one that is
 * missing. Otherwise it builds the instance.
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

public final class DiscussionItemImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView playButton;

  private DiscussionItemImageBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView image,
      @NonNull ImageView playButton) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.image = image;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscussionItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscussionItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.discussion_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscussionItemImageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception below can name the missing view.
    int id;
    missingId: {
      // The search stops at the first null. If image and playButton are both absent, only image is
      // named in the exception.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // The CardView cast of the root comes after all three lookups, so a wrong root type is only
      // detected once every child has been found.
      return new DiscussionItemImageBinding((CardView) rootView, constraintLayout, image,
          playButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
