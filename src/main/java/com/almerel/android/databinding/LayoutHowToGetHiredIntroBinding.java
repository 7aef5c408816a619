/*
 * Binds the layout_how_to_get_hired_intro layout, rooted in a CoordinatorLayout and holding a
 * toolbar, a close button, title and subtitle texts, a rounded video thumbnail, a LinearLayout for
 * steps, a bottom button and a FrameLayout named bottomBtnContainer. bind resolves all eight
 * children by id, in field order, before constructing anything, so every public field is non-null
 * once an instance exists. inflate adds the root to a parent only when asked and then defers to
 * bind.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;

public final class LayoutHowToGetHiredIntroBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton bottomBtn;

  @NonNull
  public final FrameLayout bottomBtnContainer;

  @NonNull
  public final KoloIconView closeBtn;

  @NonNull
  public final LinearLayout stepsContainer;

  @NonNull
  public final KoloTextView subtitle;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RoundedCornerImageView videoThumbnail;

  /**
   * Takes the views bind has already resolved; nothing here checks them again.
   */
  private LayoutHowToGetHiredIntroBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton bottomBtn, @NonNull FrameLayout bottomBtnContainer,
      @NonNull KoloIconView closeBtn, @NonNull LinearLayout stepsContainer,
      @NonNull KoloTextView subtitle, @NonNull KoloTextView title, @NonNull Toolbar toolbar,
      @NonNull RoundedCornerImageView videoThumbnail) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.bottomBtnContainer = bottomBtnContainer;
    this.closeBtn = closeBtn;
    this.stepsContainer = stepsContainer;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.videoThumbnail = videoThumbnail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHowToGetHiredIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHowToGetHiredIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added below, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.layout_how_to_get_hired_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHowToGetHiredIntroBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the whole tree under the root, so a view is found whatever its
      // depth, including one nested in another bound container.
      id = R.id.bottomBtn;
      MaterialButton bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.bottomBtnContainer;
      FrameLayout bottomBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnContainer == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      KoloIconView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The resource name steps_container differs from the field name stepsContainer; error
      // messages report the resource name.
      id = R.id.steps_container;
      LinearLayout stepsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepsContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      KoloTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoThumbnail;
      RoundedCornerImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      // All eight lookups passed; the cast to CoordinatorLayout is the last thing that can fail.
      return new LayoutHowToGetHiredIntroBinding((CoordinatorLayout) rootView, bottomBtn,
          bottomBtnContainer, closeBtn, stepsContainer, subtitle, title, toolbar, videoThumbnail);
    }
    // Reports the first missing view in lookup order: with toolbar and videoThumbnail both absent,
    // the message names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
