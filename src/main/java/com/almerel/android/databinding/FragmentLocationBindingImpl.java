/*
 * Maps the inflated views into the parent's fields, then keeps the prediction list and its
 * container in step with the bound view model. Setting either variable, or a change in the view
 * model's observed predictions LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of those bits and clears them. It pushes the current
 * prediction list and listener into the RecyclerView, and it shows or hides the list container
 * depending on whether the list has items. Every read and write of the flags happens under the
 * instance lock.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;
import com.almerel.android.ui.common.recyclerView.RecyclerViewUtilsKt;

@SuppressWarnings("unchecked")
public class FragmentLocationBindingImpl extends FragmentLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 3 are not listed here and are found
     * through the layout's binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_unserviceable, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.iv_thumbnail, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.subtitle, 8);
        sViewsWithIds.put(R.id.point1, 9);
        sViewsWithIds.put(R.id.point2, 10);
        sViewsWithIds.put(R.id.currentLocation, 11);
        sViewsWithIds.put(R.id.currentLocationHint, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.error_layout, 14);
        sViewsWithIds.put(R.id.error_illustration, 15);
        sViewsWithIds.put(R.id.error_title, 16);
        sViewsWithIds.put(R.id.error_desc, 17);
        sViewsWithIds.put(R.id.contentContainer, 18);
        sViewsWithIds.put(R.id.stateCityListDivider, 19);
        sViewsWithIds.put(R.id.stateCityListHeader, 20);
        sViewsWithIds.put(R.id.stateCityList, 21);
        sViewsWithIds.put(R.id.loading, 22);
    }
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final View predictionListContainer;

    public FragmentLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 23, one slot for each index from 0 through 22 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single LiveData registered in executeBindings under
        // local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[11]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , bindings[4] != null ? LayoutUnserviceableLocationCardBinding.bind((android.view.View) bindings[4]) : null
            , (com.almerel.android.dls.textview.KoloTextView) bindings[9]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.almerel.android.dls.divider.BasicContentDividerView) bindings[19]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[20]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[8]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.appBar.setTag(null);
        this.locationPredictionList.setTag(null);
        // Slot 0 is the root CoordinatorLayout; it and the container in slot 2 are held only here,
        // because the parent declares no field for them.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.predictionListContainer = (android.view.View) bindings[2];
        this.predictionListContainer.setTag(null);
        // Marks the root so that a later bind call on this view can find this binding.
        setRootTag(root);
        // Forces a full first pass so the views reflect the initial variable values before
        // anything is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x8 is the catch-all bit, and both masks tested in
                // executeBindings (0xf and 0xd) contain it, so every view is recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any dirty bit remains, including the all-ones starting value;
        // executeBindings resets the bits to zero.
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
        // Ids 8 and 15 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, meaning the variable does not belong to this layout.
        if (8 == variableId) {
            setListener((com.almerel.android.ui.common.recyclerView.EventHandler) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.almerel.android.ui.onboard.viewmodel.LocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.almerel.android.ui.common.recyclerView.EventHandler Listener) {
        // The value is stored before the dirty bit is set, so the pass scheduled here reads the
        // new value.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers first and then schedules the rebind; no view is touched in
        // this method.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.almerel.android.ui.onboard.viewmodel.LocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the predictions LiveData, is ever registered, so any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationPredictions((androidx.lifecycle.MutableLiveData<java.util.List<com.almerel.android.ui.common.recyclerView.RecyclerItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocationPredictions(androidx.lifecycle.MutableLiveData<java.util.List<com.almerel.android.ui.common.recyclerView.RecyclerItem>> ViewModelLocationPredictions, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which makes the base class schedule a
        // rebind; other field ids are ignored.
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
        // Snapshot and clear under the lock, so a flag that a setter raises during this pass lands
        // in mDirtyFlags and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once; the rest of the pass uses these locals.
        com.almerel.android.ui.common.recyclerView.EventHandler listener = mListener;
        com.almerel.android.ui.onboard.viewmodel.LocationViewModel viewModel = mViewModel;
        java.util.List<com.almerel.android.ui.common.recyclerView.RecyclerItem> viewModelLocationPredictionsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.almerel.android.ui.common.recyclerView.RecyclerItem>> viewModelLocationPredictions = null;
        boolean viewModelLocationPredictionsSizeInt0 = false;
        int viewModelLocationPredictionsSizeInt0Int8 = 0;

        // 0xf covers every bit, so any change reaches this block and re-reads the predictions,
        // including a change to the listener alone (0x2).
        if ((dirtyFlags & 0xfL) != 0) {



                // A null view model leaves the LiveData null, which leads on to a null list and a
                // GONE container.
                if (viewModel != null) {
                    // read viewModel.locationPredictions
                    viewModelLocationPredictions = viewModel.getLocationPredictions();
                }
                // Runs even when the LiveData is null, so the previously observed LiveData is
                // dropped and the current one, if any, is observed under local id 0.
                updateLiveDataRegistration(0, viewModelLocationPredictions);


                if (viewModelLocationPredictions != null) {
                    // read viewModel.locationPredictions.getValue()
                    viewModelLocationPredictionsGetValue = viewModelLocationPredictions.getValue();
                }

            // 0xd leaves out the listener bit: for dirtyFlags 0x2, 0x2 & 0xd == 0, so visibility
            // is not recomputed when only the listener changes.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.locationPredictions.getValue().size()
                    viewModelLocationPredictionsSizeInt0 = (viewModelLocationPredictionsGetValue != null && viewModelLocationPredictionsGetValue.size() > 0) ? true : false;
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLocationPredictionsSizeInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read ((viewModel.locationPredictions.getValue().size()) > (0)) ? (View.VISIBLE) : (View.GONE)
                    viewModelLocationPredictionsSizeInt0Int8 = ((viewModelLocationPredictionsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Passes the list, which may be null, together with the current listener to the shared
            // RecyclerView helper whenever any bit is dirty.
            RecyclerViewUtilsKt.setRecyclerViewItems(this.locationPredictionList, viewModelLocationPredictionsGetValue, listener);
        }
        // A null view model, a null LiveData, a null value or an empty list all end as GONE; a
        // list with three items gives VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.predictionListContainer.setVisibility(viewModelLocationPredictionsSizeInt0Int8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.locationPredictions
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.locationPredictions.getValue().size() > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.locationPredictions.getValue().size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
