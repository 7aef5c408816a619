/*
 * Wraps the views of the explore_post_item layout. inflate builds the view tree from that layout
 * and passes its root to bind. bind looks up five child views by id and stores them, with the
 * root, in final fields. If any id is absent, bind stops at the first missing one and throws a
 * NullPointerException naming that resource, so a returned binding never holds a null view.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

public final class ExplorePostItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView captionTv;

  @NonNull
  public final RoundedCornerImageView imageThumbnail;

  @NonNull
  public final View videoPlaceholder;

  @NonNull
  public final RoundedCornerContainer videoViewContainer;

  @NonNull
  public final ViewStub videoViewStub;

  private ExplorePostItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView captionTv, @NonNull RoundedCornerImageView imageThumbnail,
      @NonNull View videoPlaceholder, @NonNull RoundedCornerContainer videoViewContainer,
      @NonNull ViewStub videoViewStub) {
    this.rootView = rootView;
    this.captionTv = captionTv;
    this.imageThumbnail = imageThumbnail;
    this.videoPlaceholder = videoPlaceholder;
    this.videoViewContainer = videoViewContainer;
    this.videoViewStub = videoViewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplorePostItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplorePostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching is done by the explicit addView below, which throws if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.explore_post_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplorePostItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; only when all five
    // lookups succeed is the return at its end reached.
    missingId: {
      id = R.id.caption_tv;
      KoloTextView captionTv = ViewBindings.findChildViewById(rootView, id);
      if (captionTv == null) {
        break missingId;
      }

      id = R.id.image_thumbnail;
      RoundedCornerImageView imageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail == null) {
        break missingId;
      }

      id = R.id.video_placeholder;
      View videoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (videoPlaceholder == null) {
        break missingId;
      }

      id = R.id.video_view_container;
      RoundedCornerContainer videoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainer == null) {
        break missingId;
      }

      id = R.id.video_view_stub;
      ViewStub videoViewStub = ViewBindings.findChildViewById(rootView, id);
      if (videoViewStub == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ExplorePostItemBinding((ConstraintLayout) rootView, captionTv, imageThumbnail,
          videoPlaceholder, videoViewContainer, videoViewStub);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
