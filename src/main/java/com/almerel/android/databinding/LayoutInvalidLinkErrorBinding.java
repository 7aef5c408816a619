/*
 * Keeps typed references to the four children of R.layout.layout_invalid_link_error: two
 * TextViews, an ImageView and a Button. The binding is built either by inflating that layout or by
 * binding a tree that is already inflated. bind looks up each child in a fixed order and throws
 * NullPointerException naming the first id it cannot find, so the constructor only ever receives
 * non-null views.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class LayoutInvalidLinkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyDescription;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final Button gotoFeed;

  private LayoutInvalidLinkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyDescription, @NonNull ImageView emptyImage,
      @NonNull TextView emptyTitle, @NonNull Button gotoFeed) {
    this.rootView = rootView;
    this.emptyDescription = emptyDescription;
    this.emptyImage = emptyImage;
    this.emptyTitle = emptyTitle;
    this.gotoFeed = gotoFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvalidLinkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller places the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvalidLinkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns this layout's root itself. Attaching
    // happens on the next line when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_invalid_link_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvalidLinkErrorBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the missing view in id.
    int id;
    missingId: {
      // Lookups run in this order. If several views are missing, only the first one found missing
      // is reported, starting with emptyDescription.
      id = R.id.emptyDescription;
      TextView emptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescription == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyTitle;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.gotoFeed;
      Button gotoFeed = ViewBindings.findChildViewById(rootView, id);
      if (gotoFeed == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all four children were found.
      return new LayoutInvalidLinkErrorBinding((ConstraintLayout) rootView, emptyDescription,
          emptyImage, emptyTitle, gotoFeed);
    }
    // Reached only through a break. id then holds the resource id that failed, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
