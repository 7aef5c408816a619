/*
 * Binds the nudge_feed_image layout. Its root is the only view of interest, a ClickableAreaView
 * exposed through both getRoot and nudgeIv.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;
import com.almerel.android.ui.customeviews.clickableareaview.ClickableAreaView;

public final class NudgeFeedImageBinding implements ViewBinding {
  @NonNull
  private final ClickableAreaView rootView;

  /**
   * This is the same object as rootView. No child lookup happens for it.
   */
  @NonNull
  public final ClickableAreaView nudgeIv;

  private NudgeFeedImageBinding(@NonNull ClickableAreaView rootView,
      @NonNull ClickableAreaView nudgeIv) {
    this.rootView = rootView;
    this.nudgeIv = nudgeIv;
  }

  @Override
  @NonNull
  public ClickableAreaView getRoot() {
    return rootView;
  }

  @NonNull
  public static NudgeFeedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NudgeFeedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the root for bind. parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.nudge_feed_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NudgeFeedImageBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. A null view throws NullPointerException with message
    // rootView, and a root of another type throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ClickableAreaView nudgeIv = (ClickableAreaView) rootView;

    return new NudgeFeedImageBinding((ClickableAreaView) rootView, nudgeIv);
  }
}
