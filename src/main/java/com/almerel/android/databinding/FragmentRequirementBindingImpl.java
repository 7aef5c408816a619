/*
 * Builds the binding for the requirement list layout by walking the inflated view tree once and
 * placing each view in a 16-entry array, then passes the typed entries to the abstract parent. The
 * static table sViewsWithIds maps view ids to array slots, while slots 0 and 1 hold the two
 * container layouts that this class keeps privately. The layout declares no variables and no
 * observed fields. So the dirty-flag methods only record whether a pass is pending, and
 * executeBindings writes nothing to the views.
 */
package com.almerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRequirementBindingImpl extends FragmentRequirementBinding {

    /**
     * Null: the included screens are found by id and wrapped afterwards rather than registered as
     * included bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry reads as view id to slot; for example R.id.toolbar lands in bindings[9],
        // which the private constructor casts to Toolbar.
        sViewsWithIds.put(com.almerel.android.R.id.create_btn_container, 2);
        sViewsWithIds.put(com.almerel.android.R.id.empty_screen, 3);
        sViewsWithIds.put(com.almerel.android.R.id.empty_view, 4);
        sViewsWithIds.put(com.almerel.android.R.id.no_internet_screen, 5);
        sViewsWithIds.put(com.almerel.android.R.id.invalid_deeplink_screen, 6);
        sViewsWithIds.put(com.almerel.android.R.id.empty_view_with_intro, 7);
        sViewsWithIds.put(com.almerel.android.R.id.generic_error_screen, 8);
        sViewsWithIds.put(com.almerel.android.R.id.toolbar, 9);
        sViewsWithIds.put(com.almerel.android.R.id.search, 10);
        sViewsWithIds.put(com.almerel.android.R.id.barrier, 11);
        sViewsWithIds.put(com.almerel.android.R.id.appbar, 12);
        sViewsWithIds.put(com.almerel.android.R.id.filterChipWrapper, 13);
        sViewsWithIds.put(com.almerel.android.R.id.refresh_layout, 14);
        sViewsWithIds.put(com.almerel.android.R.id.requirement_list, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinatorLayout;

    public FragmentRequirementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 16 slots, the highest used index being 15, and the private constructor
        // reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRequirementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Included layouts arrive as plain views, and each is wrapped by its own binding's bind
        // only when mapBindings found it, otherwise that field is null. Plain views are cast
        // straight from their slot. The leading 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , bindings[2] != null ? com.almerel.android.databinding.PostRequirementsHeaderLayoutBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? com.almerel.android.databinding.LayoutEmptyDiscoverScreenBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? com.almerel.android.databinding.EmptyViewLayoutBinding.bind((android.view.View) bindings[4]) : null
            , bindings[7] != null ? com.almerel.android.databinding.LayoutHowToGetHiredIntroBinding.bind((android.view.View) bindings[7]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , bindings[8] != null ? com.almerel.android.databinding.LayoutFeedGenericErrorBinding.bind((android.view.View) bindings[8]) : null
            , bindings[6] != null ? com.almerel.android.databinding.LayoutInvalidLinkErrorBinding.bind((android.view.View) bindings[6]) : null
            , bindings[5] != null ? com.almerel.android.databinding.LayoutNoInternetBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag through which mapBindings located this view in slot 0.
        this.rootConstraintLayout.setTag(null);
        this.rootCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.rootCoordinatorLayout.setTag(null);
        // Marks root as belonging to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Sets the pending bit and schedules the first pass, which only clears it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are only read and written under this lock, so an invalidation from another
        // thread cannot slip between a set and a clear.
        synchronized(this) {
            // Plain assignment: the single bit 0x1 stands for everything and replaces the all-ones
            // start value.
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings runs, because the field
            // starts at all ones and invalidateAll sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the parent was given zero observed fields, so no localFieldId is
        // registered to arrive here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass: no expressions read any value, so hasPendingBindings
            // turns false and the views stay as they are.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
