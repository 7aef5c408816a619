/*
 * Concrete binding for call_client_screen_layout that only locates views. It fills the base
 * class's fields from a bindings array and has no variables, no observables and nothing to update
 * in executeBindings. Its dirty-flag bookkeeping only makes the first scheduled pass run and clear
 * the flag, after which hasPendingBindings reports false.
 */
package com.almerel.android.databinding;

import android.view.View;

import com.almerel.android.R;

public class CallClientScreenLayoutBindingImpl extends CallClientScreenLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 20 receive these id-tagged views. Slot 0, the root, is not listed;
        // mapBindings finds it through its tag, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.requirement_card, 3);
        sViewsWithIds.put(R.id.unlock_container, 4);
        sViewsWithIds.put(R.id.unlock_contact_label, 5);
        sViewsWithIds.put(R.id.spend_credit_to_unlock_text, 6);
        sViewsWithIds.put(R.id.price_group, 7);
        sViewsWithIds.put(R.id.loading_container, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.price_option_title, 10);
        sViewsWithIds.put(R.id.credits_round_container, 11);
        sViewsWithIds.put(R.id.stroke_price, 12);
        sViewsWithIds.put(R.id.credit_expense, 13);
        sViewsWithIds.put(R.id.cross_sell_container, 14);
        sViewsWithIds.put(R.id.credits_container, 15);
        sViewsWithIds.put(R.id.credits_text, 16);
        sViewsWithIds.put(R.id.credit_bubble_container, 17);
        sViewsWithIds.put(R.id.credits, 18);
        sViewsWithIds.put(R.id.bottom_btn_container, 19);
        sViewsWithIds.put(R.id.bottom_btn, 20);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CallClientScreenLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 sizes the array for slots 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CallClientScreenLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable slots. The arguments follow the base constructor's
        // field order, not slot order: for example, bottomBtn is the third argument but comes from
        // slot 20.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[2]
            , (com.almerel.android.dls.v2.button.KoloButtonV2) bindings[20]
            , (android.widget.FrameLayout) bindings[19]
            , (com.almerel.android.ui.customeviews.container.RoundedCornerContainer) bindings[17]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[13]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.almerel.android.ui.customeviews.container.RoundedCornerContainer) bindings[11]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[10]
            , (com.almerel.android.ui.requirements.widget.RequirementCardView) bindings[3]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[6]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[12]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings return true until executeBindings clears
                // it.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored; every id returns true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots nothing is ever registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. There are no views to update, so
        // clearing the flags is the whole pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
