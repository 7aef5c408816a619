/*
 * Holds the controls of a playback bar: two text views and a Material Slider under a root
 * ConstraintLayout. inflate creates the tree from the layout resource and bind fills the three
 * final fields. If a view is missing, bind throws a NullPointerException that names the first id
 * it could not find. The fields are the only state and are set once in the private constructor.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.almerel.android.R;

public final class YoutubeControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView positionTextView;

  @NonNull
  public final Slider slider;

  private YoutubeControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView durationTextView, @NonNull TextView positionTextView,
      @NonNull Slider slider) {
    this.rootView = rootView;
    this.durationTextView = durationTextView;
    this.positionTextView = positionTextView;
    this.slider = slider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.youtube_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the order duration, position, slider, so when several are absent only the
   * first missing one is named. For example, a layout lacking both positionTextView and slider
   * reports positionTextView.
   */
  @NonNull
  public static YoutubeControlViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.positionTextView;
      TextView positionTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionTextView == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      return new YoutubeControlViewBinding((ConstraintLayout) rootView, durationTextView,
          positionTextView, slider);
    }
    // id still holds the value assigned just before the failed lookup, so the message carries that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
