/*
 * Binds the post link item layout, whose root is a RoundedCornerContainer, exposing title and
 * description text, the image, a gradient background view, a next button container and a ViewStub
 * for an image error layout. The inflate overloads and bind follow one path: inflate, optionally
 * attach, then resolve all six children by id and construct.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

public final class ImageTextPostLinkItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundedCornerContainer rootView;

  @NonNull
  public final KoloTextView desc;

  @NonNull
  public final View gradientBg;

  @NonNull
  public final RoundedCornerImageView image;

  /**
   * Held as the stub itself; ViewStub.inflate swaps the stub out of the hierarchy for the inflated
   * layout, after which this field still references the stub, not the inflated error layout.
   */
  @NonNull
  public final ViewStub imageErrorLayout;

  /**
   * Shares the root's RoundedCornerContainer type but is a separate child found by id, not the
   * root.
   */
  @NonNull
  public final RoundedCornerContainer nextBtn;

  @NonNull
  public final KoloTextView title;

  private ImageTextPostLinkItemLayoutBinding(@NonNull RoundedCornerContainer rootView,
      @NonNull KoloTextView desc, @NonNull View gradientBg, @NonNull RoundedCornerImageView image,
      @NonNull ViewStub imageErrorLayout, @NonNull RoundedCornerContainer nextBtn,
      @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.gradientBg = gradientBg;
    this.image = image;
    this.imageErrorLayout = imageErrorLayout;
    this.nextBtn = nextBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundedCornerContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextPostLinkItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextPostLinkItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_text_post_link_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextPostLinkItemLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, which is reported if that view is missing.
    int id;
    // Lookups run desc, gradient_bg, image, image_error_layout, next_btn, then title, and the
    // first null ends the block. If desc and image resolve but next_btn does not, id holds
    // R.id.next_btn when the block exits and that name goes into the message.
    missingId: {
      id = R.id.desc;
      KoloTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.gradient_bg;
      View gradientBg = ViewBindings.findChildViewById(rootView, id);
      if (gradientBg == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_error_layout;
      ViewStub imageErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageErrorLayout == null) {
        break missingId;
      }

      id = R.id.next_btn;
      RoundedCornerContainer nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires a RoundedCornerContainer
      // root, matching the return type of getRoot.
      return new ImageTextPostLinkItemLayoutBinding((RoundedCornerContainer) rootView, desc,
          gradientBg, image, imageErrorLayout, nextBtn, title);
    }
    // Reached only through a break, so id always names the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
