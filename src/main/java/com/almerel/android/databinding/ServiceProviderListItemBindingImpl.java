/*
 * Holds the view references for a service-provider list item whose root is a MaterialCardView,
 * with no bound variables and no observed fields. The public constructor has mapBindings collect
 * the view tree into a nine-slot array using the id-to-slot table. The private constructor then
 * casts each slot into the typed fields of the base class. Invalidation and execution only set or
 * clear one dirty flag under the instance lock.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class ServiceProviderListItemBindingImpl extends ServiceProviderListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * these ids take slots 1 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.serviceProviderItem, 1);
        sViewsWithIds.put(R.id.serviceRelativeLayout, 2);
        sViewsWithIds.put(R.id.serviceIcon, 3);
        sViewsWithIds.put(R.id.serviceTitle, 4);
        sViewsWithIds.put(R.id.checkIconDown, 5);
        sViewsWithIds.put(R.id.checkIconUp, 6);
        sViewsWithIds.put(R.id.chipGroupHorizontalScroll, 7);
        sViewsWithIds.put(R.id.chipGroupWrapper, 8);
    }

    public ServiceProviderListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids in sViewsWithIds; sIncludes is null because no
        // include layouts take part.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ServiceProviderListItemBindingImpl(DataBindingComponent bindingComponent, View view0, @NonNull Object[] bindings) {
        // Slots go to the base constructor in its parameter order, not slot order: slot 5
        // (checkIconDown) goes first and slot 1 (serviceProviderItem) goes sixth. The 0 means no
        // observable local fields.
        super(bindingComponent, view0, 0, (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.HorizontalScrollView) bindings[7], (android.widget.LinearLayout) bindings[8], (android.widget.ImageView) bindings[3], (android.widget.RelativeLayout) bindings[1], (android.widget.RelativeLayout) bindings[2], (android.widget.TextView) bindings[4]);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(view0);
        // A new binding starts dirty, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing bindings only marks them as done.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, there is no field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

}
