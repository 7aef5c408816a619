/*
 * Builds the confirm-hire binding from an inflated view tree. mapBindings fills six slots, the
 * five named views go to the parent and the ConstraintLayout root is kept privately. No variables
 * or observed fields exist, so the rebind cycle only sets and clears mDirtyFlags under the
 * binding's lock.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class FragmentConfirmHireBindingImpl extends FragmentConfirmHireBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 5; slot 0 is the root, which is why mapBindings is asked for 6
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.heading, 2);
        sViewsWithIds.put(R.id.confirm_box, 3);
        sViewsWithIds.put(R.id.btn_container, 4);
        sViewsWithIds.put(R.id.btn, 5);
    }

    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConfirmHireBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentConfirmHireBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order runs opposite to argument order: btn, first in the parent's list, sits in
        // slot 5, and toolbar, last, sits in slot 1.
        super(bindingComponent, root, 0
            , (com.almerel.android.dls.v2.button.KoloButtonV2) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so the binding reports pending work until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything, as the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
