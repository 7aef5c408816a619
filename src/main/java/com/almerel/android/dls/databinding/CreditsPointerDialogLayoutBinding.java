/*
 * View binding for a dialog layout rooted in a KoloShadowLayout. It exposes a content container, a
 * title with its image, credit texts, a divider, a primary KoloButtonV2 and a secondary
 * icon-and-text pair. inflate() creates the layout and hands it to bind(), which looks up nine
 * children by ID in a fixed order. Either all nine are found and a binding is returned, or a
 * NullPointerException names the first absent one.
 */
package com.almerel.android.dls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.dls.R;
import com.almerel.android.dls.divider.DividerView;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.shadow.KoloShadowLayout;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;

public final class CreditsPointerDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final KoloShadowLayout rootView;

  /**
   * Direct handle to the inner ConstraintLayout, which is a different view from the shadow layout
   * returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final KoloTextView credits;

  @NonNull
  public final KoloTextView creditsDesc;

  @NonNull
  public final DividerView divider1;

  @NonNull
  public final KoloButtonV2 primaryBtn;

  @NonNull
  public final KoloIconView secondaryBtnImage;

  @NonNull
  public final KoloTextView secondaryBtnTv;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final KoloIconView titleImage;

  private CreditsPointerDialogLayoutBinding(@NonNull KoloShadowLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull KoloTextView credits,
      @NonNull KoloTextView creditsDesc, @NonNull DividerView divider1,
      @NonNull KoloButtonV2 primaryBtn, @NonNull KoloIconView secondaryBtnImage,
      @NonNull KoloTextView secondaryBtnTv, @NonNull KoloTextView title,
      @NonNull KoloIconView titleImage) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.credits = credits;
    this.creditsDesc = creditsDesc;
    this.divider1 = divider1;
    this.primaryBtn = primaryBtn;
    this.secondaryBtnImage = secondaryBtnImage;
    this.secondaryBtnTv = secondaryBtnTv;
    this.title = title;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public KoloShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditsPointerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditsPointerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true.
    // Inflating with attachToRoot true would return parent instead of the new root.
    View root = inflater.inflate(R.layout.credits_pointer_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditsPointerDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Lookups run in the order below and stop at the first miss, leaving that view's ID in id. For
    // example, if content_container and credits exist but credits_desc does not, the block exits
    // with id equal to R.id.credits_desc and the later IDs are never searched.
    missingId: {
      id = R.id.content_container;
      // findChildViewById searches the subtree of each child of rootView, so these views may sit
      // inside content_container rather than directly under the root.
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.credits;
      KoloTextView credits = ViewBindings.findChildViewById(rootView, id);
      if (credits == null) {
        break missingId;
      }

      id = R.id.credits_desc;
      KoloTextView creditsDesc = ViewBindings.findChildViewById(rootView, id);
      if (creditsDesc == null) {
        break missingId;
      }

      id = R.id.divider_1;
      DividerView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.primary_btn;
      KoloButtonV2 primaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (primaryBtn == null) {
        break missingId;
      }

      id = R.id.secondary_btn_image;
      KoloIconView secondaryBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBtnImage == null) {
        break missingId;
      }

      id = R.id.secondary_btn_tv;
      KoloTextView secondaryBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBtnTv == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_image;
      KoloIconView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root cast assumes the layout's top
      // element is a KoloShadowLayout.
      return new CreditsPointerDialogLayoutBinding((KoloShadowLayout) rootView, contentContainer,
          credits, creditsDesc, divider1, primaryBtn, secondaryBtnImage, secondaryBtnTv, title,
          titleImage);
    }
    // Converts the numeric ID into its resource name, so the thrown message shows a readable
    // identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
