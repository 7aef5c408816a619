/*
 * Declares the data-binding holder for fragment_answers: a heading, a list, the NestedScrollView,
 * two FrameLayouts and two nested layout bindings. Objects come from ViewDataBinding through
 * inflate or bind, keyed by R.layout.fragment_answers. The overloads without a component delegate
 * to the deprecated ones with DataBindingUtil.getDefaultComponent(). A subclass in this package
 * fills the fields through the protected constructor.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public abstract class FragmentAnswersBinding extends ViewDataBinding {
  @NonNull
  public final KoloTextView answersHeading;

  @NonNull
  public final RecyclerView answersList;

  @NonNull
  public final NestedScrollView answersNestedScroll;

  @NonNull
  public final FrameLayout emptyScreen;

  /**
   * Nested layouts are held as their own bindings, so their children are reached through emptyView
   * and layoutFeedGenericError rather than through this class.
   */
  @NonNull
  public final EmptyViewLayoutBinding emptyView;

  @NonNull
  public final FrameLayout errorScreen;

  @NonNull
  public final LayoutFeedGenericErrorBinding layoutFeedGenericError;

  /**
   * The subclass in this package passes 0 for _localFieldCount, so no observable fields are
   * registered for this layout.
   */
  protected FragmentAnswersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KoloTextView answersHeading, RecyclerView answersList, NestedScrollView answersNestedScroll,
      FrameLayout emptyScreen, EmptyViewLayoutBinding emptyView, FrameLayout errorScreen,
      LayoutFeedGenericErrorBinding layoutFeedGenericError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answersHeading = answersHeading;
    this.answersList = answersList;
    this.answersNestedScroll = answersNestedScroll;
    this.emptyScreen = emptyScreen;
    this.emptyView = emptyView;
    this.errorScreen = errorScreen;
    this.layoutFeedGenericError = layoutFeedGenericError;
  }

  @NonNull
  public static FragmentAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used unless a caller picks the deprecated overload and supplies its
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater does the attaching, based on attachToRoot, and ViewDataBinding then builds the
    // binding for the inflated view.
    return ViewDataBinding.<FragmentAnswersBinding>inflateInternal(inflater, R.layout.fragment_answers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is never attached, and no parent provides layout
    // params.
    return ViewDataBinding.<FragmentAnswersBinding>inflateInternal(inflater, R.layout.fragment_answers, null, false, component);
  }

  public static FragmentAnswersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnswersBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result for R.layout.fragment_answers; the plain bind above supplies
    // the default component.
    return (FragmentAnswersBinding)bind(component, view, R.layout.fragment_answers);
  }
}
