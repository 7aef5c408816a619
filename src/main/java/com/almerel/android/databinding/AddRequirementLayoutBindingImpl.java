/*
 * Concrete binding for add_requirement_layout with no variables or expressions. Its constructor
 * resolves every view with an id in one pass over the tree and hands them to the abstract parent.
 * mapBindings fills a 30-slot array using sViewsWithIds, with slot 0 holding the root, and the
 * private constructor unpacks those slots by index into the parent's fields. After construction,
 * invalidateAll marks the binding dirty and requests a rebind, which executeBindings answers by
 * clearing the flag.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class AddRequirementLayoutBindingImpl extends AddRequirementLayoutBinding  {

    /**
     * No included layouts are mapped, so mapBindings resolves only the ids listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // indices run from 1 to 29 and the array needs 30 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.note_container, 3);
        sViewsWithIds.put(R.id.work_type_input_layout, 4);
        sViewsWithIds.put(R.id.work_type_input_field, 5);
        sViewsWithIds.put(R.id.work_desc_error_msg, 6);
        sViewsWithIds.put(R.id.work_desc_char_count, 7);
        sViewsWithIds.put(R.id.budget_input_layout, 8);
        sViewsWithIds.put(R.id.budget_input_field, 9);
        sViewsWithIds.put(R.id.budget_arrow, 10);
        sViewsWithIds.put(R.id.budget_range_input_layout, 11);
        sViewsWithIds.put(R.id.budget_range_input_field, 12);
        sViewsWithIds.put(R.id.budget_range_arrow, 13);
        sViewsWithIds.put(R.id.budget_range_group, 14);
        sViewsWithIds.put(R.id.unit_price_input_layout, 15);
        sViewsWithIds.put(R.id.unit_price_input_field, 16);
        sViewsWithIds.put(R.id.unit_price_currency_sym, 17);
        sViewsWithIds.put(R.id.unit_input_layout, 18);
        sViewsWithIds.put(R.id.unit_input_field, 19);
        sViewsWithIds.put(R.id.unit_arrow, 20);
        sViewsWithIds.put(R.id.unit_price_group, 21);
        sViewsWithIds.put(R.id.location_input_layout, 22);
        sViewsWithIds.put(R.id.location_input_field, 23);
        sViewsWithIds.put(R.id.location_arrow, 24);
        sViewsWithIds.put(R.id.upload_images, 25);
        sViewsWithIds.put(R.id.ic_star, 26);
        sViewsWithIds.put(R.id.info_text, 27);
        sViewsWithIds.put(R.id.next, 28);
        sViewsWithIds.put(R.id.fullscreen_loader, 29);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AddRequirementLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 is the highest slot index plus one. Adding a view takes a new id entry above, a
        // larger count here and a matching argument in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private AddRequirementLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, budgetArrow
        // comes first and takes bindings[10] because R.id.budget_arrow maps to 10, while title
        // takes bindings[1]. The 0 declares no observable local fields.
        super(bindingComponent, root, 0
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[2]
            , (android.widget.FrameLayout) bindings[29]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[26]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[27]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.almerel.android.dls.button.KoloButton) bindings[28]
            , (com.almerel.android.ui.customeviews.container.RoundedCornerContainer) bindings[3]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[1]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[7]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Slot 0 is the root view; it is kept here because the parent class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that it can later be found from that view.
        setRootTag(root);
        // Sets the initial dirty state so that the first requested rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is overwritten rather than combined. The single bit 0x1 stands for
                // everything, since there are no per-variable flags to keep.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that guards its writes, so a concurrent
        // invalidateAll or executeBindings is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted, nothing is stored, and the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no observables to report changes, so false here never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are applied; clearing the flags is all a rebind does, and afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
