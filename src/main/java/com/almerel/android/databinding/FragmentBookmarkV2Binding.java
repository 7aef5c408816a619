/*
 * Holds the second bookmark layout under a ConstraintLayout root: app bar, toolbar, a refreshable
 * list, a count label, an empty-state text and an included no-internet layout. bind checks the
 * seven children in a fixed order and wraps the included one in its own binding. It then either
 * returns the holder or throws with the name of the first id it could not find. The inflate
 * overloads only create the view tree and then defer to bind.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class FragmentBookmarkV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView bookmarkRV;

  @NonNull
  public final KoloTextView collectionCount;

  @NonNull
  public final SwipeRefreshLayout collectionsRefresh;

  @NonNull
  public final TextView emptyTextView;

  /**
   * Nested binding over the included layout's root, so its children are reached through this field
   * rather than directly on this holder.
   */
  @NonNull
  public final LayoutNoInternetBinding layoutNoInternetError;

  @NonNull
  public final Toolbar toolbar;

  private FragmentBookmarkV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView bookmarkRV,
      @NonNull KoloTextView collectionCount, @NonNull SwipeRefreshLayout collectionsRefresh,
      @NonNull TextView emptyTextView, @NonNull LayoutNoInternetBinding layoutNoInternetError,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bookmarkRV = bookmarkRV;
    this.collectionCount = collectionCount;
    this.collectionsRefresh = collectionsRefresh;
    this.emptyTextView = emptyTextView;
    this.layoutNoInternetError = layoutNoInternetError;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; with attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bookmark_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkV2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs: any null lookup jumps past the constructor call
    // to the error path, with id still set to that lookup's id.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bookmarkRV;
      RecyclerView bookmarkRV = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkRV == null) {
        break missingId;
      }

      id = R.id.collection_count;
      KoloTextView collectionCount = ViewBindings.findChildViewById(rootView, id);
      if (collectionCount == null) {
        break missingId;
      }

      id = R.id.collectionsRefresh;
      SwipeRefreshLayout collectionsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (collectionsRefresh == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      // The include is found as a plain View because only its root is needed here; its inner views
      // come from LayoutNoInternetBinding.bind.
      id = R.id.layoutNoInternetError;
      View layoutNoInternetError = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternetError == null) {
        break missingId;
      }
      // Built before the toolbar is checked, so a missing toolbar still fails after this nested
      // binding was created.
      LayoutNoInternetBinding binding_layoutNoInternetError = LayoutNoInternetBinding.bind(layoutNoInternetError);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast assumes the inflated layout's top view is a ConstraintLayout; anything else
      // raises ClassCastException here.
      return new FragmentBookmarkV2Binding((ConstraintLayout) rootView, appbar, bookmarkRV,
          collectionCount, collectionsRefresh, emptyTextView, binding_layoutNoInternetError,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
