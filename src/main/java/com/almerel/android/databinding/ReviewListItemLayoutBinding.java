/*
 * Gives typed, non-null references to every view in the review list item layout, so callers skip
 * repeated findViewById work. inflate turns the layout resource into a detached view tree,
 * optionally adds it to the given parent, and passes the root to bind. bind looks up twenty child
 * views by id in a fixed order. Only when all of them are present does it build an instance
 * through the private constructor; otherwise it throws, naming the first id it could not find.
 * Every field is final and set once, and getRoot returns the same ConstraintLayout each time.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.TruncatingTextView;
import com.almerel.android.widget.CircleView;

public final class ReviewListItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind casts the passed view to ConstraintLayout, so
   * this is the same object the caller handed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final CircleView dividerDot;

  @NonNull
  public final KoloTextView koloVerified;

  @NonNull
  public final KoloIconView koloVerifiedTick;

  @NonNull
  public final RecyclerView mediaPreviews;

  @NonNull
  public final KoloTextView rating;

  @NonNull
  public final KoloTextView reviewDate;

  @NonNull
  public final KoloIconView reviewOptions;

  /**
   * The five star images are separate fields rather than an array, so code that fills them in must
   * address each one by name.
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
  public final TruncatingTextView reviewText;

  @NonNull
  public final KoloTextView reviewVerifiedLabel;

  @NonNull
  public final KoloTextView reviewerLocation;

  @NonNull
  public final KoloTextView reviewerName;

  @NonNull
  public final ImageView reviewerPhoto;

  @NonNull
  public final KoloTextView reviewerProfession;

  @NonNull
  public final ImageView verifiedLogo;

  /**
   * Private so that bind is the only way to get an instance, which guarantees every argument was
   * found before construction.
   */
  private ReviewListItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull CircleView dividerDot, @NonNull KoloTextView koloVerified,
      @NonNull KoloIconView koloVerifiedTick, @NonNull RecyclerView mediaPreviews,
      @NonNull KoloTextView rating, @NonNull KoloTextView reviewDate,
      @NonNull KoloIconView reviewOptions, @NonNull ImageView reviewStar1,
      @NonNull ImageView reviewStar2, @NonNull ImageView reviewStar3,
      @NonNull ImageView reviewStar4, @NonNull ImageView reviewStar5,
      @NonNull TruncatingTextView reviewText, @NonNull KoloTextView reviewVerifiedLabel,
      @NonNull KoloTextView reviewerLocation, @NonNull KoloTextView reviewerName,
      @NonNull ImageView reviewerPhoto, @NonNull KoloTextView reviewerProfession,
      @NonNull ImageView verifiedLogo) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerDot = dividerDot;
    this.koloVerified = koloVerified;
    this.koloVerifiedTick = koloVerifiedTick;
    this.mediaPreviews = mediaPreviews;
    this.rating = rating;
    this.reviewDate = reviewDate;
    this.reviewOptions = reviewOptions;
    this.reviewStar1 = reviewStar1;
    this.reviewStar2 = reviewStar2;
    this.reviewStar3 = reviewStar3;
    this.reviewStar4 = reviewStar4;
    this.reviewStar5 = reviewStar5;
    this.reviewText = reviewText;
    this.reviewVerifiedLabel = reviewVerifiedLabel;
    this.reviewerLocation = reviewerLocation;
    this.reviewerName = reviewerName;
    this.reviewerPhoto = reviewerPhoto;
    this.reviewerProfession = reviewerProfession;
    this.verifiedLogo = verifiedLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params for the root from,
    // and nothing is attached; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it would return the
    // parent instead of the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.review_list_item_layout, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, so execution falls
    // through to the throw with id still holding the failing id. Because lookups run in this
    // order, the reported id is the first missing one; for example, reviewText is reported when
    // both it and verifiedLogo are absent.
    missingId: {
      id = R.id.divider;
      // The generic return type is inferred from the variable, so a view found under this id but
      // of another class fails with ClassCastException here rather than with the missing-view
      // error.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_dot;
      CircleView dividerDot = ViewBindings.findChildViewById(rootView, id);
      if (dividerDot == null) {
        break missingId;
      }

      id = R.id.kolo_verified;
      KoloTextView koloVerified = ViewBindings.findChildViewById(rootView, id);
      if (koloVerified == null) {
        break missingId;
      }

      id = R.id.kolo_verified_tick;
      KoloIconView koloVerifiedTick = ViewBindings.findChildViewById(rootView, id);
      if (koloVerifiedTick == null) {
        break missingId;
      }

      id = R.id.media_previews;
      RecyclerView mediaPreviews = ViewBindings.findChildViewById(rootView, id);
      if (mediaPreviews == null) {
        break missingId;
      }

      id = R.id.rating;
      KoloTextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.review_date;
      KoloTextView reviewDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewDate == null) {
        break missingId;
      }

      id = R.id.review_options;
      KoloIconView reviewOptions = ViewBindings.findChildViewById(rootView, id);
      if (reviewOptions == null) {
        break missingId;
      }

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
      TruncatingTextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.review_verified_label;
      KoloTextView reviewVerifiedLabel = ViewBindings.findChildViewById(rootView, id);
      if (reviewVerifiedLabel == null) {
        break missingId;
      }

      id = R.id.reviewer_location;
      KoloTextView reviewerLocation = ViewBindings.findChildViewById(rootView, id);
      if (reviewerLocation == null) {
        break missingId;
      }

      id = R.id.reviewer_name;
      KoloTextView reviewerName = ViewBindings.findChildViewById(rootView, id);
      if (reviewerName == null) {
        break missingId;
      }

      id = R.id.reviewer_photo;
      ImageView reviewerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (reviewerPhoto == null) {
        break missingId;
      }

      id = R.id.reviewer_profession;
      KoloTextView reviewerProfession = ViewBindings.findChildViewById(rootView, id);
      if (reviewerProfession == null) {
        break missingId;
      }

      id = R.id.verified_logo;
      ImageView verifiedLogo = ViewBindings.findChildViewById(rootView, id);
      if (verifiedLogo == null) {
        break missingId;
      }

      // The root cast runs only after all twenty lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ReviewListItemLayoutBinding((ConstraintLayout) rootView, divider, dividerDot,
          koloVerified, koloVerifiedTick, mediaPreviews, rating, reviewDate, reviewOptions,
          reviewStar1, reviewStar2, reviewStar3, reviewStar4, reviewStar5, reviewText,
          reviewVerifiedLabel, reviewerLocation, reviewerName, reviewerPhoto, reviewerProfession,
          verifiedLogo);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
