/*
 * Collects the views of an image post item into typed fields: a caption, the post image, a
 * multi-image icon and a post count. inflate builds the tree and passes it to bind, which looks up
 * each child below the root and throws on the first missing id. The root is exposed twice, through
 * getRoot and through the container field.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class ProfilePostItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caption;

  /**
   * The same object as rootView. bind takes it by casting the root rather than by an id lookup,
   * because findChildViewById never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgPost;

  @NonNull
  public final ImageView multiImageIcon;

  @NonNull
  public final TextView postCountTv;

  private ProfilePostItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView caption, @NonNull ConstraintLayout container, @NonNull ImageView imgPost,
      @NonNull ImageView multiImageIcon, @NonNull TextView postCountTv) {
    this.rootView = rootView;
    this.caption = caption;
    this.container = container;
    this.imgPost = imgPost;
    this.multiImageIcon = multiImageIcon;
    this.postCountTv = postCountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePostItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePostItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the item's root. If attaching is requested,
    // addView does it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_post_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePostItemImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break jumps past construction to the throw, with id set by the lookup that failed.
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // This step has no lookup and no null check. A root that is not a ConstraintLayout fails
      // here with ClassCastException, and only after caption has already been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.img_post;
      ImageView imgPost = ViewBindings.findChildViewById(rootView, id);
      if (imgPost == null) {
        break missingId;
      }

      id = R.id.multiImageIcon;
      ImageView multiImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (multiImageIcon == null) {
        break missingId;
      }

      id = R.id.post_count_tv;
      TextView postCountTv = ViewBindings.findChildViewById(rootView, id);
      if (postCountTv == null) {
        break missingId;
      }

      return new ProfilePostItemImageBinding((ConstraintLayout) rootView, caption, container,
          imgPost, multiImageIcon, postCountTv);
    }
    // For example, a tree without img_post yields a message ending in id/img_post, because id was
    // set just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
