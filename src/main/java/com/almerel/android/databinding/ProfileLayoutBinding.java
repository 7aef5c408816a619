/*
 * Gives typed references to the views of the profile_layout screen, along with static factories
 * that create them through the Android data binding library. The abstract class only stores what a
 * subclass constructor hands it, and finding the views is left to that subclass. Each factory
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * deprecated twin. The twin calls ViewDataBinding.inflateInternal with R.layout.profile_layout, or
 * bind for a view that already exists. Three regions are ViewStubProxy wrappers whose content
 * exists only after the stub inflates, and two included layouts have bindings that may be null.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.layout.CollapsibleProgressLayout;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;
import com.almerel.android.ui.customeviews.SwipeToRefreshView;
import com.almerel.android.ui.customeviews.TruncatingTextView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;
import com.almerel.android.ui.customeviews.user.profile.ProfileCTAGroupView;
import com.almerel.android.widget.CircleView;

/**
 * Holds one public final field per view that has an ID. The fields are fixed at construction, so a
 * binding never points at a different view later.
 */
public abstract class ProfileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSheetContainer;

  @NonNull
  public final KoloIconView contactMethod1;

  @NonNull
  public final KoloIconView contactMethod2;

  @NonNull
  public final KoloIconView contactMethod3;

  @NonNull
  public final KoloTextView contentLocation;

  @NonNull
  public final KoloTextView contentLocationChange;

  @NonNull
  public final ConstraintLayout contentLocationContainer;

  @NonNull
  public final KoloIconView create;

  @NonNull
  public final ConstraintLayout creditsContainer;

  @NonNull
  public final KoloIconView creditsIcon;

  @NonNull
  public final KoloTextView creditsTv;

  @NonNull
  public final KoloIconView experienceIcon;

  @NonNull
  public final KoloTextView experienceText;

  @NonNull
  public final RoundedCornerContainer featuredTag;

  @NonNull
  public final KoloTextView followersCount;

  @NonNull
  public final KoloTextView followersText;

  @NonNull
  public final KoloTextView followingCount;

  @NonNull
  public final KoloTextView followingText;

  @NonNull
  public final FrameLayout fullscreenLoader;

  @NonNull
  public final KoloTextView hiredCount;

  @NonNull
  public final KoloTextView hiredText;

  @NonNull
  public final KoloIconView locationIcon;

  @NonNull
  public final KoloTextView locationText;

  @NonNull
  public final KoloIconView moreOptions;

  /**
   * Wraps a ViewStub rather than a view, so the real view and its binding exist only once the stub
   * has been inflated. Before that, getBinding() on this proxy returns null.
   */
  @NonNull
  public final ViewStubProxy mutualContact;

  @NonNull
  public final FrameLayout mutualContactContainer;

  @NonNull
  public final ViewStubProxy mutualNudge;

  @NonNull
  public final ViewStubProxy noMutualContact;

  /**
   * The binding of an included layout. It is null when no view filled its slot during mapping,
   * because the subclass constructor passes null in that case, so callers must check it before
   * use.
   */
  @Nullable
  public final LayoutNotificationWithCountBinding notificationView;

  @NonNull
  public final KoloIconView orgIcon;

  @NonNull
  public final KoloTextView orgText;

  @NonNull
  public final KoloIconView professionIcon;

  @NonNull
  public final KoloTextView professionText;

  @NonNull
  public final KoloIconView profileBack;

  /**
   * Nullable for the same reason as notificationView: the subclass creates it only when slot 4 of
   * its mapped views is non-null.
   */
  @Nullable
  public final ProfileBadgesLayoutBinding profileBadgesUser;

  @NonNull
  public final Button profileCompletionAction;

  @NonNull
  public final CollapsibleProgressLayout profileCompletionCollapsibleView;

  @NonNull
  public final KoloTextView profileCompletionHelpText;

  @NonNull
  public final RoundedCornerContainer profileCompletionView;

  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final ProfileCTAGroupView profileCtaGroup;

  @NonNull
  public final TruncatingTextView profileDescription;

  @NonNull
  public final ConstraintLayout profileFirstRow;

  @NonNull
  public final KoloTextView profileName;

  @NonNull
  public final KoloIconView profileOptionsMore;

  @NonNull
  public final RoundedCornerImageView profilePhoto;

  @NonNull
  public final CircleView profilePhotoBorder;

  @NonNull
  public final SwipeToRefreshView profileRefresh;

  @NonNull
  public final NestedScrollView profileScrollview;

  @NonNull
  public final ConstraintLayout profileSecondRow;

  @NonNull
  public final KoloIconView profileShare;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final KoloIconView settings;

  @NonNull
  public final KoloTextView userId;

  @NonNull
  public final ImageView verified;

  /**
   * Callers must pass the views in exactly this alphabetical parameter order. Many arguments share
   * a type, such as KoloIconView or KoloTextView, so a swapped pair would still compile and
   * quietly put the wrong view in a field.
   */
  protected ProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomSheetContainer, KoloIconView contactMethod1, KoloIconView contactMethod2,
      KoloIconView contactMethod3, KoloTextView contentLocation, KoloTextView contentLocationChange,
      ConstraintLayout contentLocationContainer, KoloIconView create,
      ConstraintLayout creditsContainer, KoloIconView creditsIcon, KoloTextView creditsTv,
      KoloIconView experienceIcon, KoloTextView experienceText, RoundedCornerContainer featuredTag,
      KoloTextView followersCount, KoloTextView followersText, KoloTextView followingCount,
      KoloTextView followingText, FrameLayout fullscreenLoader, KoloTextView hiredCount,
      KoloTextView hiredText, KoloIconView locationIcon, KoloTextView locationText,
      KoloIconView moreOptions, ViewStubProxy mutualContact,
      FrameLayout mutualContactContainer, ViewStubProxy mutualNudge,
      ViewStubProxy noMutualContact, LayoutNotificationWithCountBinding notificationView,
      KoloIconView orgIcon, KoloTextView orgText, KoloIconView professionIcon,
      KoloTextView professionText, KoloIconView profileBack,
      ProfileBadgesLayoutBinding profileBadgesUser, Button profileCompletionAction,
      CollapsibleProgressLayout profileCompletionCollapsibleView,
      KoloTextView profileCompletionHelpText, RoundedCornerContainer profileCompletionView,
      ConstraintLayout profileContainer, ProfileCTAGroupView profileCtaGroup,
      TruncatingTextView profileDescription, ConstraintLayout profileFirstRow,
      KoloTextView profileName, KoloIconView profileOptionsMore,
      RoundedCornerImageView profilePhoto, CircleView profilePhotoBorder,
      SwipeToRefreshView profileRefresh, NestedScrollView profileScrollview,
      ConstraintLayout profileSecondRow, KoloIconView profileShare, ConstraintLayout rootLayout,
      KoloIconView settings, KoloTextView userId, ImageView verified) {
    // Must run first as a Java rule. The base class keeps the component and root, and
    // _localFieldCount sizes its table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContainer = bottomSheetContainer;
    this.contactMethod1 = contactMethod1;
    this.contactMethod2 = contactMethod2;
    this.contactMethod3 = contactMethod3;
    this.contentLocation = contentLocation;
    this.contentLocationChange = contentLocationChange;
    this.contentLocationContainer = contentLocationContainer;
    this.create = create;
    this.creditsContainer = creditsContainer;
    this.creditsIcon = creditsIcon;
    this.creditsTv = creditsTv;
    this.experienceIcon = experienceIcon;
    this.experienceText = experienceText;
    this.featuredTag = featuredTag;
    this.followersCount = followersCount;
    this.followersText = followersText;
    this.followingCount = followingCount;
    this.followingText = followingText;
    this.fullscreenLoader = fullscreenLoader;
    this.hiredCount = hiredCount;
    this.hiredText = hiredText;
    this.locationIcon = locationIcon;
    this.locationText = locationText;
    this.moreOptions = moreOptions;
    this.mutualContact = mutualContact;
    this.mutualContactContainer = mutualContactContainer;
    this.mutualNudge = mutualNudge;
    this.noMutualContact = noMutualContact;
    this.notificationView = notificationView;
    this.orgIcon = orgIcon;
    this.orgText = orgText;
    this.professionIcon = professionIcon;
    this.professionText = professionText;
    this.profileBack = profileBack;
    this.profileBadgesUser = profileBadgesUser;
    this.profileCompletionAction = profileCompletionAction;
    this.profileCompletionCollapsibleView = profileCompletionCollapsibleView;
    this.profileCompletionHelpText = profileCompletionHelpText;
    this.profileCompletionView = profileCompletionView;
    this.profileContainer = profileContainer;
    this.profileCtaGroup = profileCtaGroup;
    this.profileDescription = profileDescription;
    this.profileFirstRow = profileFirstRow;
    this.profileName = profileName;
    this.profileOptionsMore = profileOptionsMore;
    this.profilePhoto = profilePhoto;
    this.profilePhotoBorder = profilePhotoBorder;
    this.profileRefresh = profileRefresh;
    this.profileScrollview = profileScrollview;
    this.profileSecondRow = profileSecondRow;
    this.profileShare = profileShare;
    this.rootLayout = rootLayout;
    this.settings = settings;
    this.userId = userId;
    this.verified = verified;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.profile_layout under root according to attachToRoot. Returns the binding
   * that the data binding library creates for that layout, cast to this type.
   */
  @Deprecated
  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileLayoutBinding>inflateInternal(inflater, R.layout.profile_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so LayoutInflater has nothing to resolve the root
   * element's layout_ attributes against.
   */
  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which matches the other single-inflater overload and leaves
    // the new view detached.
    return ViewDataBinding.<ProfileLayoutBinding>inflateInternal(inflater, R.layout.profile_layout, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from profile_layout instead of inflating a new one.
   */
  @NonNull
  public static ProfileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the profile_layout ID so the library can pair the view with this layout's binding
    // class, then casts the result to this type.
    return (ProfileLayoutBinding)bind(component, view, R.layout.profile_layout);
  }
}
