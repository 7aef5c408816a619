/*
 * Gives typed access to a RecyclerView and three text views in the generic_items_list_nudge_layout
 * layout. inflate builds the tree from the resource and hands its root to bind, which finds each
 * child by id. Only when all four are present does it return a holder whose root is the inflated
 * view cast to ConstraintLayout; a missing child raises a NullPointerException with that child's
 * resource name.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class GenericItemsListNudgeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final KoloTextView viewAll;

  @NonNull
  public final KoloTextView viewAllGrid;

  private GenericItemsListNudgeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemsList, @NonNull KoloTextView title, @NonNull KoloTextView viewAll,
      @NonNull KoloTextView viewAllGrid) {
    this.rootView = rootView;
    this.itemsList = itemsList;
    this.title = title;
    this.viewAll = viewAll;
    this.viewAllGrid = viewAllGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericItemsListNudgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericItemsListNudgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.generic_items_list_nudge_layout, parent, false);
    // parent must be non-null when attachToParent is true; the root was inflated unattached, so it
    // is added exactly once here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericItemsListNudgeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_all;
      KoloTextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.view_all_grid;
      KoloTextView viewAllGrid = ViewBindings.findChildViewById(rootView, id);
      if (viewAllGrid == null) {
        break missingId;
      }

      return new GenericItemsListNudgeLayoutBinding((ConstraintLayout) rootView, itemsList, title,
          viewAll, viewAllGrid);
    }
    // Reached only through a break, with id set to the lookup that returned null, e.g.
    // R.id.view_all when items_list and title were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
