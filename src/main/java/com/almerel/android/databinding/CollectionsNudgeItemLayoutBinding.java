/*
 * Binds the collections_nudge_item_layout layout: a ConstraintLayout root with two texts, two more
 * ConstraintLayouts, two LinearLayouts and five RoundedCornerImageViews. inflate builds the view
 * tree and passes its root to bind. bind finds each of the eleven children by id, one after
 * another, and builds the binding only when every lookup succeeds; the first failed lookup stops
 * the process and throws. The fields are filled once in the constructor and never change.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;

public final class CollectionsNudgeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView collectionDesc;

  @NonNull
  public final KoloTextView collectionName;

  /**
   * This is a child looked up by id, not the root, even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Five fields share the type RoundedCornerImageView, so only the id given in bind tells them
   * apart.
   */
  @NonNull
  public final RoundedCornerImageView firstImageView;

  @NonNull
  public final LinearLayout firstSecondImageWrapper;

  @NonNull
  public final RoundedCornerImageView fourthImageView;

  @NonNull
  public final RoundedCornerImageView profilePic;

  @NonNull
  public final RoundedCornerImageView secondImageView;

  @NonNull
  public final LinearLayout thirdFourthImageWrapper;

  @NonNull
  public final RoundedCornerImageView thirdImageView;

  @NonNull
  public final ConstraintLayout thumbnailWrapper;

  private CollectionsNudgeItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView collectionDesc, @NonNull KoloTextView collectionName,
      @NonNull ConstraintLayout contentContainer, @NonNull RoundedCornerImageView firstImageView,
      @NonNull LinearLayout firstSecondImageWrapper,
      @NonNull RoundedCornerImageView fourthImageView, @NonNull RoundedCornerImageView profilePic,
      @NonNull RoundedCornerImageView secondImageView,
      @NonNull LinearLayout thirdFourthImageWrapper, @NonNull RoundedCornerImageView thirdImageView,
      @NonNull ConstraintLayout thumbnailWrapper) {
    this.rootView = rootView;
    this.collectionDesc = collectionDesc;
    this.collectionName = collectionName;
    this.contentContainer = contentContainer;
    this.firstImageView = firstImageView;
    this.firstSecondImageWrapper = firstSecondImageWrapper;
    this.fourthImageView = fourthImageView;
    this.profilePic = profilePic;
    this.secondImageView = secondImageView;
    this.thirdFourthImageWrapper = thirdFourthImageWrapper;
    this.thirdImageView = thirdImageView;
    this.thumbnailWrapper = thumbnailWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionsNudgeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no layout parameters from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionsNudgeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters; attaching is done below and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.collections_nudge_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionsNudgeItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // ViewBindings.findChildViewById searches the whole subtree below the root but never matches
    // the root itself, so a view nested deep inside one of the wrappers is still found. The
    // lookups follow the order of the id names, and if several views are missing, the first in
    // that order is the one reported.
    missingId: {
      id = R.id.collection_desc;
      KoloTextView collectionDesc = ViewBindings.findChildViewById(rootView, id);
      if (collectionDesc == null) {
        break missingId;
      }

      id = R.id.collection_name;
      KoloTextView collectionName = ViewBindings.findChildViewById(rootView, id);
      if (collectionName == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // From here on, five lookups return RoundedCornerImageView. A wrong id would still compile
      // and bind the wrong image, so each id must stay paired with its own variable.
      id = R.id.first_image_view;
      RoundedCornerImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.first_second_image_wrapper;
      LinearLayout firstSecondImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (firstSecondImageWrapper == null) {
        break missingId;
      }

      id = R.id.fourth_image_view;
      RoundedCornerImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageView == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      RoundedCornerImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.second_image_view;
      RoundedCornerImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.third_fourth_image_wrapper;
      LinearLayout thirdFourthImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (thirdFourthImageWrapper == null) {
        break missingId;
      }

      id = R.id.third_image_view;
      RoundedCornerImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.thumbnail_wrapper;
      ConstraintLayout thumbnailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailWrapper == null) {
        break missingId;
      }

      // The arguments are positional and several share a type. Swapping firstImageView and
      // secondImageView, or the two LinearLayout wrappers, would still compile but would silently
      // mix up the fields. The order here must match the constructor's parameter list. The root
      // cast to ConstraintLayout runs only after all eleven lookups have succeeded.
      return new CollectionsNudgeItemLayoutBinding((ConstraintLayout) rootView, collectionDesc,
          collectionName, contentContainer, firstImageView, firstSecondImageWrapper,
          fourthImageView, profilePic, secondImageView, thirdFourthImageWrapper, thirdImageView,
          thumbnailWrapper);
    }
    // getResourceName gives the full package:type/name of the id that failed, for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
