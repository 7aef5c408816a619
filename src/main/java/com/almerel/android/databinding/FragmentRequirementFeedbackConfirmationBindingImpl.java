/*
 * Concrete binding for the confirmation layout. It finds each named view by id in a single walk of
 * the tree and passes them to the parent's fields. The view at slot 1 is wrapped as a
 * RequirementCardV2Binding. None of the views are bound to data, so after the constructor marks
 * the binding dirty, executing it only resets the flag.
 */
package com.almerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class FragmentRequirementFeedbackConfirmationBindingImpl extends FragmentRequirementFeedbackConfirmationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings. Slots 1 to 6 match the casts in the constructor below,
     * and slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.requirement_card, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.connected_btn, 4);
        sViewsWithIds.put(R.id.not_connected_btn, 5);
        sViewsWithIds.put(R.id.help_text, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;
    public FragmentRequirementFeedbackConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRequirementFeedbackConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in the parent's field order, not slot order. For example, slot 4
        // (connected_btn) is passed second. Changing the table means updating these indexes as
        // well.
        super(bindingComponent, root, 0
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[2]
            , (com.almerel.android.dls.v2.button.KoloButtonV2) bindings[4]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[3]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[6]
            , (com.almerel.android.dls.v2.button.KoloButtonV2) bindings[5]
            , bindings[1] != null ? com.almerel.android.databinding.RequirementCardV2Binding.bind((android.view.View) bindings[1]) : null
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout marker tag that identified this layout during mapping. setRootTag
        // then stores the binding under its own keyed tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flags to 0 makes hasPendingBindings return false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
