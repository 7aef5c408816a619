/*
 * Binds a SubCategory filter, an Integer position and a FilterListener to the CheckBox that is the
 * whole item layout. Each setter stores its value, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock, then writes the
 * filter's name, checked state and text style to the box. The checked-change listener is attached
 * on the first full pass. Each toggle then reads the current fields and passes the position, the
 * new checked state and the filter to the FilterListener.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class SearchMultiSelectionItemBindingImpl extends SearchMultiSelectionItemBinding implements com.almerel.android.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null because the layout has no includes and no id-mapped children. The
        // CheckBox root is the only view, so mapBindings is given one slot.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.CheckBox mboundView0;
    /**
     * Made once with source id 1; the same instance stays on the box for the life of the binding.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;

    public SearchMultiSelectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchMultiSelectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields, so onFieldChange never has anything to rebind and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.CheckBox) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.almerel.android.generated.callback.OnCheckedChangeListener(this, 1);
        // Sets flag 3 so the first pass writes the text, checked state and style, and also
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: flag 3 alone makes every view update run, since both the
                // 0x9 and 0x8 masks include it.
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

    /**
     * Returns false for an id this layout doesn't declare. A value of the wrong type fails at the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 3 filter, 11 pos, 8 listener
        boolean variableSet = true;
        if (3 == variableId) {
            setFilter((com.almerel.android.network.model.search.SubCategory) variable);
        }
        else if (11 == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setListener((com.almerel.android.ui.common.filter.FilterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.almerel.android.network.model.search.SubCategory Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // 0x1 is in the 0x9 mask, so a new filter refreshes the text, checked state and style
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPos(@Nullable java.lang.Integer Pos) {
        this.mPos = Pos;
        synchronized(this) {
            // No view reads pos or the listener, so bits 0x2 and 0x4 only make hasPendingBindings
            // report true; the callback reads those fields directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.almerel.android.ui.common.filter.FilterListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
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
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean filterIsFilterSelected = false;
        int filterIsFilterSelectedTextAppearance = 0;
        java.lang.String filterName = null;
        com.almerel.android.network.model.search.SubCategory filter = mFilter;
        java.lang.Integer pos = mPos;
        com.almerel.android.ui.common.filter.FilterListener listener = mListener;
        int textBodySmall = 0;
        int textBodyBoldSmallTextBlack = 0;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null filter leaves the name null and the selection false, which gives empty
                // text, an unchecked box and the non-bold style.
                if (filter != null) {
                    // read filter.name
                    filterName = filter.getName();
                    // read filter.isFilterSelected()
                    filterIsFilterSelected = filter.isFilterSelected();
                }
                // Adds one derived bit for the chosen style, so only that style id is loaded.
                // Example: dirtyFlags 0x1 with a selected filter becomes 0x21, which sets
                // textBodyBoldSmallTextBlack while textBodySmall stays 0.
                if((dirtyFlags & 0x9L) != 0) {
                    if(filterIsFilterSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                textBodySmall = R.style.Text_Body_Small;
        }
        if ((dirtyFlags & 0x20L) != 0) {
                textBodyBoldSmallTextBlack = R.style.Text_Body_Bold_Small_TextBlack;
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // bold text style for a selected filter
                filterIsFilterSelectedTextAppearance = filterIsFilterSelected ? textBodyBoldSmallTextBlack : textBodySmall;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, filterName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, filterIsFilterSelected);
            // setTextAppearance(int) needs API 23. Below that the style is skipped and the text
            // keeps the layout's appearance.
            if (getBuildSdkInt() >= 23) {
                this.mboundView0.setTextAppearance(filterIsFilterSelectedTextAppearance);
            }
        }
        // Only a full pass attaches the listener. Changes to filter, pos or listener never
        // reattach it, since the callback reads the fields itself.
        if ((dirtyFlags & 0x8L) != 0) {

            // With no InverseBindingListener the checked state is not written back into the
            // filter; it leaves only through onFilterClicked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView0, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
    }
    /**
     * sourceId is ignored since mCallback1 is the only callback. Reading the fields at toggle time
     * reports the latest filter and pos even before a pending rebind has run; a null pos is passed
     * on unchanged.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // filter
        com.almerel.android.network.model.search.SubCategory filter = mFilter;
        // pos
        java.lang.Integer pos = mPos;
        // listener
        com.almerel.android.ui.common.filter.FilterListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // Without a listener the box still toggles on screen, but nothing is reported.
        if (listenerJavaLangObjectNull) {

            listener.onFilterClicked(pos, callbackArg_1, filter);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): pos
        flag 2 (0x4L): listener
        flag 3 (0x8L): all bindings
        flag 4 (0x10L): filter not selected
        flag 5 (0x20L): filter selected
    flag mapping end*/
}
