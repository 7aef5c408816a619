/*
 * Implements the festival-banners binding for a layout without variables. The public constructor
 * maps the root and four id-tagged views into a five-slot array. The private constructor passes
 * those slots to the superclass in its parameter order and keeps the root as mboundView0, then
 * tags the root and marks the binding dirty. hasPendingBindings reports the dirty flag and
 * executeBindings clears it, both under the instance lock.
 */
package com.almerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class FragmentFestivalBannersBindingImpl extends FragmentFestivalBannersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this order, not the field order. Slot 0 is the root, which is why
        // five slots are requested below.
        sViewsWithIds.put(R.id.bannersPager, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.shareBtn, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFestivalBannersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFestivalBannersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (back button) comes first because the superclass parameters begin with it; slot
        // 1, the pager, comes second.
        super(bindingComponent, root, 0
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        // The root has no public field, so it is kept here. Its tag is cleared before setRootTag
        // tags it with this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so executing only marks the binding clean, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
