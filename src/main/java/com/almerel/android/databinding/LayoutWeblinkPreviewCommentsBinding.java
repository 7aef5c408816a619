/*
 * Binds the comments variant of the web-link preview: a CardView root with an image view and two
 * text views, found by the same ids as the plain preview. inflate always routes through bind. bind
 * checks image, name and title in that order and constructs the binding only when none is null;
 * otherwise it throws an exception naming the first id it could not find.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class LayoutWeblinkPreviewCommentsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView linkPreviewImage;

  @NonNull
  public final TextView linkPreviewName;

  @NonNull
  public final TextView linkPreviewTitle;

  private LayoutWeblinkPreviewCommentsBinding(@NonNull CardView rootView,
      @NonNull ImageView linkPreviewImage, @NonNull TextView linkPreviewName,
      @NonNull TextView linkPreviewTitle) {
    this.rootView = rootView;
    this.linkPreviewImage = linkPreviewImage;
    this.linkPreviewName = linkPreviewName;
    this.linkPreviewTitle = linkPreviewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeblinkPreviewCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so nothing is attached and the root's layout params come
    // only from inflation without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeblinkPreviewCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the flag is honoured by the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_weblink_preview_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeblinkPreviewCommentsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null, so the error names only that view even if later ones are
    // missing too; with both name and title absent, the message names linkPreviewName.
    missingId: {
      id = R.id.linkPreviewImage;
      ImageView linkPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewImage == null) {
        break missingId;
      }

      id = R.id.linkPreviewName;
      TextView linkPreviewName = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewName == null) {
        break missingId;
      }

      id = R.id.linkPreviewTitle;
      TextView linkPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewTitle == null) {
        break missingId;
      }

      // Reaching here means all three children were found; the root must still be a CardView for
      // the cast to succeed.
      return new LayoutWeblinkPreviewCommentsBinding((CardView) rootView, linkPreviewImage,
          linkPreviewName, linkPreviewTitle);
    }
    // id was last set before the failing lookup, so this resolves exactly the view that broke the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
