/*
 * Concrete binding for category_page_conatiner_layout. The constructor has mapBindings walk the
 * view tree into a 15-slot array, with sViewsWithIds placing the views that have ids. It then
 * hands slots to the base-class fields and its own private fields, wrapping slots 4, 5, 6 and 7 in
 * nested bindings. No variables are stored and no fields are observed, so the dirty flag only
 * records whether a rebind is pending.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class CategoryPageConatinerLayoutBindingImpl extends CategoryPageConatinerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot index, e.g. R.id.categoryPager goes to slot 13 and
        // is cast to ViewPager2 below; slots 0 to 4, 6 and 7 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 5);
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.share, 11);
        sViewsWithIds.put(R.id.tabLayout, 12);
        sViewsWithIds.put(R.id.categoryPager, 13);
        sViewsWithIds.put(R.id.shimmer_2, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;
    @Nullable
    private final com.almerel.android.databinding.CategoryPageHeaderShimmerLayoutBinding mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.almerel.android.databinding.ExploreShimmerLayoutBinding mboundView31;
    @Nullable
    private final com.almerel.android.databinding.ExploreShimmerLayoutBinding mboundView32;

    public CategoryPageConatinerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CategoryPageConatinerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: appbar is slot 8, shimmer1 slot 2 and shimmer2
        // slot 14; headerView is bound only when slot 5 is filled and is passed as null otherwise.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , bindings[5] != null ? com.almerel.android.databinding.CategoryPageHeaderViewBinding.bind((android.view.View) bindings[5]) : null
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tag is cleared on each view held by slot rather than by id, as is also done for
        // mboundView1, mboundView3 and shimmer1.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The included bindings at slots 4, 6 and 7 stay null when their slot is empty.
        this.mboundView2 = bindings[4] != null ? com.almerel.android.databinding.CategoryPageHeaderShimmerLayoutBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = bindings[6] != null ? com.almerel.android.databinding.ExploreShimmerLayoutBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView32 = bindings[7] != null ? com.almerel.android.databinding.ExploreShimmerLayoutBinding.bind((android.view.View) bindings[7]) : null;
        this.shimmer1.setTag(null);
        // Stores this binding on the root so later lookups on the same view find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it replaces the all-ones initial value, which is already set
                // because field initializers run right after the super call.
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
        // Accepts every variableId and returns true without storing the value.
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
            // With nothing to bind, clearing the flag is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
