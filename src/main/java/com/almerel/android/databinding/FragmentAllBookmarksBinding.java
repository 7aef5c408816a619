/*
 * Gives typed access to a RecyclerView, a SwipeRefreshLayout and a TextView inside
 * fragment_all_bookmarks, kept with the ConstraintLayout root. Both inflate overloads end in bind.
 * bind resolves the three children by ID in a fixed order and returns a holder only when all are
 * present; otherwise it throws, naming the first missing view.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

/**
 * A view binding class for the resource {@code R.layout.fragment_all_bookmarks}.
 */
public final class FragmentAllBookmarksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allBookmarkRv;

  @NonNull
  public final SwipeRefreshLayout collectionPostRefresh;

  @NonNull
  public final TextView emptyTextView;

  private FragmentAllBookmarksBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allBookmarkRv, @NonNull SwipeRefreshLayout collectionPostRefresh,
      @NonNull TextView emptyTextView) {
    this.rootView = rootView;
    this.allBookmarkRv = allBookmarkRv;
    this.collectionPostRefresh = collectionPostRefresh;
    this.emptyTextView = emptyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, then attaching by hand, means a true attachToParent with
    // a null parent fails at addView, not in the inflater.
    View root = inflater.inflate(R.layout.fragment_all_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllBookmarksBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing ID behind. If allBookmarkRv exists
    // but collectionPostRefresh does not, id ends as R.id.collectionPostRefresh.
    missingId: {
      id = R.id.allBookmarkRv;
      RecyclerView allBookmarkRv = ViewBindings.findChildViewById(rootView, id);
      if (allBookmarkRv == null) {
        break missingId;
      }

      id = R.id.collectionPostRefresh;
      SwipeRefreshLayout collectionPostRefresh = ViewBindings.findChildViewById(rootView, id);
      if (collectionPostRefresh == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new FragmentAllBookmarksBinding((ConstraintLayout) rootView, allBookmarkRv,
          collectionPostRefresh, emptyTextView);
    }
    // The resource name turns the numeric ID into a readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
