/*
 * Wires the professionals list layout, which has no variables of its own; its only dynamic work is
 * keeping the included search-empty binding in step. The constructor maps 15 slots, binds the
 * empty, error and three shimmer includes when present, and registers emptyViewSearch as a child
 * before invalidating. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to emptyViewSearch, so callers can treat the parent and child as one binding.
 */
package com.almerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class FragmentProfessionalsListBindingImpl extends FragmentProfessionalsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all 15 slots. The include under slot 1, tagged search_empty_item, goes to slot
        // 8 as a ready SearchEmptyItemBinding, so slot 8 is cast directly while slots 6 and 7 hold
        // plain views that must be bound.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"search_empty_item"},
            new int[] {8},
            new int[] {R.layout.search_empty_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty, 6);
        sViewsWithIds.put(R.id.error_screen_container, 7);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.search, 10);
        sViewsWithIds.put(R.id.filterChipWrapper, 11);
        sViewsWithIds.put(R.id.swipeToRefreshView, 12);
        sViewsWithIds.put(R.id.professionalsList, 13);
        sViewsWithIds.put(R.id.shimmer, 14);
    }
    // views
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

    public FragmentProfessionalsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentProfessionalsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, which holds emptyViewSearch, as onFieldChange shows.
        super(bindingComponent, root, 1
            , bindings[6] != null ? com.almerel.android.databinding.LayoutEmptyDiscoverScreenBinding.bind((android.view.View) bindings[6]): null
            , (com.almerel.android.databinding.SearchEmptyItemBinding) bindings[8]
            , bindings[7] != null ? com.almerel.android.databinding.LayoutErrorScreensContainerBinding.bind((android.view.View) bindings[7]): null
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Keeps every bit pending until invalidateAll narrows the value to 0x2.
        this.mDirtyFlags = -1L;
        // Makes emptyViewSearch a child of this binding, so its changes reach onFieldChange and
        // its rebinds follow this one.
        setContainedBinding(this.emptyViewSearch);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = bindings[3] != null ? com.almerel.android.databinding.ExploreShimmerLayoutBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView22 = bindings[4] != null ? com.almerel.android.databinding.ExploreShimmerLayoutBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView23 = bindings[5] != null ? com.almerel.android.databinding.ExploreShimmerLayoutBinding.bind((android.view.View) bindings[5]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 drives no expression. It only keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Without this the included layout would keep its old bound values after a full
        // invalidation.
        emptyViewSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports the child's pending work, so executing this binding's pending bindings
        // reaches the child.
        if (emptyViewSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables. Every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child observes its LiveData with the same owner, so it stops observing on the same
        // lifecycle as this binding.
        emptyViewSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyViewSearch((com.almerel.android.databinding.SearchEmptyItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyViewSearch(com.almerel.android.databinding.SearchEmptyItemBinding EmptyViewSearch, int fieldId) {
        // A change to the child sets 0x1, which schedules a pass here that then runs the child's
        // bindings.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits first, then runs only the child's pending bindings; no views of this
            // layout are written.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyViewSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyViewSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
