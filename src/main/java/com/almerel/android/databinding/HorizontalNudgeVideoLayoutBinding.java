/*
 * Binds a layout that is a single CustomPlayerView, so bind performs no child lookups. The root
 * and videoView fields receive the same cast instance, making videoView and getRoot
 * interchangeable.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;
import com.almerel.android.videoplayer.player.CustomPlayerView;

public final class HorizontalNudgeVideoLayoutBinding implements ViewBinding {
  @NonNull private final CustomPlayerView rootView;

  @NonNull public final CustomPlayerView videoView;

  private HorizontalNudgeVideoLayoutBinding(
      @NonNull CustomPlayerView rootView,
      @NonNull CustomPlayerView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public CustomPlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalNudgeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalNudgeVideoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; whether the root is attached is
    // decided by the flag below.
    View root = inflater.inflate(R.layout.horizontal_nudge_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalNudgeVideoLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null rootView would yield a binding
    // whose fields are null; instead bind fails here with the parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CustomPlayerView videoView = (CustomPlayerView) rootView;

    return new HorizontalNudgeVideoLayoutBinding(
        (CustomPlayerView) rootView,
        videoView);
  }
}
