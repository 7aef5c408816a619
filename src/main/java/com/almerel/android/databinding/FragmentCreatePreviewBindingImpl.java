/*
 * Connects the five views of the create-preview screen and its root CoordinatorLayout to the
 * binding fields, with no data bound to them. An id table assigns each view a slot in a six-slot
 * array that mapBindings fills. The constructor casts those slots into the superclass fields and
 * keeps slot 0 as the root. A lock-guarded dirty flag is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package com.almerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCreatePreviewBindingImpl extends FragmentCreatePreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5, one per view; slot 0 is left for the root, so the array needs 6 entries.
        sViewsWithIds.put(com.almerel.android.R.id.img_list, 1);
        sViewsWithIds.put(com.almerel.android.R.id.headerContainer, 2);
        sViewsWithIds.put(com.almerel.android.R.id.backButton, 3);
        sViewsWithIds.put(com.almerel.android.R.id.img_list_tab, 4);
        sViewsWithIds.put(com.almerel.android.R.id.fabNext, 5);
    }

    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private long mDirtyFlags = -1;

    public FragmentCreatePreviewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCreatePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // Views go in the superclass's parameter order, not slot order: backButton first from slot
        // 3, then fabNext from slot 5.
        super(bindingComponent, root, 0
                , (com.almerel.android.dls.imageview.KoloIconView) bindings[3]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and asks the base class to schedule the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing them and reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view changes.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
