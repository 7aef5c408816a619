/*
 * Wraps the nudge feed layout: a ViewPager2 and a TabLayout under a ConstraintLayout root. inflate
 * builds the layout, adds it to the parent if asked, and passes it to bind. bind checks img_list,
 * then img_list_tab, and throws a NullPointerException naming the first one it cannot find. The
 * public root field and getRoot() both refer to the same ConstraintLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.almerel.android.R;

public final class LayoutNudgeFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 imgList;

  @NonNull
  public final TabLayout imgListTab;

  @NonNull
  public final ConstraintLayout root;

  private LayoutNudgeFeedBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 imgList,
      @NonNull TabLayout imgListTab, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.imgList = imgList;
    this.imgListTab = imgListTab;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNudgeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNudgeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added with addView only when attachToParent is
    // true. A true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_nudge_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNudgeFeedBinding bind(@NonNull View rootView) {
    // The first missing required child is reported by its resource name.
    int id;
    missingId: {
      // The order of the checks decides the error message: if both children are missing, img_list
      // is the one reported.
      id = R.id.img_list;
      ViewPager2 imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.img_list_tab;
      TabLayout imgListTab = ViewBindings.findChildViewById(rootView, id);
      if (imgListTab == null) {
        break missingId;
      }

      // root is the root view itself rather than a child lookup, so it can never be missing; only
      // its cast can fail.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new LayoutNudgeFeedBinding((ConstraintLayout) rootView, imgList, imgListTab, root);
    }
    // id holds whichever lookup broke out of the block, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
