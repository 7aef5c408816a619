/*
 * Builds the hire-interest binding from an inflated view tree. mapBindings fills ten slots, the
 * named views and the bottom button include go to the parent, and the outer CoordinatorLayout and
 * inner ConstraintLayout stay private. Without variables or observed fields, the rebind cycle only
 * sets and clears mDirtyFlags under the binding's lock.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class FragmentConfirmHireInterestBindingImpl extends FragmentConfirmHireInterestBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 2 to 9. Slot 0 is the CoordinatorLayout root and slot 1 the inner
        // ConstraintLayout, which gives the 10 slots asked of mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_btn_container, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.interest_message_layout, 5);
        sViewsWithIds.put(R.id.interest_message_input_field, 6);
        sViewsWithIds.put(R.id.interest_desc_error_msg, 7);
        sViewsWithIds.put(R.id.interested_message_char_count, 8);
        sViewsWithIds.put(R.id.banner, 9);
    }

    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentConfirmHireInterestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentConfirmHireInterestBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 2, the bottom button include, is wrapped by RequirementBottomBtnBinding.bind only
        // when filled, otherwise null is passed. The KoloTextView slots 7, 8 and 4 go to the error
        // message, character count and title in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (bindings[2] != null) ? com.almerel.android.databinding.RequirementBottomBtnBinding.bind((android.view.View) bindings[2]) : null
            , (com.almerel.android.dls.textview.KoloTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[8]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag on each container once it is mapped; setRootTag then tags the root with
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and requests a rebind, so the binding counts as pending after
        // construction.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was told to track 0 fields, so no change can arrive that needs handling.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Nothing is stored and every id reports true, as the layout declares no variables.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions write into views, so a rebind only clears the flags and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
