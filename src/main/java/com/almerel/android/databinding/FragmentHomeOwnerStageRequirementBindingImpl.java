/*
 * Shows the view model's intent title, tints the done button by whether the selection list is
 * empty, and forwards done clicks to the view model. Two LiveData sources are observed in local
 * slots 0 and 1, and a change in either, or a new view model, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears the bits, re-reads and re-registers only
 * the sources whose mask is hit, and applies only the view updates that depend on them. Clicks go
 * through one listener object that reads the view model at click time.
 */
package com.almerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.almerel.android.R;

public class FragmentHomeOwnerStageRequirementBindingImpl extends FragmentHomeOwnerStageRequirementBinding implements com.almerel.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is located by id, at index 3; the root, title and button sit at indexes 0,
        // 1 and 2.
        sViewsWithIds.put(com.almerel.android.R.id.requirementRv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentHomeOwnerStageRequirementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeOwnerStageRequirementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots later passed to updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.doneButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stagesRequirementTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.almerel.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in every mask that executeBindings tests, so an invalidation
                // refreshes the title, the tint and the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 matches the id setViewModel reports through notifyPropertyChanged; any other id is
        // rejected with false.
        if (15 == variableId) {
            setViewModel((com.almerel.android.ui.profile.viewmodel.HomeOwnerHouseStageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.almerel.android.ui.profile.viewmodel.HomeOwnerHouseStageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new view model re-reads and re-registers both
            // LiveData sources.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls: 0 is the intent title and 1 is
        // the selected requirements.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIntentTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedRequirements((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIntentTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIntentTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedRequirements(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> ViewModelSelectedRequirements, int fieldId) {
        // Follows the same rule as the title handler but sets bit 0x2, so only the tint branch
        // reruns.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIntentTitle = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> viewModelSelectedRequirements = null;
        java.util.List<java.lang.Integer> viewModelSelectedRequirementsGetValue = null;
        boolean stateChange = false;
        int doneButtonTint = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIntentTitle1 = null;
        com.almerel.android.ui.profile.viewmodel.HomeOwnerHouseStageViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the title bit, the view model bit and the invalidation bit.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.intentTitle
                        viewModelIntentTitle1 = viewModel.getIntentTitle();
                    }
                    updateLiveDataRegistration(0, viewModelIntentTitle1);


                    if (viewModelIntentTitle1 != null) {
                        // read viewModel.intentTitle.getValue()
                        viewModelIntentTitle = viewModelIntentTitle1.getValue();
                    }
            }
            // 0xe covers the selection bit, the view model bit and the invalidation bit; a title
            // change alone skips this branch.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedRequirements
                        viewModelSelectedRequirements = viewModel.getSelectedRequirements();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedRequirements);


                    if (viewModelSelectedRequirements != null) {
                        // read viewModel.selectedRequirements.getValue()
                        viewModelSelectedRequirementsGetValue = viewModelSelectedRequirements.getValue();
                    }


                    // read viewModel.selectedRequirements.getValue().isEmpty()
                    stateChange = (((viewModelSelectedRequirementsGetValue) != (null))? (viewModelSelectedRequirementsGetValue.isEmpty()):false);
                // stateChange is true only for a non-null, empty list. An empty list gives true, a
                // list holding 3 gives false, and a null list or a missing view model also gives
                // false, so the button keeps colorPrimary until an empty list is actually set.
                if((dirtyFlags & 0xeL) != 0) {
                    if(stateChange) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // grey while nothing is selected
                    doneButtonTint = getColorFromResource(this.doneButton, stateChange ? R.color.grey : R.color.colorPrimary);
            }
        }
        // batch finished

        if ((dirtyFlags & 0xeL) != 0) {
            // Background tint lists need API 21; on older devices the tint is left unchanged.
            if (getBuildSdkInt() >= 21) {

                this.doneButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(doneButtonTint));
            }
        }
        // Set only on invalidation, since the callback object never changes and looks up the view
        // model itself.
        if ((dirtyFlags & 0x8L) != 0) {

            this.doneButton.setOnClickListener(mCallback12);
        }
        // A null title, from a null view model or an unset LiveData, is passed straight to
        // setText.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stagesRequirementTitle, viewModelIntentTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.almerel.android.ui.profile.viewmodel.HomeOwnerHouseStageViewModel viewModel = mViewModel;



        // Reading mViewModel here, rather than at bind time, makes a click follow the latest view
        // model; a click with none set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onDoneClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.intentTitle
        flag 1 (0x2L): viewModel.selectedRequirements
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.selectedRequirements.getValue().isEmpty() is false
        flag 5 (0x20L): viewModel.selectedRequirements.getValue().isEmpty() is true
    flag mapping end*/
}
