/*
 * Concrete binding for the OTP verification layout. mapBindings fills an 11-slot array; the
 * constructor passes the slots to the parent as typed fields and keeps the ConstraintLayout root.
 * setVariable stores nothing and onFieldChange watches nothing, so executeBindings only clears
 * mDirtyFlags, which invalidateAll sets under the same lock.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class FragmentOnBoardMobileOtpVerifyBindingImpl extends FragmentOnBoardMobileOtpVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot. Example: R.id.editTextMobileOTP goes to slot 6, is cast to
        // OtpEditText and becomes editTextMobileOTP. Slot 0 is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_support, 1);
        sViewsWithIds.put(R.id.textHeader, 2);
        sViewsWithIds.put(R.id.textSub, 3);
        sViewsWithIds.put(R.id.textPhoneNo, 4);
        sViewsWithIds.put(R.id.buttonChange, 5);
        sViewsWithIds.put(R.id.editTextMobileOTP, 6);
        sViewsWithIds.put(R.id.buttonResendOtp, 7);
        sViewsWithIds.put(R.id.countDownTimer, 8);
        sViewsWithIds.put(R.id.textInvalidOtp, 9);
        sViewsWithIds.put(R.id.buttonContinue, 10);
    }
    /**
     * 0x1 means a rebind is pending and 0 means none is.
     */
    private long mDirtyFlags;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootBoundView;

    public FragmentOnBoardMobileOtpVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardMobileOtpVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. Arguments follow the parent's parameter order, not slot order:
        // buttonChange is slot 5 and buttonContinue slot 10. The user support include at slot 1 is
        // bound only when present, otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.almerel.android.widget.OtpEditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , bindings[1] != null ? UserSupportItemBinding.bind((View) bindings[1]) : null
            );
        // All bits set until invalidateAll below narrows this to 0x1.
        this.mDirtyFlags = -1L;
        this.rootBoundView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootBoundView.setTag(null);
        // Tags the root so this binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind pending; requestRebind then asks for executeBindings to run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards the writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
