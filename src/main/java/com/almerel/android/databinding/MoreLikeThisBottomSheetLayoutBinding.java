/*
 * Binds the more_like_this_bottom_sheet_layout views, whose root is a CoordinatorLayout holding an
 * app bar, two header ConstraintLayouts, a text switcher, close and collapse controls, and a
 * FrameLayout. The inflate overloads funnel into one path that inflates detached, attaches to the
 * parent only on request and then calls bind. bind resolves all eight children in declaration
 * order, stopping at the first missing id and throwing with that id's resource name. On success it
 * passes every view to the private constructor, so each public field is non-null for the life of
 * the binding. The binding keeps no other state; callers own the views it exposes.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

public final class MoreLikeThisBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextSwitcher animatedTV;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RoundedCornerContainer close;

  @NonNull
  public final KoloIconView collapseSheetBtn;

  @NonNull
  public final ConstraintLayout exampleImagesContainer;

  @NonNull
  public final ConstraintLayout firstHeader;

  @NonNull
  public final FrameLayout moreLikeThisFrag;

  @NonNull
  public final ConstraintLayout secondHeader;

  private MoreLikeThisBottomSheetLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextSwitcher animatedTV, @NonNull AppBarLayout appBar,
      @NonNull RoundedCornerContainer close, @NonNull KoloIconView collapseSheetBtn,
      @NonNull ConstraintLayout exampleImagesContainer, @NonNull ConstraintLayout firstHeader,
      @NonNull FrameLayout moreLikeThisFrag, @NonNull ConstraintLayout secondHeader) {
    this.rootView = rootView;
    this.animatedTV = animatedTV;
    this.appBar = appBar;
    this.close = close;
    this.collapseSheetBtn = collapseSheetBtn;
    this.exampleImagesContainer = exampleImagesContainer;
    this.firstHeader = firstHeader;
    this.moreLikeThisFrag = moreLikeThisFrag;
    this.secondHeader = secondHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreLikeThisBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root has no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreLikeThisBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the flag is honoured by the explicit addView below, so the
    // binding keeps the sheet's own root rather than the parent.
    View root = inflater.inflate(R.layout.more_like_this_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreLikeThisBottomSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order follows the fields; only the first missing view is reported even if
      // several are absent.
      id = R.id.animatedTV;
      TextSwitcher animatedTV = ViewBindings.findChildViewById(rootView, id);
      if (animatedTV == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.close;
      RoundedCornerContainer close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.collapseSheetBtn;
      // An id that resolves to a view of another class fails with ClassCastException at this
      // assignment, not with the missing-view message.
      KoloIconView collapseSheetBtn = ViewBindings.findChildViewById(rootView, id);
      if (collapseSheetBtn == null) {
        break missingId;
      }

      id = R.id.example_images_container;
      ConstraintLayout exampleImagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (exampleImagesContainer == null) {
        break missingId;
      }

      id = R.id.first_header;
      ConstraintLayout firstHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstHeader == null) {
        break missingId;
      }

      id = R.id.more_like_this_frag;
      FrameLayout moreLikeThisFrag = ViewBindings.findChildViewById(rootView, id);
      if (moreLikeThisFrag == null) {
        break missingId;
      }

      id = R.id.second_header;
      ConstraintLayout secondHeader = ViewBindings.findChildViewById(rootView, id);
      if (secondHeader == null) {
        break missingId;
      }

      // Casting rootView fails if bind is handed a view whose top is not a CoordinatorLayout, for
      // example a child of this layout.
      return new MoreLikeThisBottomSheetLayoutBinding((CoordinatorLayout) rootView, animatedTV,
          appBar, close, collapseSheetBtn, exampleImagesContainer, firstHeader, moreLikeThisFrag,
          secondHeader);
    }
    // Resource-name lookup happens only on failure, which keeps the success path free of string
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
