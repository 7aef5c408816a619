/*
 * Implements the engagement-measures binding. It maps the inflated views into a five-slot array,
 * keeps the root ConstraintLayout, and hands four views to FragmentEngagementMeasuresBinding. No
 * variables are bound, so its single dirty flag only tracks whether a pass is due. The constructor
 * sets the flag through invalidateAll, executeBindings clears it, and hasPendingBindings reports
 * whether it is still set.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.almerel.android.R;

public class FragmentEngagementMeasuresBindingImpl extends FragmentEngagementMeasuresBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 follow the ids below, and slot 0 is the root, so mapBindings is asked for
        // an array of size 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.optionsContainer, 2);
        sViewsWithIds.put(R.id.itemDivider, 3);
        sViewsWithIds.put(R.id.engagementPager, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentEngagementMeasuresBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null because this layout has no included bindings to resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEngagementMeasuresBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in reverse order (4, 3, 2, 1) because the base constructor takes
        // pager, divider, options container and tabs, which the map above numbers 4, 3, 2 and 1.
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[4]
            , (View) bindings[3]
            , (LinearLayout) bindings[2]
            , (TabLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root view's plain tag; setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so an initial executeBindings pass is
        // scheduled.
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
            // A non-zero flag means no executeBindings pass has run since the last invalidation.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so changes never
        // cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag because there is nothing to bind; afterwards hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
