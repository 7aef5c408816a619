/*
 * Binds a search suggestion row: the title text follows searchItem, and both the row and its close
 * icon report clicks to SearchActions together with the row position. Each setter sets one dirty
 * bit and requests a rebind. executeBindings takes and clears the bits, refreshes the text when
 * searchItem or the initial flag is dirty, and attaches the click listeners only on full
 * invalidation. Position and listener are read at click time rather than bound, so changing them
 * rewrites no view.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.almerel.android.domain.model.SearchSuggestionModel;

public class SearchItemBindingImpl extends SearchItemBinding implements com.almerel.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, because every located view carries a binding expression.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source 2 is the close icon and source 1 is the whole row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the title text at 1 and the close icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.closeButtonImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.almerel.android.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.almerel.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone satisfies both the 0xa text check and the 0x8 listener check, so the
                // first pass does everything.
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
        // Position, searchItem and listener use ids 12, 13 and 8. Any other id returns false.
        if (12 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (13 == variableId) {
            setSearchItem((com.almerel.android.domain.model.SearchSuggestionModel) variable);
        }
        else if (8 == variableId) {
            setListener((com.almerel.android.ui.search.adapter.SearchActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0 is in no mask tested by executeBindings, so a new position causes a pass that
            // changes no view. Clicks read mPosition directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setSearchItem(@Nullable SearchSuggestionModel SearchItem) {
        this.mSearchItem = SearchItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setListener(@Nullable com.almerel.android.ui.search.adapter.SearchActions Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 2 is likewise outside both masks, because the listener is read only when a click
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.almerel.android.domain.model.SearchSuggestionModel searchItem = mSearchItem;
        java.lang.String searchItemTitle = null;
        com.almerel.android.ui.search.adapter.SearchActions listener = mListener;

        // 0xa covers bit 1 (searchItem) and bit 3 (full invalidation). For example, dirty 0x2
        // rereads the title, while dirty 0x5 skips it.
        if ((dirtyFlags & 0xaL) != 0) {

                if (searchItem != null) {
                    // read searchItem.title
                    searchItemTitle = searchItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeButtonImage.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null searchItem yields a null title, which passes null text to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchTextView, searchItemTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // listener
        com.almerel.android.ui.search.adapter.SearchActions listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        int callbackArg_0_1 = sourceId;
        // The close icon passes true and the row passes false as the second argument. With no
        // listener set, the click is dropped.
        switch(callbackArg_0_1) {
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onSearchItemClicked(position, true);
                }
                break;
            }
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onSearchItemClicked(position, false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): searchItem
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
