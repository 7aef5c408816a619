/*
 * Binds the language prompt layout, exposing three RoundedCornerContainer children named english,
 * hindi and malayalam, plus a KoloTextView title, as non-null typed fields. inflate builds the
 * tree from the layout resource and passes it to bind, which looks each child up below the root in
 * that order. bind returns a binding only when all four are present; otherwise it throws with the
 * first missing id.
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
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

public final class ProgressiveAskLanguageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedCornerContainer english;

  @NonNull
  public final RoundedCornerContainer hindi;

  @NonNull
  public final RoundedCornerContainer malayalam;

  @NonNull
  public final KoloTextView title;

  private ProgressiveAskLanguageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedCornerContainer english, @NonNull RoundedCornerContainer hindi,
      @NonNull RoundedCornerContainer malayalam, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.english = english;
    this.hindi = hindi;
    this.malayalam = malayalam;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressiveAskLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressiveAskLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives this layout's root. Attaching afterwards
    // calls addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.progressive_ask_language_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressiveAskLanguageLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break out of this labelled block skips construction and reaches the throw, with id holding
    // the id that was not found.
    missingId: {
      id = R.id.english;
      // The declared local type fixes the generic result of findChildViewById. A view with this id
      // that is not a RoundedCornerContainer therefore fails with ClassCastException rather than
      // returning null.
      RoundedCornerContainer english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.hindi;
      RoundedCornerContainer hindi = ViewBindings.findChildViewById(rootView, id);
      if (hindi == null) {
        break missingId;
      }

      id = R.id.malayalam;
      RoundedCornerContainer malayalam = ViewBindings.findChildViewById(rootView, id);
      if (malayalam == null) {
        break missingId;
      }

      // title is checked last, so it is reported only if all three containers were found.
      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ProgressiveAskLanguageLayoutBinding((ConstraintLayout) rootView, english, hindi,
          malayalam, title);
    }
    // For example, a tree lacking hindi gives a message ending in id/hindi, because id was set
    // just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
