/*
 * Wraps the profile-insights nudge layout in an object whose final fields point at its child
 * views, so callers skip repeated findViewById calls. inflate builds the tree from
 * R.layout.mixed_feed_profile_insights_nudge and passes its root to bind, and bind can also wrap a
 * root that already exists. bind looks up all twenty-four children by id in a fixed order and
 * calls the private constructor only after every lookup succeeds, so no field of a returned
 * instance is null. The first missing child ends the search with a NullPointerException that names
 * its id.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.almerel.android.R;
import com.almerel.android.dls.divider.DividerView;
import com.almerel.android.dls.textview.KoloTextView;

/**
 * Holds only the view references captured at bind time; the public fields are final, so callers
 * can change the views but not replace them.
 */
public final class MixedFeedProfileInsightsNudgeBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot to meet the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, unlike dummyDivider, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final DividerView dummyDivider;

  @NonNull
  public final LinearLayout followersContainer;

  @NonNull
  public final KoloTextView followersSubText;

  @NonNull
  public final KoloTextView followersText;

  @NonNull
  public final LinearLayout followingContainer;

  @NonNull
  public final KoloTextView followingSubText;

  @NonNull
  public final KoloTextView followingText;

  @NonNull
  public final KoloTextView helpText;

  @NonNull
  public final ConstraintLayout insightsContainer;

  @NonNull
  public final AppCompatImageView insightsDummyIcon;

  @NonNull
  public final AppCompatImageView insightsIcon;

  @NonNull
  public final KoloTextView profileInsightsDummySubtitle;

  @NonNull
  public final KoloTextView profileInsightsDummyTitle;

  @NonNull
  public final KoloTextView profileInsightsSubtitle;

  @NonNull
  public final KoloTextView profileInsightsTitle;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final LinearLayout viewsContainer;

  @NonNull
  public final KoloTextView viewsSubText;

  @NonNull
  public final KoloTextView viewsText;

  @NonNull
  public final ConstraintLayout visitProfileBtn;

  @NonNull
  public final ConstraintLayout visitProfileDummyBtn;

  @NonNull
  public final KoloTextView visitProfileDummyText;

  @NonNull
  public final KoloTextView visitProfileText;

  /**
   * Private so that bind is the only way to create an instance, which guarantees each argument was
   * found; the parameter order must match the call at the end of bind.
   */
  private MixedFeedProfileInsightsNudgeBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull DividerView dummyDivider,
      @NonNull LinearLayout followersContainer, @NonNull KoloTextView followersSubText,
      @NonNull KoloTextView followersText, @NonNull LinearLayout followingContainer,
      @NonNull KoloTextView followingSubText, @NonNull KoloTextView followingText,
      @NonNull KoloTextView helpText, @NonNull ConstraintLayout insightsContainer,
      @NonNull AppCompatImageView insightsDummyIcon, @NonNull AppCompatImageView insightsIcon,
      @NonNull KoloTextView profileInsightsDummySubtitle,
      @NonNull KoloTextView profileInsightsDummyTitle,
      @NonNull KoloTextView profileInsightsSubtitle, @NonNull KoloTextView profileInsightsTitle,
      @NonNull ShimmerFrameLayout shimmer, @NonNull LinearLayout viewsContainer,
      @NonNull KoloTextView viewsSubText, @NonNull KoloTextView viewsText,
      @NonNull ConstraintLayout visitProfileBtn, @NonNull ConstraintLayout visitProfileDummyBtn,
      @NonNull KoloTextView visitProfileDummyText, @NonNull KoloTextView visitProfileText) {
    this.rootView = rootView;
    this.divider = divider;
    this.dummyDivider = dummyDivider;
    this.followersContainer = followersContainer;
    this.followersSubText = followersSubText;
    this.followersText = followersText;
    this.followingContainer = followingContainer;
    this.followingSubText = followingSubText;
    this.followingText = followingText;
    this.helpText = helpText;
    this.insightsContainer = insightsContainer;
    this.insightsDummyIcon = insightsDummyIcon;
    this.insightsIcon = insightsIcon;
    this.profileInsightsDummySubtitle = profileInsightsDummySubtitle;
    this.profileInsightsDummyTitle = profileInsightsDummyTitle;
    this.profileInsightsSubtitle = profileInsightsSubtitle;
    this.profileInsightsTitle = profileInsightsTitle;
    this.shimmer = shimmer;
    this.viewsContainer = viewsContainer;
    this.viewsSubText = viewsSubText;
    this.viewsText = viewsText;
    this.visitProfileBtn = visitProfileBtn;
    this.visitProfileDummyBtn = visitProfileDummyBtn;
    this.visitProfileDummyText = visitProfileDummyText;
    this.visitProfileText = visitProfileText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container LayoutParams are applied and nothing is attached;
   * the caller adds getRoot to a view group itself.
   */
  @NonNull
  public static MixedFeedProfileInsightsNudgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent lets the inflater turn the root element's layout_* attributes into that parent's
   * LayoutParams, even when attachToParent is false.
   */
  @NonNull
  public static MixedFeedProfileInsightsNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than the parent,
    // and that root is what reaches bind.
    View root = inflater.inflate(R.layout.mixed_feed_profile_insights_nudge, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so a failed lookup throws with the view already
    // attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view, but the final cast needs a LinearLayout root, so a root of another type that
   * holds all the ids still fails with ClassCastException.
   */
  @NonNull
  public static MixedFeedProfileInsightsNudgeBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it holds exactly the id that was not found.
    int id;
    // Labeled block used as one shared failure exit: a null result breaks past the return to the
    // error code below instead of repeating the throw for every view.
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, and the lookups
      // run in this order, so when several views are missing only the first in this sequence is
      // reported.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dummy_divider;
      DividerView dummyDivider = ViewBindings.findChildViewById(rootView, id);
      if (dummyDivider == null) {
        break missingId;
      }

      id = R.id.followers_container;
      LinearLayout followersContainer = ViewBindings.findChildViewById(rootView, id);
      if (followersContainer == null) {
        break missingId;
      }

      id = R.id.followers_sub_text;
      KoloTextView followersSubText = ViewBindings.findChildViewById(rootView, id);
      if (followersSubText == null) {
        break missingId;
      }

      id = R.id.followers_text;
      KoloTextView followersText = ViewBindings.findChildViewById(rootView, id);
      if (followersText == null) {
        break missingId;
      }

      id = R.id.following_container;
      LinearLayout followingContainer = ViewBindings.findChildViewById(rootView, id);
      if (followingContainer == null) {
        break missingId;
      }

      id = R.id.following_sub_text;
      KoloTextView followingSubText = ViewBindings.findChildViewById(rootView, id);
      if (followingSubText == null) {
        break missingId;
      }

      id = R.id.following_text;
      KoloTextView followingText = ViewBindings.findChildViewById(rootView, id);
      if (followingText == null) {
        break missingId;
      }

      id = R.id.help_text;
      KoloTextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.insights_container;
      ConstraintLayout insightsContainer = ViewBindings.findChildViewById(rootView, id);
      if (insightsContainer == null) {
        break missingId;
      }

      id = R.id.insights_dummy_icon;
      AppCompatImageView insightsDummyIcon = ViewBindings.findChildViewById(rootView, id);
      if (insightsDummyIcon == null) {
        break missingId;
      }

      id = R.id.insights_icon;
      AppCompatImageView insightsIcon = ViewBindings.findChildViewById(rootView, id);
      if (insightsIcon == null) {
        break missingId;
      }

      id = R.id.profile_insights_dummy_subtitle;
      KoloTextView profileInsightsDummySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileInsightsDummySubtitle == null) {
        break missingId;
      }

      id = R.id.profile_insights_dummy_title;
      KoloTextView profileInsightsDummyTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileInsightsDummyTitle == null) {
        break missingId;
      }

      id = R.id.profile_insights_subtitle;
      KoloTextView profileInsightsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileInsightsSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_insights_title;
      KoloTextView profileInsightsTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileInsightsTitle == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.views_container;
      LinearLayout viewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewsContainer == null) {
        break missingId;
      }

      id = R.id.views_sub_text;
      KoloTextView viewsSubText = ViewBindings.findChildViewById(rootView, id);
      if (viewsSubText == null) {
        break missingId;
      }

      id = R.id.views_text;
      KoloTextView viewsText = ViewBindings.findChildViewById(rootView, id);
      if (viewsText == null) {
        break missingId;
      }

      id = R.id.visit_profile_btn;
      ConstraintLayout visitProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (visitProfileBtn == null) {
        break missingId;
      }

      id = R.id.visit_profile_dummy_btn;
      ConstraintLayout visitProfileDummyBtn = ViewBindings.findChildViewById(rootView, id);
      if (visitProfileDummyBtn == null) {
        break missingId;
      }

      id = R.id.visit_profile_dummy_text;
      KoloTextView visitProfileDummyText = ViewBindings.findChildViewById(rootView, id);
      if (visitProfileDummyText == null) {
        break missingId;
      }

      id = R.id.visit_profile_text;
      KoloTextView visitProfileText = ViewBindings.findChildViewById(rootView, id);
      if (visitProfileText == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups return non-null; the cast depends on the
      // layout's root element being a LinearLayout.
      return new MixedFeedProfileInsightsNudgeBinding((LinearLayout) rootView, divider, dummyDivider,
          followersContainer, followersSubText, followersText, followingContainer,
          followingSubText, followingText, helpText, insightsContainer, insightsDummyIcon,
          insightsIcon, profileInsightsDummySubtitle, profileInsightsDummyTitle,
          profileInsightsSubtitle, profileInsightsTitle, shimmer, viewsContainer, viewsSubText,
          viewsText, visitProfileBtn, visitProfileDummyBtn, visitProfileDummyText,
          visitProfileText);
    }
    // Example: if followers_text and help_text are both absent, the first four lookups succeed and
    // followers_text fails, so id still holds R.id.followers_text and getResourceName turns it
    // into a package:id/followers_text name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
