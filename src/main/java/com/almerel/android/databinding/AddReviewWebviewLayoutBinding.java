/*
 * Declares typed handles for the webview review layout (a back icon, a loader bar and a WebView)
 * and the static entry points that create or attach a binding for it. Every inflate overload ends
 * in inflateInternal with R.layout.add_review_webview_layout, and both bind overloads use that
 * same layout id. The subclass the library creates for the layout then fills the three fields.
 * Overloads without a component argument supply DataBindingUtil's default component.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;

public abstract class AddReviewWebviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final KoloIconView back;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final WebView webview;

  /**
   * The fields are final and set once here, from the views the subclass mapped out of the layout.
   */
  protected AddReviewWebviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KoloIconView back, ProgressBar loader, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.loader = loader;
    this.webview = webview;
  }

  @NonNull
  public static AddReviewWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root must be non-null here, and attachToRoot decides
    // whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddReviewWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AddReviewWebviewLayoutBinding>inflateInternal(inflater, R.layout.add_review_webview_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddReviewWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddReviewWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must place the returned root in a
    // hierarchy itself.
    return ViewDataBinding.<AddReviewWebviewLayoutBinding>inflateInternal(inflater, R.layout.add_review_webview_layout, null, false, bindingComponent);
  }

  public static AddReviewWebviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddReviewWebviewLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the library's result of binding the view against this layout's id.
    return (AddReviewWebviewLayoutBinding)bind(bindingComponent, view, R.layout.add_review_webview_layout);
  }
}
