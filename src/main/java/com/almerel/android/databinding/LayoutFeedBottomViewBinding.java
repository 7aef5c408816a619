package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.tabs.TabLayout;
import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;
import com.almerel.android.ui.customeviews.NestedScrollableHost;
import com.almerel.android.ui.customeviews.PriceButton;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;
import com.almerel.android.ui.customeviews.user.SPBadgeView;
import com.almerel.android.util.enhancedtext.socialtext.SocialTextView;

public final class LayoutFeedBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloButtonV2 adButton;

  @NonNull
  public final SPBadgeView badgeView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that only position other views and draw
   * nothing. They are still bound and required like any visible child, so deleting one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierFeedAction;

  @NonNull
  public final TextView captionBtn;

  @NonNull
  public final SocialTextView expandableTextView;

  @NonNull
  public final TextView followTextView;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final TabLayout imgListTab;

  /**
   * Not a View but a nested binding over the included action layout, so that layout's own children
   * are reached through this object's fields.
   */
  @NonNull
  public final FeedActionLayoutBinding layoutFeedActions;

  @NonNull
  public final KoloTextView locationInfo;

  @NonNull
  public final RoundedCornerContainer nextBtn;

  /**
   * ExoPlayer's PlayerControlView. It is bound here like the other children, and this class
   * attaches no player to it.
   */
  @NonNull
  public final PlayerControlView playerControlView;

  @NonNull
  public final PriceButton priceButton;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View profileBannerView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final LinearLayoutCompat promotedLogoContainer;

  @NonNull
  public final RecyclerView tagsRecyclerView;

  @NonNull
  public final NestedScrollableHost tagsWrapper;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final KoloTextView viewCountTv;

  @NonNull
  public final KoloTextView viewInDetail;

  /**
   * Parameters follow the field order, which is alphabetical by field name. Adding or removing a
   * view means changing this list and the positional call at the end of bind together. Otherwise
   * same-typed neighbours, such as the two Barriers or the adjacent TextViews, would be swapped
   * without a compile error.
   */
  private LayoutFeedBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloButtonV2 adButton, @NonNull SPBadgeView badgeView, @NonNull Barrier barrier,
      @NonNull Barrier barrierFeedAction, @NonNull TextView captionBtn,
      @NonNull SocialTextView expandableTextView, @NonNull TextView followTextView,
      @NonNull Guideline guideLineStart, @NonNull Guideline guidelineBottom,
      @NonNull FrameLayout imageLayout, @NonNull TabLayout imgListTab,
      @NonNull FeedActionLayoutBinding layoutFeedActions, @NonNull KoloTextView locationInfo,
      @NonNull RoundedCornerContainer nextBtn, @NonNull PlayerControlView playerControlView,
      @NonNull PriceButton priceButton, @NonNull View profileBannerView,
      @NonNull ImageView profileImage, @NonNull ConstraintLayout profileLayout,
      @NonNull LinearLayoutCompat promotedLogoContainer, @NonNull RecyclerView tagsRecyclerView,
      @NonNull NestedScrollableHost tagsWrapper, @NonNull TextView tvCompanyInfo,
      @NonNull TextView tvName, @NonNull KoloTextView viewCountTv,
      @NonNull KoloTextView viewInDetail) {
    this.rootView = rootView;
    this.adButton = adButton;
    this.badgeView = badgeView;
    this.barrier = barrier;
    this.barrierFeedAction = barrierFeedAction;
    this.captionBtn = captionBtn;
    this.expandableTextView = expandableTextView;
    this.followTextView = followTextView;
    this.guideLineStart = guideLineStart;
    this.guidelineBottom = guidelineBottom;
    this.imageLayout = imageLayout;
    this.imgListTab = imgListTab;
    this.layoutFeedActions = layoutFeedActions;
    this.locationInfo = locationInfo;
    this.nextBtn = nextBtn;
    this.playerControlView = playerControlView;
    this.priceButton = priceButton;
    this.profileBannerView = profileBannerView;
    this.profileImage = profileImage;
    this.profileLayout = profileLayout;
    this.promotedLogoContainer = promotedLogoContainer;
    this.tagsRecyclerView = tagsRecyclerView;
    this.tagsWrapper = tagsWrapper;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvName = tvName;
    this.viewCountTv = viewCountTv;
    this.viewInDetail = viewInDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root while still letting parent supply
    // layout parameters. attachToParent then adds the root below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_feed_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root that is already inflated and binds all 26 children; nothing is inflated or
   * attached here.
   */
  @NonNull
  public static LayoutFeedBottomViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Worked example: if the layout lacked expandableTextView, the first five lookups would
    // succeed. The sixth would set id to R.id.expandableTextView and get null, and the break would
    // carry that id to the error path. The message then names that view even if later ids are also
    // missing.
    missingId: {
      id = R.id.ad_button;
      KoloButtonV2 adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.badge_view;
      SPBadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierFeedAction;
      Barrier barrierFeedAction = ViewBindings.findChildViewById(rootView, id);
      if (barrierFeedAction == null) {
        break missingId;
      }

      id = R.id.captionBtn;
      TextView captionBtn = ViewBindings.findChildViewById(rootView, id);
      if (captionBtn == null) {
        break missingId;
      }

      id = R.id.expandableTextView;
      SocialTextView expandableTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandableTextView == null) {
        break missingId;
      }

      id = R.id.followTextView;
      TextView followTextView = ViewBindings.findChildViewById(rootView, id);
      if (followTextView == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.img_list_tab;
      TabLayout imgListTab = ViewBindings.findChildViewById(rootView, id);
      if (imgListTab == null) {
        break missingId;
      }

      // The included action layout is looked up as a plain View, because the field holds a binding
      // that wraps it rather than a widget type. Its own children are then resolved by
      // FeedActionLayoutBinding.bind.
      id = R.id.layout_feed_actions;
      View layoutFeedActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedActions == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the included layout is already bound when a later id
      // turns out to be missing and bind then throws.
      FeedActionLayoutBinding binding_layoutFeedActions = FeedActionLayoutBinding.bind(layoutFeedActions);

      id = R.id.location_info;
      KoloTextView locationInfo = ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.next_btn;
      RoundedCornerContainer nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.playerControlView;
      PlayerControlView playerControlView = ViewBindings.findChildViewById(rootView, id);
      if (playerControlView == null) {
        break missingId;
      }

      id = R.id.price_button;
      PriceButton priceButton = ViewBindings.findChildViewById(rootView, id);
      if (priceButton == null) {
        break missingId;
      }

      // Fetched as plain View, so this lookup accepts any view type that has this id.
      id = R.id.profileBannerView;
      View profileBannerView = ViewBindings.findChildViewById(rootView, id);
      if (profileBannerView == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      // A ConstraintLayout nested inside the root, found the same way as any leaf view.
      ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.promoted_logo_container;
      LinearLayoutCompat promotedLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotedLogoContainer == null) {
        break missingId;
      }

      id = R.id.tagsRecyclerView;
      RecyclerView tagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tagsWrapper;
      NestedScrollableHost tagsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tagsWrapper == null) {
        break missingId;
      }

      id = R.id.tv_company_info;
      TextView tvCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_count_tv;
      KoloTextView viewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCountTv == null) {
        break missingId;
      }

      id = R.id.view_in_detail;
      KoloTextView viewInDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewInDetail == null) {
        break missingId;
      }

      // The nested binding, not the raw included View, is passed here. The root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new LayoutFeedBottomViewBinding((ConstraintLayout) rootView, adButton, badgeView,
          barrier, barrierFeedAction, captionBtn, expandableTextView, followTextView,
          guideLineStart, guidelineBottom, imageLayout, imgListTab, binding_layoutFeedActions,
          locationInfo, nextBtn, playerControlView, priceButton, profileBannerView, profileImage,
          profileLayout, promotedLogoContainer, tagsRecyclerView, tagsWrapper, tvCompanyInfo,
          tvName, viewCountTv, viewInDetail);
    }
    // Reached only through a break. getResourceName turns the saved numeric id into its
    // package:id/entry name, and the NullPointerException carries that name in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
