/*
 * Abstract data-binding base for fragment_collections_container. It exposes five views as final
 * fields, which the generated subclass fills once through the protected constructor. The static
 * inflate overloads all end in inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding's bind, which returns the generated subclass for the view. The forms without a
 * component use DataBindingUtil's default.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.almerel.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for fragment_collections_container: the toolbar with its share button, the
 * collection tabs with the shimmer shown while they load, and the pager of collections.
 */
public abstract class FragmentCollectionsContainerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookmarkShareIv;

  @NonNull
  public final ViewPager2 collectionPager;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive already looked up and cast. This class only stores them, so whether each is
   * present depends on the subclass that calls it.
   */
  protected FragmentCollectionsContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bookmarkShareIv, ViewPager2 collectionPager,
      ShimmerFrameLayout shimmer, TabLayout tabLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkShareIv = bookmarkShareIv;
    this.collectionPager = collectionPager;
    this.shimmer = shimmer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCollectionsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the four-argument form is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params to the inflated tree; with true, the
    // tree is added to root.
    return ViewDataBinding.<FragmentCollectionsContainerBinding>inflateInternal(inflater, R.layout.fragment_collections_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root has no container layout params until it is added somewhere.
    return ViewDataBinding.<FragmentCollectionsContainerBinding>inflateInternal(inflater, R.layout.fragment_collections_container, null, false, component);
  }

  public static FragmentCollectionsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionsContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this base type; the actual object is the subclass generated for the
    // layout.
    return (FragmentCollectionsContainerBinding)bind(component, view, R.layout.fragment_collections_container);
  }
}
