/*
 * Binds badge_category_title_layout, whose root view is itself a KoloTextView, so bind needs no
 * child lookup and cannot fail on a missing ID.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class BadgeCategoryTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final KoloTextView rootView;

  @NonNull
  public final KoloTextView title;

  private BadgeCategoryTitleLayoutBinding(@NonNull KoloTextView rootView,
      @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public KoloTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeCategoryTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeCategoryTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.badge_category_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeCategoryTitleLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and store null, so this check fails early, with a
    // message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's only view is the root, so title and rootView are the same object: changing
    // title's text changes what getRoot() shows.
    KoloTextView title = (KoloTextView) rootView;

    return new BadgeCategoryTitleLayoutBinding((KoloTextView) rootView, title);
  }
}
