/*
 * Wires the fragment_community_container view tree into the abstract binding's fields. The public
 * constructor has mapBindings fill a 14-slot array with the layout's views, using sViewsWithIds to
 * place views by id. The private constructor then casts slots to their view types, binds included
 * layouts, and keeps the root, a LinearLayout and three shimmer includes in private fields.
 * executeBindings sets no view values, so the single dirty flag only records whether a rebind is
 * pending. invalidateAll raises that flag and executeBindings clears it, each under the object's
 * lock.
 */
package com.almerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.almerel.android.R;

public class FragmentCommunityContainerBindingImpl extends FragmentCommunityContainerBinding {

    /**
     * No include table is used. Included layouts are found by id and bound one by one in the
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. For example, R.id.toolbar goes to slot
        // 8, which the constructor casts to Toolbar. Slots 0, 1, 2, 5, 6 and 7 are not in this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutFeedGenericError, 3);
        sViewsWithIds.put(R.id.layoutNoInternetError, 4);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.search, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.communityPager, 11);
        sViewsWithIds.put(R.id.discussionCreateButton, 12);
        sViewsWithIds.put(R.id.shimmer, 13);
    }
    /**
     * The layout's root, taken from slot 0.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * This field and the next two hold shimmer placeholder includes from slots 5, 6 and 7. Each is
     * null when its slot is empty.
     */
    @Nullable
    private final com.almerel.android.databinding.CommunityShimmerLayoutBinding mboundView21;
    @Nullable
    private final com.almerel.android.databinding.CommunityShimmerLayoutBinding mboundView22;
    @Nullable
    private final com.almerel.android.databinding.CommunityShimmerLayoutBinding mboundView23;

    public FragmentCommunityContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 must exceed the highest slot used (13). Otherwise mapping view 13
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched. Slots 3 and 4 are bound as
        // include bindings only when present, giving the nullable parent fields.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , bindings[3] != null ? com.almerel.android.databinding.LayoutFeedGenericErrorBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? com.almerel.android.databinding.LayoutNoInternetBinding.bind((android.view.View) bindings[4]) : null
            , (com.almerel.android.dls.search.KoloSearchView) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Clears the tags that located these views once they are held in fields.
        this.errorScreen.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = bindings[5] != null ? com.almerel.android.databinding.CommunityShimmerLayoutBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView22 = bindings[6] != null ? com.almerel.android.databinding.CommunityShimmerLayoutBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView23 = bindings[7] != null ? com.almerel.android.databinding.CommunityShimmerLayoutBinding.bind((android.view.View) bindings[7]) : null;
        // Stores this binding on the root, so later lookups on the same view return this instance
        // rather than building a new one.
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it requests never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. Setting it marks everything as needing a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all the work done. After this, hasPendingBindings reports false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
