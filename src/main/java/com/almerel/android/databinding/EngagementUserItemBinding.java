/*
 * Base data binding for engagement_user_item, exposing the followButton MaterialButton, the
 * jobDetails and userName TextViews and the profileImage and verifiedKolo ImageViews. It also
 * holds three bindable values: the User, the position and the EventHandler listener. Getters
 * return the protected fields, while setters are abstract, so a subclass must store each value and
 * schedule a rebind. The static inflate and bind methods create or attach a binding, taking the
 * default binding component unless a deprecated overload receives one.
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

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;
import com.almerel.android.network.model.User;
import com.almerel.android.ui.common.recyclerView.EventHandler;

public abstract class EngagementUserItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton followButton;

  @NonNull
  public final TextView jobDetails;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView verifiedKolo;

  /**
   * These fields start null and change only through the subclass setters, so a getter called
   * before its setter returns null.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected EventHandler mListener;

  /**
   * All five view references come from the subclass, which passes them in already resolved from
   * the inflated layout.
   */
  protected EngagementUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton followButton, TextView jobDetails, ImageView profileImage, TextView userName,
      ImageView verifiedKolo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.jobDetails = jobDetails;
    this.profileImage = profileImage;
    this.userName = userName;
    this.verifiedKolo = verifiedKolo;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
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
  public static EngagementUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EngagementUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EngagementUserItemBinding>inflateInternal(inflater, R.layout.engagement_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static EngagementUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the item is inflated detached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EngagementUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EngagementUserItemBinding>inflateInternal(inflater, R.layout.engagement_user_item, null, false, component);
  }

  public static EngagementUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EngagementUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which layout the view belongs to; the cast narrows its
    // general result to this type.
    return (EngagementUserItemBinding)bind(component, view, R.layout.engagement_user_item);
  }
}
