/*
 * Holds typed references to the views of the discover_post_item_video layout, whose root is a
 * ConstraintLayout. That layout contains a CustomPlayerView, a RoundedCornerContainer, an image
 * and several KoloTextView labels. inflate builds the view tree and hands its root to bind; bind
 * can also be called on a root inflated elsewhere. bind resolves every required child once. It
 * then either returns a binding holding all of them or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;
import com.almerel.android.videoplayer.player.CustomPlayerView;

public final class DiscoverPostItemVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same view in constraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RoundedCornerImageView imgPost;

  @NonNull
  public final RoundedCornerContainer mediaContainer;

  @NonNull
  public final KoloTextView rate;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final KoloTextView videoDurationChip;

  @NonNull
  public final CustomPlayerView videoView;

  @NonNull
  public final KoloTextView withMaterials;

  /**
   * Private, so every instance passes through the null checks in bind first.
   */
  private DiscoverPostItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RoundedCornerImageView imgPost,
      @NonNull RoundedCornerContainer mediaContainer, @NonNull KoloTextView rate,
      @NonNull KoloTextView title, @NonNull KoloTextView videoDurationChip,
      @NonNull CustomPlayerView videoView, @NonNull KoloTextView withMaterials) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imgPost = imgPost;
    this.mediaContainer = mediaContainer;
    this.rate = rate;
    this.title = title;
    this.videoDurationChip = videoDurationChip;
    this.videoView = videoView;
    this.withMaterials = withMaterials;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attachment; the caller places getRoot() in a container itself.
   */
  @NonNull
  public static DiscoverPostItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverPostItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards only when asked; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.discover_post_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves seven children in the order img_post, media_container, rate, title,
   * video_duration_chip, video_view, with_materials, and reports only the first one missing.
   */
  @NonNull
  public static DiscoverPostItemVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup writes its id into id before searching, so when a lookup fails and breaks out,
    // id still holds the absent one.
    missingId: {
      // The root itself becomes the constraintLayout field; the cast throws ClassCastException
      // before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.img_post;
      RoundedCornerImageView imgPost = ViewBindings.findChildViewById(rootView, id);
      if (imgPost == null) {
        break missingId;
      }

      id = R.id.media_container;
      RoundedCornerContainer mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.rate;
      KoloTextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_duration_chip;
      KoloTextView videoDurationChip = ViewBindings.findChildViewById(rootView, id);
      if (videoDurationChip == null) {
        break missingId;
      }

      // If both video_duration_chip and video_view are absent, the exception names
      // video_duration_chip because it is checked first.
      id = R.id.video_view;
      CustomPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.with_materials;
      KoloTextView withMaterials = ViewBindings.findChildViewById(rootView, id);
      if (withMaterials == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the root is cast again for the private
      // rootView field.
      return new DiscoverPostItemVideoBinding((ConstraintLayout) rootView, constraintLayout,
          imgPost, mediaContainer, rate, title, videoDurationChip, videoView, withMaterials);
    }
    // getResourceName gives the package:type/name form of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
