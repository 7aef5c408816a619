/*
 * Declares typed fields for the views of the comment_like_view data-binding layout and leaves the
 * binding behavior to a subclass. Every static inflate and bind method ends in ViewDataBinding's
 * internal helpers for the comment_like_view layout. The variants without a component pass
 * DataBindingUtil's default component.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

public abstract class CommentLikeViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commentLikeContainer;

  @NonNull
  public final KoloIconView commentLikeIcon;

  @NonNull
  public final KoloTextView commentLikeText;

  @NonNull
  public final KoloTextView replyBtn;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, which is passed on to
   * ViewDataBinding; the subclass shown passes 0.
   */
  protected CommentLikeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout commentLikeContainer, KoloIconView commentLikeIcon,
      KoloTextView commentLikeText, KoloTextView replyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLikeContainer = commentLikeContainer;
    this.commentLikeIcon = commentLikeIcon;
    this.commentLikeText = commentLikeText;
    this.replyBtn = replyBtn;
  }

  @NonNull
  public static CommentLikeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards all other arguments unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentLikeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate variant always produces comment_like_view.
    return ViewDataBinding.<CommentLikeViewBinding>inflateInternal(inflater, R.layout.comment_like_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommentLikeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentLikeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit null parent and false attach flag give a detached tree with no layout
    // parameters from a parent.
    return ViewDataBinding.<CommentLikeViewBinding>inflateInternal(inflater, R.layout.comment_like_view, null, false, component);
  }

  public static CommentLikeViewBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentLikeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the binding for this view and layout id. The cast is to this
    // abstract type, so callers get whatever concrete subclass that lookup produces.
    return (CommentLikeViewBinding)bind(component, view, R.layout.comment_like_view);
  }
}
