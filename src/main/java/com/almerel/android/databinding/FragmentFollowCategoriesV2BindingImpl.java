/*
 * Concrete binding for fragment_follow_categories_v2 that maps the inflated tree into 19 slots and
 * passes the typed slots to its abstract parent. The static table places the categories section in
 * slot 3 and the id-bearing views in slots 12 to 18. The constructor wraps slot 3 as a nested
 * categories binding, keeps slots 0 to 2 as its own layouts and wraps slots 4 to 11 as shimmer row
 * bindings, then invalidates everything. setVariable stores nothing and onFieldChange never
 * reports a change, so the dirty flag only tracks a pending rebind, which executeBindings clears.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

@SuppressWarnings("unchecked")
public class FragmentFollowCategoriesV2BindingImpl extends FragmentFollowCategoriesV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices here must equal those read in the constructor. categories_layout lands in slot
        // 3, between the plain layouts in slots 0 to 2 and the shimmer rows that start at slot 4.
        sViewsWithIds.put(R.id.categories_layout, 3);
        sViewsWithIds.put(R.id.appbar, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.skip_btn, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.doneButton, 16);
        sViewsWithIds.put(R.id.shimmer, 17);
        sViewsWithIds.put(R.id.snack_bar_container, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shimmer row bindings are built from slots 4 to 11 in order and are null when a slot is
     * empty. mboundView21 wraps slot 4, so the suffixes are not slot numbers.
     */
    @Nullable
    private final com.almerel.android.databinding.FollowCategoriesShimmerLayoutBinding mboundView21;
    @Nullable
    private final com.almerel.android.databinding.FollowCategoriesShimmerLayoutBinding mboundView22;
    @Nullable
    private final com.almerel.android.databinding.FollowCategoriesShimmerLayoutBinding mboundView23;
    @Nullable
    private final com.almerel.android.databinding.FollowCategoriesShimmerLayoutBinding mboundView24;
    @Nullable
    private final com.almerel.android.databinding.FollowCategoriesShimmerLayoutBinding mboundView25;
    @Nullable
    private final com.almerel.android.databinding.FollowCategoriesShimmerLayoutBinding mboundView26;
    @Nullable
    private final com.almerel.android.databinding.FollowCategoriesShimmerLayoutBinding mboundView27;
    @Nullable
    private final com.almerel.android.databinding.FollowCategoriesShimmerLayoutBinding mboundView28;
    /**
     * Zero until the constructor sets it after super returns. Nonzero means a rebind is pending,
     * and the field is read and written under synchronized(this).
     */
    private long mDirtyFlags;

    public FragmentFollowCategoriesV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0 to 18, the highest being snack_bar_container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentFollowCategoriesV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no local observable fields. Slot 3 is wrapped as
        // AllCategoriesWidgetLayoutBinding, or passed as null if mapping left that slot empty. The
        // remaining arguments follow the parent parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , bindings[3] != null ? com.almerel.android.databinding.AllCategoriesWidgetLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[17]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[18]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        // Set only after the parent constructor has run, then overwritten with 1 by invalidateAll
        // below.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = bindings[4] != null ? FollowCategoriesShimmerLayoutBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView22 = bindings[5] != null ? FollowCategoriesShimmerLayoutBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView23 = bindings[6] != null ? FollowCategoriesShimmerLayoutBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView24 = bindings[7] != null ? FollowCategoriesShimmerLayoutBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView25 = bindings[8] != null ? FollowCategoriesShimmerLayoutBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView26 = bindings[9] != null ? FollowCategoriesShimmerLayoutBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView27 = bindings[10] != null ? FollowCategoriesShimmerLayoutBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView28 = bindings[11] != null ? FollowCategoriesShimmerLayoutBinding.bind((android.view.View) bindings[11]) : null;
        setRootTag(root);
        // Requested after all fields are assigned, so the first binding pass sees a complete
        // object.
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
            // Returns true for any id and value without keeping either.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever marks bindings dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
