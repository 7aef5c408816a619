/*
 * Wraps a layout whose root is itself its only view, a single KoloTextView, so the binding exposes
 * that one view twice: as the root and as viewReplies. bind looks up no ids and only casts the
 * passed view.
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

public final class LayoutViewMoreRepliesBinding implements ViewBinding {
  @NonNull
  private final KoloTextView rootView;

  @NonNull
  public final KoloTextView viewReplies;

  private LayoutViewMoreRepliesBinding(@NonNull KoloTextView rootView,
      @NonNull KoloTextView viewReplies) {
    this.rootView = rootView;
    this.viewReplies = viewReplies;
  }

  @Override
  @NonNull
  public KoloTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewMoreRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewMoreRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_more_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewMoreRepliesBinding bind(@NonNull View rootView) {
    // Checked explicitly even though the parameter is marked @NonNull, since the annotation is not
    // enforced at runtime; a null argument fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a KoloTextView; no id is checked, so any
    // KoloTextView is accepted.
    KoloTextView viewReplies = (KoloTextView) rootView;

    return new LayoutViewMoreRepliesBinding((KoloTextView) rootView, viewReplies);
  }
}
