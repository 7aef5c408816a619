/*
 * Wires the filter screen's views to a FilterViewModel and an EventHandler through a bitmask of
 * dirty flags. Setters and LiveData changes set bits and request a rebind. executeBindings later
 * takes and clears the mask under the lock, pushes the category list into catagoryRv and installs
 * the two click listeners. The view model's category LiveData is observed as local field 0, so its
 * updates set bit 0 and schedule another pass. Clicks reach _internalCallbackOnClick by source id:
 * 1 closes the filter and 2 resets selections.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.almerel.android.R;
import com.almerel.android.ui.common.filter.FilterViewModel;

public class SearchFilterFragmentBindingImpl extends SearchFilterFragmentBinding implements com.almerel.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions. Each value is that view's slot in the
        // bindings array filled by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextview, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.filterRv, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Click handlers with source ids 2 and 1. Both forward to _internalCallbackOnClick with their
     * id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public SearchFilterFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 7 slots. The bound views take slots 0 to
        // 3, and the id-only views take the slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observed LiveData, viewModel.category.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are only needed to find the views. Afterwards setRootTag marks the root with this
        // binding so that bind can find it later.
        this.cancelButton.setTag(null);
        this.catagoryRv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resetTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.almerel.android.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.almerel.android.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass so the click listeners get attached and the list is filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, but executeBindings tests masks 0xf and 0x8, so both blocks
                // run: the listeners are set and the category list is reread.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not stored.
        if (8 == variableId) {
            setListener((com.almerel.android.ui.common.recyclerView.EventHandler) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.almerel.android.ui.common.filter.FilterViewModel) variable);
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
            // Bit 1 falls inside the 0xf mask, so the next pass re-sends the list together with
            // the new handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 makes the next pass look up the new view model's category LiveData and
            // register it again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the category LiveData that executeBindings registers.
                return onChangeViewModelCategory((androidx.lifecycle.MutableLiveData<java.util.List<com.almerel.android.ui.common.recyclerView.RecyclerItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategory(androidx.lifecycle.MutableLiveData<java.util.List<com.almerel.android.ui.common.recyclerView.RecyclerItem>> ViewModelCategory, int fieldId) {
        // Field id 0 stands for a whole-object change, which is how a LiveData value update
        // arrives. Other ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing in one locked step means changes made during the pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.almerel.android.ui.common.recyclerView.EventHandler listener = mListener;
        com.almerel.android.ui.common.filter.FilterViewModel viewModel = mViewModel;
        java.util.List<com.almerel.android.ui.common.recyclerView.RecyclerItem> viewModelCategoryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.almerel.android.ui.common.recyclerView.RecyclerItem>> viewModelCategory = null;

        // Any of bits 0 to 3 triggers the reread. For example, setListener alone gives mask 0x2
        // and still refetches the list.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.category
                    viewModelCategory = viewModel.getCategory();
                }
                // Registration runs even when the value is null, which releases any observer left
                // on a previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelCategory);

                if (viewModelCategory != null) {
                    // read viewModel.category.getValue()
                    viewModelCategoryGetValue = viewModelCategory.getValue();
                }
        }
        // Runs only on full invalidation, because the callbacks read mViewModel at click time and
        // never need replacing.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancelButton.setOnClickListener(mCallback29);
            this.resetTextView.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Receives a null list if the view model or its current value is null. The handler is
            // passed along with the list.
            com.almerel.android.ui.common.recyclerView.RecyclerViewUtilsKt.setRecyclerViewItems(this.catagoryRv, viewModelCategoryGetValue, listener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.almerel.android.ui.common.filter.FilterViewModel viewModel = mViewModel;
        boolean viewModelCloseFilterJavaLangObjectNull = false;

        int callbackArg_0_1 = sourceId;
        // Source 2 is the reset text view and source 1 is the cancel button. Each click does
        // nothing when no view model is set.
        switch(callbackArg_0_1) {
            case 2: {
                // viewModel != null
                viewModelCloseFilterJavaLangObjectNull = (viewModel) != (null);
                if (viewModelCloseFilterJavaLangObjectNull) {

                    viewModel.resetFilterSelections();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelCloseFilterJavaLangObjectNull = (viewModel) != (null);
                if (viewModelCloseFilterJavaLangObjectNull) {

                    viewModel.closeFilter();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.category
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
