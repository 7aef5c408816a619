/*
 * Gives typed access to the views of the generic_compress_progress layout. The inflate overloads
 * build the view tree and hand its root to bind. bind looks up each required child by id and
 * constructs the holder only when all are present; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class GenericCompressProgressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final CardView uploadProgress;

  @NonNull
  public final ProgressBar viewProgress;

  @NonNull
  public final ProgressBar viewProgressIndeterminate;

  private GenericCompressProgressBinding(@NonNull CardView rootView,
      @NonNull TextView progressTitle, @NonNull CardView uploadProgress,
      @NonNull ProgressBar viewProgress, @NonNull ProgressBar viewProgressIndeterminate) {
    this.rootView = rootView;
    this.progressTitle = progressTitle;
    this.uploadProgress = uploadProgress;
    this.viewProgress = viewProgress;
    this.viewProgressIndeterminate = viewProgressIndeterminate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericCompressProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericCompressProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the parent only supplies layout params; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.generic_compress_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericCompressProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.progressTitle;
      TextView progressTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a CardView; it runs after the progressTitle
      // check, so a missing title is reported first.
      CardView uploadProgress = (CardView) rootView;

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.view_progress_indeterminate;
      ProgressBar viewProgressIndeterminate = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressIndeterminate == null) {
        break missingId;
      }

      return new GenericCompressProgressBinding((CardView) rootView, progressTitle, uploadProgress,
          viewProgress, viewProgressIndeterminate);
    }
    // id still holds the id of the failed lookup, e.g. view_progress when progressTitle was found
    // but view_progress was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
