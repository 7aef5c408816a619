/*
 * Wraps the post category layout: a LinearLayout root with a category TextView and a selection
 * ImageView. inflate builds the layout, adds it to the parent if asked, then calls bind. bind
 * looks up category, then imgSelection, and throws naming the first one it cannot find. The public
 * root field is the root view itself, the same object getRoot() returns.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class LayoutPostCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView imgSelection;

  @NonNull
  public final LinearLayout root;

  private LayoutPostCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView category,
      @NonNull ImageView imgSelection, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.category = category;
    this.imgSelection = imgSelection;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and addView runs only when attachToParent is true; a true
    // flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_post_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostCategoryBinding bind(@NonNull View rootView) {
    // The first missing required child is reported by its resource name.
    int id;
    missingId: {
      // category is checked first, so if both children are missing the message names category.
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.imgSelection;
      ImageView imgSelection = ViewBindings.findChildViewById(rootView, id);
      if (imgSelection == null) {
        break missingId;
      }

      // This is not a lookup; it is the root view cast once more, so root and rootView are the
      // same object.
      LinearLayout root = (LinearLayout) rootView;

      return new LayoutPostCategoryBinding((LinearLayout) rootView, category, imgSelection, root);
    }
    // This is reached only through a break, with id set to whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
