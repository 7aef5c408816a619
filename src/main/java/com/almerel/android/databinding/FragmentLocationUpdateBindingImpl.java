/*
 * Concrete binding for the location update layout, whose base class FragmentLocationUpdateBinding
 * receives sixteen views through its constructor. The public constructor has mapBindings gather
 * the id-tagged views into a 17-slot array. The private constructor casts them into the base
 * fields and keeps the ConstraintLayout root. After construction the only state is one dirty-flag
 * long guarded by synchronized(this): invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

/**
 * The layout declares no variables, so binding only clears the dirty flag. Included layouts are
 * found by id and wrapped with their static bind.
 */
public class FragmentLocationUpdateBindingImpl extends FragmentLocationUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because empty_view and location_unserviceable are matched as plain ids, not as
        // registered includes.
        sIncludes = null;
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.search_text_view, 3);
        sViewsWithIds.put(R.id.search_edit_text, 4);
        // Even the Barrier constraint helper gets a slot, so the base class can hold it as a
        // field.
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.currentLocation, 6);
        sViewsWithIds.put(R.id.basicContentDividerView, 7);
        sViewsWithIds.put(R.id.list_title, 8);
        sViewsWithIds.put(R.id.state_city_list, 9);
        sViewsWithIds.put(R.id.location_search_results, 10);
        sViewsWithIds.put(R.id.empty_view, 11);
        sViewsWithIds.put(R.id.location_unserviceable, 12);
        // error_layout and the illustration, title and description take slots 13 to 16 in this
        // order, and the constructor reads them by those numbers; for example, error_desc is read
        // from slot 16.
        sViewsWithIds.put(R.id.error_layout, 13);
        sViewsWithIds.put(R.id.error_illustration, 14);
        sViewsWithIds.put(R.id.error_title, 15);
        sViewsWithIds.put(R.id.error_desc, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLocationUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at slot 0 plus sixteen ids, the highest being 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLocationUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example, back (slot
        // 2) comes first and state_city_list (slot 9) comes last. Slots 11 and 12 are wrapped only
        // when they are found; otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (com.almerel.android.dls.divider.BasicContentDividerView) bindings[7]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[6]
            , bindings[11] != null ? com.almerel.android.databinding.SearchEmptyItemBinding.bind((android.view.View) bindings[11]) : null
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , bindings[12] != null ? com.almerel.android.databinding.LayoutUnserviceableLocationCardBinding.bind((android.view.View) bindings[12]) : null
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Slot 0 is the root, so the layout's top element must be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags got all ones from its initializer before this body ran; invalidateAll lowers
        // it to 0x1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value, the initial all-ones value included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observables whose changes could need
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
