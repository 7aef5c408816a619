/*
 * Binds an intro layout whose root is a FrameLayout to its title and description text views.
 * inflate creates the tree, and bind looks up both children and throws a NullPointerException
 * naming the first one missing.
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
import com.almerel.android.dls.textview.KoloTextView;

public final class MixedFeedIntroLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KoloTextView introDesc;

  @NonNull
  public final KoloTextView introTitle;

  private MixedFeedIntroLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull KoloTextView introDesc, @NonNull KoloTextView introTitle) {
    this.rootView = rootView;
    this.introDesc = introDesc;
    this.introTitle = introTitle;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixedFeedIntroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent supplies only layout params at inflation. The root is added by addView when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static MixedFeedIntroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mixed_feed_intro_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixedFeedIntroLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The description is looked up before the title, so with both absent the message names
    // intro_desc.
    missingId: {
      id = R.id.intro_desc;
      KoloTextView introDesc = ViewBindings.findChildViewById(rootView, id);
      if (introDesc == null) {
        break missingId;
      }

      id = R.id.intro_title;
      KoloTextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a root of another type throws ClassCastException here
      // even when both children were found.
      return new MixedFeedIntroLayoutBinding((FrameLayout) rootView, introDesc, introTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
