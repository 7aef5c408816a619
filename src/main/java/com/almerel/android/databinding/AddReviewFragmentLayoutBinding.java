/*
 * Declares typed fields for the views of add_review_fragment_layout, a review form with a rating
 * bar, a review text input, agreement and anonymity checkboxes, details of the user being
 * reviewed, a loader and a submit button. Inflation and binding go through ViewDataBinding's
 * helpers with R.layout.add_review_fragment_layout. Those helpers create a concrete subclass that
 * resolves the views and passes them to the protected constructor. Overloads lacking a component
 * argument substitute DataBindingUtil.getDefaultComponent().
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.almerel.android.R;
import com.almerel.android.dls.button.KoloButton;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.widget.CircleView;

/**
 * Abstract, so instances come only from the static factories or a subclass. The fields are final
 * and keep pointing at the views of the tree the binding was built from.
 */
public abstract class AddReviewFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final KoloTextView agreementText;

  @NonNull
  public final CheckBox anonymousCheckbox;

  @NonNull
  public final KoloIconView back;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CircleView dividerDot;

  @NonNull
  public final KoloTextView howWasExperienceLabel;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final KoloTextView overallLabel;

  @NonNull
  public final KoloTextView ratingForUser;

  @NonNull
  public final AppCompatRatingBar ratings;

  @NonNull
  public final TextInputLayout reviewInput;

  @NonNull
  public final KoloTextView reviewingLabel;

  @NonNull
  public final ConstraintLayout reviewingUserContainer;

  @NonNull
  public final ImageView reviewingUserImg;

  @NonNull
  public final KoloTextView reviewingUserLocation;

  @NonNull
  public final KoloTextView reviewingUserName;

  @NonNull
  public final KoloTextView reviewingUserProfession;

  @NonNull
  public final KoloButton submitReview;

  /**
   * Each view parameter is assigned by position to the field of the same name. A subclass passing
   * them in another order would silently swap fields of the same type, such as the KoloTextView
   * labels or the two CheckBox fields.
   */
  protected AddReviewFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox agreementCheckbox, KoloTextView agreementText,
      CheckBox anonymousCheckbox, KoloIconView back, View bottomDivider, CircleView dividerDot,
      KoloTextView howWasExperienceLabel, ProgressBar loader, KoloTextView overallLabel,
      KoloTextView ratingForUser, AppCompatRatingBar ratings, TextInputLayout reviewInput,
      KoloTextView reviewingLabel, ConstraintLayout reviewingUserContainer,
      ImageView reviewingUserImg, KoloTextView reviewingUserLocation,
      KoloTextView reviewingUserName, KoloTextView reviewingUserProfession,
      KoloButton submitReview) {
    // The super call stores the root view and the component, and sets up tracking for
    // _localFieldCount observable fields, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheckbox = agreementCheckbox;
    this.agreementText = agreementText;
    this.anonymousCheckbox = anonymousCheckbox;
    this.back = back;
    this.bottomDivider = bottomDivider;
    this.dividerDot = dividerDot;
    this.howWasExperienceLabel = howWasExperienceLabel;
    this.loader = loader;
    this.overallLabel = overallLabel;
    this.ratingForUser = ratingForUser;
    this.ratings = ratings;
    this.reviewInput = reviewInput;
    this.reviewingLabel = reviewingLabel;
    this.reviewingUserContainer = reviewingUserContainer;
    this.reviewingUserImg = reviewingUserImg;
    this.reviewingUserLocation = reviewingUserLocation;
    this.reviewingUserName = reviewingUserName;
    this.reviewingUserProfession = reviewingUserProfession;
    this.submitReview = submitReview;
  }

  @NonNull
  public static AddReviewFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddReviewFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and attached only when attachToRoot is true; the explicit
    // type argument types the result without a cast.
    return ViewDataBinding.<AddReviewFragmentLayoutBinding>inflateInternal(inflater, R.layout.add_review_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddReviewFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddReviewFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the new tree detached and without parent layout parameters until
    // the caller adds it.
    return ViewDataBinding.<AddReviewFragmentLayoutBinding>inflateInternal(inflater, R.layout.add_review_fragment_layout, null, false, component);
  }

  @NonNull
  public static AddReviewFragmentLayoutBinding bind(@NonNull View view) {
    // Uses the default component, as the other overloads without a component argument do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddReviewFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated add_review_fragment_layout. The base bind creates the
    // binding for this layout id, and the result is then cast to this type.
    return (AddReviewFragmentLayoutBinding)bind(component, view, R.layout.add_review_fragment_layout);
  }
}
