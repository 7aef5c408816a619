/*
 * Binds the video_stats_screen resource, whose root is a RecyclerView that is also exposed as
 * statsList. No child lookups are made. inflate inflates the layout and passes it to bind, which
 * only checks and casts the root.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;

public final class VideoStatsScreenBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, because bind passes the root for both constructor arguments.
   */
  @NonNull
  public final RecyclerView statsList;

  private VideoStatsScreenBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView statsList) {
    this.rootView = rootView;
    this.statsList = statsList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoStatsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoStatsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RecyclerView root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.video_stats_screen, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoStatsScreenBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null rootView would yield a binding
    // whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RecyclerView throws ClassCastException here.
    RecyclerView statsList = (RecyclerView) rootView;

    return new VideoStatsScreenBinding((RecyclerView) rootView, statsList);
  }
}
