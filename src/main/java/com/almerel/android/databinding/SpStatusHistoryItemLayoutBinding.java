/*
 * Binds one status history row: a ConstraintLayout root holding the status texts, a timestamp, a
 * flag icon, a dot, two dividers, and the remark and remarksContainer views. inflate reads the row
 * layout detached, optionally adds it to parent, and passes it to bind; bind can also be called on
 * an existing row view. Nine views are looked up by id in a fixed order. The binding is built only
 * when all of them exist; otherwise a NullPointerException names the first missing id.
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
import com.almerel.android.dls.divider.DividerView;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.TruncatingTextView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;
import com.almerel.android.widget.CircleView;

public final class SpStatusHistoryItemLayoutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerView bottomDivider;

  @NonNull
  public final KoloTextView createdAt;

  @NonNull
  public final CircleView dotDivider;

  @NonNull
  public final KoloIconView flagIcon;

  /**
   * Required like every other field: bind fails if this view is absent, so a row layout without a
   * remark view cannot be bound.
   */
  @NonNull
  public final TruncatingTextView remark;

  @NonNull
  public final RoundedCornerContainer remarksContainer;

  @NonNull
  public final KoloTextView status;

  @NonNull
  public final KoloTextView statusChanged;

  @NonNull
  public final DividerView topDivider;

  /**
   * Private; instances come only from bind, with all nine views already found.
   */
  private SpStatusHistoryItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView bottomDivider, @NonNull KoloTextView createdAt,
      @NonNull CircleView dotDivider, @NonNull KoloIconView flagIcon,
      @NonNull TruncatingTextView remark, @NonNull RoundedCornerContainer remarksContainer,
      @NonNull KoloTextView status, @NonNull KoloTextView statusChanged,
      @NonNull DividerView topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.createdAt = createdAt;
    this.dotDivider = dotDivider;
    this.flagIcon = flagIcon;
    this.remark = remark;
    this.remarksContainer = remarksContainer;
    this.status = status;
    this.statusChanged = statusChanged;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpStatusHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot give the row layout parameters from a container; the
    // caller supplies them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpStatusHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching happens below, so that step alone decides
    // it.
    View root = inflater.inflate(R.layout.sp_status_history_item_layout, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpStatusHistoryItemLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the block so that the error path knows which lookup failed.
    int id;
    // Each missing view breaks to the throw. Because the lookups run in order, the earliest
    // missing one is reported: with both dividers absent, the message names bottom_divider, not
    // top_divider.
    missingId: {
      id = R.id.bottom_divider;
      DividerView bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.created_at;
      KoloTextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.dot_divider;
      CircleView dotDivider = ViewBindings.findChildViewById(rootView, id);
      if (dotDivider == null) {
        break missingId;
      }

      id = R.id.flag_icon;
      KoloIconView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.remark;
      TruncatingTextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarks_container;
      RoundedCornerContainer remarksContainer = ViewBindings.findChildViewById(rootView, id);
      if (remarksContainer == null) {
        break missingId;
      }

      id = R.id.status;
      KoloTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_changed;
      KoloTextView statusChanged = ViewBindings.findChildViewById(rootView, id);
      if (statusChanged == null) {
        break missingId;
      }

      id = R.id.top_divider;
      DividerView topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new SpStatusHistoryItemLayoutBinding((ConstraintLayout) rootView, bottomDivider,
          createdAt, dotDivider, flagIcon, remark, remarksContainer, status, statusChanged,
          topDivider);
    }
    // Converts the numeric id to its resource name for the message; an id that is not in these
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
