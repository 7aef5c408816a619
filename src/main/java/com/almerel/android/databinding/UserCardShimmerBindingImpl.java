/*
 * Concrete binding for the user card shimmer layout. Its constructor has mapBindings walk the view
 * tree into a five-slot array. sViewsWithIds places the four children that have ids in slots 1 to
 * 4, and the root goes in slot 0. The slots are then handed to the parent class's fields. The
 * layout declares no variables or observables, so invalidateAll only sets the dirty flag and
 * executeBindings only clears it.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;

public class UserCardShimmerBindingImpl extends UserCardShimmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileImage, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.profileCompany, 3);
        sViewsWithIds.put(R.id.viewProfile, 4);
    }

    public UserCardShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root plus the four ids. For example, bindings[1] is profileImage,
        // bindings[2] name, bindings[3] profileCompany and bindings[4] viewProfile.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserCardShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (View) bindings[3]
            , (RoundedCornerImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (MaterialButton) bindings[4]
            );
        // Clears the root's tag once mapping is done. setRootTag then records this binding on the
        // root view, so a later bind on that view finds this instance.
        this.root.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
