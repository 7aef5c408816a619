/*
 * Declares the typed handle for the get-started screen layout. It holds four non-null view fields,
 * two bindable variables (an event handler and a view model), and static factories that either
 * inflate that layout or attach to a view already inflated from it. The setters are abstract, so a
 * concrete subclass stores each variable and schedules the view update, while the getters here
 * only read back whatever was last stored. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_get_started.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;
import com.almerel.android.dls.indicator.PageIndicator;
import com.almerel.android.ui.common.recyclerView.EventHandler;
import com.almerel.android.ui.onboard.viewmodel.GetStartedViewModel;

public abstract class FragmentGetStartedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final MaterialButton btnGetStarted;

  @NonNull
  public final ViewPager2 getStartedPager;

  @NonNull
  public final PageIndicator pageIndicator;

  /**
   * Written only by the subclass setter, so it stays null until setListener runs.
   */
  @Bindable
  protected EventHandler mListener;

  @Bindable
  protected GetStartedViewModel mViewModel;

  /**
   * The four view references are final, captured once here and never reassigned, so callers may
   * keep them for the binding's lifetime.
   */
  protected FragmentGetStartedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomBar, MaterialButton btnGetStarted, ViewPager2 getStartedPager,
      PageIndicator pageIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.btnGetStarted = btnGetStarted;
    this.getStartedPager = getStartedPager;
    this.pageIndicator = pageIndicator;
  }

  /**
   * Implementations are expected to store the value in mListener; getListener reads nothing else.
   */
  public abstract void setListener(@Nullable EventHandler listener);

  @Nullable
  public EventHandler getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable GetStartedViewModel viewModel);

  @Nullable
  public GetStartedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGetStartedBinding>inflateInternal(inflater, R.layout.fragment_get_started, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGetStartedBinding>inflateInternal(inflater, R.layout.fragment_get_started, null, false, component);
  }

  public static FragmentGetStartedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGetStartedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind resolves the view to this layout's binding class.
    return (FragmentGetStartedBinding)bind(component, view, R.layout.fragment_get_started);
  }
}
