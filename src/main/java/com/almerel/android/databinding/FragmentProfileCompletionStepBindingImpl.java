/*
 * Binds the profile completion step layout, which has no variables, expressions or observed
 * fields, so the class only locates views and wraps includes. The constructor maps 10 slots: the
 * root coordinator at slot 0 and id-only views at slots 1 to 9. Slots 1 to 3 are wrapped in their
 * own bindings when present. A binding pass does nothing beyond clearing the pending flag.
 */
package com.almerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class FragmentProfileCompletionStepBindingImpl extends FragmentProfileCompletionStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are the generic-error, invalid-link and bottom-button includes, bound in
        // the constructor instead of through sIncludes.
        sViewsWithIds.put(R.id.generic_error, 1);
        sViewsWithIds.put(R.id.invalid_link_screen, 2);
        sViewsWithIds.put(R.id.bottomBtnContainer, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.refresh_view, 6);
        sViewsWithIds.put(R.id.completion_list, 7);
        sViewsWithIds.put(R.id.shimmer_view, 8);
        sViewsWithIds.put(R.id.completed_animation, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentProfileCompletionStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProfileCompletionStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , bindings[3] != null ? com.almerel.android.databinding.BottomPrimaryButtonBinding.bind((android.view.View) bindings[3]): null
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , bindings[1] != null ? com.almerel.android.databinding.LayoutFeedGenericErrorBinding.bind((android.view.View) bindings[1]): null
            , bindings[2] != null ? com.almerel.android.databinding.LayoutInvalidLinkErrorBinding.bind((android.view.View) bindings[2]): null
            , (com.almerel.android.ui.customeviews.refresh.PullToRefreshLayout) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Keeps every bit pending until invalidateAll narrows the value to 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 drives no view update. It only keeps hasPendingBindings true until the
                // next pass.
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
        // No variables are declared for this layout; every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is the whole pass, since no view here takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
