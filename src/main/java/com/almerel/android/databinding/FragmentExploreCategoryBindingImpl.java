/*
 * Implements the explore-category binding for a layout that declares no variables, so its work is
 * limited to locating views and tracking a dirty flag. The public constructor calls mapBindings to
 * collect the root and five id-tagged views into an array. The private constructor then passes
 * those entries to the superclass in its parameter order and wraps the included layouts with their
 * own bind methods. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the instance lock.
 */
package com.almerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class FragmentExploreCategoryBindingImpl extends FragmentExploreCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array. Slot 0 is kept for the root, so numbering
        // starts at 1 and the array size passed below is 6.
        sViewsWithIds.put(R.id.generic_error_screen, 1);
        sViewsWithIds.put(R.id.no_internet_screen, 2);
        sViewsWithIds.put(R.id.invalid_link_screen, 3);
        sViewsWithIds.put(R.id.loading_shimmer_screen, 4);
        sViewsWithIds.put(R.id.widget_list, 5);
    }

    public FragmentExploreCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentExploreCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the superclass parameters: slot 3 (invalid link)
        // comes before slot 4 (loading) and slot 2 (no internet). When an included view is absent
        // its slot is null, and its field is then null too.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , ((bindings[1]) != null) ? LayoutFeedGenericErrorBinding.bind((android.view.View) bindings[1]) : null
            , ((bindings[3]) != null) ? LayoutInvalidLinkErrorBinding.bind((android.view.View) bindings[3]) : null
            , ((bindings[4]) != null) ? LoadingQnaPageLayoutBinding.bind((android.view.View) bindings[4]) : null
            , ((bindings[2]) != null) ? LayoutNoInternetBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the root's tag after mapping, then tags the root with this binding and schedules
        // the first rebind.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones starting value with a single bit. That still reads as pending
            // until executeBindings resets it to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted, nothing is stored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
