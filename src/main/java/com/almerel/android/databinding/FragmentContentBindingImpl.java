/*
 * Binds the content screen layout: it finds the layout's views once, hands them to the parent
 * binding's fields, and passes rebinding work on to the included empty-state binding. The static
 * tables tell mapBindings where each view goes in a 25-slot array, and the constructor reads that
 * array back by the same slot numbers. This class evaluates no expressions of its own, so
 * executeBindings only clears flags and runs the nested binding. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each also reach into emptyView, which keeps the two bindings in step.
 */
package com.almerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentContentBindingImpl extends FragmentContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size of 25 matches the bindings array built by mapBindings. The entry says the
        // search_empty_item layout is included inside the view at slot 1 and its binding lands at
        // slot 8, which the constructor later casts to SearchEmptyItemBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"search_empty_item"},
            new int[] {8},
            new int[] {com.almerel.android.R.layout.search_empty_item});
        // Maps each view ID to its slot in the bindings array, for example R.id.toolbar to 9 and
        // R.id.emptyTextView to 24. The constructor reads slots by these same numbers, so the two
        // must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.almerel.android.R.id.layoutNoInternetError, 3);
        sViewsWithIds.put(com.almerel.android.R.id.layoutFeedGenericError, 4);
        sViewsWithIds.put(com.almerel.android.R.id.toolbar, 9);
        sViewsWithIds.put(com.almerel.android.R.id.search, 10);
        sViewsWithIds.put(com.almerel.android.R.id.swipeToRefreshView, 11);
        sViewsWithIds.put(com.almerel.android.R.id.contentRecyclerView, 12);
        sViewsWithIds.put(com.almerel.android.R.id.app_bar, 13);
        sViewsWithIds.put(com.almerel.android.R.id.filterChipWrapper, 14);
        sViewsWithIds.put(com.almerel.android.R.id.location_filter, 15);
        sViewsWithIds.put(com.almerel.android.R.id.change_location_filter, 16);
        sViewsWithIds.put(com.almerel.android.R.id.location_icon, 17);
        sViewsWithIds.put(com.almerel.android.R.id.location_text, 18);
        sViewsWithIds.put(com.almerel.android.R.id.location_arrow_down, 19);
        sViewsWithIds.put(com.almerel.android.R.id.results_count, 20);
        sViewsWithIds.put(com.almerel.android.R.id.location_barrier, 21);
        sViewsWithIds.put(com.almerel.android.R.id.basicContentDividerView, 22);
        sViewsWithIds.put(com.almerel.android.R.id.shimmer, 23);
        sViewsWithIds.put(com.almerel.android.R.id.emptyTextView, 24);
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

    public FragmentContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the array of found views,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, used for emptyView (local field 0 in
        // onFieldChange). Slots 3 and 4 may be empty, in which case the error bindings stay null
        // instead of failing in bind.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (com.almerel.android.dls.divider.BasicContentDividerView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (com.almerel.android.databinding.SearchEmptyItemBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , bindings[4] != null ? com.almerel.android.databinding.LayoutFeedGenericErrorBinding.bind((android.view.View) bindings[4]) : null
            , bindings[3] != null ? com.almerel.android.databinding.LayoutNoInternetBinding.bind((android.view.View) bindings[3]) : null
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[17]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[18]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[20]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Starts with every flag set so nothing counts as bound yet; invalidateAll below narrows
        // this to the single invalidate flag.
        this.mDirtyFlags = -1L;
        // Registers emptyView as a child binding so its changes reach onFieldChange.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Views without an ID are found by their tag during mapBindings; clearing it afterwards
        // leaves the tag free for app code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slots 5 to 7 each hold an optional copy of the shimmer placeholder layout; a missing one
        // gives a null field rather than an exception.
        this.mboundView21 = bindings[5] != null ? com.almerel.android.databinding.ExploreShimmerLayoutBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView22 = bindings[6] != null ? com.almerel.android.databinding.ExploreShimmerLayoutBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView23 = bindings[7] != null ? com.almerel.android.databinding.ExploreShimmerLayoutBinding.bind((android.view.View) bindings[7]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets flag 1, the flag for a full rebind, and then invalidates the nested binding as well
        // so both redraw on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in emptyView also counts, because executeBindings is what flushes it.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so LiveData used inside emptyView is observed over the same
        // lifetime.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.almerel.android.databinding.SearchEmptyItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the nested binding as a whole changed. Setting flag 0 schedules a rebind,
     * and returning true tells the base class to request it.
     */
    private boolean onChangeEmptyView(com.almerel.android.databinding.SearchEmptyItemBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expression here reads the flags, so they are simply cleared; the only work left is
        // running emptyView's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
