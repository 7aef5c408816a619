/*
 * Concrete binding for the explore screen layout. A static table maps view ids to slots in an
 * 11-element array that mapBindings fills from the inflated tree. The constructor takes each slot
 * from that array and wraps included layouts in their own bindings when present. It passes the
 * views to the parent constructor or keeps them in private fields. The layout has no variables, so
 * rebinding does nothing beyond clearing a single dirty flag that invalidateAll sets.
 */
package com.almerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class ExploreScreenFragmentLayoutBindingImpl extends ExploreScreenFragmentLayoutBinding {

    /**
     * With sIncludes null, mapBindings gets no include table; the included empty-state and
     * no-internet roots are instead found through their ids in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array. Slots 0 to 3 are not
        // listed, yet the constructor still reads them from the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutNoInternetError, 4);
        sViewsWithIds.put(R.id.layoutEmptyScreen, 5);
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.itemsRefresh, 8);
        sViewsWithIds.put(R.id.itemsRv, 9);
        sViewsWithIds.put(R.id.shimmer, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.almerel.android.databinding.ExploreShimmerLayoutBinding mboundView11;
    @Nullable
    private final com.almerel.android.databinding.ExploreShimmerLayoutBinding mboundView12;

    public ExploreScreenFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the array to hold slots 0 through 10, matching the highest slot used,
        // shimmer at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ExploreScreenFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 0 means no observable fields are watched, consistent with
        // onFieldChange always returning false. Slots 5 and 4 are wrapped in their included-layout
        // bindings only when the view exists; otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , bindings[5] != null ? com.almerel.android.databinding.LayoutEmptyExploreBinding.bind((android.view.View) bindings[5]) : null
            , bindings[4] != null ? com.almerel.android.databinding.LayoutNoInternetBinding.bind((android.view.View) bindings[4]) : null
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Clears the tags on the root and the bound LinearLayout once they have been mapped into
        // the array.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 2 and 3 both hold explore_shimmer_layout instances; each is bound separately, and
        // either field stays null when its slot is empty.
        this.mboundView11 = bindings[2] != null ? com.almerel.android.databinding.ExploreShimmerLayoutBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView12 = bindings[3] != null ? com.almerel.android.databinding.ExploreShimmerLayoutBinding.bind((android.view.View) bindings[3]) : null;
        // Stores this binding on the root view so the library can look it up from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first, empty, rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this class sets, replacing the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind is pending; only executeBindings resets it to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is no variable or expression to apply, so clearing the flag is the whole
            // rebind; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Starts with every bit set, so the binding reads as pending from the moment this initializer
     * runs until the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
