/*
 * Binds the empty_view_layout layout, giving typed access to its KoloButtonV2 cta, illustration
 * image, message and title. The inflate overloads funnel into bind, which requires all four
 * children beneath a ConstraintLayout root. It throws with the resource name of the first one
 * missing, checked in the order cta, illustration, message, title.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;

public final class EmptyViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloButtonV2 cta;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final KoloTextView message;

  @NonNull
  public final KoloTextView title;

  private EmptyViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull KoloButtonV2 cta,
      @NonNull ImageView illustration, @NonNull KoloTextView message,
      @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.cta = cta;
    this.illustration = illustration;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the view is detached and gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the inflater is told not to attach even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.empty_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cta;
      KoloButtonV2 cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.message;
      KoloTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reaching here means every lookup succeeded; the root cast assumes the layout's top element
      // is a ConstraintLayout.
      return new EmptyViewLayoutBinding((ConstraintLayout) rootView, cta, illustration, message,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the full resource name, such as one ending in id/message, is
    // what callers see when the layout lacks a required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
