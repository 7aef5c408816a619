/*
 * Gives typed access to the app bar, toolbar and WebView of the outreach questions layout and to
 * the binding of its included loading layout. Instances come from the static inflate and bind
 * factories, which hand R.layout.fragment_outreach_questions to the data binding library; the
 * resulting subclass passes the resolved views into the protected constructor.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.almerel.android.R;

public abstract class FragmentOutreachQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Binding of an included layout; its views are reached through this object's own fields.
   */
  @NonNull
  public final LayoutWebviewLoadingBinding loadingView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Each argument is stored in its final field right after the base constructor sets up the root
   * view.
   */
  protected FragmentOutreachQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, LayoutWebviewLoadingBinding loadingView,
      Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * attachToRoot decides whether the view is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentOutreachQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload that the two-argument-less forms delegate to via the default
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentOutreachQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOutreachQuestionsBinding>inflateInternal(inflater,R.layout.fragment_outreach_questions, root, attachToRoot, component);
  }

  /**
   * No parent, default component.
   */
  @NonNull
  public static FragmentOutreachQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null root and false for attachToRoot leave the returned view detached.
   */
  @NonNull
  @Deprecated
  public static FragmentOutreachQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOutreachQuestionsBinding>inflateInternal(inflater,R.layout.fragment_outreach_questions, null, false, component);
  }

  /**
   * For a view already inflated from this layout; bind returns the binding stored on it or creates
   * one.
   */
  public static FragmentOutreachQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from this layout resource.
   */
  @Deprecated
  public static FragmentOutreachQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOutreachQuestionsBinding)bind(component, view, R.layout.fragment_outreach_questions);
  }
}
