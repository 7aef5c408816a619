/*
 * Binds the notch_bottom_sheet_layout views under a FrameLayout root: a CoordinatorLayout wrapper,
 * a NotchBottomSheetContainer for content and a KoloShadowLayout. inflate builds the tree
 * detached, attaches it only when asked, and passes it to bind. bind resolves the three ids in
 * order and stops at the first one absent. The fields are final and set only in the private
 * constructor, holding the root and the three views found during bind.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.shadow.KoloShadowLayout;
import com.almerel.android.ui.common.bottomsheet.NotchBottomSheetContainer;

public final class NotchBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NotchBottomSheetContainer notchBottomSheetContent;

  @NonNull
  public final CoordinatorLayout notchBottomSheetWrapper;

  @NonNull
  public final KoloShadowLayout shadowLayout;

  private NotchBottomSheetLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull NotchBottomSheetContainer notchBottomSheetContent,
      @NonNull CoordinatorLayout notchBottomSheetWrapper,
      @NonNull KoloShadowLayout shadowLayout) {
    this.rootView = rootView;
    this.notchBottomSheetContent = notchBottomSheetContent;
    this.notchBottomSheetWrapper = notchBottomSheetWrapper;
    this.shadowLayout = shadowLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotchBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotchBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root joins parent only through addView below,
    // and only when attachToParent is true; a null parent in that case throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.notch_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotchBottomSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notch_bottom_sheet_content;
      // The search covers every descendant of rootView's children, so this id is found at any
      // depth below the root, but never on rootView itself.
      NotchBottomSheetContainer notchBottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (notchBottomSheetContent == null) {
        break missingId;
      }

      id = R.id.notch_bottom_sheet_wrapper;
      CoordinatorLayout notchBottomSheetWrapper = ViewBindings.findChildViewById(rootView, id);
      if (notchBottomSheetWrapper == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      KoloShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      // A rootView that is not a FrameLayout throws ClassCastException here, after all three
      // lookups have succeeded.
      return new NotchBottomSheetLayoutBinding((FrameLayout) rootView, notchBottomSheetContent,
          notchBottomSheetWrapper, shadowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
