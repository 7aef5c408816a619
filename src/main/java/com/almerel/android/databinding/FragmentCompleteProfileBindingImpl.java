/*
 * Wires the complete-profile layout's views into typed fields and runs a rebind cycle that writes
 * nothing into them. The constructor resolves the views into a slot array and passes the named
 * ones to the parent. It keeps the root, an inner LinearLayout and the profile header include for
 * itself. With no variables or observed fields, invalidateAll sets mDirtyFlags, hasPendingBindings
 * reads it and executeBindings clears it, each under the binding's own lock.
 */
package com.almerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.almerel.android.R;

public class FragmentCompleteProfileBindingImpl extends FragmentCompleteProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 3 to 10 are keyed by id; the constructor reads slots 0, 1 and 2 as the root,
        // the inner LinearLayout and the profile header.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.generic_error, 3);
        sViewsWithIds.put(R.id.invalid_link_screen, 4);
        sViewsWithIds.put(R.id.bottomBtnContainer, 5);
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.shimmer_view, 8);
        sViewsWithIds.put(R.id.refresh_view, 9);
        sViewsWithIds.put(R.id.completion_list, 10);
    }
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.almerel.android.databinding.ProfileCompletionHeaderBinding mboundView11;

    public FragmentCompleteProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is one more than the highest slot used, 10 for the completion list, so
        // indexes 0 to 10 all fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCompleteProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // Slots 5, 3 and 4 are wrapped in their own bindings only when present, so those arguments
        // are null if the slot is empty.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (bindings[5] != null) ? com.almerel.android.databinding.BottomPrimaryButtonBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (bindings[3] != null) ? com.almerel.android.databinding.LayoutFeedGenericErrorBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[4] != null) ? com.almerel.android.databinding.LayoutInvalidLinkErrorBinding.bind((android.view.View) bindings[4]) : null
            , (com.almerel.android.ui.customeviews.refresh.PullToRefreshLayout) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (bindings[2] != null) ? com.almerel.android.databinding.ProfileCompletionHeaderBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and requests a rebind, so hasPendingBindings reports true
        // straight after construction.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so no id is matched or stored and every call reports true.
        boolean variableSet = true;
        return variableSet;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, after which hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
