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

public final class LayoutEmptyNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView noNotificationDescription;

  @NonNull
  public final ImageView noNotificationImage;

  @NonNull
  public final KoloTextView noNotificationTitle;

  private LayoutEmptyNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView noNotificationDescription, @NonNull ImageView noNotificationImage,
      @NonNull KoloTextView noNotificationTitle) {
    this.rootView = rootView;
    this.noNotificationDescription = noNotificationDescription;
    this.noNotificationImage = noNotificationImage;
    this.noNotificationTitle = noNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each check that finds null jumps past the return to the error path below. If all three views
    // are found, the return inside the block ends the method and the code after the block is not
    // reached.
    missingId: {
      id = R.id.noNotificationDescription;
      KoloTextView noNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationDescription == null) {
        break missingId;
      }

      id = R.id.noNotificationImage;
      ImageView noNotificationImage = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationImage == null) {
        break missingId;
      }

      id = R.id.noNotificationTitle;
      KoloTextView noNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other type raises
      // ClassCastException here.
      return new LayoutEmptyNotificationsBinding((ConstraintLayout) rootView,
          noNotificationDescription, noNotificationImage, noNotificationTitle);
    }
    // getResourceName gives the full package:type/entry form, so a missing title is reported as
    // the app package followed by :id/noNotificationTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
