/*
 * Binds the follow_category_parent_item layout, rooted at a LinearLayout, to a RecyclerView and
 * two text views found by ID. inflate builds the tree and forwards its root to bind, which either
 * returns a binding holding all three views or throws, naming the first missing one.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class FollowCategoryParentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoriesChildList;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final KoloTextView viewAllGrid;

  private FollowCategoryParentItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoriesChildList, @NonNull KoloTextView title,
      @NonNull KoloTextView viewAllGrid) {
    this.rootView = rootView;
    this.categoriesChildList = categoriesChildList;
    this.title = title;
    this.viewAllGrid = viewAllGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowCategoryParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind receives the LinearLayout root. addView follows only
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FollowCategoryParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.follow_category_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowCategoryParentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Views are checked in the order categories_child_list, title, view_all_grid. If only title
    // and view_all_grid are missing, the message names title.
    missingId: {
      id = R.id.categories_child_list;
      RecyclerView categoriesChildList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesChildList == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_all_grid;
      KoloTextView viewAllGrid = ViewBindings.findChildViewById(rootView, id);
      if (viewAllGrid == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all lookups have
      // succeeded.
      return new FollowCategoryParentItemBinding((LinearLayout) rootView, categoriesChildList,
          title, viewAllGrid);
    }
    // Only reached through a break, so id is the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
