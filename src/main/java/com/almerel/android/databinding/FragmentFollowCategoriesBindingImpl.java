/*
 * Concrete binding for the fragment_follow_categories layout that turns the inflated tree into a
 * fixed array of 20 slots and passes the typed slots to its abstract parent. The static table
 * fixes which slot each id-bearing view lands in. The constructor casts slots 10 to 19 into the
 * parent's fields, keeps slots 0 and 1 as its own layouts and wraps slots 2 to 9 as shimmer row
 * bindings, then marks everything dirty. setVariable stores nothing and onFieldChange never
 * reports a change, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

@SuppressWarnings("unchecked")
public class FragmentFollowCategoriesBindingImpl extends FragmentFollowCategoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indices read in the constructor. For example, appbar goes to
        // slot 10 and is read back as bindings[10] cast to AppBarLayout. Slots 0 to 9 are left for
        // views without these ids.
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.skip_btn, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.title_divider, 14);
        sViewsWithIds.put(R.id.description, 15);
        sViewsWithIds.put(R.id.categoriesRv, 16);
        sViewsWithIds.put(R.id.doneButton, 17);
        sViewsWithIds.put(R.id.shimmer, 18);
        sViewsWithIds.put(R.id.snack_bar_container, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Each shimmer row binding is built from slots 2 to 9 in order and stays null when its slot is
     * empty. The name suffix is not the slot number, so mboundView11 wraps slot 2.
     */
    @Nullable
    private final com.almerel.android.databinding.FollowCategoriesShimmerLayoutBinding mboundView11;
    @Nullable
    private final com.almerel.android.databinding.FollowCategoriesShimmerLayoutBinding mboundView12;
    @Nullable
    private final com.almerel.android.databinding.FollowCategoriesShimmerLayoutBinding mboundView13;
    @Nullable
    private final com.almerel.android.databinding.FollowCategoriesShimmerLayoutBinding mboundView14;
    @Nullable
    private final com.almerel.android.databinding.FollowCategoriesShimmerLayoutBinding mboundView15;
    @Nullable
    private final com.almerel.android.databinding.FollowCategoriesShimmerLayoutBinding mboundView16;
    @Nullable
    private final com.almerel.android.databinding.FollowCategoriesShimmerLayoutBinding mboundView17;
    @Nullable
    private final com.almerel.android.databinding.FollowCategoriesShimmerLayoutBinding mboundView18;
    /**
     * Nonzero means bindings are pending. It is read and written under synchronized(this), and
     * invalidateAll in the constructor replaces this starting value with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFollowCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count and must exceed the highest index in sViewsWithIds, which is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentFollowCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields. The arguments follow the parent constructor's
        // parameter order, not slot order, so slot 16 comes before slot 15.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[19]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[13]
            , (com.almerel.android.dls.divider.DividerView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = bindings[2] != null ? FollowCategoriesShimmerLayoutBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView12 = bindings[3] != null ? FollowCategoriesShimmerLayoutBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView13 = bindings[4] != null ? FollowCategoriesShimmerLayoutBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView14 = bindings[5] != null ? FollowCategoriesShimmerLayoutBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView15 = bindings[6] != null ? FollowCategoriesShimmerLayoutBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView16 = bindings[7] != null ? FollowCategoriesShimmerLayoutBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView17 = bindings[8] != null ? FollowCategoriesShimmerLayoutBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView18 = bindings[9] != null ? FollowCategoriesShimmerLayoutBinding.bind((android.view.View) bindings[9]) : null;
        setRootTag(root);
        // Runs last so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so the scheduling work does not hold this object's monitor.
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
            // Accepts any id and value and reports success without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the pending flag.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
