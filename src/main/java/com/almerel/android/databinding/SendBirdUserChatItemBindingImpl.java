/*
 * Binds a chat row that shows delivery status. It writes the message's status text into tvSentAt
 * and sets a start drawable there from the delivered and read flags. Setters raise dirty bits.
 * executeBindings takes the bits under the lock, derives extra bits for the chosen icon, then
 * updates only the affected properties. A message that is delivered or read gets the delivered
 * icon; any other message gets the sent icon.
 */
package com.almerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class SendBirdUserChatItemBindingImpl extends SendBirdUserChatItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id take slots 2 to 5. Slot 0 is the root LinearLayout and slot 1 is
        // tvSentAt.
        sViewsWithIds.put(R.id.messageContainer, 2);
        sViewsWithIds.put(R.id.imagePreviewContainer, 3);
        sViewsWithIds.put(R.id.imagePreview, 4);
        sViewsWithIds.put(R.id.tvMessage, 5);
    }

    public SendBirdUserChatItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the two bound views plus the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SendBirdUserChatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.tvSentAt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in both masks 0x23 and 0x24, so the next pass sets both the status
                // text and the icon.
                mDirtyFlags = 0x20L;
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
        // Ids 4 and 5 unbox their value, so a null or a non-Boolean object throws here.
        if (4 == variableId) {
            setIsDelivered((boolean) variable);
        }
        else if (5 == variableId) {
            setIsRead((boolean) variable);
        }
        else if (10 == variableId) {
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
    public void setIsDelivered(boolean IsDelivered) {
        this.mIsDelivered = IsDelivered;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsRead(boolean IsRead) {
        this.mIsRead = IsRead;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x23, so a change to the read flag redraws the icon but
            // not the status text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.sendbird.android.message.BaseMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x24, so a new message refreshes the status text and
            // keeps the icon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.almerel.android.senbird.ui.ChatActionListener Listener) {
        // Stores the listener only: no bit is set, and executeBindings never reads it.
        this.mListener = Listener;
    }
    @Override
    public void setData(@Nullable com.sendbird.android.channel.GroupChannel Data) {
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
            // pass marks its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isDelivered = mIsDelivered;
        boolean isRead = mIsRead;
        com.sendbird.android.message.BaseMessage message = mMessage;
        boolean isDeliveredOrRead = false;
        int sentIcon = 0;
        int deliveredIcon = 0;
        int statusIcon = 0;

        if ((dirtyFlags & 0x23L) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                if (isDelivered) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // a delivered message shows the same icon as a read one
            isDeliveredOrRead = isDelivered ? true : isRead;
            if ((dirtyFlags & 0x23L) != 0) {
                // Bits 0x80 and 0x40 record which icon branch was chosen, so only that resource id
                // is loaded below.
                if (isDeliveredOrRead) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            sentIcon = R.drawable.ic_chat_message_sent;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            deliveredIcon = R.drawable.ic_chat_message_delivered;
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Example: after setIsRead(true) with isDelivered false, the derivations leave
            // dirtyFlags at 0x182. Bit 0x80 selects ic_chat_message_delivered, and because 0x182 &
            // 0x24 is 0, only the drawable changes.
            statusIcon = isDeliveredOrRead ? deliveredIcon : sentIcon;
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {

            // SendBirdUtils supplies the status text from the current message, which may be null.
            com.almerel.android.senbird.SendBirdUtils.showMessageStatus(this.tvSentAt, message);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Here statusIcon is always one of the two drawables, because the same mask both sets
            // it and gates this call.
            com.almerel.android.ui.search.BindingUtils.setDrawableStartCompat(this.tvSentAt, statusIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDelivered
        flag 1 (0x2L): isRead
        flag 2 (0x4L): message
        flag 5 (0x20L): null
        flag 6 (0x40L): sent icon
        flag 7 (0x80L): delivered icon
        flag 8 (0x100L): isDelivered false
        flag 9 (0x200L): isDelivered true
    flag mapping end*/
}
