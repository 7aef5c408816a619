/*
 * Holds typed references for the rate-tip layout: a FrameLayout root with a close icon, three
 * bullet-point text views and a top view. inflate creates the layout and delegates to bind. bind
 * fetches all five children by ID in a fixed order and either builds the holder or throws naming
 * the first absent ID. There is no separate public root field; the root is reachable only through
 * getRoot().
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.ui.customeviews.TextViewBulletPoints;

public final class LayoutCreateRateTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KoloIconView tipsClose;

  @NonNull
  public final TextViewBulletPoints tipsText1;

  @NonNull
  public final TextViewBulletPoints tipsText2;

  @NonNull
  public final TextViewBulletPoints tipsText3;

  /**
   * Typed only as View, so a view of any class carrying ID topView satisfies bind.
   */
  @NonNull
  public final View topView;

  private LayoutCreateRateTipBinding(@NonNull FrameLayout rootView, @NonNull KoloIconView tipsClose,
      @NonNull TextViewBulletPoints tipsText1, @NonNull TextViewBulletPoints tipsText2,
      @NonNull TextViewBulletPoints tipsText3, @NonNull View topView) {
    this.rootView = rootView;
    this.tipsClose = tipsClose;
    this.tipsText1 = tipsText1;
    this.tipsText2 = tipsText2;
    this.tipsText3 = tipsText3;
    this.topView = topView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateRateTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateRateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; attaching, when asked, is done by the addView below
    // on the required non-null parent.
    View root = inflater.inflate(R.layout.layout_create_rate_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateRateTipBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be named in the exception.
    int id;
    // Checks run in the order tipsClose, tips_text_1, tips_text_2, tips_text_3, topView; with
    // tips_text_2 and topView both absent, id holds tips_text_2 at the break, so that is the name
    // reported.
    missingId: {
      id = R.id.tipsClose;
      KoloIconView tipsClose = ViewBindings.findChildViewById(rootView, id);
      if (tipsClose == null) {
        break missingId;
      }

      id = R.id.tips_text_1;
      TextViewBulletPoints tipsText1 = ViewBindings.findChildViewById(rootView, id);
      if (tipsText1 == null) {
        break missingId;
      }

      id = R.id.tips_text_2;
      TextViewBulletPoints tipsText2 = ViewBindings.findChildViewById(rootView, id);
      if (tipsText2 == null) {
        break missingId;
      }

      id = R.id.tips_text_3;
      TextViewBulletPoints tipsText3 = ViewBindings.findChildViewById(rootView, id);
      if (tipsText3 == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check; a root of another type throws ClassCastException
      // rather than the missing-view exception.
      return new LayoutCreateRateTipBinding((FrameLayout) rootView, tipsClose, tipsText1, tipsText2,
          tipsText3, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
