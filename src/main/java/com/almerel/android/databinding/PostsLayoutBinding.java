/*
 * Declares the abstract data-binding type for posts_layout, exposing a RecyclerView postList and
 * two KoloTextView fields, noPostsTitle and noPostsDesc. All its static factories pass
 * R.layout.posts_layout to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the
 * library supplies the concrete subclass. Fields are final and set once in the constructor.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public abstract class PostsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final KoloTextView noPostsDesc;

  @NonNull
  public final KoloTextView noPostsTitle;

  @NonNull
  public final RecyclerView postList;

  /**
   * The views come in alphabetical field order, so a subclass must pass noPostsDesc, noPostsTitle
   * and postList in that sequence.
   */
  protected PostsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KoloTextView noPostsDesc, KoloTextView noPostsTitle, RecyclerView postList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noPostsDesc = noPostsDesc;
    this.noPostsTitle = noPostsTitle;
    this.postList = postList;
  }

  @NonNull
  public static PostsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params to the new view even when attachToRoot is false.
    return ViewDataBinding.<PostsLayoutBinding>inflateInternal(inflater, R.layout.posts_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PostsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostsLayoutBinding>inflateInternal(inflater, R.layout.posts_layout, null, false, component);
  }

  public static PostsLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated posts_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostsLayoutBinding)bind(component, view, R.layout.posts_layout);
  }
}
