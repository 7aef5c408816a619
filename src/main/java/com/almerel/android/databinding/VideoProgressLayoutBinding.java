/*
 * Binds the video_progress_layout resource: a ConstraintLayout root holding a duration TextView
 * and a SeekBar. inflate creates the views and always passes them to bind. bind finds
 * durationTextView and then seekBar, and throws with the missing ID's resource name if either is
 * absent.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class VideoProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final SeekBar seekBar;

  private VideoProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView durationTextView, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.durationTextView = durationTextView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout's root; the parent, if given, is used only
    // for LayoutParams.
    View root = inflater.inflate(R.layout.video_progress_layout, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoProgressLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the error path can report it.
    int id;
    missingId: {
      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Both children were found. The cast assumes a ConstraintLayout root and throws
      // ClassCastException for any other root type.
      return new VideoProgressLayoutBinding((ConstraintLayout) rootView, durationTextView, seekBar);
    }
    // If durationTextView is missing, seekBar is never searched, and the message names
    // durationTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
