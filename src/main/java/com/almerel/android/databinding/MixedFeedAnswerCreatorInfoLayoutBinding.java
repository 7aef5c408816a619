/*
 * Wraps the mixed_feed_answer_creator_info_layout view tree and exposes its children as typed
 * fields. The children are a profile picture, name and label texts, profession and location, a
 * verified mark, badge widgets, a dot divider and a promoted-logo container. bind walks the ids in
 * a fixed order and throws NullPointerException on the first required one that is absent. badge is
 * the one lookup allowed to come back null. creatorInfo is not looked up by id at all; it is the
 * root view itself, reached by a cast.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;
import com.almerel.android.ui.customeviews.user.BadgeView;
import com.almerel.android.widget.CircleView;

public final class MixedFeedAnswerCreatorInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only field that may be null; code reading it must check for null before use.
   */
  @Nullable
  public final BadgeView badge;

  /**
   * Refers to the same object as rootView and getRoot(), not a separate child.
   */
  @NonNull
  public final ConstraintLayout creatorInfo;

  @NonNull
  public final CircleView dotDivider;

  @NonNull
  public final KoloTextView location;

  @NonNull
  public final KoloButtonV2 moreBadgeCount;

  /**
   * Typed as plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View mutualContactBadge;

  @NonNull
  public final KoloTextView postedBy;

  @NonNull
  public final KoloTextView postedByLabel;

  @NonNull
  public final KoloTextView profession;

  @NonNull
  public final RoundedCornerImageView profilePic;

  @NonNull
  public final LinearLayoutCompat promotedLogoContainer;

  @NonNull
  public final ImageView verified;

  private MixedFeedAnswerCreatorInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @Nullable BadgeView badge, @NonNull ConstraintLayout creatorInfo,
      @NonNull CircleView dotDivider, @NonNull KoloTextView location,
      @NonNull KoloButtonV2 moreBadgeCount, @NonNull View mutualContactBadge,
      @NonNull KoloTextView postedBy, @NonNull KoloTextView postedByLabel,
      @NonNull KoloTextView profession, @NonNull RoundedCornerImageView profilePic,
      @NonNull LinearLayoutCompat promotedLogoContainer, @NonNull ImageView verified) {
    this.rootView = rootView;
    this.badge = badge;
    this.creatorInfo = creatorInfo;
    this.dotDivider = dotDivider;
    this.location = location;
    this.moreBadgeCount = moreBadgeCount;
    this.mutualContactBadge = mutualContactBadge;
    this.postedBy = postedBy;
    this.postedByLabel = postedByLabel;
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
  public static MixedFeedAnswerCreatorInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixedFeedAnswerCreatorInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below by addView.
    View root = inflater.inflate(R.layout.mixed_feed_answer_creator_info_layout, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixedFeedAnswerCreatorInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break carries the failing id down to the error
    // message.
    missingId: {
      // The badge may be absent from this layout, so it is not required
      id = R.id.badge;
      // Even if this returns null, id is overwritten by the next required lookup before any break
      // can happen, so a missing badge never ends up named in the exception.
      BadgeView badge = ViewBindings.findChildViewById(rootView, id);

      // Taken by cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before any required child is checked.
      ConstraintLayout creatorInfo = (ConstraintLayout) rootView;

      id = R.id.dot_divider;
      CircleView dotDivider = ViewBindings.findChildViewById(rootView, id);
      if (dotDivider == null) {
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

      id = R.id.mutual_contact_badge;
      // Any view class is accepted under mutual_contact_badge, since the target type is plain
      // View.
      View mutualContactBadge = ViewBindings.findChildViewById(rootView, id);
      if (mutualContactBadge == null) {
        break missingId;
      }

      id = R.id.posted_by;
      KoloTextView postedBy = ViewBindings.findChildViewById(rootView, id);
      if (postedBy == null) {
        break missingId;
      }

      id = R.id.posted_by_label;
      KoloTextView postedByLabel = ViewBindings.findChildViewById(rootView, id);
      if (postedByLabel == null) {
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
      LinearLayoutCompat promotedLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotedLogoContainer == null) {
        break missingId;
      }

      id = R.id.verified;
      // Last required check; if verified is missing, the message names it even though all ten
      // other lookups succeeded.
      ImageView verified = ViewBindings.findChildViewById(rootView, id);
      if (verified == null) {
        break missingId;
      }

      // creatorInfo and rootView go in as the same object, so the two fields always agree.
      return new MixedFeedAnswerCreatorInfoLayoutBinding((ConstraintLayout) rootView, badge,
          creatorInfo, dotDivider, location, moreBadgeCount, mutualContactBadge, postedBy,
          postedByLabel, profession, profilePic, promotedLogoContainer, verified);
    }
    // Resolves the failed id to its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
