/*
 * Implements the notifications list container binding by collecting the inflated hierarchy into an
 * array of 18 slots. Each slot is cast into a typed field of the parent class or wrapped in a
 * nested binding for an included layout. The binding declares no variables and no observed fields.
 * As a result, setVariable returns true for any ID, onFieldChange always returns false, and
 * executeBindings only clears the dirty flag. That flag, read and written while synchronized on
 * this, is the only state shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class LayoutNotificationsListContainerBindingImpl extends LayoutNotificationsListContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null includes table means mapBindings receives no include information for this layout.
        sIncludes = null;
        // This maps each view ID to its slot in the bindings array; for example, R.id.appbar goes
        // to slot 11, which the constructor casts to AppBarLayout. Slots 0, 1 and 3 to 10 have no
        // entry here, yet the constructor still reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutNoInternetError, 2);
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.notificationBannerList, 13);
        sViewsWithIds.put(R.id.tabDetailsWrapper, 14);
        sViewsWithIds.put(R.id.tabLayout, 15);
        sViewsWithIds.put(R.id.notificationsListPager, 16);
        sViewsWithIds.put(R.id.shimmer, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.almerel.android.databinding.NotificationsShimmerLayoutBinding mboundView11;
    @Nullable
    private final com.almerel.android.databinding.NotificationsShimmerLayoutBinding mboundView12;
    @Nullable
    private final com.almerel.android.databinding.NotificationsShimmerLayoutBinding mboundView13;
    @Nullable
    private final com.almerel.android.databinding.NotificationsShimmerLayoutBinding mboundView14;
    @Nullable
    private final com.almerel.android.databinding.NotificationsShimmerLayoutBinding mboundView15;
    @Nullable
    private final com.almerel.android.databinding.NotificationsShimmerLayoutBinding mboundView16;
    @Nullable
    private final com.almerel.android.databinding.NotificationsShimmerLayoutBinding mboundView17;
    @Nullable
    private final com.almerel.android.databinding.NotificationsShimmerLayoutBinding mboundView18;

    public LayoutNotificationsListContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 18 slots, indexed as in
        // sViewsWithIds. The private constructor then reads slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutNotificationsListContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow the parameter order: slot 11 becomes appbar, slot 12 becomes toolbar
        // and slot 16 becomes the pager. Slot 2 is wrapped with LayoutNoInternetBinding.bind only
        // when it is present, and null is passed otherwise.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , bindings[2] != null ? com.almerel.android.databinding.LayoutNoInternetBinding.bind((View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tag on the view is cleared once the view has been picked up, so it no longer carries
        // a binding tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 3 to 10 each become a NotificationsShimmerLayoutBinding when present, or null when
        // absent. The field numbers do not match the slots: mboundView11 comes from slot 3, and
        // mboundView18 comes from slot 10.
        this.mboundView11 = (Object) bindings[3] != null ? com.almerel.android.databinding.NotificationsShimmerLayoutBinding.bind((View) bindings[3]) : null;
        this.mboundView12 = (Object) bindings[4] != null ? com.almerel.android.databinding.NotificationsShimmerLayoutBinding.bind((View) bindings[4]) : null;
        this.mboundView13 = (Object) bindings[5] != null ? com.almerel.android.databinding.NotificationsShimmerLayoutBinding.bind((View) bindings[5]) : null;
        this.mboundView14 = (Object) bindings[6] != null ? com.almerel.android.databinding.NotificationsShimmerLayoutBinding.bind((View) bindings[6]) : null;
        this.mboundView15 = (Object) bindings[7] != null ? com.almerel.android.databinding.NotificationsShimmerLayoutBinding.bind((View) bindings[7]) : null;
        this.mboundView16 = (Object) bindings[8] != null ? com.almerel.android.databinding.NotificationsShimmerLayoutBinding.bind((View) bindings[8]) : null;
        this.mboundView17 = (Object) bindings[9] != null ? com.almerel.android.databinding.NotificationsShimmerLayoutBinding.bind((View) bindings[9]) : null;
        this.mboundView18 = (Object) bindings[10] != null ? com.almerel.android.databinding.NotificationsShimmerLayoutBinding.bind((View) bindings[10]) : null;
        // This ties the binding to the root view, so the binding can be found again from that
        // view.
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the only thing this binding tracks is "everything
                // needs rebinding".
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock, so the flag is already set when
        // executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; the flag is 0x1 after invalidateAll and 0 after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so the ID and value are ignored and true is returned for every
        // call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because there are no observed fields, so no change is ever
        // reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no expressions are bound to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
