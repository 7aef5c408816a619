/*
 * Collects the views of a post creator info header, twelve children plus the ConstraintLayout
 * root, so callers reach them as typed fields. inflate creates the layout without attaching it,
 * optionally adds it to the parent, then hands the root to bind. bind looks up each child by id in
 * a fixed order and builds the binding only when every child is present. The first missing child
 * stops the lookups and causes a NullPointerException carrying that id's resource name.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;
import com.almerel.android.ui.common.textview.PromotedTextView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;
import com.almerel.android.ui.customeviews.contact.MutualContactFeedBadge;
import com.almerel.android.ui.customeviews.user.BadgeView;
import com.almerel.android.widget.CircleView;

public final class MixedFeedPostCreatorInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeView badge;

  /**
   * This is the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout creatorInfo;

  @NonNull
  public final CircleView dotDivider;

  /**
   * followBtn and moreBadgeCount share the KoloButtonV2 type, so only the constructor's parameter
   * order keeps them apart.
   */
  @NonNull
  public final KoloButtonV2 followBtn;

  @NonNull
  public final KoloTextView location;

  @NonNull
  public final KoloButtonV2 moreBadgeCount;

  @NonNull
  public final KoloIconView moreOptions;

  @NonNull
  public final MutualContactFeedBadge mutualContactBadge;

  @NonNull
  public final KoloTextView postedBy;

  @NonNull
  public final KoloTextView profession;

  @NonNull
  public final RoundedCornerImageView profilePic;

  @NonNull
  public final PromotedTextView promotedLogoContainer;

  @NonNull
  public final ImageView verified;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private MixedFeedPostCreatorInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeView badge, @NonNull ConstraintLayout creatorInfo,
      @NonNull CircleView dotDivider, @NonNull KoloButtonV2 followBtn,
      @NonNull KoloTextView location, @NonNull KoloButtonV2 moreBadgeCount,
      @NonNull KoloIconView moreOptions, @NonNull MutualContactFeedBadge mutualContactBadge,
      @NonNull KoloTextView postedBy, @NonNull KoloTextView profession,
      @NonNull RoundedCornerImageView profilePic,
      @NonNull PromotedTextView promotedLogoContainer, @NonNull ImageView verified) {
    this.rootView = rootView;
    this.badge = badge;
    this.creatorInfo = creatorInfo;
    this.dotDivider = dotDivider;
    this.followBtn = followBtn;
    this.location = location;
    this.moreBadgeCount = moreBadgeCount;
    this.moreOptions = moreOptions;
    this.mutualContactBadge = mutualContactBadge;
    this.postedBy = postedBy;
    this.profession = profession;
    this.profilePic = profilePic;
    this.promotedLogoContainer = promotedLogoContainer;
    this.verified = verified;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixedFeedPostCreatorInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixedFeedPostCreatorInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes this call return the new root. When attachToParent is true
    // the root is added afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.mixed_feed_post_creator_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixedFeedPostCreatorInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so at a break id still names the failing child.
    // For example, with badge and dot_divider present but followBtn absent, the checks stop at the
    // third lookup and the message names R.id.followBtn.
    missingId: {
      id = R.id.badge;
      // findChildViewById searches only below the root and never matches the root itself, so
      // creatorInfo is taken from rootView directly instead of being looked up.
      BadgeView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-id error.
      ConstraintLayout creatorInfo = (ConstraintLayout) rootView;

      id = R.id.dot_divider;
      CircleView dotDivider = ViewBindings.findChildViewById(rootView, id);
      if (dotDivider == null) {
        break missingId;
      }

      id = R.id.followBtn;
      KoloButtonV2 followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.location;
      KoloTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.more_badge_count;
      KoloButtonV2 moreBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (moreBadgeCount == null) {
        break missingId;
      }

      id = R.id.more_options;
      KoloIconView moreOptions = ViewBindings.findChildViewById(rootView, id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.mutual_contact_badge;
      MutualContactFeedBadge mutualContactBadge = ViewBindings.findChildViewById(rootView, id);
      if (mutualContactBadge == null) {
        break missingId;
      }

      id = R.id.posted_by;
      KoloTextView postedBy = ViewBindings.findChildViewById(rootView, id);
      if (postedBy == null) {
        break missingId;
      }

      id = R.id.profession;
      KoloTextView profession = ViewBindings.findChildViewById(rootView, id);
      if (profession == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      RoundedCornerImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.promoted_logo_container;
      PromotedTextView promotedLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotedLogoContainer == null) {
        break missingId;
      }

      id = R.id.verified;
      ImageView verified = ViewBindings.findChildViewById(rootView, id);
      if (verified == null) {
        break missingId;
      }

      return new MixedFeedPostCreatorInfoLayoutBinding((ConstraintLayout) rootView, badge,
          creatorInfo, dotDivider, followBtn, location, moreBadgeCount, moreOptions,
          mutualContactBadge, postedBy, profession, profilePic, promotedLogoContainer, verified);
    }
    // This point is reached only through a break. It resolves the failing id to its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
