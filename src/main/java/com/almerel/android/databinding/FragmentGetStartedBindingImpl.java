/*
 * Pushes the view model's item list and the event handler into the pager of the get-started
 * layout. Setting either variable raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits under the object lock and, if any are set,
 * calls setViewPagerItems with the current list and listener. No observable fields are tracked
 * (the local field count is 0), so changes inside the view model reach the pager only when a
 * variable is set again or the binding is invalidated.
 */
package com.almerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class FragmentGetStartedBindingImpl extends FragmentGetStartedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions are placed at these array indexes; index 0 is the
        // root and index 1 the pager, which is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.almerel.android.R.id.bottomBar, 2);
        sViewsWithIds.put(com.almerel.android.R.id.page_indicator, 3);
        sViewsWithIds.put(com.almerel.android.R.id.btnGetStarted, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGetStartedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, pager, bottom bar, page indicator and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGetStartedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.almerel.android.dls.indicator.PageIndicator) bindings[3]
            );
        // The pager and root are cleared of their tags once they are held in fields.
        this.getStartedPager.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings push items even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone already falls inside the 0x7 mask tested
                // in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Ids 8 and 15 are the ones each setter reports through notifyPropertyChanged; any other
        // id returns false so the caller learns the variable does not belong to this layout.
        if (8 == variableId) {
            setListener((com.almerel.android.ui.common.recyclerView.EventHandler) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.almerel.android.ui.onboard.viewmodel.GetStartedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.almerel.android.ui.common.recyclerView.EventHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // The pager itself changes only later, when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.almerel.android.ui.onboard.viewmodel.GetStartedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter racing with this pass leaves its bit for the
            // next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.almerel.android.ui.common.recyclerView.EventHandler listener = mListener;
        com.almerel.android.ui.onboard.viewmodel.GetStartedViewModel viewModel = mViewModel;
        List viewModelGetStartedItems = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.getStartedItems
                viewModelGetStartedItems = viewModel.getGetStartedItems();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model the list stays null and is still passed along with the
            // listener.
            com.almerel.android.ui.common.recyclerView.RecyclerViewUtilsKt.setViewPagerItems(this.getStartedPager, viewModelGetStartedItems, listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
