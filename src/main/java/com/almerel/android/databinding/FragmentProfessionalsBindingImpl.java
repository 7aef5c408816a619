/*
 * Binds a professionals screen to a ProfessionalsViewModel, turning its headerText and flow
 * LiveData into the header's text and the visibility of the back button, header and filter group.
 * The constructor maps 15 view slots, wraps three shimmer placeholders, builds three click
 * callbacks and invalidates everything. Setters and LiveData notifications OR bits into
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, re-reads only the
 * affected LiveData, re-registers them in observed slots 0 and 1, and writes the views. Clicks
 * return through _internalCallbackOnClick, which forwards to the view model only when one is set.
 */
package com.almerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class FragmentProfessionalsBindingImpl extends FragmentProfessionalsBinding implements com.almerel.android.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no include tags that need their own binding objects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slots 10 to 14 are views found only by id
     * and carry no expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filterImageView, 10);
        sViewsWithIds.put(R.id.selectedFilterContainer, 11);
        sViewsWithIds.put(R.id.selectedFilters, 12);
        sViewsWithIds.put(R.id.professionalsRv, 13);
        sViewsWithIds.put(R.id.shimmer, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final com.almerel.android.databinding.ExploreShimmerLayoutBinding mboundView51;
    @Nullable
    private final com.almerel.android.databinding.ExploreShimmerLayoutBinding mboundView52;
    @Nullable
    private final com.almerel.android.databinding.ExploreShimmerLayoutBinding mboundView53;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentProfessionalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 15-slot array, indexed by layout tag or by
        // the ids in sViewsWithIds, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentProfessionalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 holds headerText and slot 1 holds flow,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[1]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (com.google.android.material.chip.ChipGroup) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
            , (android.view.View) bindings[3]
            );
        // Layout tags exist only so mapBindings can locate views; clearing them frees getTag for
        // other code.
        this.backButton.setTag(null);
        this.filterButton.setTag(null);
        this.filterGroup.setTag(null);
        this.headertextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Slots 7 to 9 are shimmer placeholders, each wrapped in its own binding only when the
        // inflated layout contains it, otherwise left null.
        this.mboundView51 = bindings[7] != null ? com.almerel.android.databinding.ExploreShimmerLayoutBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView52 = bindings[8] != null ? com.almerel.android.databinding.ExploreShimmerLayoutBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView53 = bindings[9] != null ? com.almerel.android.databinding.ExploreShimmerLayoutBinding.bind((android.view.View) bindings[9]) : null;
        this.view.setTag(null);
        // Ties this binding to the root view so a later lookup on the root returns this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.almerel.android.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.almerel.android.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.almerel.android.generated.callback.OnClickListener(this, 1);
        // Must run after the callbacks exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so only 0x10 is pending. 0x10 lies inside both the 0x19 and
                // 0x1a masks, so a full pass re-reads header text and flow and also attaches
                // listeners; for example 0x10 & 0x1b = 0x10, which is non-zero.
                mDirtyFlags = 0x10L;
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
        if (8 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.almerel.android.ui.home.viewModels.ProfessionalsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Sets no dirty bit and requests no rebind.
        this.mListener = Listener;
    }
    @Override
    public void setViewModel(@Nullable com.almerel.android.ui.home.viewModels.ProfessionalsViewModel ViewModel) {
        // Bit 0x8 lies in both the 0x19 and 0x1a masks, so the next pass re-reads both LiveData
        // from the new model and moves both registrations to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFlow((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeaderText, int fieldId) {
        // Bit 0x1 falls only in the 0x19 mask, so a header change rewrites the text but leaves the
        // visibilities alone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlow(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFlow, int fieldId) {
        // Bit 0x2 falls only in the 0x1a mask, so a flow change recomputes the three visibilities
        // and leaves the header text alone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeaderTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFlow = null;
        int viewModelFlowValueUnboxViewVISIBLEViewGONE = 0;
        boolean viewModelFlowValueIntegerViewModelProfessionalFlowFILTEROrdinal = false;
        boolean viewModelFlowValueIntegerViewModelProfessionalFlowVIEWALLOrdinal = false;
        com.almerel.android.ui.home.viewModels.ProfessionalsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeaderText = null;
        int viewModelFlowValueUnboxViewVISIBLEViewGONE1 = 0;
        int viewModelFlowValueUnbox = 0;

        // 0x1b combines 0x1, 0x2, 0x8 and 0x10, which covers every cause that needs the view model
        // read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is a header change, a view model swap or a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerText
                        viewModelHeaderText = viewModel.getHeaderText();
                    }
                    // Runs even when the LiveData is null, so the previous model's LiveData stops
                    // being observed.
                    updateLiveDataRegistration(0, viewModelHeaderText);


                    if (viewModelHeaderText != null) {
                        // read viewModel.headerText.getValue()
                        viewModelHeaderTextGetValue = viewModelHeaderText.getValue();
                    }
            }
            // 0x1a is a flow change, a view model swap or a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flow
                        viewModelFlow = viewModel.getFlow();
                    }
                    updateLiveDataRegistration(1, viewModelFlow);


                    // safeUnbox turns a null Integer into 0. With no view model or no flow value,
                    // the comparisons below therefore match whichever ProfessionalFlow constant
                    // has ordinal 0.
                    if (viewModelFlow != null) {
                        // read viewModel.flow.getValue()
                        viewModelFlowValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlow.getValue());
                    }


                    // read viewModel.flow.getValue() == ProfessionalFlow.VIEW_ALL.ordinal()
                    viewModelFlowValueIntegerViewModelProfessionalFlowVIEWALLOrdinal = (viewModelFlowValueUnbox) == (((com.almerel.android.ui.home.fragment.ProfessionalFlow.VIEW_ALL.ordinal())));
                    // read viewModel.flow.getValue() == ProfessionalFlow.FILTER.ordinal()
                    viewModelFlowValueIntegerViewModelProfessionalFlowFILTEROrdinal = (viewModelFlowValueUnbox) == (((com.almerel.android.ui.home.fragment.ProfessionalFlow.FILTER.ordinal())));
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelFlowValueIntegerViewModelProfessionalFlowVIEWALLOrdinal) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelFlowValueIntegerViewModelProfessionalFlowFILTEROrdinal) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.flow.getValue() == ProfessionalFlow.VIEW_ALL.ordinal() ? View.VISIBLE : View.GONE
                    viewModelFlowValueUnboxViewVISIBLEViewGONE = ((viewModelFlowValueIntegerViewModelProfessionalFlowVIEWALLOrdinal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.flow.getValue() == ProfessionalFlow.FILTER.ordinal()
                    viewModelFlowValueIntegerViewModelProfessionalFlowFILTEROrdinal = (viewModelFlowValueUnbox) == (((com.almerel.android.ui.home.fragment.ProfessionalFlow.FILTER.ordinal())));
                    // read viewModel.flow.getValue() == ProfessionalFlow.FILTER.ordinal() ? View.VISIBLE : View.GONE
                    viewModelFlowValueUnboxViewVISIBLEViewGONE1 = ((viewModelFlowValueIntegerViewModelProfessionalFlowFILTEROrdinal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only a full invalidation attaches listeners. The callbacks are final, so attaching them
        // once per invalidateAll is enough.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backButton.setOnClickListener(mCallback5);
            this.filterButton.setOnClickListener(mCallback7);
            this.view.setOnClickListener(mCallback6);
        }
        // Shares the 0x1a mask with the flow read above, so the visibilities are written only in a
        // pass that has just computed them.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.backButton.setVisibility(viewModelFlowValueUnboxViewVISIBLEViewGONE);
            this.filterGroup.setVisibility(viewModelFlowValueUnboxViewVISIBLEViewGONE1);
            this.headertextView.setVisibility(viewModelFlowValueUnboxViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headertextView, viewModelHeaderTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId comes from the callback constructors, so 2 and 3 both open the filter and 1
        // goes back. mViewModel is read once into a local, and a null model turns the click into a
        // no-op.
        switch(sourceId) {
            case 2: {
                // viewModel
                com.almerel.android.ui.home.viewModels.ProfessionalsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openFilter();
                }
                break;
            }
            case 3: {
                // viewModel
                com.almerel.android.ui.home.viewModels.ProfessionalsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openFilter();
                }
                break;
            }
            case 1: {
                // viewModel
                com.almerel.android.ui.home.viewModels.ProfessionalsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.backClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headerText
        flag 1 (0x2L): viewModel.flow
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.flow.getValue() == ProfessionalFlow.FILTER.ordinal() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.flow.getValue() == ProfessionalFlow.FILTER.ordinal() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.flow.getValue() == ProfessionalFlow.VIEW_ALL.ordinal() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.flow.getValue() == ProfessionalFlow.VIEW_ALL.ordinal() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
