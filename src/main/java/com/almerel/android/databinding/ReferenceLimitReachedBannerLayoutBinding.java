/*
 * Binds R.layout.reference_limit_reached_banner_layout, a ConstraintLayout with a single required
 * text view, limit_text. inflate creates and optionally attaches the tree before calling bind, and
 * bind builds the binding only when limit_text is found under the root.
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

/**
 * @noinspection all
 */
public final class ReferenceLimitReachedBannerLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView limitText;

  private ReferenceLimitReachedBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView limitText) {
    this.rootView = rootView;
    this.limitText = limitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferenceLimitReachedBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferenceLimitReachedBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and returns the new root; parent.addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.reference_limit_reached_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferenceLimitReachedBannerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The only required child, so the id named in any failure message is always limit_text.
      id = R.id.limit_text;
      KoloTextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type.
      return new ReferenceLimitReachedBannerLayoutBinding((ConstraintLayout) rootView, limitText);
    }
    // Resolves the numeric id to its full resource name, such as one ending in ":id/limit_text",
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
