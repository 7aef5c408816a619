/*
 * Binds the layout_profile_completion_uploading_contetn layout, whose ConstraintLayout root holds
 * a rounded thumbnail, a title, an image view and two separate progress bars. Both inflate
 * overloads create the view tree and hand it to bind, which resolves all five children by ID and
 * returns a binding only when every one is present. Otherwise it throws, naming the first missing
 * ID. The fields are final, so a binding keeps pointing at the same views for as long as it lives.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;

public final class LayoutProfileCompletionUploadingContetnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedCornerImageView thumbnail;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final ImageView uploadCompleteIv;

  /**
   * uploadProgress and uploadProgressIndeterminate are two distinct ProgressBar views with their
   * own IDs; which one is shown is left to callers.
   */
  @NonNull
  public final ProgressBar uploadProgress;

  @NonNull
  public final ProgressBar uploadProgressIndeterminate;

  private LayoutProfileCompletionUploadingContetnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedCornerImageView thumbnail, @NonNull KoloTextView title,
      @NonNull ImageView uploadCompleteIv, @NonNull ProgressBar uploadProgress,
      @NonNull ProgressBar uploadProgressIndeterminate) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.title = title;
    this.uploadCompleteIv = uploadCompleteIv;
    this.uploadProgress = uploadProgress;
    this.uploadProgressIndeterminate = uploadProgressIndeterminate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileCompletionUploadingContetnBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileCompletionUploadingContetnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is, so the inflater returns the layout root itself,
    // which is the view that bind expects.
    View root = inflater.inflate(R.layout.layout_profile_completion_uploading_contetn, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileCompletionUploadingContetnBinding bind(@NonNull View rootView) {
    // Lookups run in field order: thumbnail, title, upload_complete_iv, upload_progress, then
    // upload_progress_indeterminate. If both thumbnail and title were missing, the error would
    // name thumbnail, because the block exits at the first null.
    int id;
    missingId: {
      id = R.id.thumbnail;
      RoundedCornerImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upload_complete_iv;
      ImageView uploadCompleteIv = ViewBindings.findChildViewById(rootView, id);
      if (uploadCompleteIv == null) {
        break missingId;
      }

      id = R.id.upload_progress;
      ProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      id = R.id.upload_progress_indeterminate;
      ProgressBar uploadProgressIndeterminate = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressIndeterminate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutProfileCompletionUploadingContetnBinding((ConstraintLayout) rootView,
          thumbnail, title, uploadCompleteIv, uploadProgress, uploadProgressIndeterminate);
    }
    // This is reached only by a break, with id still holding the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
