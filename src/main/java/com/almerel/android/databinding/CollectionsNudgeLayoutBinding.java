/*
 * Binds the collections_nudge_layout layout: a ConstraintLayout root holding a RecyclerView, a
 * NestedScrollableHost, and title and view-all texts. inflate builds the tree and hands the root
 * to bind, which looks up the four children by id in turn. bind returns a binding only when all
 * four exist; otherwise it throws with the first missing id.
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
import com.almerel.android.ui.customeviews.NestedScrollableHost;

public final class CollectionsNudgeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RecyclerView that this binding only exposes; setting up its adapter or layout manager is
   * left to the caller.
   */
  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final NestedScrollableHost rvWrapper;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final KoloTextView viewAll;

  private CollectionsNudgeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemsList, @NonNull NestedScrollableHost rvWrapper,
      @NonNull KoloTextView title, @NonNull KoloTextView viewAll) {
    this.rootView = rootView;
    this.itemsList = itemsList;
    this.rvWrapper = rvWrapper;
    this.title = title;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionsNudgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionsNudgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides the root's layout parameters while attaching is done by hand below,
    // which throws if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.collections_nudge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionsNudgeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // The lookups run in the order items_list, rv_wrapper, title, view_all, and only the first
    // missing one is reported.
    missingId: {
      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.rv_wrapper;
      NestedScrollableHost rvWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rvWrapper == null) {
        break missingId;
      }

      // R.id.title is also used by other layouts in this package, but the lookup is limited to
      // this root's subtree, so only this layout's title can match.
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

      // The root must be a ConstraintLayout. Since itemsList and rvWrapper have different types, a
      // mismatch in argument order here would fail to compile, but title and viewAll could be
      // swapped without an error.
      return new CollectionsNudgeLayoutBinding((ConstraintLayout) rootView, itemsList, rvWrapper,
          title, viewAll);
    }
    // The id left over from the failed step is turned into its package:type/name form for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
