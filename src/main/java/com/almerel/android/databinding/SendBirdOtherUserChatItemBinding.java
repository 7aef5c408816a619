/*
 * Base binding for the send_bird_other_user_chat_item layout, a chat row with a profile image,
 * message text, sent time and an image preview in a card. It holds seven view references and three
 * bindable variables: the GroupChannel, the BaseMessage and a ChatActionListener. Each variable
 * has a plain getter, and its setter is left abstract for a subclass. The static factories resolve
 * to ViewDataBinding with this layout id, using DataBindingUtil's default component when none is
 * given.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class SendBirdOtherUserChatItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imagePreview;

  @NonNull
  public final MaterialCardView imagePreviewContainer;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final ImageView profileIv;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSentAt;

  /**
   * The channel the message belongs to. It may be null, and only the subclass decides how it is
   * used.
   */
  @Bindable
  protected GroupChannel mData;

  /**
   * The message this row displays. It may be null.
   */
  @Bindable
  protected BaseMessage mMessage;

  /**
   * Receives chat actions from this row. It may be null.
   */
  @Bindable
  protected ChatActionListener mListener;

  /**
   * The view arguments must be passed in the order of the parameters. The constructor stores each
   * one in the matching public final field, and those fields never change afterwards.
   */
  protected SendBirdOtherUserChatItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, AppCompatImageView imagePreview,
      MaterialCardView imagePreviewContainer, ConstraintLayout messageContainer,
      ImageView profileIv, TextView tvMessage, TextView tvSentAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imagePreview = imagePreview;
    this.imagePreviewContainer = imagePreviewContainer;
    this.messageContainer = messageContainer;
    this.profileIv = profileIv;
    this.tvMessage = tvMessage;
    this.tvSentAt = tvSentAt;
  }

  /**
   * Abstract, so storing the value and scheduling a rebind are left to the subclass.
   */
  public abstract void setData(@Nullable GroupChannel data);

  @Nullable
  public GroupChannel getData() {
    return mData;
  }

  /**
   * Like setData, the subclass decides when the row reflects the new message.
   */
  public abstract void setMessage(@Nullable BaseMessage message);

  @Nullable
  public BaseMessage getMessage() {
    return mMessage;
  }

  /**
   * The subclass supplies how the listener is stored and wired to the views.
   */
  public abstract void setListener(@Nullable ChatActionListener listener);

  @Nullable
  public ChatActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static SendBirdOtherUserChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendBirdOtherUserChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules. A list adapter would pass its parent with
    // attachToRoot false.
    return ViewDataBinding.<SendBirdOtherUserChatItemBinding>inflateInternal(inflater, R.layout.send_bird_other_user_chat_item, root, attachToRoot, component);
  }

  @NonNull
  public static SendBirdOtherUserChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendBirdOtherUserChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<SendBirdOtherUserChatItemBinding>inflateInternal(inflater, R.layout.send_bird_other_user_chat_item, null, false, component);
  }

  public static SendBirdOtherUserChatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendBirdOtherUserChatItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view of this layout and casts it to this type.
    return (SendBirdOtherUserChatItemBinding)bind(component, view, R.layout.send_bird_other_user_chat_item);
  }
}
