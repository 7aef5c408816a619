/*
 * Holds typed references to the views of the professional card layout, so callers read fields
 * instead of searching by id. bind looks up each required child under the given root in a fixed
 * order and stops at the first one it cannot find, throwing an exception that names that id. Only
 * when every lookup succeeds does it call the private constructor, which stores the views as they
 * are. inflate adds the layout to a parent and binds starting from that parent, so the root it
 * reports is the parent itself. Both public paths therefore yield either a binding with every
 * field non-null or an exception.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;
import com.almerel.android.ui.customeviews.contact.MutualContactFeedBadge;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;
import com.almerel.android.ui.customeviews.user.BadgeView;
import com.almerel.android.widget.CircleView;

/**
 * A view binding class for the layout file {@code R.layout.professional_cards_layout}.
 */
@SuppressWarnings("unchecked")
public final class ProfessionalCardsLayoutBinding implements ViewBinding {
  /**
   * The view that bind searched from; after inflate this is the parent passed in, not a view from
   * the layout itself.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public view field is assigned once by the constructor and is never null, because bind
   * creates an instance only after every lookup has succeeded.
   */
  @NonNull
  public final RoundedCornerContainer cardView;

  @NonNull
  public final KoloButtonV2 contactButton;

  @NonNull
  public final CircleView dotDivider2;

  @NonNull
  public final KoloIconView featuredTag;

  @NonNull
  public final BadgeView firstBadge;

  @NonNull
  public final BadgeView firstInfo;

  @NonNull
  public final KoloIconView firstMediaInfoIcon;

  @NonNull
  public final RoundedCornerImageView firstPostImage;

  @NonNull
  public final KoloButtonV2 moreBadgeCount;

  @NonNull
  public final KoloButtonV2 moreInfoCount;

  @NonNull
  public final MutualContactFeedBadge mutualContactBadge;

  @NonNull
  public final KoloTextView noReview;

  @NonNull
  public final RoundedCornerContainer noReviewContainer;

  @NonNull
  public final RoundedCornerImageView profilePhoto;

  @NonNull
  public final KoloTextView rating;

  @NonNull
  public final ConstraintLayout reviewContainer;

  @NonNull
  public final LinearLayout reviewRatings;

  /**
   * The five review stars are separate fields with separate ids. Code that needs them in order
   * must list them itself, since there is no array.
   */
  @NonNull
  public final ImageView reviewStar1;

  @NonNull
  public final ImageView reviewStar2;

  @NonNull
  public final ImageView reviewStar3;

  @NonNull
  public final ImageView reviewStar4;

  @NonNull
  public final ImageView reviewStar5;

  @NonNull
  public final KoloTextView reviewText;

  @NonNull
  public final KoloTextView reviewUserName;

  @NonNull
  public final KoloTextView reviewUserProfession;

  @NonNull
  public final BadgeView secondBadge;

  @NonNull
  public final BadgeView secondInfo;

  @NonNull
  public final KoloIconView secondMediaInfoIcon;

  @NonNull
  public final RoundedCornerImageView secondPostImage;

  @NonNull
  public final ImageView star;

  @NonNull
  public final KoloIconView thirdMediaInfoIcon;

  @NonNull
  public final RoundedCornerImageView thirdPostImage;

  @NonNull
  public final KoloTextView userLocation;

  @NonNull
  public final KoloTextView userName;

  @NonNull
  public final KoloTextView userProfession;

  @NonNull
  public final ImageView verified;

  /**
   * Private, so bind is the only way to build an instance, which keeps the all-present rule. Many
   * parameters share a type, such as the five ImageView stars or the KoloTextView labels. Swapping
   * two arguments in the call in bind would still compile but would attach fields to the wrong
   * views.
   */
  private ProfessionalCardsLayoutBinding(@NonNull View rootView,
      @NonNull RoundedCornerContainer cardView, @NonNull KoloButtonV2 contactButton,
      @NonNull CircleView dotDivider2, @NonNull KoloIconView featuredTag,
      @NonNull BadgeView firstBadge, @NonNull BadgeView firstInfo,
      @NonNull KoloIconView firstMediaInfoIcon, @NonNull RoundedCornerImageView firstPostImage,
      @NonNull KoloButtonV2 moreBadgeCount, @NonNull KoloButtonV2 moreInfoCount,
      @NonNull MutualContactFeedBadge mutualContactBadge, @NonNull KoloTextView noReview,
      @NonNull RoundedCornerContainer noReviewContainer,
      @NonNull RoundedCornerImageView profilePhoto, @NonNull KoloTextView rating,
      @NonNull ConstraintLayout reviewContainer, @NonNull LinearLayout reviewRatings,
      @NonNull ImageView reviewStar1, @NonNull ImageView reviewStar2, @NonNull ImageView reviewStar3,
      @NonNull ImageView reviewStar4, @NonNull ImageView reviewStar5, @NonNull KoloTextView reviewText,
      @NonNull KoloTextView reviewUserName, @NonNull KoloTextView reviewUserProfession,
      @NonNull BadgeView secondBadge, @NonNull BadgeView secondInfo,
      @NonNull KoloIconView secondMediaInfoIcon, @NonNull RoundedCornerImageView secondPostImage,
      @NonNull ImageView star, @NonNull KoloIconView thirdMediaInfoIcon,
      @NonNull RoundedCornerImageView thirdPostImage, @NonNull KoloTextView userLocation,
      @NonNull KoloTextView userName, @NonNull KoloTextView userProfession,
      @NonNull ImageView verified) {
    // Plain assignment with no checks, since bind already rejected any missing view.
    this.rootView = rootView;
    this.cardView = cardView;
    this.contactButton = contactButton;
    this.dotDivider2 = dotDivider2;
    this.featuredTag = featuredTag;
    this.firstBadge = firstBadge;
    this.firstInfo = firstInfo;
    this.firstMediaInfoIcon = firstMediaInfoIcon;
    this.firstPostImage = firstPostImage;
    this.moreBadgeCount = moreBadgeCount;
    this.moreInfoCount = moreInfoCount;
    this.mutualContactBadge = mutualContactBadge;
    this.noReview = noReview;
    this.noReviewContainer = noReviewContainer;
    this.profilePhoto = profilePhoto;
    this.rating = rating;
    this.reviewContainer = reviewContainer;
    this.reviewRatings = reviewRatings;
    this.reviewStar1 = reviewStar1;
    this.reviewStar2 = reviewStar2;
    this.reviewStar3 = reviewStar3;
    this.reviewStar4 = reviewStar4;
    this.reviewStar5 = reviewStar5;
    this.reviewText = reviewText;
    this.reviewUserName = reviewUserName;
    this.reviewUserProfession = reviewUserProfession;
    this.secondBadge = secondBadge;
    this.secondInfo = secondInfo;
    this.secondMediaInfoIcon = secondMediaInfoIcon;
    this.secondPostImage = secondPostImage;
    this.star = star;
    this.thirdMediaInfoIcon = thirdMediaInfoIcon;
    this.thirdPostImage = thirdPostImage;
    this.userLocation = userLocation;
    this.userName = userName;
    this.userProfession = userProfession;
    this.verified = verified;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root that bind started from, which after inflate is the parent rather than a
    // view from this layout.
    return rootView;
  }

  @NonNull
  public static ProfessionalCardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because @NonNull is not enforced at run time. A null parent therefore
    // fails here with the message "parent" instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the lookups that follow
    // run from parent.
    inflater.inflate(R.layout.professional_cards_layout, parent);
    // Binding from parent means every id must be found somewhere among parent's descendants, which
    // may include views that already existed there.
    return bind(parent);
  }

  @NonNull
  public static ProfessionalCardsLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // The block ends in a return, so control leaves it past its end only through a break. Every
    // failing lookup jumps straight to the error path below.
    missingId: {
      id = R.id.card_view;
      // findChildViewById searches rootView's descendants and returns null when the id is absent.
      // The result is cast to the declared type on assignment, so a view with this id but a
      // different class throws ClassCastException instead of taking the missing-id path.
      RoundedCornerContainer cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The lookups run in alphabetical order of field name. That order only decides which id is
      // reported: if both star and verified were missing, the error would name star, because it is
      // checked first.
      id = R.id.contact_button;
      KoloButtonV2 contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.dot_divider_2;
      CircleView dotDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (dotDivider2 == null) {
        break missingId;
      }

      id = R.id.featured_tag;
      KoloIconView featuredTag = ViewBindings.findChildViewById(rootView, id);
      if (featuredTag == null) {
        break missingId;
      }

      id = R.id.first_badge;
      BadgeView firstBadge = ViewBindings.findChildViewById(rootView, id);
      if (firstBadge == null) {
        break missingId;
      }

      id = R.id.first_info;
      BadgeView firstInfo = ViewBindings.findChildViewById(rootView, id);
      if (firstInfo == null) {
        break missingId;
      }

      id = R.id.first_media_info_icon;
      KoloIconView firstMediaInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstMediaInfoIcon == null) {
        break missingId;
      }

      id = R.id.first_post_image;
      RoundedCornerImageView firstPostImage = ViewBindings.findChildViewById(rootView, id);
      if (firstPostImage == null) {
        break missingId;
      }

      id = R.id.more_badge_count;
      KoloButtonV2 moreBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (moreBadgeCount == null) {
        break missingId;
      }

      id = R.id.more_info_count;
      KoloButtonV2 moreInfoCount = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoCount == null) {
        break missingId;
      }

      id = R.id.mutual_contact_badge;
      MutualContactFeedBadge mutualContactBadge = ViewBindings.findChildViewById(rootView, id);
      if (mutualContactBadge == null) {
        break missingId;
      }

      id = R.id.no_review;
      KoloTextView noReview = ViewBindings.findChildViewById(rootView, id);
      if (noReview == null) {
        break missingId;
      }

      id = R.id.no_review_container;
      RoundedCornerContainer noReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (noReviewContainer == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      RoundedCornerImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.rating;
      KoloTextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.review_container;
      ConstraintLayout reviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
        break missingId;
      }

      id = R.id.review_ratings;
      LinearLayout reviewRatings = ViewBindings.findChildViewById(rootView, id);
      if (reviewRatings == null) {
        break missingId;
      }

      // The five stars are checked one by one. The first absent star stops the search, and the
      // later ones are not looked up.
      id = R.id.review_star_1;
      ImageView reviewStar1 = ViewBindings.findChildViewById(rootView, id);
      if (reviewStar1 == null) {
        break missingId;
      }

      id = R.id.review_star_2;
      ImageView reviewStar2 = ViewBindings.findChildViewById(rootView, id);
      if (reviewStar2 == null) {
        break missingId;
      }

      id = R.id.review_star_3;
      ImageView reviewStar3 = ViewBindings.findChildViewById(rootView, id);
      if (reviewStar3 == null) {
        break missingId;
      }

      id = R.id.review_star_4;
      ImageView reviewStar4 = ViewBindings.findChildViewById(rootView, id);
      if (reviewStar4 == null) {
        break missingId;
      }

      id = R.id.review_star_5;
      ImageView reviewStar5 = ViewBindings.findChildViewById(rootView, id);
      if (reviewStar5 == null) {
        break missingId;
      }

      id = R.id.review_text;
      KoloTextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.review_user_name;
      KoloTextView reviewUserName = ViewBindings.findChildViewById(rootView, id);
      if (reviewUserName == null) {
        break missingId;
      }

      id = R.id.review_user_profession;
      KoloTextView reviewUserProfession = ViewBindings.findChildViewById(rootView, id);
      if (reviewUserProfession == null) {
        break missingId;
      }

      id = R.id.second_badge;
      BadgeView secondBadge = ViewBindings.findChildViewById(rootView, id);
      if (secondBadge == null) {
        break missingId;
      }

      id = R.id.second_info;
      BadgeView secondInfo = ViewBindings.findChildViewById(rootView, id);
      if (secondInfo == null) {
        break missingId;
      }

      id = R.id.second_media_info_icon;
      KoloIconView secondMediaInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondMediaInfoIcon == null) {
        break missingId;
      }

      id = R.id.second_post_image;
      RoundedCornerImageView secondPostImage = ViewBindings.findChildViewById(rootView, id);
      if (secondPostImage == null) {
        break missingId;
      }

      // This lookup uses the bare id star, while the rest of the card uses compound ids. A second
      // view with the same id under the root would make the search return whichever one it reaches
      // first.
      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.third_media_info_icon;
      KoloIconView thirdMediaInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdMediaInfoIcon == null) {
        break missingId;
      }

      id = R.id.third_post_image;
      RoundedCornerImageView thirdPostImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdPostImage == null) {
        break missingId;
      }

      id = R.id.user_location;
      KoloTextView userLocation = ViewBindings.findChildViewById(rootView, id);
      if (userLocation == null) {
        break missingId;
      }

      id = R.id.user_name;
      KoloTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_profession;
      KoloTextView userProfession = ViewBindings.findChildViewById(rootView, id);
      if (userProfession == null) {
        break missingId;
      }

      // This is the last required view. Reaching the return below means every lookup above found a
      // view.
      id = R.id.verified;
      ImageView verified = ViewBindings.findChildViewById(rootView, id);
      if (verified == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, and rootView comes first.
      return new ProfessionalCardsLayoutBinding(rootView, cardView, contactButton, dotDivider2,
          featuredTag, firstBadge, firstInfo, firstMediaInfoIcon, firstPostImage, moreBadgeCount,
          moreInfoCount, mutualContactBadge, noReview, noReviewContainer, profilePhoto, rating,
          reviewContainer, reviewRatings, reviewStar1, reviewStar2, reviewStar3, reviewStar4,
          reviewStar5, reviewText, reviewUserName, reviewUserProfession, secondBadge, secondInfo,
          secondMediaInfoIcon, secondPostImage, star, thirdMediaInfoIcon, thirdPostImage,
          userLocation, userName, userProfession, verified);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message ends in
    // something such as id/card_view. For an id not defined in the resources, this call itself
    // would throw a Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
