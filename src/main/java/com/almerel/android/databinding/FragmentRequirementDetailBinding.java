/*
 * Exposes typed references to every view of the requirement detail screen, together with the
 * factories that inflate or attach that layout. The header's collapsing toolbar and its share and
 * more icons sit alongside the interested-profiles section, which has filter chips, a shimmer and
 * a list, and a credits bubble. Several members are bindings for included layouts, such as the
 * bottom buttons, the error screens and the search empty item. Every overload resolves to
 * R.layout.fragment_requirement_detail and passes DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.contact.MutualContactNudge;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

/**
 * Abstract: callers get the subclass the runtime builds for this layout, through inflate or bind.
 */
public abstract class FragmentRequirementDetailBinding extends ViewDataBinding {
  @NonNull
  public final RequirementBottomBtnBinding bottomBtnContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RoundedCornerContainer creditBubbleContainer;

  @NonNull
  public final KoloTextView credits;

  @NonNull
  public final ConstraintLayout creditsContainer;

  @NonNull
  public final KoloTextView creditsText;

  @NonNull
  public final LinearLayout detailTitleContainer;

  /**
   * The runtime creates this nested binding as a registered include and the subclass links it as a
   * contained child, whereas the other nested bindings are plain wrappers made from a view found
   * by id.
   */
  @NonNull
  public final SearchEmptyItemBinding emptyViewSearch;

  @NonNull
  public final LayoutErrorScreensContainerBinding errorScreenContainer;

  @NonNull
  public final RecyclerView filterChipWrapper;

  @NonNull
  public final Toolbar filtersToolbar;

  @NonNull
  public final RecyclerView interestedProfilesList;

  @NonNull
  public final ShimmerFrameLayout interestedProfilesShimmer;

  @NonNull
  public final KoloTextView interestedProfilesTitle;

  @NonNull
  public final MutualContactNudge mutualContactNudge;

  @NonNull
  public final RequirementDetailWithStatesBinding reqStates;

  @NonNull
  public final RequirementDetailedInfoV2Binding requirementDetailedInfo;

  /**
   * This is not the binding's root view: the subclass reads it from slot 1, and the root is the
   * constraint layout in slot 0.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ShimmerRequirementDetailBinding shimmer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final KoloIconView toolbarMore;

  @NonNull
  public final KoloIconView toolbarShare;

  /**
   * One call supplies every reference so all fields can be final; _localFieldCount is the number
   * of observed fields the subclass tracks, which is one here.
   */
  protected FragmentRequirementDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RequirementBottomBtnBinding bottomBtnContainer,
      CollapsingToolbarLayout collapsingToolbar, RoundedCornerContainer creditBubbleContainer,
      KoloTextView credits, ConstraintLayout creditsContainer, KoloTextView creditsText,
      LinearLayout detailTitleContainer, SearchEmptyItemBinding emptyViewSearch,
      LayoutErrorScreensContainerBinding errorScreenContainer, RecyclerView filterChipWrapper,
      Toolbar filtersToolbar, RecyclerView interestedProfilesList,
      ShimmerFrameLayout interestedProfilesShimmer, KoloTextView interestedProfilesTitle,
      MutualContactNudge mutualContactNudge, RequirementDetailWithStatesBinding reqStates,
      RequirementDetailedInfoV2Binding requirementDetailedInfo, CoordinatorLayout rootLayout,
      ShimmerRequirementDetailBinding shimmer, Toolbar toolbar, KoloIconView toolbarMore,
      KoloIconView toolbarShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtnContainer = bottomBtnContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.creditBubbleContainer = creditBubbleContainer;
    this.credits = credits;
    this.creditsContainer = creditsContainer;
    this.creditsText = creditsText;
    this.detailTitleContainer = detailTitleContainer;
    this.emptyViewSearch = emptyViewSearch;
    this.errorScreenContainer = errorScreenContainer;
    this.filterChipWrapper = filterChipWrapper;
    this.filtersToolbar = filtersToolbar;
    this.interestedProfilesList = interestedProfilesList;
    this.interestedProfilesShimmer = interestedProfilesShimmer;
    this.interestedProfilesTitle = interestedProfilesTitle;
    this.mutualContactNudge = mutualContactNudge;
    this.reqStates = reqStates;
    this.requirementDetailedInfo = requirementDetailedInfo;
    this.rootLayout = rootLayout;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.toolbarMore = toolbarMore;
    this.toolbarShare = toolbarShare;
  }

  @NonNull
  public static FragmentRequirementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequirementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<FragmentRequirementDetailBinding>inflateInternal(inflater, R.layout.fragment_requirement_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequirementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequirementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view comes back detached.
    return ViewDataBinding.<FragmentRequirementDetailBinding>inflateInternal(inflater, R.layout.fragment_requirement_detail, null, false, component);
  }

  @NonNull
  public static FragmentRequirementDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequirementDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_requirement_detail, because
    // the runtime chooses the binding class by that layout id.
    return (FragmentRequirementDetailBinding)bind(component, view, R.layout.fragment_requirement_detail);
  }
}
