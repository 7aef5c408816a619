/*
 * Binds one chat row for a message from another user. It fills the avatar and the time the message
 * was sent from a BaseMessage, and it forwards avatar taps to a ChatActionListener. Each setter
 * stores its variable, raises a dirty bit and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose inputs changed. The
 * click callback reads the current listener and message at tap time, so a tap always sees the
 * latest values.
 */
package com.almerel.android.databinding;

import android.text.format.DateUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;
import com.almerel.android.generated.callback.OnClickListener;

public class SendBirdOtherUserChatItemBindingImpl extends SendBirdOtherUserChatItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have no binding expressions are found by id, and each value is that view's
        // slot in the bindings array. Slots 0 to 2 hold the root container, profileIv and
        // tvSentAt.
        sViewsWithIds.put(R.id.messageContainer, 3);
        sViewsWithIds.put(R.id.imagePreviewContainer, 4);
        sViewsWithIds.put(R.id.imagePreview, 5);
        sViewsWithIds.put(R.id.tvMessage, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SendBirdOtherUserChatItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indexes 0 to 6 cover the three bound views plus the four views listed above
        // that are found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SendBirdOtherUserChatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the three bound views.
        this.container.setTag(null);
        this.profileIv.setTag(null);
        this.tvSentAt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after the callback exists and the tags are cleared. It sets the full-refresh bit,
        // so the first pass attaches the avatar listener and fills the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings includes 0x8, so the next
                // pass reads all inputs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id goes to its matching setter. An unknown id changes nothing and returns false.
        if (10 == variableId) {
            setMessage((com.sendbird.android.message.BaseMessage) variable);
        }
        else if (8 == variableId) {
            setListener((com.almerel.android.senbird.ui.ChatActionListener) variable);
        }
        else if (2 == variableId) {
            setData((com.sendbird.android.channel.GroupChannel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.sendbird.android.message.BaseMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread the send time and the sender's avatar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.almerel.android.senbird.ui.ChatActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, so this rebind changes no view. The
            // listener is read when the avatar is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.sendbird.android.channel.GroupChannel Data) {
        // Stores the channel only: no bit is set, and executeBindings reads nothing from it.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during the
            // pass marks its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sendbird.android.message.BaseMessage message = mMessage;
        com.almerel.android.senbird.ui.ChatActionListener listener = mListener;
        java.lang.String nullableMessageUserNickname = null;
        java.lang.String nullableMessageUserProfileUrl = null;
        long nullableMessageCreatedAt = 0;
        com.sendbird.android.user.Sender nullableMessageSender = null;
        java.lang.String dateToTime = null;

        // read data
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null message, createdAt stays 0 and the sender stays null. The row then
                // shows the time of epoch millisecond 0, and the avatar gets a null url and
                // nickname.
                if (message != null) {
                    // read message.createdAt
                    nullableMessageCreatedAt = message.getCreatedAt();
                    // read message.sender
                    nullableMessageSender = message.getSender();
                }


                if (nullableMessageSender != null) {
                    // read message.sender.nickname
                    nullableMessageUserNickname = nullableMessageSender.getNickname();
                    // read message.sender.profileUrl
                    nullableMessageUserProfileUrl = nullableMessageSender.getProfileUrl();
                }
            // Shows only the time of day; the root view's context supplies the locale and the 12-
            // or 24-hour setting.
            dateToTime = DateUtils.formatDateTime(getRoot().getContext(), nullableMessageCreatedAt, android.text.format.DateUtils.FORMAT_SHOW_TIME);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the full-refresh pass attaches the listener; later message changes keep the
            // same one.
            this.profileIv.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs on a message change or a full refresh. Both values may be null when the message
            // or its sender is absent.
            com.almerel.android.util.ImageUrlUtilsKt.loadProfileImage(this.profileIv, nullableMessageUserProfileUrl, nullableMessageUserNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSentAt, dateToTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.almerel.android.senbird.ui.ChatActionListener listener = mListener;
        // message
        com.sendbird.android.message.BaseMessage message = mMessage;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // message != null
        boolean messageJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        messageJavaLangObjectNull = (message) != (null);
        // A tap on a row whose listener, message or sender is still null does nothing.
        if (listenerJavaLangObjectNull && messageJavaLangObjectNull) {


            com.sendbird.android.user.Sender messageSender = message.getSender();
            if ((messageSender) != (null)) {
                listener.onProfileClick(messageSender.getUserId());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
