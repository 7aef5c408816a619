/*
 * Turns a GroupChannel and a logged-in user id into the channel row's view state. The setters
 * store a value, set a dirty bit and request a rebind. executeBindings later takes a snapshot of
 * the flags and clears them under a lock, recomputes only the expressions that depend on what
 * changed, and writes the results to the views. Bit 0x1 marks the user id, 0x2 the channel and 0x4
 * a full invalidation. 0x8 and 0x10 record which branch the unread-count test took.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SendBirdChannelsItemBindingImpl extends SendBirdChannelsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither included layouts nor an id map are needed, because mapBindings reaches every
        // view through the bindings array.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SendBirdChannelsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, title 1, updated-at 2, last message 3, unread count 4, sender image
        // 5, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SendBirdChannelsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Each mapped view's tag is reset to null once the view has been captured in a field.
        this.ivSenderImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLastMessage.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUnreadCount.setTag(null);
        this.tvUpdatedAt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L falls inside both the 0x7 and 0x6 masks, so a full invalidation recomputes
                // every view.
                mDirtyFlags = 0x4L;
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
        // 9 and 2 are the variable ids for loggedInUserId and data. Any other id returns false to
        // tell the caller it was not handled.
        if (9 == variableId) {
            setLoggedInUserId((java.lang.String) variable);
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
    public void setLoggedInUserId(@Nullable java.lang.String LoggedInUserId) {
        this.mLoggedInUserId = LoggedInUserId;
        synchronized(this) {
            // Bit 0x1 is in the 0x7 mask but not the 0x6 mask. A change to the user id alone gives
            // 0x1 & 0x6 == 0, so only the title and image are redone.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that variable 9 changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.sendbird.android.channel.GroupChannel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new channel refreshes all five views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a setter that runs during
            // this pass sets a fresh bit and triggers a later pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loggedInUserId = mLoggedInUserId;
        com.sendbird.android.channel.GroupChannel data = mData;
        java.lang.String dataGetCoverUrlDataLoggedInUserId = null;
        java.lang.String dataLastMessageMessage = null;
        int tvUnreadCountAndroidVisibilityTvUnreadCountAndroidVisibilityGoneVisible = 0;
        long dataLastMessageCreatedAtLong = 0;
        com.sendbird.android.message.BaseMessage dataLastMessage = null;
        java.lang.String dataGetSenderNameDataLoggedInUserId = null;
        java.lang.String tvUpdatedAtAndroidTextDateUtilsFormatDateTimeTvUpdatedAtContextDataLastMessageCreatedAtLong = null;
        int dataUnreadMessageCount = 0;
        boolean dataUnreadMessageCountContTvUnreadCountAndroidVisibilityTvUnreadCountAndroidVisibilityVisibleTvUnreadCountAndroidVisibilityGone = false;
        java.lang.String tvUnreadCountAndroidTextDataUnreadMessageCounttoString = null;

        // The sender name and cover URL depend on both variables, so they are recomputed for any
        // of the bits 0x1, 0x2 or 0x4.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {

                // With a null channel, lastMessage stays null and the count stays 0. The row then
                // shows null message text and a count of "0" that is hidden.
                if (data != null) {
                    // read data{lastMessage}
                    dataLastMessage = data.getLastMessage();
                    // read data{unreadMessageCount}
                    dataUnreadMessageCount = data.getUnreadMessageCount();
                }


                // Without a last message, createdAt stays 0 and the text stays null. The time is
                // still formatted from 0.
                if (dataLastMessage != null) {
                    // read data.lastMessage{createdAt}
                    dataLastMessageCreatedAtLong = dataLastMessage.getCreatedAt();
                    // read data.lastMessage{message}
                    dataLastMessageMessage = dataLastMessage.getMessage();
                }


                // read String.valueOf(data.unreadMessageCount)
                tvUnreadCountAndroidTextDataUnreadMessageCounttoString = java.lang.String.valueOf(dataUnreadMessageCount);
                // read data.unreadMessageCount > 0
                dataUnreadMessageCountContTvUnreadCountAndroidVisibilityTvUnreadCountAndroidVisibilityVisibleTvUnreadCountAndroidVisibilityGone = (dataUnreadMessageCount) > (0);
                // Records the branch in the local flags: 0x10 for a positive count, 0x8 otherwise.
                if((dirtyFlags & 0x6L) != 0) {
                    if(dataUnreadMessageCountContTvUnreadCountAndroidVisibilityTvUnreadCountAndroidVisibilityVisibleTvUnreadCountAndroidVisibilityGone) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read DateUtils.formatDateTime(getRoot().getContext(), data.lastMessage.createdAt)
                tvUpdatedAtAndroidTextDateUtilsFormatDateTimeTvUpdatedAtContextDataLastMessageCreatedAtLong = com.sendbird.uikit.utils.DateUtils.formatDateTime(getRoot().getContext(), dataLastMessageCreatedAtLong);
                // read (data.unreadMessageCount > 0) ? View.VISIBLE : View.GONE
                tvUnreadCountAndroidVisibilityTvUnreadCountAndroidVisibilityGoneVisible = ((dataUnreadMessageCountContTvUnreadCountAndroidVisibilityTvUnreadCountAndroidVisibilityVisibleTvUnreadCountAndroidVisibilityGone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // read SendBirdUtils.getSenderName(data, loggedInUserId)
            dataGetSenderNameDataLoggedInUserId = com.almerel.android.senbird.SendBirdUtils.getSenderName(data, loggedInUserId);
            // read SendBirdUtils.getCoverUrl(data, loggedInUserId)
            dataGetCoverUrlDataLoggedInUserId = com.almerel.android.senbird.SendBirdUtils.getCoverUrl(data, loggedInUserId);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Hands the cover URL and the sender name together to loadProfileImage for the sender
            // image.
            com.almerel.android.util.ImageUrlUtilsKt.loadProfileImage(this.ivSenderImage, dataGetCoverUrlDataLoggedInUserId, dataGetSenderNameDataLoggedInUserId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataGetSenderNameDataLoggedInUserId);
        }
        // Runs only when the channel changed or on a full invalidation. A change to the user id
        // alone leaves these four views as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastMessage, dataLastMessageMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnreadCount, tvUnreadCountAndroidTextDataUnreadMessageCounttoString);
            this.tvUnreadCount.setVisibility(tvUnreadCountAndroidVisibilityTvUnreadCountAndroidVisibilityGoneVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdatedAt, tvUpdatedAtAndroidTextDateUtilsFormatDateTimeTvUpdatedAtContextDataLastMessageCreatedAtLong);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loggedInUserId
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.unreadMessageCount > 0 is false
        flag 4 (0x10L): data.unreadMessageCount > 0 is true
    flag mapping end*/
}
