/*
 * Wraps the root ConstraintLayout of R.layout.recent_search_item_layout together with its two icon
 * views and its text view, so callers reach them as fields instead of looking each one up. An
 * instance comes either from inflate, which builds the view tree and passes it to bind, or from
 * calling bind on an existing tree. The constructor is private, so bind is the only place an
 * instance is made, and it makes one only after all three children are found.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

/**
 * @noinspection all
 */
public final class RecentSearchItemLayoutBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloIconView remove;

  @NonNull
  public final KoloIconView search;

  @NonNull
  public final KoloTextView searchQuery;

  private RecentSearchItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloIconView remove, @NonNull KoloIconView search,
      @NonNull KoloTextView searchQuery) {
    this.rootView = rootView;
    this.remove = remove;
    this.search = search;
    this.searchQuery = searchQuery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params, while false makes
    // inflate return the new root itself rather than the parent. Attaching is left to the next
    // step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recent_search_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order remove, search, search_query, and id is set before each one so
      // that, after a break, it still holds the id that failed.
      id = R.id.remove;
      KoloIconView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.search;
      KoloIconView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_query;
      KoloTextView searchQuery = ViewBindings.findChildViewById(rootView, id);
      if (searchQuery == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RecentSearchItemLayoutBinding((ConstraintLayout) rootView, remove, search,
          searchQuery);
    }
    // getResourceName returns the full package:type/entry name; with search missing, for example,
    // the message ends in ":id/search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
