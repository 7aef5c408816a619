/*
 * Binds R.layout.recent_searches_layout, holding its root ConstraintLayout plus a divider, a
 * RecyclerView and a title text view as final fields. inflate creates the tree and optionally
 * attaches it, then defers to bind, which finds the three children by id and either builds the
 * binding or throws naming the first absent id. No state is kept beyond the four view references
 * set once in the private constructor.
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
import com.almerel.android.dls.divider.DividerView;
import com.almerel.android.dls.textview.KoloTextView;

/**
 * @noinspection all
 */
public final class RecentSearchesLayoutBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; the other fields are children found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final KoloTextView title;

  private RecentSearchesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView divider, @NonNull RecyclerView itemsList,
      @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemsList = itemsList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; inflate returns the new root because attachToRoot is
    // false, and the optional attach happens explicitly below.
    View root = inflater.inflate(R.layout.recent_searches_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchesLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order divider, items_list, title; the first null ends the block with id
      // still naming that view.
      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      // Reached only when all three lookups returned non-null views; a root of another type makes
      // the cast fail.
      return new RecentSearchesLayoutBinding((ConstraintLayout) rootView, divider, itemsList, title
      );
    }
    // With divider present and items_list absent, the block breaks at the second check, title is
    // never looked up, and the message ends in ":id/items_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
