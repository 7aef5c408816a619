/*
 * Concrete binding for the signup_bottomsheet layout, which has no variables or observed fields.
 * The constructor maps the layout's views into a six-slot array and passes slots 1 to 5 to the
 * base class's view fields. It then registers itself on the root and marks itself dirty.
 * executeBindings only clears the dirty flags, since there is nothing to write into the views.
 */
package com.almerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SignupBottomsheetBindingImpl extends SignupBottomsheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root,
        // which is why the count passed below is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.almerel.android.R.id.getStartedPager, 1);
        sViewsWithIds.put(com.almerel.android.R.id.pageIndicator, 2);
        sViewsWithIds.put(com.almerel.android.R.id.description, 3);
        sViewsWithIds.put(com.almerel.android.R.id.btnSignup, 4);
        sViewsWithIds.put(com.almerel.android.R.id.closeButton, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SignupBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SignupBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call takes views in field order, not slot order: btnSignup is slot 4,
        // closeButton 5, description 3, getStartedPager 1, pageIndicator 2. The 0 means no
        // observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.almerel.android.dls.indicator.PageIndicator) bindings[2]
            );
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set before the constructor body runs. invalidateAll then replaces it
     * with 1, and executeBindings resets it to 0, the value hasPendingBindings treats as clean.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
