/*
 * Concrete binding for the stage requirement row. It pushes a UserIntent's name and selection into
 * the text view, checkbox and row background, and turns row clicks and checkbox toggles into
 * EventHandler calls. Each setter records a dirty bit under the instance lock and requests a
 * rebind; executeBindings later takes and clears those bits and updates views only when data
 * changed or a full rebind is pending. Position and listener are never drawn into views, because
 * the two callbacks read them from the fields when the event happens.
 */
package com.almerel.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class StageRequirementItemBindingImpl extends StageRequirementItemBinding implements com.almerel.android.generated.callback.OnClickListener.Listener, com.almerel.android.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // bits 0x1, 0x2 and 0x4 mark position, listener and data; 0x8 marks a full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback28;

    
    public StageRequirementItemBindingImpl(
            @androidx.annotation.Nullable
            androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull
            android.view.View root) {
        // Three views are mapped: index 0 is the root ConstraintLayout, 1 the requirement text and
        // 2 the checkbox, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StageRequirementItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.checkbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requirementTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.almerel.android.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.almerel.android.generated.callback.OnCheckedChangeListener(this, 2);
        // Leaves a full rebind pending, so the first executeBindings takes the path that installs
        // the two listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // Binding variable ids 12, 8 and 2 map to position, listener and data. Any other id
        // returns false, so the caller knows the variable does not belong to this layout.
        if (12 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setListener((com.almerel.android.ui.common.recyclerView.EventHandler) variable);
        }
        else if (2 == variableId) {
            setData((com.almerel.android.network.model.occupation.UserIntent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.almerel.android.ui.common.recyclerView.EventHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.almerel.android.network.model.occupation.UserIntent Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never has
        // to be handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a setter that runs during the
            // view updates leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.almerel.android.ui.common.recyclerView.EventHandler listener = mListener;
        com.almerel.android.network.model.occupation.UserIntent data = mData;
        boolean dataIsSelected = false;
        java.lang.String dataName = null;
        android.graphics.drawable.Drawable mboundView0AndroidGetBackgroundMboundView0AndroidBackgroundCorner_F0_backgroundMboundView0AndroidBackgroundCheckbox_item_background = null;

        // Mask 0xc is data (0x4) or full rebind (0x8). For example, after setPosition alone the
        // flags are 0x1, and 0x1 & 0xc is 0, so no view is touched. With null data the row shows
        // as unselected with null text.
        if ((dirtyFlags & 0xcL) != 0) {
                if (data != null) {
                    // read data.isSelected()
                    dataIsSelected = data.isSelected();
                    // read data.name
                    dataName = data.getName();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataIsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read data.isSelected() ? @drawable/checkbox_item_background : @drawable/corner_f0_background
                mboundView0AndroidGetBackgroundMboundView0AndroidBackgroundCorner_F0_backgroundMboundView0AndroidBackgroundCheckbox_item_background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), dataIsSelected ? R.drawable.checkbox_item_background : R.drawable.corner_f0_background);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The checked state is applied before the change listener is installed in the same
            // pass, so the first full rebind does not call the handler. On later data changes the
            // listener is already attached, and CompoundButton.setChecked notifies it when the
            // state actually flips.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsSelected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidGetBackgroundMboundView0AndroidBackgroundCorner_F0_backgroundMboundView0AndroidBackgroundCheckbox_item_background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requirementTv, dataName);
        }
        // The listener objects are final, so they are attached on a full rebind rather than on
        // every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, this.mCallback28, null);
            this.mboundView0.setOnClickListener(this.mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // listener
        com.almerel.android.ui.common.recyclerView.EventHandler listener = mListener;
        // data
        com.almerel.android.network.model.occupation.UserIntent data = mData;

        // Reports the state the row would move to, not its current one. For example, if
        // data.isSelected() is true, the handler receives false along with LIST_ITEM, the position
        // and the clicked view. Nothing is sent while the listener or data is null.
        if (listener != null && data != null) {
            // a click on the row toggles the current selection
            boolean dataIsSelected = !data.isSelected();
            listener.onClick(data, position, com.almerel.android.ui.common.recyclerView.ActionItem.LIST_ITEM, dataIsSelected, callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // data
        com.almerel.android.network.model.occupation.UserIntent data = mData;
        // listener
        com.almerel.android.ui.common.recyclerView.EventHandler listener = mListener;
        // position
        java.lang.Integer position = mPosition;

        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // Unlike the row click, this passes the checkbox's new checked state unchanged and checks
        // only the listener, so the handler may receive null data or a null position.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onClick(data, position, com.almerel.android.ui.common.recyclerView.ActionItem.LIST_ITEM, callbackArg_1, callbackArg_0);
        }
    }
}
