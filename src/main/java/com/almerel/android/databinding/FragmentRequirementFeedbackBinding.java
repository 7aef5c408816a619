/*
 * Binding for the requirement feedback screen: a toolbar, a web view and an included loading
 * layout, obtained through the factories for R.layout.fragment_requirement_feedback. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and each one ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

public abstract class FragmentRequirementFeedbackBinding extends ViewDataBinding {
  /**
   * Nested binding for the included loading layout, so that layout's views are reached through it
   * rather than directly.
   */
  @NonNull
  public final LayoutWebviewLoadingBinding loadingView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * The subclass supplies all three references at once so they can stay final.
   */
  protected FragmentRequirementFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutWebviewLoadingBinding loadingView, Toolbar toolbar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentRequirementFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequirementFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentRequirementFeedbackBinding>inflateInternal(inflater, R.layout.fragment_requirement_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequirementFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequirementFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view comes back detached.
    return ViewDataBinding.<FragmentRequirementFeedbackBinding>inflateInternal(inflater, R.layout.fragment_requirement_feedback, null, false, component);
  }

  @NonNull
  public static FragmentRequirementFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequirementFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_requirement_feedback, because
    // the runtime picks the binding class by that layout id.
    return (FragmentRequirementFeedbackBinding)bind(component, view, R.layout.fragment_requirement_feedback);
  }
}
