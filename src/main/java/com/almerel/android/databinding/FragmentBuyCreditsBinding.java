/*
 * Abstract data-binding holder for the buy-credits layout, exposing an included loading layout, a
 * toolbar and a WebView. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_buy_credits layout id. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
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

import com.almerel.android.R;

public abstract class FragmentBuyCreditsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutWebviewLoadingBinding loadingView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Receives views that a subclass has already resolved, and passes the binding component, root
   * and local field count straight to ViewDataBinding.
   */
  protected FragmentBuyCreditsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutWebviewLoadingBinding loadingView, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentBuyCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component variant; the three-argument overload forwards here with the default
    // component.
    return ViewDataBinding.<FragmentBuyCreditsBinding>inflateInternal(inflater, R.layout.fragment_buy_credits, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no parent layout params and is left
    // unattached.
    return ViewDataBinding.<FragmentBuyCreditsBinding>inflateInternal(inflater, R.layout.fragment_buy_credits, null, false, component);
  }

  @NonNull
  public static FragmentBuyCreditsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyCreditsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base binding type, so the cast narrows it to
    // this class; the view is expected to be the root of a fragment_buy_credits layout.
    return (FragmentBuyCreditsBinding)bind(component, view, R.layout.fragment_buy_credits);
  }
}
