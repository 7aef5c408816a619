/*
 * Wraps the post info layout in typed references to its children. inflate builds the view tree
 * from R.layout.mixed_feed_post_info_layout and hands the root to bind, which looks up six
 * required child views by ID and passes them with the root to the private constructor. bind can
 * also be run on a tree that already exists, as MixedFeedPostNudgeLayoutBinding does for its
 * post_info_layout child. If any required view is absent, bind throws instead of returning, so
 * every field of a returned instance is non-null.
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

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.TruncatingTextView;
import com.almerel.android.widget.CircleView;

public final class MixedFeedPostInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleView dotDivider2;

  @NonNull
  public final KoloTextView locationInfo;

  @NonNull
  public final TruncatingTextView subtitle;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final KoloTextView viewsCount;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed
   * its null check.
   */
  private MixedFeedPostInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleView dotDivider2, @NonNull KoloTextView locationInfo,
      @NonNull TruncatingTextView subtitle, @NonNull RecyclerView tagList,
      @NonNull KoloTextView title, @NonNull KoloTextView viewsCount) {
    this.rootView = rootView;
    this.dotDivider2 = dotDivider2;
    this.locationInfo = locationInfo;
    this.subtitle = subtitle;
    this.tagList = tagList;
    this.title = title;
    this.viewsCount = viewsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixedFeedPostInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from XML are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixedFeedPostInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done separately below, so attachToParent true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.mixed_feed_post_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixedFeedPostInfoLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each lookup below breaks out of this block on null, which skips the return. When several
    // views are missing, the first one in this order is the one reported.
    missingId: {
      id = R.id.dot_divider_2;
      CircleView dotDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (dotDivider2 == null) {
        break missingId;
      }

      id = R.id.location_info;
      KoloTextView locationInfo = ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TruncatingTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tag_list;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.views_count;
      KoloTextView viewsCount = ViewBindings.findChildViewById(rootView, id);
      if (viewsCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose root is another type throws
      // ClassCastException.
      return new MixedFeedPostInfoLayoutBinding((ConstraintLayout) rootView, dotDivider2,
          locationInfo, subtitle, tagList, title, viewsCount);
    }
    // getResourceName turns the int ID into its package:type/entry name, so a missing title gives
    // a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
