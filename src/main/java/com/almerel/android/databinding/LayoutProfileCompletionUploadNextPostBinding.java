/*
 * Holds typed references to the four child views of the layout_profile_completion_upload_next_post
 * layout, whose root is a ConstraintLayout. The inflate overloads build the view tree and pass it
 * to bind, and callers that already have the inflated view can call bind directly. bind looks up
 * each child by resource ID in a fixed order and throws as soon as one is absent, so a binding
 * that is returned never holds a null view.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

public final class LayoutProfileCompletionUploadNextPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final KoloIconView nextIcon;

  @NonNull
  public final KoloTextView postCountPending;

  @NonNull
  public final KoloTextView uploadNextPost;

  private LayoutProfileCompletionUploadNextPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull KoloIconView nextIcon,
      @NonNull KoloTextView postCountPending, @NonNull KoloTextView uploadNextPost) {
    this.rootView = rootView;
    this.icon = icon;
    this.nextIcon = nextIcon;
    this.postCountPending = postCountPending;
    this.uploadNextPost = uploadNextPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileCompletionUploadNextPostBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileCompletionUploadNextPostBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; the parent is still passed so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.layout_profile_completion_upload_next_post, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent; calling with attachToParent true and a null
      // parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileCompletionUploadNextPostBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first child that was not
    // found; the labeled block sends every failed lookup to one shared error path.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.next_icon;
      KoloIconView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.post_count_pending;
      KoloTextView postCountPending = ViewBindings.findChildViewById(rootView, id);
      if (postCountPending == null) {
        break missingId;
      }

      id = R.id.upload_next_post;
      KoloTextView uploadNextPost = ViewBindings.findChildViewById(rootView, id);
      if (uploadNextPost == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new LayoutProfileCompletionUploadNextPostBinding((ConstraintLayout) rootView, icon,
          nextIcon, postCountPending, uploadNextPost);
    }
    // getResourceName gives the full name, of the form package:id/next_icon, so the message says
    // which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
