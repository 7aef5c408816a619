/*
 * Binds the product list fragment layout to typed view references and forwards binding work to one
 * included layout. The static tables tell mapBindings which of 21 slots each view fills: fourteen
 * views are found by id, and slot 7 holds the binding of an included layout found under slot 1.
 * The constructor passes those slots to the superclass and keeps the three container views and the
 * optional shimmer bindings. The only state is mDirtyFlags. invalidateAll sets it, a change in the
 * included binding ORs in bit 0x1, and executeBindings clears it before passing the work to the
 * included binding.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProductsListFragmentBindingImpl extends ProductsListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the total slot count, indices 0 to 20, and must equal the count the public
        // constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The included layout is searched for inside the view in slot 1, and its binding is stored
        // in slot 7, which the super call casts to SearchEmptyItemBinding.
        sIncludes.setIncludes(1, 
            new String[] {"search_empty_item"},
            new int[] {7},
            new int[] {com.almerel.android.R.layout.search_empty_item});
        // Each entry puts the view with that id into a fixed slot. For example, toolbar goes to 8
        // and reaches the superclass as bindings[8] cast to Toolbar. Slots 0 to 2 and 4 to 6 are
        // not listed here.
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is not cast directly: the constructor wraps it with
        // LayoutErrorScreensContainerBinding.bind, and only when it is non-null.
        sViewsWithIds.put(com.almerel.android.R.id.error_screen_container, 3);
        sViewsWithIds.put(com.almerel.android.R.id.toolbar, 8);
        sViewsWithIds.put(com.almerel.android.R.id.search, 9);
        sViewsWithIds.put(com.almerel.android.R.id.filterChipWrapper, 10);
        sViewsWithIds.put(com.almerel.android.R.id.location_filter, 11);
        sViewsWithIds.put(com.almerel.android.R.id.change_location_filter, 12);
        sViewsWithIds.put(com.almerel.android.R.id.location_icon, 13);
        sViewsWithIds.put(com.almerel.android.R.id.location_text, 14);
        sViewsWithIds.put(com.almerel.android.R.id.location_arrow_down, 15);
        sViewsWithIds.put(com.almerel.android.R.id.results_count, 16);
        sViewsWithIds.put(com.almerel.android.R.id.location_barrier, 17);
        sViewsWithIds.put(com.almerel.android.R.id.basicContentDividerView, 18);
        sViewsWithIds.put(com.almerel.android.R.id.products_list, 19);
        sViewsWithIds.put(com.almerel.android.R.id.shimmer_loading_screen, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.almerel.android.databinding.ExploreShimmerLayoutBinding mboundView21;
    @Nullable
    private final com.almerel.android.databinding.ExploreShimmerLayoutBinding mboundView22;
    @Nullable
    private final com.almerel.android.databinding.ExploreShimmerLayoutBinding mboundView23;

    public ProductsListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 21-element array according to the two tables;
        // the private constructor then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ProductsListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only emptyResultsScreen, with local field
        // id 0. The casts must follow the superclass parameter order, so any index change in
        // sViewsWithIds has to be mirrored here.
        super(bindingComponent, root, 1
            , (com.almerel.android.dls.divider.BasicContentDividerView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.almerel.android.databinding.SearchEmptyItemBinding) bindings[7]
            , (bindings[3] != null) ? com.almerel.android.databinding.LayoutErrorScreensContainerBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[13]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[16]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Registers the included binding as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.emptyResultsScreen);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slots 4 to 6 may be empty. Each shimmer binding is created only when its view exists,
        // and the field otherwise stays null.
        this.mboundView21 = (bindings[4] != null) ? com.almerel.android.databinding.ExploreShimmerLayoutBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView22 = (bindings[5] != null) ? com.almerel.android.databinding.ExploreShimmerLayoutBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView23 = (bindings[6] != null) ? com.almerel.android.databinding.ExploreShimmerLayoutBinding.bind((android.view.View) bindings[6]) : null;
        // Stores this binding on root, so a later binding lookup on root finds this instance.
        setRootTag(root);
        // Forces the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces any pending 0x1 bit with the
                // full-invalidate bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated separately because it keeps its own dirty flags.
        emptyResultsScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the included binding is asked afterwards,
            // outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyResultsScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observers follow the same lifecycle.
        emptyResultsScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyResultsScreen((com.almerel.android.databinding.SearchEmptyItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyResultsScreen(com.almerel.android.databinding.SearchEmptyItemBinding EmptyResultsScreen, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1, and returning true tells the caller that a rebind is needed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before forwarding, so a change raised during forwarding sets a
            // fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        // execute the pending bindings of the included layout.
        executeBindingsOn(emptyResultsScreen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyResultsScreen
        flag 1 (0x2L): null
    flag mapping end*/
}
