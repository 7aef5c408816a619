/*
 * Binds the requirement_status_sheet_layout layout: a ConstraintLayout root with a title, a
 * RecyclerView, a text named emptyTv, a ShimmerFrameLayout and an included layout. bind finds each
 * child by id. For the included layout, it finds the included root and binds it through
 * StatusHistorySheetShimmerLayoutBinding, so this binding exposes that nested binding rather than
 * a plain view. inflate creates the tree and feeds it into bind.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class RequirementStatusSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout chooseStatusShimmer;

  @NonNull
  public final KoloTextView emptyTv;

  @NonNull
  public final StatusHistorySheetShimmerLayoutBinding statusHistoryShimmer;

  @NonNull
  public final RecyclerView statusList;

  @NonNull
  public final KoloTextView title;

  private RequirementStatusSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout chooseStatusShimmer, @NonNull KoloTextView emptyTv,
      @NonNull StatusHistorySheetShimmerLayoutBinding statusHistoryShimmer,
      @NonNull RecyclerView statusList, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.chooseStatusShimmer = chooseStatusShimmer;
    this.emptyTv = emptyTv;
    this.statusHistoryShimmer = statusHistoryShimmer;
    this.statusList = statusList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequirementStatusSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequirementStatusSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params. addView below attaches the root,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.requirement_status_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequirementStatusSheetLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.choose_status_shimmer;
      ShimmerFrameLayout chooseStatusShimmer = ViewBindings.findChildViewById(rootView, id);
      if (chooseStatusShimmer == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      KoloTextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.status_history_shimmer;
      // The included layout is found as a plain View because its type is not needed here. It is
      // only the root handed to the nested bind.
      View statusHistoryShimmer = ViewBindings.findChildViewById(rootView, id);
      if (statusHistoryShimmer == null) {
        break missingId;
      }
      // If the nested bind throws, the exception leaves this method before status_list and title
      // are looked up, and the message below is never built.
      StatusHistorySheetShimmerLayoutBinding binding_statusHistoryShimmer = StatusHistorySheetShimmerLayoutBinding.bind(statusHistoryShimmer);

      id = R.id.status_list;
      RecyclerView statusList = ViewBindings.findChildViewById(rootView, id);
      if (statusList == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children resolve. Any other root
      // type throws ClassCastException.
      return new RequirementStatusSheetLayoutBinding((ConstraintLayout) rootView, chooseStatusShimmer,
          emptyTv, binding_statusHistoryShimmer, statusList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
