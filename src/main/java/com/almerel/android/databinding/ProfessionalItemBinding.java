/*
 * Holds typed references to the views of the professional_item layout so callers avoid repeated id
 * lookups. Callers either inflate the layout through one of the two inflate overloads, which both
 * end in bind, or pass an already inflated root to bind directly. bind resolves fifteen child
 * views by id and fails with a NullPointerException naming the first one it cannot find. Otherwise
 * it builds the immutable binding, whose public fields expose each view and whose getRoot returns
 * the ConstraintLayout root.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.user.SPBadgeView;

/**
 * Instances are created only through bind, since the constructor is private; every field is final,
 * so a binding never points at a different view after construction.
 */
public final class ProfessionalItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SPBadgeView badgeView;

  @NonNull
  public final ImageView discoverUserImage;

  @NonNull
  public final TextView discoverUserName;

  @NonNull
  public final MaterialButton followButton;

  @NonNull
  public final TextView followersCountTextView;

  @NonNull
  public final TextView followersHeader;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final TextView postCountTextView;

  @NonNull
  public final TextView postsHeader;

  @NonNull
  public final KoloTextView reviewsCount;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final TextView userLocation;

  @NonNull
  public final TextView userProfessional;

  @NonNull
  public final View view;

  /**
   * Stores the already checked views as given; it does no lookups or null checks of its own, which
   * is why only bind calls it.
   */
  private ProfessionalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SPBadgeView badgeView, @NonNull ImageView discoverUserImage,
      @NonNull TextView discoverUserName, @NonNull MaterialButton followButton,
      @NonNull TextView followersCountTextView, @NonNull TextView followersHeader,
      @NonNull Guideline guidelineCenter, @NonNull ConstraintLayout nameLayout,
      @NonNull TextView postCountTextView, @NonNull TextView postsHeader,
      @NonNull KoloTextView reviewsCount, @NonNull MaterialButton shareButton,
      @NonNull TextView userLocation, @NonNull TextView userProfessional, @NonNull View view) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.discoverUserImage = discoverUserImage;
    this.discoverUserName = discoverUserName;
    this.followButton = followButton;
    this.followersCountTextView = followersCountTextView;
    this.followersHeader = followersHeader;
    this.guidelineCenter = guidelineCenter;
    this.nameLayout = nameLayout;
    this.postCountTextView = postCountTextView;
    this.postsHeader = postsHeader;
    this.reviewsCount = reviewsCount;
    this.shareButton = shareButton;
    this.userLocation = userLocation;
    this.userProfessional = userProfessional;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent the root gets no layout
   * parameters from a container and stays detached.
   */
  @NonNull
  public static ProfessionalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfessionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent fixed to false so LayoutInflater can still build
    // layout parameters for the root from parent, while the attach step is done explicitly below.
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.professional_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root even when it was attached, so a layout missing a required id
    // fails here rather than later.
    return bind(root);
  }

  @NonNull
  public static ProfessionalItemBinding bind(@NonNull View rootView) {
    // Every missing view breaks out of the labeled block, so all failures share one error path.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // For example, if discoverUserImage is absent, badge_view has already been found and id
      // equals R.id.discoverUserImage when control reaches the error path.
      id = R.id.badge_view;
      SPBadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.discoverUserImage;
      ImageView discoverUserImage = ViewBindings.findChildViewById(rootView, id);
      if (discoverUserImage == null) {
        break missingId;
      }

      id = R.id.discoverUserName;
      TextView discoverUserName = ViewBindings.findChildViewById(rootView, id);
      if (discoverUserName == null) {
        break missingId;
      }

      id = R.id.followButton;
      MaterialButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.followersCountTextView;
      TextView followersCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (followersCountTextView == null) {
        break missingId;
      }

      id = R.id.followersHeader;
      TextView followersHeader = ViewBindings.findChildViewById(rootView, id);
      if (followersHeader == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.postCountTextView;
      TextView postCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (postCountTextView == null) {
        break missingId;
      }

      id = R.id.postsHeader;
      TextView postsHeader = ViewBindings.findChildViewById(rootView, id);
      if (postsHeader == null) {
        break missingId;
      }

      id = R.id.reviewsCount;
      KoloTextView reviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCount == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.userLocation;
      TextView userLocation = ViewBindings.findChildViewById(rootView, id);
      if (userLocation == null) {
        break missingId;
      }

      id = R.id.userProfessional;
      TextView userProfessional = ViewBindings.findChildViewById(rootView, id);
      if (userProfessional == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new ProfessionalItemBinding((ConstraintLayout) rootView, badgeView, discoverUserImage,
          discoverUserName, followButton, followersCountTextView, followersHeader, guidelineCenter,
          nameLayout, postCountTextView, postsHeader, reviewsCount, shareButton, userLocation,
          userProfessional, view);
    }
    // Turns the failing id into its resource name in package:type/entry form, so the message names
    // the missing view, e.g. ending in id/discoverUserImage for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
