/*
 * Wraps the hiring intent bottom sheet layout so callers reach its eleven child views through
 * typed final fields instead of repeated lookups. Both inflate overloads end in bind, which
 * resolves each child by id in a fixed order and passes them to the private constructor. A caller
 * may also pass an already inflated view straight to bind. Once built, the object only holds
 * references and does no further work.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;

public final class HiringIntentBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout, so a layout with any
   * other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final KoloTextView desc;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final RecyclerView hiringChipsRV;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final View topView;

  @NonNull
  public final RoundedCornerImageView view1;

  @NonNull
  public final RoundedCornerImageView view2;

  @NonNull
  public final RoundedCornerImageView view3;

  @NonNull
  public final RoundedCornerImageView view4;

  private HiringIntentBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull KoloTextView desc, @NonNull FloatingActionButton fabNext,
      @NonNull RecyclerView hiringChipsRV, @NonNull ShimmerFrameLayout shimmer,
      @NonNull KoloTextView title, @NonNull View topView, @NonNull RoundedCornerImageView view1,
      @NonNull RoundedCornerImageView view2, @NonNull RoundedCornerImageView view3,
      @NonNull RoundedCornerImageView view4) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.desc = desc;
    this.fabNext = fabNext;
    this.hiringChipsRV = hiringChipsRV;
    this.shimmer = shimmer;
    this.title = title;
    this.topView = topView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static HiringIntentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HiringIntentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root;
    // attaching is left to the check below, so bind always receives the inflated layout's own
    // root.
    View root = inflater.inflate(R.layout.hiring_intent_bottom_sheet, parent, false);
    // With attachToParent true the root is appended as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HiringIntentBottomSheetBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, which is reported if that view is missing.
    int id;
    // Each successful lookup falls through to the next, and the first null breaks out of the
    // block, skipping the remaining lookups and the constructor. If barrier resolves but desc does
    // not, id still holds R.id.desc when the block exits, so the message names desc.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.desc;
      KoloTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.fabNext;
      FloatingActionButton fabNext = ViewBindings.findChildViewById(rootView, id);
      if (fabNext == null) {
        break missingId;
      }

      id = R.id.hiringChipsRV;
      RecyclerView hiringChipsRV = ViewBindings.findChildViewById(rootView, id);
      if (hiringChipsRV == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.view_1;
      RoundedCornerImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      RoundedCornerImageView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      RoundedCornerImageView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      RoundedCornerImageView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new HiringIntentBottomSheetBinding((ConstraintLayout) rootView, barrier, desc, fabNext,
          hiringChipsRV, shimmer, title, topView, view1, view2, view3, view4);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the error is
    // readable, and bind throws rather than returning null, keeping its @NonNull result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
