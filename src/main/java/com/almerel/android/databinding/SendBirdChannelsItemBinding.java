/*
 * Base binding for a channel list row: sender image, title, last message text, unread count and
 * update time. It holds two bindable variables, the logged-in user id and a GroupChannel, and
 * exposes plain getters for them. Their setters are abstract. SendBirdChannelsItemBindingImpl
 * implements them by storing the value, flagging it dirty and scheduling a rebind. The static
 * factories resolve to ViewDataBinding with the send_bird_channels_item layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;
import com.sendbird.android.channel.GroupChannel;

public abstract class SendBirdChannelsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSenderImage;

  @NonNull
  public final AppCompatTextView tvLastMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUnreadCount;

  @NonNull
  public final AppCompatTextView tvUpdatedAt;

  /**
   * Passed with the channel to SendBirdUtils to choose the title and cover image. It may be null.
   */
  @Bindable
  protected String mLoggedInUserId;

  /**
   * The channel this row shows. A null channel still binds, with empty values for the message
   * fields.
   */
  @Bindable
  protected GroupChannel mData;

  protected SendBirdChannelsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSenderImage, AppCompatTextView tvLastMessage, AppCompatTextView tvTitle,
      AppCompatTextView tvUnreadCount, AppCompatTextView tvUpdatedAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSenderImage = ivSenderImage;
    this.tvLastMessage = tvLastMessage;
    this.tvTitle = tvTitle;
    this.tvUnreadCount = tvUnreadCount;
    this.tvUpdatedAt = tvUpdatedAt;
  }

  /**
   * The implementation does not update views here. It marks the value dirty so that the next
   * binding pass recomputes the title and image.
   */
  public abstract void setLoggedInUserId(@Nullable String loggedInUserId);

  @Nullable
  public String getLoggedInUserId() {
    return mLoggedInUserId;
  }

  /**
   * In the implementation, setting this marks the channel dirty, and the next pass refreshes every
   * view in the row.
   */
  public abstract void setData(@Nullable GroupChannel data);

  @Nullable
  public GroupChannel getData() {
    return mData;
  }

  @NonNull
  public static SendBirdChannelsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendBirdChannelsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SendBirdChannelsItemBinding>inflateInternal(inflater, R.layout.send_bird_channels_item, root, attachToRoot, component);
  }

  @NonNull
  public static SendBirdChannelsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendBirdChannelsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached; a list adapter would normally pass its
    // parent instead.
    return ViewDataBinding.<SendBirdChannelsItemBinding>inflateInternal(inflater, R.layout.send_bird_channels_item, null, false, component);
  }

  public static SendBirdChannelsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendBirdChannelsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of this layout and casts it to
    // this type.
    return (SendBirdChannelsItemBinding)bind(component, view, R.layout.send_bird_channels_item);
  }
}
