/*
 * Concrete binding for the non-onboarded engagement item. Each setter stores its value, sets one
 * dirty bit (position 0x1, listener 0x2, data 0x4), notifies observers and asks for a rebind,
 * while invalidateAll sets 0x8. executeBindings takes and clears the bits, refreshes the
 * engagement text only when data or 0x8 is set, and attaches the root click listener only on 0x8.
 * Clicks go through a callback that reads the current listener, data and position at click time,
 * so changes to position and listener need no view update.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class EngagementNonOnboardedItemBindingImpl extends EngagementNonOnboardedItemBinding implements com.almerel.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without bound expressions are mapped by id; profileImage goes to slot 2 of the
        // three-slot array filled in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileImage, 2);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback11;

    public EngagementNonOnboardedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EngagementNonOnboardedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.engagementTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives; the listener is created once, so
        // every rebind reuses the same instance.
        mCallback11 = new com.almerel.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it alone leads executeBindings to set the click
                // listener.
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
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged; an
        // unknown id changes nothing and returns false.
        if (12 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setListener((com.almerel.android.ui.common.recyclerView.EventHandler) variable);
        }
        else if (2 == variableId) {
            setData((com.almerel.android.ui.common.engagment.NonOnBoardedUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setListener(@Nullable com.almerel.android.ui.common.recyclerView.EventHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setData(@Nullable com.almerel.android.ui.common.engagment.NonOnBoardedUser Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits that the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.almerel.android.ui.common.recyclerView.EventHandler listener = mListener;
        com.almerel.android.ui.common.engagment.NonOnBoardedUser data = mData;
        java.lang.CharSequence dataEngagementCountProfileItemContextJavaLangObjectNullAnnotationInlineapplyTrueNullAnnotationInline = null;
        android.content.Context profileItemContext = null;

        // 0xc combines the data bit 0x4 and the full-refresh bit 0x8; after setPosition alone the
        // flags are 0x1, 0x1 & 0xc is 0, and the text is left as it was.
        if ((dirtyFlags & 0xcL) != 0) {
                profileItemContext = getRoot().getContext();
                dataEngagementCountProfileItemContextJavaLangObjectNullAnnotationInlineapplyTrueNullAnnotationInline = com.almerel.android.ui.common.engagment.NonOnBoardedUserKt.engagementCount(data, profileItemContext);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.engagementTextView, dataEngagementCountProfileItemContextJavaLangObjectNullAnnotationInlineapplyTrueNullAnnotationInline);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the first pass after construction or after another invalidateAll reattaches the
            // listener; the listener object is fixed, so later passes have nothing to change.
            this.mboundView0.setOnClickListener(mCallback11);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.almerel.android.ui.common.recyclerView.EventHandler listener = mListener;
        com.almerel.android.ui.common.engagment.NonOnBoardedUser data = mData;
        java.lang.Integer position = mPosition;
        com.almerel.android.ui.common.recyclerView.ActionItem actionItem1 = com.almerel.android.ui.common.recyclerView.ActionItem.LIST_ITEM;

            // With no listener the click is ignored; otherwise the handler gets the item data, its
            // position (possibly null), the LIST_ITEM action, false and the clicked view.
            if (listener != null) {
                listener.onClick(data, position, actionItem1, false, callbackArg_0);
            }

    }
}
