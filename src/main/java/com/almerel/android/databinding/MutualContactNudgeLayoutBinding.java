/*
 * Wraps a layout whose root element is itself a MutualContactNudge, with no child views bound by
 * id. Both inflate overloads create that root unattached, optionally add it to parent, and pass it
 * to bind, which only checks for null and casts.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;
import com.almerel.android.ui.customeviews.contact.MutualContactNudge;

public final class MutualContactNudgeLayoutBinding implements ViewBinding {
  @NonNull
  private final MutualContactNudge rootView;

  private MutualContactNudgeLayoutBinding(@NonNull MutualContactNudge rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MutualContactNudge getRoot() {
    return rootView;
  }

  @NonNull
  public static MutualContactNudgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MutualContactNudgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout params for it.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mutual_contact_nudge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MutualContactNudgeLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A rootView of any other class throws ClassCastException here.
    return new MutualContactNudgeLayoutBinding((MutualContactNudge) rootView);
  }
}
