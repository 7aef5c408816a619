/*
 * Concrete binding for fragment_community, built in two steps. The public constructor has
 * mapBindings walk the root view and collect the twelve id-tagged views into a 13-slot array. The
 * private constructor casts each slot to its field type, wraps the three include slots with their
 * own bind methods, and passes everything to FragmentCommunityBinding's constructor. After that
 * the only state is one dirty-flag long guarded by synchronized(this): invalidateAll raises it and
 * requests a rebind, and executeBindings lowers it.
 */
package com.almerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.almerel.android.R;

/**
 * Concrete binding with no layout variables (written by hand in the generated style): the views
 * are only looked up, never updated here.
 */
public class FragmentCommunityBindingImpl extends FragmentCommunityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no include goes through the library's IncludedLayouts mechanism; the
        // included layouts are found by id like ordinary views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot in the bindings array, and the private constructor reads the same
        // numbers, so a slot renumbered here must be renumbered there as well.
        sViewsWithIds.put(R.id.filterChipWrapper, 1);
        sViewsWithIds.put(R.id.discussionRefresh, 2);
        sViewsWithIds.put(R.id.discussionsList, 3);
        sViewsWithIds.put(R.id.shimmer, 4);
        sViewsWithIds.put(R.id.emptyScreen, 5);
        sViewsWithIds.put(R.id.emptyFilterScreen, 6);
        sViewsWithIds.put(R.id.progressView, 7);
        sViewsWithIds.put(R.id.locationChangeScreen, 8);
        sViewsWithIds.put(R.id.layoutLocationError, 9);
        sViewsWithIds.put(R.id.noInternetScreen, 10);
        sViewsWithIds.put(R.id.layoutNoInternetError, 11);
        sViewsWithIds.put(R.id.layoutFeedGenericError, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: slot 0 holds the root and slots 1 to 12 hold the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example
        // discussionRefresh comes first but is read from slot 2. Slots 12, 9 and 11 are passed
        // straight to the include bindings' bind methods.
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , com.almerel.android.databinding.LayoutFeedGenericErrorBinding.bind((android.view.View) bindings[12])
            , com.almerel.android.databinding.LayoutChangeLocationBinding.bind((android.view.View) bindings[9])
            , com.almerel.android.databinding.LayoutNoInternetBinding.bind((android.view.View) bindings[11])
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            );
        // Slot 0 is the root, so this cast requires the layout's top element to be a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's own tag is cleared first, and then setRootTag marks the root so this binding
        // can be looked up from it.
        setRootTag(root);
        // Field initializers run after super() returns, so mDirtyFlags is all ones at this point;
        // invalidateAll lowers it to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; ViewDataBinding then schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, because the layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and no change ever needs
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. After this, hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
