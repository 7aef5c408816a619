/*
 * Holds direct references to the views of a project card: a featured tag, a ViewPager2 of images
 * inside a NestedScrollableHost with a page indicator, the title, price and info texts, and a
 * share button. Unlike the other bindings here, inflate requires a parent and adds the inflated
 * views straight into it. The parent itself then becomes the root that bind searches and getRoot
 * returns. bind checks eight ids in order and throws on the first absent one, so all fields are
 * set once an instance exists.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.indicator.PageIndicator;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.NestedScrollableHost;

public final class ProjectCardLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the caller passed, not a view
   * declared by the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final KoloIconView featuredTag;

  @NonNull
  public final PageIndicator imagePosIndicator;

  @NonNull
  public final ViewPager2 images;

  @NonNull
  public final NestedScrollableHost imagesContainer;

  @NonNull
  public final KoloTextView info;

  @NonNull
  public final KoloTextView price;

  @NonNull
  public final KoloTextView projectTitle;

  @NonNull
  public final KoloIconView shareBtn;

  private ProjectCardLayoutBinding(@NonNull View rootView, @NonNull KoloIconView featuredTag,
      @NonNull PageIndicator imagePosIndicator, @NonNull ViewPager2 images,
      @NonNull NestedScrollableHost imagesContainer, @NonNull KoloTextView info,
      @NonNull KoloTextView price, @NonNull KoloTextView projectTitle,
      @NonNull KoloIconView shareBtn) {
    this.rootView = rootView;
    this.featuredTag = featuredTag;
    this.imagePosIndicator = imagePosIndicator;
    this.images = images;
    this.imagesContainer = imagesContainer;
    this.info = info;
    this.price = price;
    this.projectTitle = projectTitle;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with a message naming it, since this layout is
    // always built into a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so there is no
    // attachToParent flag here and the views cannot be inflated detached.
    inflater.inflate(R.layout.project_card_layout, parent);
    // bind receives parent rather than the inflate result, so lookups search everything under
    // parent, including children it held before this call.
    return bind(parent);
  }

  @NonNull
  public static ProjectCardLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error can name the missing view.
    int id;
    // As in the other bindings, id is set before each lookup, so a break leaves it naming the view
    // that was missing.
    missingId: {
      id = R.id.featured_tag;
      KoloIconView featuredTag = ViewBindings.findChildViewById(rootView, id);
      if (featuredTag == null) {
        break missingId;
      }

      id = R.id.image_pos_indicator;
      PageIndicator imagePosIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imagePosIndicator == null) {
        break missingId;
      }

      id = R.id.images;
      ViewPager2 images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.images_container;
      NestedScrollableHost imagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagesContainer == null) {
        break missingId;
      }

      id = R.id.info;
      KoloTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.price;
      KoloTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.project_title;
      KoloTextView projectTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectTitle == null) {
        break missingId;
      }

      id = R.id.share_btn;
      KoloIconView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View that contains all eight ids can serve as it.
      return new ProjectCardLayoutBinding(rootView, featuredTag, imagePosIndicator, images,
          imagesContainer, info, price, projectTitle, shareBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
