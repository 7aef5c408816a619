/*
 * Declares typed view fields for the festival-banners layout and static factories that create them
 * through the data binding library. The inflate overloads end in inflateInternal with
 * R.layout.fragment_festival_banners, and the bind overloads end in ViewDataBinding.bind. Where no
 * component is passed, the default component is filled in. The concrete subclass that maps the
 * views sets the four fields once, through the protected constructor.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;

@SuppressWarnings("unchecked")
public abstract class FragmentFestivalBannersBinding extends ViewDataBinding {
  @NonNull
  public final KoloIconView backButton;

  @NonNull
  public final ViewPager2 bannersPager;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * _localFieldCount goes to ViewDataBinding untouched, and the subclass passes 0.
   */
  protected FragmentFestivalBannersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KoloIconView backButton, ViewPager2 bannersPager, LinearLayout shareBtn,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bannersPager = bannersPager;
    this.shareBtn = shareBtn;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentFestivalBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFestivalBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFestivalBannersBinding>inflateInternal(inflater, R.layout.fragment_festival_banners, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFestivalBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFestivalBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root is left detached and without parent
    // layout params.
    return ViewDataBinding.<FragmentFestivalBannersBinding>inflateInternal(inflater, R.layout.fragment_festival_banners, null, false, component);
  }

  @NonNull
  public static FragmentFestivalBannersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFestivalBannersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_festival_banners layout.
    return (FragmentFestivalBannersBinding)bind(component, view, R.layout.fragment_festival_banners);
  }
}
