/*
 * Binds one list item, whose root is a SquareConstraintLayout, to its KoloIconView icon and
 * KoloTextView label. inflate builds the view tree from the layout and hands it to bind. bind
 * resolves the icon and then the label, and throws with the resource name of the first one that is
 * missing.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.SquareConstraintLayout;

public final class CreatePostListItemBinding implements ViewBinding {
  @NonNull
  private final SquareConstraintLayout rootView;

  @NonNull
  public final KoloIconView createPostIcon;

  @NonNull
  public final KoloTextView createPostLabel;

  private CreatePostListItemBinding(@NonNull SquareConstraintLayout rootView,
      @NonNull KoloIconView createPostIcon, @NonNull KoloTextView createPostLabel) {
    this.rootView = rootView;
    this.createPostIcon = createPostIcon;
    this.createPostLabel = createPostLabel;
  }

  @Override
  @NonNull
  public SquareConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    // If a parent is given, it still supplies layout params even when the item is not attached.
    View root = inflater.inflate(R.layout.create_post_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePostListItemBinding bind(@NonNull View rootView) {
    // Fails with the first required child view that is missing.
    int id;
    // The icon is checked before the label, so when both are missing the message names
    // create_post_icon.
    missingId: {
      id = R.id.create_post_icon;
      KoloIconView createPostIcon = ViewBindings.findChildViewById(rootView, id);
      if (createPostIcon == null) {
        break missingId;
      }

      id = R.id.create_post_label;
      KoloTextView createPostLabel = ViewBindings.findChildViewById(rootView, id);
      if (createPostLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a SquareConstraintLayout; any other root type
      // throws ClassCastException even after both children are found.
      return new CreatePostListItemBinding((SquareConstraintLayout) rootView, createPostIcon,
          createPostLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
