/*
 * Binds a bottom sheet's apply button to a FilterViewModel. The button's enabled state follows the
 * view model's enableState LiveData, and a click calls onApplyClicked on whichever view model is
 * set at that moment. Setting a view model, or a change in the LiveData, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * touches only the views whose bits are set.
 */
package com.almerel.android.databinding;

import android.view.View;

import com.almerel.android.R;

public class BottomSheetButtonBindingImpl extends BottomSheetButtonBinding implements com.almerel.android.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 of the bindings array get these id-tagged views. Slots 0 and 1, the root
        // and the apply button, are not listed here; mapBindings finds them through their view
        // tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineParent, 2);
        sViewsWithIds.put(R.id.guidelineVerticle, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener applyClickCallback;

    public BottomSheetButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 holds the view model's enableState
        // LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.applyButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        applyClickCallback = new com.almerel.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but it lies inside the 0xd mask, so the next pass both attaches
                // the click listener and recomputes the enabled state.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Ids 8 and 15 are the listener and viewModel variables; any other id returns false to
        // tell the caller it was not handled here.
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
    public void setListener(com.almerel.android.ui.common.recyclerView.EventHandler Listener) {
        this.mListener = Listener;
    }
    @Override
    public void setViewModel(com.almerel.android.ui.common.filter.FilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model as replaced, so the next pass rereads enableState and moves
            // the LiveData registration to the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x1 marks the LiveData value as changed; returning true lets the base
                    // binding schedule a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits and
        // causes another pass, rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabled = false;
        java.lang.Boolean viewModelEnableStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableState = null;
        com.almerel.android.ui.common.filter.FilterViewModel viewModel = mViewModel;

        // 0xd is 0x1 (LiveData changed), 0x4 (view model set) and 0x8 (invalidateAll) combined.
        // Example: setViewModel alone leaves 0x4, and 0x4 & 0xd is nonzero, so enabled is
        // recomputed while the 0x8 check below is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.enableState
                    viewModelEnableState = viewModel.getEnableState();
                }
                // Registering null when there is no view model drops any earlier registration.
                updateLiveDataRegistration(0, viewModelEnableState);


                // safeUnbox turns a null value into false, so with no view model or an unset
                // LiveData the button is disabled.
                if (viewModelEnableState != null) {
                    // read viewModel.enableState.getValue()
                    viewModelEnableStateGetValue = viewModelEnableState.getValue();
                }


                // read safeUnbox(viewModel.enableState.getValue())
                enabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableStateGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(enabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.applyButton.setOnClickListener(applyClickCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.applyButton.setEnabled(enabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        com.almerel.android.ui.common.filter.FilterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read at click time, so a click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onApplyClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
