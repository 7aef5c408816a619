/*
 * Binds the feed screen layout to typed view fields through view binding, without the data binding
 * runtime. inflate builds R.layout.fragment_feed_layout and hands the root to bind. bind looks up
 * each required view by id in a fixed order, stops at the first one it does not find and throws
 * with that id's resource name. When all eighteen lookups succeed, it wraps the included
 * notification view in that layout's own binding and returns a new instance, with the root cast to
 * ConstraintLayout.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.search.KoloSearchView;
import com.almerel.android.ui.customeviews.container.TabLayoutWithActionsContainer;

public final class FragmentFeedLayoutBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout collapsibleTabBar;

  @NonNull
  public final CollapsingToolbarLayout collapsibleToolbar;

  @NonNull
  public final FrameLayout contentAreaBottomsheet;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final KoloIconView create;

  @NonNull
  public final KoloIconView createCollapsed;

  @NonNull
  public final ViewPager2 feedPager;

  @NonNull
  public final FrameLayout feedPagerRoot;

  /**
   * Still an uninflated ViewStub. Inflating it replaces the stub in the hierarchy, so afterwards
   * this reference no longer points at the shown content.
   */
  @NonNull
  public final ViewStub layoutFeedGenericError;

  @NonNull
  public final ViewStub layoutNoInternetError;

  @NonNull
  public final LinearLayout loading;

  /**
   * Binding for the included notification layout, built from the view found under
   * R.id.notificationView rather than holding that view directly.
   */
  @NonNull
  public final LayoutNotificationWithCountBinding notificationView;

  @NonNull
  public final KoloSearchView search;

  @NonNull
  public final KoloIconView searchCollapsed;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TabLayoutWithActionsContainer tabActionContainer;

  @NonNull
  public final CoordinatorLayout topSnackbarContainer;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private FragmentFeedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TabLayout collapsibleTabBar,
      @NonNull CollapsingToolbarLayout collapsibleToolbar,
      @NonNull FrameLayout contentAreaBottomsheet, @NonNull CoordinatorLayout coordinator,
      @NonNull KoloIconView create, @NonNull KoloIconView createCollapsed,
      @NonNull ViewPager2 feedPager, @NonNull FrameLayout feedPagerRoot,
      @NonNull ViewStub layoutFeedGenericError, @NonNull ViewStub layoutNoInternetError,
      @NonNull LinearLayout loading, @NonNull LayoutNotificationWithCountBinding notificationView,
      @NonNull KoloSearchView search, @NonNull KoloIconView searchCollapsed,
      @NonNull ConstraintLayout searchLayout,
      @NonNull TabLayoutWithActionsContainer tabActionContainer,
      @NonNull CoordinatorLayout topSnackbarContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsibleTabBar = collapsibleTabBar;
    this.collapsibleToolbar = collapsibleToolbar;
    this.contentAreaBottomsheet = contentAreaBottomsheet;
    this.coordinator = coordinator;
    this.create = create;
    this.createCollapsed = createCollapsed;
    this.feedPager = feedPager;
    this.feedPagerRoot = feedPagerRoot;
    this.layoutFeedGenericError = layoutFeedGenericError;
    this.layoutNoInternetError = layoutNoInternetError;
    this.loading = loading;
    this.notificationView = notificationView;
    this.search = search;
    this.searchCollapsed = searchCollapsed;
    this.searchLayout = searchLayout;
    this.tabActionContainer = tabActionContainer;
    this.topSnackbarContainer = topSnackbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is inflated without any parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the call returns the layout root rather than the
    // parent, and attaching is done by hand below. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_feed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after any break the exception can name the view
    // that was missing.
    int id;
    // Labeled block: each failed lookup breaks out here, skipping the constructor call and falling
    // through to the throw.
    missingId: {
      id = R.id.appbar;
      // A null result means no view under rootView has this id, and nothing later in the block
      // runs.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsible_tab_bar;
      TabLayout collapsibleTabBar = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleTabBar == null) {
        break missingId;
      }

      id = R.id.collapsible_toolbar;
      CollapsingToolbarLayout collapsibleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleToolbar == null) {
        break missingId;
      }

      id = R.id.content_area_bottomsheet;
      FrameLayout contentAreaBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (contentAreaBottomsheet == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.create;
      KoloIconView create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.create_collapsed;
      KoloIconView createCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (createCollapsed == null) {
        break missingId;
      }

      id = R.id.feed_pager;
      ViewPager2 feedPager = ViewBindings.findChildViewById(rootView, id);
      if (feedPager == null) {
        break missingId;
      }

      id = R.id.feed_pager_root;
      FrameLayout feedPagerRoot = ViewBindings.findChildViewById(rootView, id);
      if (feedPagerRoot == null) {
        break missingId;
      }

      id = R.id.layoutFeedGenericError;
      // Only the stub itself must exist; bind does not inflate the layout it points to.
      ViewStub layoutFeedGenericError = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedGenericError == null) {
        break missingId;
      }

      id = R.id.layoutNoInternetError;
      ViewStub layoutNoInternetError = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternetError == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.notificationView;
      // Looked up as a plain View because it is the root of an included layout. The next step
      // hands it to that layout's binding.
      View notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }
      LayoutNotificationWithCountBinding binding_notificationView = LayoutNotificationWithCountBinding.bind(notificationView);

      id = R.id.search;
      KoloSearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_collapsed;
      KoloIconView searchCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (searchCollapsed == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tab_action_container;
      TabLayoutWithActionsContainer tabActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabActionContainer == null) {
        break missingId;
      }

      id = R.id.top_snackbar_container;
      CoordinatorLayout topSnackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (topSnackbarContainer == null) {
        break missingId;
      }

      // Casting rootView assumes fragment_feed_layout has a ConstraintLayout root; any other root
      // type throws ClassCastException.
      return new FragmentFeedLayoutBinding((ConstraintLayout) rootView, appbar, collapsibleTabBar,
          collapsibleToolbar, contentAreaBottomsheet, coordinator, create, createCollapsed,
          feedPager, feedPagerRoot, layoutFeedGenericError, layoutNoInternetError, loading,
          binding_notificationView, search, searchCollapsed, searchLayout, tabActionContainer,
          topSnackbarContainer);
    }
    // Reached only through a break. For example, if feed_pager is absent, id still holds
    // R.id.feed_pager and the message ends with its full resource name, such as ...:id/feed_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
