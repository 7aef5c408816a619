/*
 * Binds the image nudge layout, a LinearLayout root with a KoloTextView child exposed as title.
 * Both inflate overloads end in bind, which either finds the title by id or throws naming it.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class ImageNudgeV2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KoloTextView title;

  private ImageNudgeV2LayoutBinding(@NonNull LinearLayout rootView, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageNudgeV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root is unattached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageNudgeV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_nudge_v2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageNudgeV2LayoutBinding bind(@NonNull View rootView) {
    // Only one child is required, so the lookup and its failure path are written inline instead of
    // inside a labelled block.
    int id = R.id.title;
    KoloTextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout; a different root type throws
    // ClassCastException even though title was found.
    return new ImageNudgeV2LayoutBinding((LinearLayout) rootView, title);
  }
}
