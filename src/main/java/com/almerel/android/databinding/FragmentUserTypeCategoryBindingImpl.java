/*
 * Implements the user type category binding: it maps the layout's views into one indexed array,
 * routes clicks through seven numbered callbacks, and keeps the continue button's enabled state in
 * step with the view model's userType LiveData. Changes are recorded as bits in mDirtyFlags (0x1
 * userType value, 0x2 view model replaced, 0x4 full rebind) under a lock on this object. Each
 * change schedules a rebind, and executeBindings takes and clears the flags and applies only the
 * affected parts. Clicks land in _internalCallbackOnClick, which turns a source id into
 * onUserTypeSelected with a UserType or into onSubmitClicked on the current view model.
 */
package com.almerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.almerel.android.R;
import com.almerel.android.domain.model.UserType;

public class FragmentUserTypeCategoryBindingImpl extends FragmentUserTypeCategoryBinding implements com.almerel.android.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so there is no include table to pass to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression, with their slot in the bindings
        // array, here slots 8 to 11; slots 0 to 7 are found through view tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLocation, 8);
        sViewsWithIds.put(R.id.headerLocationText, 9);
        sViewsWithIds.put(R.id.headerLocationButton, 10);
        sViewsWithIds.put(R.id.headerTextView, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback pairs this binding with a source id; a click calls back into
     * _internalCallbackOnClick with that id.
     */
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback18;

    public FragmentUserTypeCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array length, covering slots 0 to 11 used by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUserTypeCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields: the userType LiveData kept in slot 0. Array
        // slots map to views as 7 continue button, 1 and 2 home owner image and text, 3 and 4
        // service provider, 5 and 6 seller.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used to find these views, so they are free for other use once bound.
        this.buttonContinue.setTag(null);
        this.homeOwnerImageView.setTag(null);
        this.homeOwnerTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sellerImageView.setTag(null);
        this.sellerTextView.setTag(null);
        this.serviceProviderImageView.setTag(null);
        this.serviceProviderTextView.setTag(null);
        // Stores this binding on the root view so a later lookup on the same root returns it.
        setRootTag(root);
        // listeners
        mCallback17 = new com.almerel.android.generated.callback.OnClickListener(this, 5);
        // Source ids match the switch cases in _internalCallbackOnClick; for example, mCallback17
        // carries 5 and is set on sellerImageView, so tapping it selects SELLER_SUPPLIER.
        mCallback15 = new com.almerel.android.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.almerel.android.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.almerel.android.generated.callback.OnClickListener(this, 7);
        mCallback16 = new com.almerel.android.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.almerel.android.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.almerel.android.generated.callback.OnClickListener(this, 6);
        // Sets the full-rebind flag so the first executeBindings attaches the listeners and
        // computes the button state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: 0x4 alone passes both the 0x4 and the
                // 0x7 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 15 leaves state untouched and returns false, telling the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 15 is the id of the viewModel variable
        if (15 == variableId) {
            setViewModel((com.almerel.android.ui.onboard.viewmodel.SelectUserTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.almerel.android.ui.onboard.viewmodel.SelectUserTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of bindable property 15 after the field and flag are set, then
        // schedules the rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the userType LiveData registered in executeBindings; other slots
                // report no change.
                return onChangeViewModelUserType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUserType, int fieldId) {
        // Only field id 0 sets flag 0x1 and returns true, which lets the base class schedule a
        // rebind; any other id is ignored.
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
        // Copying and zeroing under the lock means changes arriving during this pass set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.almerel.android.ui.onboard.viewmodel.SelectUserTypeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelUserType = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUserTypeGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUserType = 0;
        java.lang.Integer viewModelUserTypeGetValue = null;

        // 0x7 covers all three flags, so a new LiveData value, a new view model or a full rebind
        // each recompute the enabled state.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userType
                    viewModelUserType = viewModel.getUserType();
                }
                // Called even when the LiveData is null, so replacing or clearing the view model
                // moves the observer off the old LiveData.
                updateLiveDataRegistration(0, viewModelUserType);


                if (viewModelUserType != null) {
                    // read viewModel.userType.getValue()
                    viewModelUserTypeGetValue = viewModelUserType.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userType.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelUserType = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserTypeGetValue);


                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userType.getValue())) > (-1)
                androidxDatabindingViewDataBindingSafeUnboxViewModelUserTypeGetValue = (androidxDatabindingViewDataBindingSafeUnboxViewModelUserType) > (-1);
        }
        // Listeners are attached only on a full rebind; they read mViewModel when clicked, so a
        // new view model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonContinue.setOnClickListener(mCallback19);
            this.homeOwnerImageView.setOnClickListener(mCallback13);
            this.homeOwnerTextView.setOnClickListener(mCallback14);
            this.sellerImageView.setOnClickListener(mCallback17);
            this.sellerTextView.setOnClickListener(mCallback18);
            this.serviceProviderImageView.setOnClickListener(mCallback15);
            this.serviceProviderTextView.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or value unboxes to 0, and 0 > -1 enables the button; a value of
            // -1 disables it, and any value from 0 up enables it.
            this.buttonContinue.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelUserTypeGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come in pairs per type, image then text: 1 and 2 HOME_OWNER, 3 and 4
        // SERVICE_PROVIDER, 5 and 6 SELLER_SUPPLIER; 7 is the continue button. Each case reads
        // mViewModel once and does nothing when it is null; an unknown id is ignored.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.almerel.android.ui.onboard.viewmodel.SelectUserTypeViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUserTypeSelected(UserType.SELLER_SUPPLIER);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.almerel.android.ui.onboard.viewmodel.SelectUserTypeViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUserTypeSelected(UserType.SERVICE_PROVIDER);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.almerel.android.ui.onboard.viewmodel.SelectUserTypeViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUserTypeSelected(UserType.HOME_OWNER);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.almerel.android.ui.onboard.viewmodel.SelectUserTypeViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Case 7 is the continue button; only this case submits rather than selecting
                    // a type.
                    viewModel.onSubmitClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.almerel.android.ui.onboard.viewmodel.SelectUserTypeViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUserTypeSelected(UserType.SERVICE_PROVIDER);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.almerel.android.ui.onboard.viewmodel.SelectUserTypeViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUserTypeSelected(UserType.HOME_OWNER);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.almerel.android.ui.onboard.viewmodel.SelectUserTypeViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUserTypeSelected(UserType.SELLER_SUPPLIER);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userType
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
