/*
 * Holds typed references to the views of the discover_post_item_image layout, whose root is a
 * FrameLayout. Callers either inflate the layout through inflate, which hands the new root to
 * bind, or pass an already inflated root to bind directly. bind looks up each required child by id
 * once. The binding keeps those references, so later code reaches the views without searching
 * again. If a required child is absent, bind throws a NullPointerException naming that id.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class DiscoverPostItemImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same object as container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ShapeableImageView imgPost;

  @NonNull
  public final KoloTextView multiImageChip;

  @NonNull
  public final KoloTextView rate;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final KoloTextView withMaterials;

  /**
   * Private, so instances come only from bind, which has already checked each child argument for
   * null.
   */
  private DiscoverPostItemImageBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout container,
      @NonNull ShapeableImageView imgPost, @NonNull KoloTextView multiImageChip,
      @NonNull KoloTextView rate, @NonNull KoloTextView title,
      @NonNull KoloTextView withMaterials) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.imgPost = imgPost;
    this.multiImageChip = multiImageChip;
    this.rate = rate;
    this.title = title;
    this.withMaterials = withMaterials;
  }

  /**
   * Returns the FrameLayout root, which is the view a caller adds to or finds in a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static DiscoverPostItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverPostItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards only on request; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.discover_post_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first one absent; if both rate and title
   * are missing, the message names rate because it is checked first.
   */
  @NonNull
  public static DiscoverPostItemImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the missing one.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.img_post;
      ShapeableImageView imgPost = ViewBindings.findChildViewById(rootView, id);
      if (imgPost == null) {
        break missingId;
      }

      id = R.id.multi_image_chip;
      KoloTextView multiImageChip = ViewBindings.findChildViewById(rootView, id);
      if (multiImageChip == null) {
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

      id = R.id.with_materials;
      KoloTextView withMaterials = ViewBindings.findChildViewById(rootView, id);
      if (withMaterials == null) {
        break missingId;
      }

      return new DiscoverPostItemImageBinding((FrameLayout) rootView, constraintLayout, container,
          imgPost, multiImageChip, rate, title, withMaterials);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
