/*
 * Implements the place-row binding by tracking changes in a bitmask and applying them lazily. Each
 * setter stores its value, sets its dirty bit, notifies observers and requests a rebind.
 * executeBindings then snapshots and clears the mask under the lock and updates the TextView only
 * for the bits it reads. A click on the TextView goes through one shared OnClickListener into
 * _internalCallbackOnClick, which forwards the current data and position to the EventHandler.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.almerel.android.domain.model.PlacePrediction;
import com.almerel.android.generated.callback.OnClickListener;
import com.almerel.android.ui.common.recyclerView.ActionItem;
import com.almerel.android.ui.common.recyclerView.EventHandler;

public class PlacesLocationItemBindingImpl extends PlacesLocationItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 position, 0x2 listener, 0x4 data, 0x8 full invalidation from invalidateAll; -1
     * marks everything pending until the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    /**
     * Created once in the constructor with source ID 1 and this as the target, so every click
     * lands in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback23;

    public PlacesLocationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PlacesLocationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.locationTextView.setTag(null);
        // Tags the root with this binding so the binding can later be recovered from the view.
        setRootTag(root);
        mCallback23 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier pending bits are replaced; executeBindings
                // still refreshes the text because its 0xc mask includes 8.
                mDirtyFlags = 8L;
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
        // The IDs match those each setter passes to notifyPropertyChanged; an unknown ID returns
        // false and changes nothing, and a value of the wrong type throws ClassCastException.
        if (12 == variableId) {
            setPosition((Integer) variable);
        }
        else if (8 == variableId) {
            setListener((EventHandler) variable);
        }
        else if (2 == variableId) {
            setData((PlacePrediction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so a pending
            // executeBindings sees it; executeBindings never reads bit 0x1, so changing position
            // alone leaves the text unchanged.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable EventHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable PlacePrediction Data) {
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
            // Reading and clearing in one locked step means setters called after this point mark
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        EventHandler listener = mListener;
        PlacePrediction data = mData;

        // 0xc is the data bit 0x4 plus the invalidation bit 0x8; e.g. setData alone gives 0x4 &
        // 0xc = 0x4 and the text updates, while setListener alone gives 0x2 & 0xc = 0 and the text
        // is left as is.
        long dirtyFlagsMerge = 0xcL & dirtyFlags;
        java.lang.CharSequence dataFullText = null;
        if ((dirtyFlagsMerge != 0)) {


            // read data.fullText
            dataFullText = (((data != null)) ? (data.getFullText()) : (null));
        }
        // The click listener is attached only on full invalidation; later listener changes need no
        // reattach because the callback reads mListener at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.locationTextView.setOnClickListener(mCallback23);
        }
        if ((dirtyFlagsMerge) != 0) {

            // When data is null, dataFullText stays null and null is passed here.
            TextViewBindingAdapter.setText(this.locationTextView, dataFullText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at click time, so the handler gets the latest values even while a rebind
        // is still pending.
        java.lang.Integer position = mPosition;
        EventHandler listener = mListener;
        PlacePrediction data = mData;


        // A click with no listener set does nothing.
        if (listener != null) {
            // The current data and position are forwarded together with ActionItem.LIST_ITEM,
            // false and the clicked view.
            listener.onClick(data, position, ActionItem.LIST_ITEM, false, callbackArg_0);
        }
    }

}
