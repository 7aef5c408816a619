/*
 * Holds four views of R.layout.fragment_customised_web_view (a loading include, a share icon, a
 * toolbar and a WebView) and the static ways to obtain them. Each inflate and bind overload ends
 * in the ViewDataBinding library with this layout id, and the short overloads fill in
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once by the protected
 * constructor. The Impl calls that constructor with views cast from its slot array.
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
import com.almerel.android.dls.imageview.KoloIconView;

/**
 * Data-binding base for R.layout.fragment_customised_web_view. FragmentCustomisedWebViewBindingImpl
 * fills these fields, and loadingView is the binding of an included layout.
 */
public abstract class FragmentCustomisedWebViewBinding extends ViewDataBinding {
  /**
   * FragmentCustomisedWebViewBindingImpl passes null here when the loading_view slot comes back
   * empty, so callers can see null.
   */
  @NonNull
  public final LayoutWebviewLoadingBinding loadingView;

  @NonNull
  public final KoloIconView shareIcon;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A platform WebView held only as a reference; this binding does not configure it or load
   * anything into it.
   */
  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for change
   * callbacks.
   */
  protected FragmentCustomisedWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutWebviewLoadingBinding loadingView, KoloIconView shareIcon, Toolbar toolbar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.shareIcon = shareIcon;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentCustomisedWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomisedWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, attaching and binding are all left to ViewDataBinding.inflateInternal.
    return ViewDataBinding.<FragmentCustomisedWebViewBinding>inflateInternal(inflater, R.layout.fragment_customised_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomisedWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root stays detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomisedWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller adds the binding's getRoot() to a parent
    // itself.
    return ViewDataBinding.<FragmentCustomisedWebViewBinding>inflateInternal(inflater, R.layout.fragment_customised_web_view, null, false, component);
  }

  @NonNull
  public static FragmentCustomisedWebViewBinding bind(@NonNull View view) {
    // Delegates to the overload that takes a component, passing the default one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomisedWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view. The result is then cast
    // to this type.
    return (FragmentCustomisedWebViewBinding)bind(component, view, R.layout.fragment_customised_web_view);
  }
}
