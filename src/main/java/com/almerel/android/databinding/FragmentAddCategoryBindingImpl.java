/*
 * Concrete binding for fragment_add_category, with no variables and no observed fields. The
 * constructor maps the inflated tree into a nine-slot array and hands the slots to the abstract
 * parent. It then clears the tags on the root and toolbar and calls invalidateAll, which marks the
 * binding dirty and requests a rebind. executeBindings only resets the dirty flags, so a rebind
 * changes no views and hasPendingBindings returns false after it.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class FragmentAddCategoryBindingImpl extends FragmentAddCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. For example, R.id.appbar goes to
        // slot 4, which the constructor casts to AppBarLayout. Slot 0 (the root) and slot 1 (the
        // toolbar) have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.supportItem, 2);
        sViewsWithIds.put(R.id.bottomBtnContainer, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.titleInput, 5);
        sViewsWithIds.put(R.id.titleEditText, 6);
        sViewsWithIds.put(R.id.headerRv, 7);
        sViewsWithIds.put(R.id.searchSuggestionList, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentAddCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one more than the highest slot used, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 hold the roots of included layouts, each wrapped with its own bind call. A
        // null slot passes null through to the field.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (bindings[3] != null) ? com.almerel.android.databinding.BottomPrimaryButtonBinding.bind((View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (bindings[2] != null) ? com.almerel.android.databinding.UserSupportItemBlueThemeBinding.bind((View) bindings[2]) : null
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root and toolbar, the two slots filled without an ID entry, have their tags reset to
        // null once captured.
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // This must come after the fields are set, since it schedules a rebind of this instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough here. Setting it makes hasPendingBindings report true
                // until executeBindings clears it.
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
        // Returns true for every variableId and stores nothing, since this binding declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and no change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, running the bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from construction until the
     * first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
