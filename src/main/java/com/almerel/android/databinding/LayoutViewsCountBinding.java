/*
 * Binds a small view-count layout made of an icon and a text view inside a ConstraintLayout root.
 * inflate creates the layout and hands it to bind, which requires both children by id, icon first,
 * before building the holder. A missing child ends in a NullPointerException carrying the resource
 * name of the first absent id.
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
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

public final class LayoutViewsCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloIconView iconViewCount;

  @NonNull
  public final KoloTextView textViewCount;

  private LayoutViewsCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloIconView iconViewCount, @NonNull KoloTextView textViewCount) {
    this.rootView = rootView;
    this.iconViewCount = iconViewCount;
    this.textViewCount = textViewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewsCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached separately after inflation, so passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_views_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewsCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon_view_count;
      KoloIconView iconViewCount = ViewBindings.findChildViewById(rootView, id);
      if (iconViewCount == null) {
        break missingId;
      }

      id = R.id.text_view_count;
      KoloTextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      // The root cast runs only after both children are found, so a wrong root type shows up as
      // ClassCastException rather than as a missing-id message.
      return new LayoutViewsCountBinding((ConstraintLayout) rootView, iconViewCount, textViewCount);
    }
    // Resolves the int id saved before the failed lookup into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
