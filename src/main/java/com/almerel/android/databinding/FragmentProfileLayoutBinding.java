/*
 * Binds the views of fragment_profile_layout by id lookup alone, with no observed state and no
 * rebind cycle. inflate always inflates the layout detached, adds the root to the parent only when
 * asked, and then passes the root to bind. bind looks up each required child in a fixed order
 * inside a labelled block. The first lookup that returns null breaks out of the block, and that
 * view's id is turned into its resource name for a NullPointerException. If every lookup succeeds,
 * bind returns a binding that holds the root SwipeRefreshLayout and all the children.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.ui.customeviews.user.profile.ProfileHeaderView;

/**
 * Implementing ViewBinding is what lets callers get the top view of the tree generically through
 * getRoot.
 */
public final class FragmentProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * This field holds a nested binding built from the found view, so the views inside that layout
   * are reached through it.
   */
  @NonNull
  public final LayoutNotificationWithCountBinding notificationView;

  @NonNull
  public final KoloIconView profileBack;

  @NonNull
  public final CoordinatorLayout profileContainer;

  @NonNull
  public final ImageView profileEdit;

  @NonNull
  public final ProfileHeaderView profileHeaderView;

  @NonNull
  public final ImageView profileOptions;

  @NonNull
  public final ViewPager2 profilePager;

  @NonNull
  public final ImageView profileShare;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking it
   * up.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefreshView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view argument for null.
   */
  private FragmentProfileLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LayoutNotificationWithCountBinding notificationView,
      @NonNull KoloIconView profileBack, @NonNull CoordinatorLayout profileContainer,
      @NonNull ImageView profileEdit, @NonNull ProfileHeaderView profileHeaderView,
      @NonNull ImageView profileOptions, @NonNull ViewPager2 profilePager,
      @NonNull ImageView profileShare, @NonNull ProgressBar progressbar,
      @NonNull SwipeRefreshLayout swipeToRefreshView, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.notificationView = notificationView;
    this.profileBack = profileBack;
    this.profileContainer = profileContainer;
    this.profileEdit = profileEdit;
    this.profileHeaderView = profileHeaderView;
    this.profileOptions = profileOptions;
    this.profilePager = profilePager;
    this.profileShare = profileShare;
    this.progressbar = progressbar;
    this.swipeToRefreshView = swipeToRefreshView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot set to false even when it will be attached; the
    // parent is still used to build the root's layout params, and addView below attaches it. When
    // attachToParent is true, the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the newly inflated tree whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup attempt, so after a break it names the view
    // that was missing.
    int id;
    // The labelled block has two exits: any break jumps to the throw at the end, and the block
    // finishes normally only through the return.
    missingId: {
      id = R.id.appbar;
      // A null result means no descendant of rootView has this id, and binding ends there.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.notificationView;
      View notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so anything that nested bind
      // throws comes out before the lookups that follow.
      LayoutNotificationWithCountBinding binding_notificationView = LayoutNotificationWithCountBinding.bind(notificationView);

      id = R.id.profileBack;
      KoloIconView profileBack = ViewBindings.findChildViewById(rootView, id);
      if (profileBack == null) {
        break missingId;
      }

      id = R.id.profile_container;
      CoordinatorLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.profileEdit;
      ImageView profileEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileEdit == null) {
        break missingId;
      }

      id = R.id.profileHeaderView;
      ProfileHeaderView profileHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderView == null) {
        break missingId;
      }

      id = R.id.profileOptions;
      ImageView profileOptions = ViewBindings.findChildViewById(rootView, id);
      if (profileOptions == null) {
        break missingId;
      }

      id = R.id.profilePager;
      ViewPager2 profilePager = ViewBindings.findChildViewById(rootView, id);
      if (profilePager == null) {
        break missingId;
      }

      id = R.id.profileShare;
      ImageView profileShare = ViewBindings.findChildViewById(rootView, id);
      if (profileShare == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The root itself is used as swipeToRefreshView, so it needs no lookup and can never be the
      // missing view; the cast throws a ClassCastException if rootView is not a
      // SwipeRefreshLayout.
      SwipeRefreshLayout swipeToRefreshView = (SwipeRefreshLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as the public
      // swipeToRefreshView field.
      return new FragmentProfileLayoutBinding((SwipeRefreshLayout) rootView, appbar,
          binding_notificationView, profileBack, profileContainer, profileEdit, profileHeaderView,
          profileOptions, profilePager, profileShare, progressbar, swipeToRefreshView, tabLayout,
          toolbar);
    }
    // Example: if the tabLayout lookup fails, id is R.id.tabLayout at this point, and
    // getResourceName returns its full name in package:type/entry form, which becomes part of the
    // exception message; views found before the failure are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
