/*
 * Binds the search_annotation_sheet layout: three TextViews and a RecyclerView under a
 * ConstraintLayout root. The single-argument inflate delegates to the three-argument one. That
 * overload inflates without attaching, adds the view to the parent when asked, and passes it to
 * bind. bind resolves each child by id and fails with a NullPointerException that names the first
 * missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class SearchAnnotationSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final TextView queryTv;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final TextView showAllTv;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private SearchAnnotationSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headingTv, @NonNull TextView queryTv, @NonNull RecyclerView searchList,
      @NonNull TextView showAllTv) {
    this.rootView = rootView;
    this.headingTv = headingTv;
    this.queryTv = queryTv;
    this.searchList = searchList;
    this.showAllTv = showAllTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAnnotationSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAnnotationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the sheet's own root, with parent
    // used only to size its layout params.
    View root = inflater.inflate(R.layout.search_annotation_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAnnotationSheetBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Children are checked in the order headingTv, queryTv, searchList, showAllTv; if several are
    // absent, only the earliest of these is reported.
    missingId: {
      id = R.id.headingTv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.queryTv;
      TextView queryTv = ViewBindings.findChildViewById(rootView, id);
      if (queryTv == null) {
        break missingId;
      }

      id = R.id.searchList;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.showAllTv;
      TextView showAllTv = ViewBindings.findChildViewById(rootView, id);
      if (showAllTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; the lookups above do not check
      // the root's type.
      return new SearchAnnotationSheetBinding((ConstraintLayout) rootView, headingTv, queryTv,
          searchList, showAllTv);
    }
    // id still holds the value set just before the failing lookup, so the resource name matches
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
