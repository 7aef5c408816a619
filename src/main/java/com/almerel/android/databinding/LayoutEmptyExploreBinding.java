/*
 * Binds the empty-explore layout by inflating it or taking an existing root, then finding its
 * no-content title, description and image and holding them as non-null fields. Every inflate path
 * ends in bind. bind looks the views up in a fixed order and throws a NullPointerException naming
 * the first one absent, so a returned binding always has all three views.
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
import com.almerel.android.dls.textview.KoloTextView;

public final class LayoutEmptyExploreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView noContentDescription;

  @NonNull
  public final ImageView noContentImage;

  @NonNull
  public final KoloTextView noContentTitle;

  private LayoutEmptyExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView noContentDescription, @NonNull ImageView noContentImage,
      @NonNull KoloTextView noContentTitle) {
    this.rootView = rootView;
    this.noContentDescription = noContentDescription;
    this.noContentImage = noContentImage;
    this.noContentTitle = noContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The addView below attaches the root when asked
    // and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.layout_empty_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyExploreBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Lookups run description, image, title. If no_content_description is missing, id still holds
    // it at the break, and the image and title are never searched.
    missingId: {
      id = R.id.no_content_description;
      KoloTextView noContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (noContentDescription == null) {
        break missingId;
      }

      id = R.id.no_content_image;
      ImageView noContentImage = ViewBindings.findChildViewById(rootView, id);
      if (noContentImage == null) {
        break missingId;
      }

      id = R.id.no_content_title;
      KoloTextView noContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (noContentTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast needs a ConstraintLayout root.
      return new LayoutEmptyExploreBinding((ConstraintLayout) rootView, noContentDescription,
          noContentImage, noContentTitle);
    }
    // The resource name, not the raw int, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
