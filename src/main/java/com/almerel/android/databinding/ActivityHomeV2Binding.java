/*
 * Binds the activity_home_v2 layout with a CoordinatorLayout root: inflate produces the tree, and
 * bind resolves ten children by id, hands the included bottom sheet to its own binding class and
 * uses the root itself as coordinator. Lookups happen one after another in a labeled block, so the
 * first missing child ends binding with an exception naming it, and an instance exists only for a
 * complete tree.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.almerel.android.R;

/**
 * A binding for the "activity_home_v2" layout.
 */
public final class ActivityHomeV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final LayoutBottomSheetContainerBinding bottomSheetContainer;

  @NonNull
  public final CardView cardImageThumbnail;

  @NonNull
  public final FrameLayout contentAreaBottomsheet;

  @NonNull
  public final CoordinatorLayout contentAreaToast;

  /**
   * Same object as rootView; bind supplies the root for both parameters.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ViewPager2 mainPager;

  @NonNull
  public final ImageView postThumbnail;

  @NonNull
  public final CoordinatorLayout topSnackbarContainer;

  @NonNull
  public final ImageView uploadCompleteIV;

  @NonNull
  public final ProgressBar uploadProgress;

  /**
   * Private, so bind is the only way to construct one, and only once all views are found.
   */
  private ActivityHomeV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull LayoutBottomSheetContainerBinding bottomSheetContainer,
      @NonNull CardView cardImageThumbnail, @NonNull FrameLayout contentAreaBottomsheet,
      @NonNull CoordinatorLayout contentAreaToast, @NonNull CoordinatorLayout coordinator,
      @NonNull ViewPager2 mainPager, @NonNull ImageView postThumbnail,
      @NonNull CoordinatorLayout topSnackbarContainer, @NonNull ImageView uploadCompleteIV,
      @NonNull ProgressBar uploadProgress) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.bottomSheetContainer = bottomSheetContainer;
    this.cardImageThumbnail = cardImageThumbnail;
    this.contentAreaBottomsheet = contentAreaBottomsheet;
    this.contentAreaToast = contentAreaToast;
    this.coordinator = coordinator;
    this.mainPager = mainPager;
    this.postThumbnail = postThumbnail;
    this.topSnackbarContainer = topSnackbarContainer;
    this.uploadCompleteIV = uploadCompleteIV;
    this.uploadProgress = uploadProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent just shapes layout params and addView below handles
    // attaching, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_home_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break from this block carries id, still set to the failed lookup, to the lines that build
    // the error.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_container;
      // Kept as a plain View; the included layout's own binding knows what it contains.
      View bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }
      // Whatever that include requires inside itself is checked by
      // LayoutBottomSheetContainerBinding.bind.
      LayoutBottomSheetContainerBinding binding_bottomSheetContainer = LayoutBottomSheetContainerBinding.bind(bottomSheetContainer);

      id = R.id.cardImageThumbnail;
      CardView cardImageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cardImageThumbnail == null) {
        break missingId;
      }

      id = R.id.content_area_bottomsheet;
      FrameLayout contentAreaBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (contentAreaBottomsheet == null) {
        break missingId;
      }

      id = R.id.content_area_toast;
      CoordinatorLayout contentAreaToast = ViewBindings.findChildViewById(rootView, id);
      if (contentAreaToast == null) {
        break missingId;
      }

      // No lookup for the root; the cast fails with ClassCastException for a non-CoordinatorLayout
      // root even though five lookups have already succeeded.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.main_pager;
      ViewPager2 mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.postThumbnail;
      ImageView postThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (postThumbnail == null) {
        break missingId;
      }

      id = R.id.top_snackbar_container;
      CoordinatorLayout topSnackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (topSnackbarContainer == null) {
        break missingId;
      }

      id = R.id.uploadCompleteIV;
      ImageView uploadCompleteIV = ViewBindings.findChildViewById(rootView, id);
      if (uploadCompleteIV == null) {
        break missingId;
      }

      id = R.id.uploadProgress;
      ProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      // Only reached once all ten lookups produced views.
      return new ActivityHomeV2Binding((CoordinatorLayout) rootView, bottomNavigation,
          binding_bottomSheetContainer, cardImageThumbnail, contentAreaBottomsheet,
          contentAreaToast, coordinator, mainPager, postThumbnail, topSnackbarContainer,
          uploadCompleteIV, uploadProgress);
    }
    // For instance, if top_snackbar_container is absent, id is R.id.top_snackbar_container and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
