/*
 * Binds a card-shaped preview: a CardView root holding a close button, a play button, a preview
 * image, two titles, an inner ConstraintLayout and a ConstraintLayout Group. bind looks up seven
 * of the eight exposed views by id inside the root and throws on the first one missing. The
 * eighth, previewImageContainer, is the root itself. So getRoot and previewImageContainer return
 * the same object, and a change made through one is seen through the other.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class YoutubePreviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeButtonImage;

  @NonNull
  public final Group group;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView previewImage;

  /**
   * Refers to the same CardView as rootView; it is not a separate child.
   */
  @NonNull
  public final CardView previewImageContainer;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView youtubeTitle;

  private YoutubePreviewBinding(@NonNull CardView rootView, @NonNull ImageView closeButtonImage,
      @NonNull Group group, @NonNull ConstraintLayout imageLayout, @NonNull ImageView playButton,
      @NonNull ImageView previewImage, @NonNull CardView previewImageContainer,
      @NonNull TextView videoTitle, @NonNull TextView youtubeTitle) {
    this.rootView = rootView;
    this.closeButtonImage = closeButtonImage;
    this.group = group;
    this.imageLayout = imageLayout;
    this.playButton = playButton;
    this.previewImage = previewImage;
    this.previewImageContainer = previewImageContainer;
    this.videoTitle = videoTitle;
    this.youtubeTitle = youtubeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; the inflater itself never attaches the root.
    View root = inflater.inflate(R.layout.youtube_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubePreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.closeButtonImage;
      ImageView closeButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonImage == null) {
        break missingId;
      }

      // A ConstraintLayout Group is a View, so the same child lookup finds it.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // previewImageContainer is taken as the root itself rather than looked up, so this step
      // cannot fail. It leaves id at previewImage's value, and a later failure reassigns id before
      // breaking.
      CardView previewImageContainer = (CardView) rootView;

      id = R.id.videoTitle;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.youtubeTitle;
      TextView youtubeTitle = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTitle == null) {
        break missingId;
      }

      // rootView is cast to CardView here for the root field and earlier for
      // previewImageContainer. A root of another type throws ClassCastException at that earlier
      // cast, before this line.
      return new YoutubePreviewBinding((CardView) rootView, closeButtonImage, group, imageLayout,
          playButton, previewImage, previewImageContainer, videoTitle, youtubeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
