/*
 * Binds the video_stats_item resource, whose root is a CollapsibleLayout holding three TextViews
 * and an ImageView. Both inflate overloads reach bind. bind looks up inputProperties,
 * outputProperties, stackTrace and thumbnail in that order. It builds the binding only when all
 * four exist, and otherwise throws naming the first absent ID.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.ui.customeviews.CollapsibleLayout;

public final class VideoStatsItemBinding implements ViewBinding {
  @NonNull
  private final CollapsibleLayout rootView;

  @NonNull
  public final TextView inputProperties;

  @NonNull
  public final TextView outputProperties;

  @NonNull
  public final TextView stackTrace;

  @NonNull
  public final ImageView thumbnail;

  private VideoStatsItemBinding(@NonNull CollapsibleLayout rootView,
      @NonNull TextView inputProperties, @NonNull TextView outputProperties,
      @NonNull TextView stackTrace, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.inputProperties = inputProperties;
    this.outputProperties = outputProperties;
    this.stackTrace = stackTrace;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public CollapsibleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's control and makes the returned view the
    // CollapsibleLayout root that bind expects.
    View root = inflater.inflate(R.layout.video_stats_item, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoStatsItemBinding bind(@NonNull View rootView) {
    // Set before each lookup and read only on the failure path.
    int id;
    missingId: {
      id = R.id.inputProperties;
      TextView inputProperties = ViewBindings.findChildViewById(rootView, id);
      if (inputProperties == null) {
        break missingId;
      }

      id = R.id.outputProperties;
      TextView outputProperties = ViewBindings.findChildViewById(rootView, id);
      if (outputProperties == null) {
        break missingId;
      }

      id = R.id.stackTrace;
      TextView stackTrace = ViewBindings.findChildViewById(rootView, id);
      if (stackTrace == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The root must be a CollapsibleLayout, or the cast throws ClassCastException.
      return new VideoStatsItemBinding((CollapsibleLayout) rootView, inputProperties,
          outputProperties, stackTrace, thumbnail);
    }
    // For example, with inputProperties and outputProperties present but stackTrace absent, the
    // message names stackTrace and thumbnail is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
