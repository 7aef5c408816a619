/*
 * View binding for a ConstraintLayout that holds an icon, a linear progress indicator and two text
 * views. inflate() builds the layout and delegates to bind(). bind() finds each child by ID under
 * the root and throws if any is absent, so a returned binding always has all four fields set.
 */
package com.almerel.android.dls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.almerel.android.dls.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

public final class CollapsibleProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloIconView icon;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final KoloTextView progressText;

  @NonNull
  public final KoloTextView titleTv;

  private CollapsibleProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloIconView icon, @NonNull LinearProgressIndicator progress,
      @NonNull KoloTextView progressText, @NonNull KoloTextView titleTv) {
    this.rootView = rootView;
    this.icon = icon;
    this.progress = progress;
    this.progressText = progressText;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsibleProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsibleProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params, then adds the root by hand when asked.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.collapsible_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsibleProgressLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if icon and progress are found but progressText is not, id is
    // R.id.progressText when the block exits.
    missingId: {
      id = R.id.icon;
      KoloIconView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressText;
      KoloTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.titleTv;
      KoloTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast assumes the layout's top element
      // is a ConstraintLayout.
      return new CollapsibleProgressLayoutBinding((ConstraintLayout) rootView, icon, progress,
          progressText, titleTv);
    }
    // getResourceName gives the full package:type/entry name, so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
