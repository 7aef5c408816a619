/*
 * Wraps a share-list row whose ConstraintLayout root holds an image view and a title text view.
 * Inflate creates the row and hands it to bind. Bind looks up both children by id and throws
 * naming the first missing one, so both fields are set on any returned binding.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class ShareRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so the layout must use that class or a subclass under this id.
   */
  @NonNull
  public final AppCompatImageView shareBottomSheetImageView;

  @NonNull
  public final AppCompatTextView shareBottomSheetTitle;

  private ShareRecyclerViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView shareBottomSheetImageView,
      @NonNull AppCompatTextView shareBottomSheetTitle) {
    this.rootView = rootView;
    this.shareBottomSheetImageView = shareBottomSheetImageView;
    this.shareBottomSheetTitle = shareBottomSheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is built detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached while inflating, so the row root itself is returned. A list adapter can pass
    // its parent with attachToParent false to get correct layout params and leave attaching to the
    // list.
    View root = inflater.inflate(R.layout.share_recycler_view_item, parent, false);
    // A true attachToParent adds the row at once and requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The image view is checked before the title, so when both are missing the message names
      // share_bottomSheet_ImageView.
      id = R.id.share_bottomSheet_ImageView;
      AppCompatImageView shareBottomSheetImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomSheetImageView == null) {
        break missingId;
      }

      id = R.id.share_bottomSheet_title;
      AppCompatTextView shareBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomSheetTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a differently rooted layout throws
      // ClassCastException here.
      return new ShareRecyclerViewItemBinding((ConstraintLayout) rootView,
          shareBottomSheetImageView, shareBottomSheetTitle);
    }
    // getResourceName resolves the remembered id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
