/*
 * Base data binding for engagement_non_onboarded_item: it exposes the engagementTextView and
 * profileImage views and holds three bindable values, the NonOnBoardedUser data, the position and
 * the EventHandler listener. Getters read the protected fields, while the setters are abstract, so
 * a subclass has to store each value and trigger rebinding. Static inflate and bind methods create
 * or attach the binding, using the default binding component unless a deprecated overload is
 * handed one.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;
import com.almerel.android.ui.common.engagment.NonOnBoardedUser;
import com.almerel.android.ui.common.recyclerView.EventHandler;

public abstract class EngagementNonOnboardedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView engagementTextView;

  @NonNull
  public final ImageView profileImage;

  /**
   * Bindable fields are written by the subclass setters and read back by the getters below; each
   * stays null until its setter runs.
   */
  @Bindable
  protected NonOnBoardedUser mData;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected EventHandler mListener;

  /**
   * Both view references are supplied by the subclass constructor from its mapped views rather
   * than looked up here.
   */
  protected EngagementNonOnboardedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView engagementTextView, ImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.engagementTextView = engagementTextView;
    this.profileImage = profileImage;
  }

  public abstract void setData(@Nullable NonOnBoardedUser data);

  @Nullable
  public NonOnBoardedUser getData() {
    return mData;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListener(@Nullable EventHandler listener);

  @Nullable
  public EventHandler getListener() {
    return mListener;
  }

  @NonNull
  public static EngagementNonOnboardedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EngagementNonOnboardedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EngagementNonOnboardedItemBinding>inflateInternal(inflater, R.layout.engagement_non_onboarded_item, root, attachToRoot, component);
  }

  @NonNull
  public static EngagementNonOnboardedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EngagementNonOnboardedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EngagementNonOnboardedItemBinding>inflateInternal(inflater, R.layout.engagement_non_onboarded_item, null, false, component);
  }

  public static EngagementNonOnboardedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EngagementNonOnboardedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper returns a general ViewDataBinding for the given view and layout id, which this
    // cast narrows to this item type.
    return (EngagementNonOnboardedItemBinding)bind(component, view, R.layout.engagement_non_onboarded_item);
  }
}
