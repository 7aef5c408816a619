/*
 * Defines the typed binding for the professionals list screen: ten final view references, from the
 * back button and filter controls to the RecyclerView and shimmer, plus two bindable variables, a
 * click listener and a ProfessionalsViewModel. The constructor assigns the views once. The
 * variables live in protected fields that the getters read and that subclasses write through the
 * abstract setters. The inflate and bind factories create or wrap R.layout.fragment_professionals,
 * with the short overloads passing DataBindingUtil.getDefaultComponent() to the deprecated
 * component overloads.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.ui.home.viewModels.ProfessionalsViewModel;

/**
 * Base binding for the fragment_professionals layout; FragmentProfessionalsBindingImpl fills it.
 */
public abstract class FragmentProfessionalsBinding extends ViewDataBinding {
  @NonNull
  public final KoloIconView backButton;

  @NonNull
  public final ExtendedFloatingActionButton filterButton;

  @NonNull
  public final Group filterGroup;

  @NonNull
  public final ImageView filterImageView;

  @NonNull
  public final TextView headertextView;

  @NonNull
  public final RecyclerView professionalsRv;

  @NonNull
  public final HorizontalScrollView selectedFilterContainer;

  @NonNull
  public final ChipGroup selectedFilters;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final View view;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Same pattern as mListener, for the screen's view model; getViewModel returns whatever was last
   * stored here.
   */
  @Bindable
  protected ProfessionalsViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track; the
   * views follow in alphabetical field order.
   */
  protected FragmentProfessionalsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KoloIconView backButton, ExtendedFloatingActionButton filterButton,
      Group filterGroup, ImageView filterImageView, TextView headertextView,
      RecyclerView professionalsRv, HorizontalScrollView selectedFilterContainer,
      ChipGroup selectedFilters, ShimmerFrameLayout shimmer, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.filterButton = filterButton;
    this.filterGroup = filterGroup;
    this.filterImageView = filterImageView;
    this.headertextView = headertextView;
    this.professionalsRv = professionalsRv;
    this.selectedFilterContainer = selectedFilterContainer;
    this.selectedFilters = selectedFilters;
    this.shimmer = shimmer;
    this.view = view;
  }

  /**
   * Abstract: the subclass decides how the listener is stored and when views rebind; the base only
   * declares the contract.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the field directly, so it reflects the last value written, or null if none was.
    return mListener;
  }

  /**
   * Implemented by the subclass, which writes mViewModel for getViewModel to return.
   */
  public abstract void setViewModel(@Nullable ProfessionalsViewModel viewModel);

  @Nullable
  public ProfessionalsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfessionalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfessionalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfessionalsBinding>inflateInternal(inflater, R.layout.fragment_professionals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfessionalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfessionalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root; the caller must add it to a parent.
    return ViewDataBinding.<FragmentProfessionalsBinding>inflateInternal(inflater, R.layout.fragment_professionals, null, false, component);
  }

  @NonNull
  public static FragmentProfessionalsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_professionals, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfessionalsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind is untyped, so the result is cast to this binding.
    return (FragmentProfessionalsBinding)bind(component, view, R.layout.fragment_professionals);
  }
}
