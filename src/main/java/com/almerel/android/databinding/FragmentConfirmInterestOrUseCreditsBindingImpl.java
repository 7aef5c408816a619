/*
 * Binds the confirm-interest-or-use-credits layout to a binding object that has no variables and
 * no observed fields. A static table maps 25 view ids to slots in the array that mapBindings fills
 * from the inflated tree, and the constructor casts those slots into the superclass's typed view
 * fields. The dirty-flag methods run the usual request-and-execute rebind cycle, but
 * executeBindings has no view values to write. Slot 0 is kept for the root ConstraintLayout, which
 * has no entry in the table.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class FragmentConfirmInterestOrUseCreditsBindingImpl extends FragmentConfirmInterestOrUseCreditsBinding {

    /**
     * No included layouts are merged into this one, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array, using indices 1 to 25. The
        // constructor reads the views back by those same indices, so an entry changed here must
        // also be changed in the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.first_option, 2);
        sViewsWithIds.put(R.id.first_radio_btn, 3);
        sViewsWithIds.put(R.id.first_option_title, 4);
        sViewsWithIds.put(R.id.first_option_desc, 5);
        sViewsWithIds.put(R.id.credits_container, 6);
        sViewsWithIds.put(R.id.divider_1, 7);
        sViewsWithIds.put(R.id.credits_needed, 8);
        sViewsWithIds.put(R.id.credits_needed_container, 9);
        sViewsWithIds.put(R.id.credits_needed_icon, 10);
        sViewsWithIds.put(R.id.credits_needed_value, 11);
        sViewsWithIds.put(R.id.credits_balance, 12);
        sViewsWithIds.put(R.id.credits_balance_container, 13);
        sViewsWithIds.put(R.id.credits_balance_icon, 14);
        sViewsWithIds.put(R.id.credits_balance_value, 15);
        sViewsWithIds.put(R.id.low_credits_balance, 16);
        sViewsWithIds.put(R.id.barrier, 17);
        sViewsWithIds.put(R.id.divider_2, 18);
        sViewsWithIds.put(R.id.about_credits_btn, 19);
        sViewsWithIds.put(R.id.second_option, 20);
        sViewsWithIds.put(R.id.second_radio_btn, 21);
        sViewsWithIds.put(R.id.second_option_title, 22);
        sViewsWithIds.put(R.id.second_option_desc, 23);
        sViewsWithIds.put(R.id.low_balance_hint, 24);
        sViewsWithIds.put(R.id.continue_btn, 25);
    }
    /**
     * The root is kept apart because it is not one of the typed fields passed to the superclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConfirmInterestOrUseCreditsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the array: slot 0 for the root plus the 25 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmInterestOrUseCreditsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The arguments follow the superclass parameter
        // order, not index order; for example, bindings[19] (about_credits_btn) comes first.
        super(bindingComponent, root, 0
            , (com.almerel.android.dls.textview.KoloTextView) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (com.almerel.android.dls.v2.button.KoloButtonV2) bindings[25]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[14]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[10]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[11]
            , (com.almerel.android.dls.divider.DividerView) bindings[7]
            , (com.almerel.android.dls.divider.DividerView) bindings[18]
            , (com.almerel.android.ui.customeviews.container.RoundedCornerContainer) bindings[2]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[5]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[24]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[16]
            , (com.almerel.android.ui.customeviews.container.RoundedCornerContainer) bindings[20]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[23]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been matched to slot 0. setRootTag then stores this
        // binding on the root so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used here. Any nonzero value keeps hasPendingBindings true until
                // executeBindings clears it.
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
        // The layout declares no variables, so the id is ignored and true is returned for every
        // call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no values to bind, a pass only resets the flags, so hasPendingBindings returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
