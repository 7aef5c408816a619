/*
 * Binds the language-selection screen's views to a language view model and an item event handler
 * using androidx data binding. Each setter stores its variable, sets a dirty bit and requests a
 * rebind. Changes to the two LiveData fields arrive through onFieldChange and set their own bits.
 * executeBindings then reads and clears the bits and updates only the views whose inputs changed:
 * the continue button is enabled when the selected language is non-null, and the list receives the
 * current items and the listener. Every read or write of mDirtyFlags happens under the instance
 * lock, so setter and observer updates cannot interleave with the read-and-clear in
 * executeBindings.
 */
package com.almerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.almerel.android.R;
import com.almerel.android.ui.common.recyclerView.EventHandler;
import com.almerel.android.ui.onboard.viewmodel.LanguageViewModel;

public class FragmentSelectLanguageBindingImpl extends FragmentSelectLanguageBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array. Slots 1 and 2 are left for the tagged list and button, and slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 3);
        sViewsWithIds.put(R.id.guideline_end, 4);
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSelectLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the list and button at 1 and 2, and the three ids above at 3
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSelectLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: the language LiveData (field 0) and the
        // item-list LiveData (field 1).
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags that mapBindings used to find these views frees them for ordinary use.
        this.buttonContinue.setTag(null);
        this.languageList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full binding so the views reflect the variables even before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the invalidateAll bit.
                // Every mask in executeBindings includes that bit, so everything rebinds.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a binding pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 15 are the only variables handled here. Any other id returns false so the
        // caller knows it was not applied.
        if (8 == variableId) {
            setListener((com.almerel.android.ui.common.recyclerView.EventHandler) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.almerel.android.ui.onboard.viewmodel.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener only feeds the list, so bit 0x4 falls inside mask 0x1e but not 0x19. Changing
     * it rebinds the items without touching the button.
     */
    @Override
    public void setListener(@Nullable EventHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies in both masks, so a new view model makes the next pass re-read both LiveData
     * fields and re-register observers on the new instances.
     */
    @Override
    public void setViewModel(@Nullable LanguageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateLiveDataRegistration in executeBindings.
        // Returning false for any other id tells the base class that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLanguageItems((androidx.lifecycle.MutableLiveData<java.util.List<com.almerel.android.ui.common.recyclerView.RecyclerItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguage(androidx.lifecycle.LiveData<java.lang.String> ViewModelLanguage, int fieldId) {
        // Only a field id of 0, the whole-value change that LiveData reports, marks the language
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanguageItems(androidx.lifecycle.MutableLiveData<java.util.List<com.almerel.android.ui.common.recyclerView.RecyclerItem>> ViewModelLanguageItems, int fieldId) {
        // Same rule as the language handler, but for the items, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a change landing during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.almerel.android.ui.common.recyclerView.EventHandler listener = this.mListener;
        java.lang.String viewModelLanguagegetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.almerel.android.ui.common.recyclerView.RecyclerItem>> viewModelLanguageItems = null;
        com.almerel.android.ui.onboard.viewmodel.LanguageViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLanguage = null;
        boolean viewModelLanguagegetValueJavaLangObjectNull = false;
        java.util.List<com.almerel.android.ui.common.recyclerView.RecyclerItem> viewModelLanguageItemsgetValue = null;

        // 0x1f is the union of all five bits. When none is set, nothing is read or updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers the language, the view model and invalidateAll. For example, after only
            // setViewModel the flags are 0x8, and 0x8 & 0x19 = 0x8, so the language is re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                if(viewModel != null) {
                    // read viewModel.getLanguage()
                    viewModelLanguage = viewModel.getLanguage();
                }
                // Runs even when viewModel is null, in which case passing null drops the observer
                // on any previous language LiveData.
                updateLiveDataRegistration(0, viewModelLanguage);

                    // read viewModel.getLanguage().getValue()
                    viewModelLanguagegetValue = viewModelLanguage != null ? viewModelLanguage.getValue() : null;
                    // read (viewModel.getLanguage().getValue()) != (null)
                    viewModelLanguagegetValueJavaLangObjectNull = (viewModelLanguagegetValue) != (null);

            }
            // 0x1e covers the items, the listener, the view model and invalidateAll. For example,
            // flags 0x4 from setListener give 0x4 & 0x1e = 0x4, so the items are re-read and
            // rebound.
            if ((dirtyFlags & 0x1eL) != 0) {

                if(viewModel != null) {
                    // read viewModel.getLanguageItems()
                    viewModelLanguageItems = viewModel.getLanguageItems();
                }
                updateLiveDataRegistration(1, viewModelLanguageItems);


                if (viewModelLanguageItems != null) {
                    // read viewModel.getLanguageItems().getValue()
                    viewModelLanguageItemsgetValue = viewModelLanguageItems.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With no view model or a null language value, the button is disabled.
            this.buttonContinue.setEnabled(viewModelLanguagegetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Passes a null list when the view model or its items LiveData is null.
            com.almerel.android.ui.common.recyclerView.RecyclerViewUtilsKt.setRecyclerViewItems(this.languageList, viewModelLanguageItemsgetValue, listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.language
        flag 1 (0x2L): viewModel.languageItems
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
