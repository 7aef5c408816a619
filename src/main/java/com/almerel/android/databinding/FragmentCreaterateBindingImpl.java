/*
 * Links the views of the rate-creation screen to the binding fields and tracks a pending-rebind
 * flag, without binding any data. A static table gives 22 view ids their slots in a 24-slot array
 * that mapBindings fills. The private constructor casts the slots into the superclass fields,
 * wraps two included layouts as nested bindings, keeps the FrameLayout root, and clears the tags
 * on the root and the toolbar. invalidateAll sets the lock-guarded flag, executeBindings clears
 * it, and hasPendingBindings reads it.
 */
package com.almerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCreaterateBindingImpl extends FragmentCreaterateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included-layout table: the views in slots 2 and 3 are turned into nested bindings
        // directly in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 23 are listed; slot 0 is the root and slot 1, read as the toolbar, has no id
        // entry, so it is filled only if mapBindings finds that view without this table.
        sViewsWithIds.put(com.almerel.android.R.id.supportItem, 2);
        sViewsWithIds.put(com.almerel.android.R.id.bottomBtnContainer, 3);
        sViewsWithIds.put(com.almerel.android.R.id.scrollContainer, 4);
        sViewsWithIds.put(com.almerel.android.R.id.create_rate_tip, 5);
        sViewsWithIds.put(com.almerel.android.R.id.compoundSwitch, 6);
        sViewsWithIds.put(com.almerel.android.R.id.titleInput, 7);
        sViewsWithIds.put(com.almerel.android.R.id.titleEditText, 8);
        sViewsWithIds.put(com.almerel.android.R.id.priceInput, 9);
        sViewsWithIds.put(com.almerel.android.R.id.priceEditText, 10);
        sViewsWithIds.put(com.almerel.android.R.id.priceTypeInput, 11);
        sViewsWithIds.put(com.almerel.android.R.id.priceTypeEditText, 12);
        sViewsWithIds.put(com.almerel.android.R.id.rateIncludesInput, 13);
        sViewsWithIds.put(com.almerel.android.R.id.rateIncludesEditText, 14);
        sViewsWithIds.put(com.almerel.android.R.id.descriptionInput, 15);
        sViewsWithIds.put(com.almerel.android.R.id.descriptionEditText, 16);
        sViewsWithIds.put(com.almerel.android.R.id.descriptionHelpText, 17);
        sViewsWithIds.put(com.almerel.android.R.id.rateTypeGroup, 18);
        sViewsWithIds.put(com.almerel.android.R.id.rateTypeFixed, 19);
        sViewsWithIds.put(com.almerel.android.R.id.rateTypeStartsFrom, 20);
        sViewsWithIds.put(com.almerel.android.R.id.imagesList, 21);
        sViewsWithIds.put(com.almerel.android.R.id.imageErrorText, 22);
        sViewsWithIds.put(com.almerel.android.R.id.appbar, 23);
    }

    /**
     * Root of the layout from slot 0, kept privately.
     */
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with all bits set, so work counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public FragmentCreaterateBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots cover indices 0 to 23; appbar holds the highest, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentCreaterateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Arguments follow the superclass's parameter order: appbar from slot 23 first, toolbar
        // from slot 1 last. Slots 3 and 2 become nested BottomPrimaryButtonBinding and
        // UserSupportItemBlueThemeBinding objects, or null when the view is missing.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[23]
                , (com.almerel.android.databinding.BottomPrimaryButtonBinding) (bindings[3] != null ? com.almerel.android.databinding.BottomPrimaryButtonBinding.bind((android.view.View) bindings[3]) : null)
                , (com.almerel.android.ui.customeviews.CompoundSwitch) bindings[6]
                , (com.almerel.android.dls.textview.KoloTextView) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (com.almerel.android.dls.textview.KoloTextView) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (android.widget.TextView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (android.widget.RadioButton) bindings[19]
                , (android.widget.RadioGroup) bindings[18]
                , (android.widget.RadioButton) bindings[20]
                , (android.widget.ScrollView) bindings[4]
                , (com.almerel.android.databinding.UserSupportItemBlueThemeBinding) (bindings[2] != null ? com.almerel.android.databinding.UserSupportItemBlueThemeBinding.bind((android.view.View) bindings[2]) : null)
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after super because the toolbar field is only set there; it clears the toolbar's
        // tag the same way as the root's.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and asks the base class to schedule a rebind.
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id and value is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 was passed as the count), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; no view is touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
