/*
 * Binds the views of the image edit layout to typed public fields, so callers reach each one
 * without looking it up by id. Both inflate overloads build the view tree from the layout and hand
 * it to bind. bind finds each required child by id, wraps the nested progress block in a
 * ProgressLoaderBinding and passes everything to the private constructor. A missing child stops
 * construction with a NullPointerException that names its resource. The fields are final and set
 * once, so a binding stays tied to the one tree it was built from, which getRoot returns.
 */
package com.almerel.android.image_edit_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.image_edit_tool.R;

public final class ActivityImageEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloIconView backBtn;

  @NonNull
  public final Guideline bottomGdl;

  @NonNull
  public final ImageButton cropBtn;

  @NonNull
  public final TextView cropTextIv;

  @NonNull
  public final ImageButton enhanceBtn;

  @NonNull
  public final TextView enhanceTextIv;

  @NonNull
  public final ImageFilterView imageEditView;

  /**
   * Nested binding for the included progress block; it holds that block's FrameLayout root rather
   * than the raw view.
   */
  @NonNull
  public final ProgressLoaderBinding layoutProgress;

  @NonNull
  public final Guideline leftGdl;

  @NonNull
  public final ImageButton processBtn;

  @NonNull
  public final Guideline rightGdl;

  @NonNull
  public final Guideline topGdl;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityImageEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloIconView backBtn, @NonNull Guideline bottomGdl, @NonNull ImageButton cropBtn,
      @NonNull TextView cropTextIv, @NonNull ImageButton enhanceBtn,
      @NonNull TextView enhanceTextIv, @NonNull ImageFilterView imageEditView,
      @NonNull ProgressLoaderBinding layoutProgress, @NonNull Guideline leftGdl,
      @NonNull ImageButton processBtn, @NonNull Guideline rightGdl, @NonNull Guideline topGdl) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomGdl = bottomGdl;
    this.cropBtn = cropBtn;
    this.cropTextIv = cropTextIv;
    this.enhanceBtn = enhanceBtn;
    this.enhanceTextIv = enhanceTextIv;
    this.imageEditView = imageEditView;
    this.layoutProgress = layoutProgress;
    this.leftGdl = leftGdl;
    this.processBtn = processBtn;
    this.rightGdl = rightGdl;
    this.topGdl = topGdl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root's own layout attributes get no parent
    // to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given; the parent still supplies the root's
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_image_edit, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required id is looked up under rootView in a fixed order, and id is set before each
   * lookup so that after a break it still holds the id that failed. For example, if crop_btn is
   * absent, id is R.id.crop_btn when the block is left, and the message names that resource.
   */
  @NonNull
  public static ActivityImageEditBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back_btn;
      KoloIconView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_gdl;
      Guideline bottomGdl = ViewBindings.findChildViewById(rootView, id);
      if (bottomGdl == null) {
        break missingId;
      }

      id = R.id.crop_btn;
      ImageButton cropBtn = ViewBindings.findChildViewById(rootView, id);
      if (cropBtn == null) {
        break missingId;
      }

      id = R.id.crop_text_iv;
      TextView cropTextIv = ViewBindings.findChildViewById(rootView, id);
      if (cropTextIv == null) {
        break missingId;
      }

      id = R.id.enhance_btn;
      ImageButton enhanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (enhanceBtn == null) {
        break missingId;
      }

      id = R.id.enhance_text_iv;
      TextView enhanceTextIv = ViewBindings.findChildViewById(rootView, id);
      if (enhanceTextIv == null) {
        break missingId;
      }

      id = R.id.imageEditView;
      ImageFilterView imageEditView = ViewBindings.findChildViewById(rootView, id);
      if (imageEditView == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      // Found as a plain View because it is wrapped in its own binding instead of being stored
      // directly.
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // ProgressLoaderBinding.bind casts this view to FrameLayout, so the included block's root
      // must be one.
      ProgressLoaderBinding binding_layoutProgress = ProgressLoaderBinding.bind(layoutProgress);

      id = R.id.left_gdl;
      Guideline leftGdl = ViewBindings.findChildViewById(rootView, id);
      if (leftGdl == null) {
        break missingId;
      }

      id = R.id.process_btn;
      ImageButton processBtn = ViewBindings.findChildViewById(rootView, id);
      if (processBtn == null) {
        break missingId;
      }

      id = R.id.right_gdl;
      Guideline rightGdl = ViewBindings.findChildViewById(rootView, id);
      if (rightGdl == null) {
        break missingId;
      }

      id = R.id.top_gdl;
      Guideline topGdl = ViewBindings.findChildViewById(rootView, id);
      if (topGdl == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityImageEditBinding((ConstraintLayout) rootView, backBtn, bottomGdl, cropBtn,
          cropTextIv, enhanceBtn, enhanceTextIv, imageEditView, binding_layoutProgress, leftGdl,
          processBtn, rightGdl, topGdl);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
