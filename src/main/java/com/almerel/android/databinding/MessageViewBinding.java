/*
 * Binds the message_view layout, whose root is itself a TextView, so no child lookup happens and
 * the single public field is that same root view.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;

public final class MessageViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView messageTextView;

  private MessageViewBinding(@NonNull TextView rootView, @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageViewBinding bind(@NonNull View rootView) {
    // This null check is the only validation; a root that is not a TextView fails with
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // messageTextView and getRoot return the same object, so a text change made through either
    // reference shows on the one view.
    TextView messageTextView = (TextView) rootView;

    return new MessageViewBinding((TextView) rootView, messageTextView);
  }
}
