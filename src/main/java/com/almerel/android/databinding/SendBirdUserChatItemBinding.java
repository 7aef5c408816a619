/*
 * Declares the binding for the send_bird_user_chat_item layout. It holds six views and five
 * bindable inputs: the channel, the message, the listener, and the delivered and read flags.
 * Getters read the protected fields directly. Every setter is abstract, so the concrete class
 * decides which changes mark views for rebinding. All static inflate and bind helpers end in
 * ViewDataBinding with this layout id, and they use DataBindingUtil's default component unless one
 * is given.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.almerel.android.R;
import com.almerel.android.senbird.ui.ChatActionListener;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.BaseMessage;

public abstract class SendBirdUserChatItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView imagePreview;

  @NonNull
  public final MaterialCardView imagePreviewContainer;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSentAt;

  /**
   * The bindable inputs are protected so the concrete class's setters can write them, while
   * callers use the accessors.
   */
  @Bindable
  protected GroupChannel mData;

  @Bindable
  protected BaseMessage mMessage;

  @Bindable
  protected ChatActionListener mListener;

  /**
   * These boolean flags stay false until their setters run.
   */
  @Bindable
  protected boolean mIsDelivered;

  @Bindable
  protected boolean mIsRead;

  /**
   * Stores the views that the concrete class located; each field is final and marked non-null.
   */
  protected SendBirdUserChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatImageView imagePreview, MaterialCardView imagePreviewContainer,
      ConstraintLayout messageContainer, TextView tvMessage, TextView tvSentAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imagePreview = imagePreview;
    this.imagePreviewContainer = imagePreviewContainer;
    this.messageContainer = messageContainer;
    this.tvMessage = tvMessage;
    this.tvSentAt = tvSentAt;
  }

  /**
   * The concrete class decides whether setting the channel redraws anything.
   */
  public abstract void setData(@Nullable GroupChannel data);

  @Nullable
  public GroupChannel getData() {
    return mData;
  }

  public abstract void setMessage(@Nullable BaseMessage message);

  @Nullable
  public BaseMessage getMessage() {
    return mMessage;
  }

  public abstract void setListener(@Nullable ChatActionListener listener);

  @Nullable
  public ChatActionListener getListener() {
    return mListener;
  }

  /**
   * Together with setIsRead, this input selects the status icon in the concrete class.
   */
  public abstract void setIsDelivered(boolean isDelivered);

  public boolean getIsDelivered() {
    return mIsDelivered;
  }

  public abstract void setIsRead(boolean isRead);

  public boolean getIsRead() {
    return mIsRead;
  }

  @NonNull
  public static SendBirdUserChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendBirdUserChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates send_bird_user_chat_item; attachToRoot decides whether the root is added to the
    // given parent.
    return ViewDataBinding.<SendBirdUserChatItemBinding>inflateInternal(inflater, R.layout.send_bird_user_chat_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SendBirdUserChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendBirdUserChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the root view.
    return ViewDataBinding.<SendBirdUserChatItemBinding>inflateInternal(inflater, R.layout.send_bird_user_chat_item, null, false, bindingComponent);
  }

  public static SendBirdUserChatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendBirdUserChatItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout and casts the result.
    return (SendBirdUserChatItemBinding)bind(bindingComponent, view, R.layout.send_bird_user_chat_item);
  }
}
