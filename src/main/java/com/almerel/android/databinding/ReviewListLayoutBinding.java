/*
 * Declares the fields and static entry points for the data-binding version of the review list
 * layout; the fields are filled in only by a subclass through the protected constructor. Each
 * static inflate or bind passes R.layout.review_list_layout to ViewDataBinding, which creates the
 * concrete binding for that layout; the result is cast back to this type. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.almerel.android.R;
import com.almerel.android.dls.button.KoloButton;
import com.almerel.android.dls.textview.KoloTextView;

public abstract class ReviewListLayoutBinding extends ViewDataBinding {
  /**
   * Wraps a ViewStub, so the stubbed content is not inflated with the rest of the layout, and its
   * binding is absent until the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy educationalContentStub;

  /**
   * Binding of an included layout, giving access to that layout's own views.
   */
  @NonNull
  public final EmptyViewLayoutBinding emptyView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final KoloButton reviewListAddReview;

  @NonNull
  public final KoloButton reviewListRequest;

  @NonNull
  public final RecyclerView reviews;

  @NonNull
  public final LinearLayout reviewsHeaderContainer;

  @NonNull
  public final KoloTextView totalReviews;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
   */
  protected ReviewListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy educationalContentStub, EmptyViewLayoutBinding emptyView, ProgressBar loader,
      KoloButton reviewListAddReview, KoloButton reviewListRequest, RecyclerView reviews,
      LinearLayout reviewsHeaderContainer, KoloTextView totalReviews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.educationalContentStub = educationalContentStub;
    this.emptyView = emptyView;
    this.loader = loader;
    this.reviewListAddReview = reviewListAddReview;
    this.reviewListRequest = reviewListRequest;
    this.reviews = reviews;
    this.reviewsHeaderContainer = reviewsHeaderContainer;
    this.totalReviews = totalReviews;
  }

  @NonNull
  public static ReviewListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewListLayoutBinding>inflateInternal(inflater, R.layout.review_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewListLayoutBinding>inflateInternal(inflater, R.layout.review_list_layout, null, false, component);
  }

  public static ReviewListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the static ViewDataBinding.bind taking a component, view and layout id; the cast
    // relies on that layout id mapping to a subclass of this type.
    return (ReviewListLayoutBinding)bind(component, view, R.layout.review_list_layout);
  }
}
