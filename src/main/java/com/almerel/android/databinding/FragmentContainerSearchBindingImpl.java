/*
 * Concrete search-container binding that connects two views to its variables. A back-button click
 * goes to the listener's onBackClick, and the progress bar is shown or hidden from the view
 * model's loading LiveData. Setters and LiveData callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose bits are set. Bit 0x1 is the loading value, 0x2 the listener, 0x4 the view model and
 * 0x8 a full invalidate; 0x10 and 0x20 record which visibility branch was taken.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

/**
 * Implementing Listener lets the shared click callback object route clicks back into
 * _internalCallbackOnClick.
 */
public class FragmentContainerSearchBindingImpl extends FragmentContainerSearchBinding implements com.almerel.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 3 to 10. Slots 1 and 2, the back button and the progress
        // bar, carry bound expressions and are found by their tags instead, which the constructor
        // then clears.
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.animated_hint_TV, 5);
        sViewsWithIds.put(R.id.searchTextView, 6);
        sViewsWithIds.put(R.id.searchEditText, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.searchPager, 9);
        sViewsWithIds.put(R.id.search_history_frag, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with source id 1, which comes back as sourceId when it fires.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentContainerSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, the two tagged views at 1 and 2, and eight id-mapped views at 3
        // to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentContainerSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, index 0, which holds the view model's loading
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextSwitcher) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Tags on views with bound expressions are cleared once those views have been mapped.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        mCallback3 = new com.almerel.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit. It falls inside both mask 0xd and mask 0x8, so the
                // next pass redoes both the progress bar and the click listener.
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
        // 8 and 15 are the same ids the setters pass to notifyPropertyChanged. Any other id leaves
        // the binding unchanged and returns false.
        if (8 == variableId) {
            setListener((com.almerel.android.ui.search.fragment.SearchViewsClickListener) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.almerel.android.ui.search.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.almerel.android.ui.search.fragment.SearchViewsClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, because the listener is read when a click
            // happens rather than during binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.almerel.android.ui.search.viewmodel.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies within mask 0xd, so a new view model makes the next pass re-read isLoading
            // and re-register its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings, which is the only
                // object registered under that index, so the cast holds.
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // fieldId 0 reports a change to the whole LiveData value. Setting 0x1 makes the next pass
        // recompute the bar's visibility, and returning true tells the base a rebind is needed.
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
            // Flags are copied and reset under the lock, so a setter running during the pass marks
            // a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingGetValue = false;
        java.lang.Boolean viewModelIsLoadingValue = null;
        com.almerel.android.ui.search.fragment.SearchViewsClickListener listener = mListener;
        com.almerel.android.ui.search.viewmodel.SearchViewModel viewModel = mViewModel;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        // 0xd combines the loading value (0x1), the view model (0x4) and invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering a null LiveData drops any earlier observation, so clearing or
                // swapping the view model stops updates from the old one.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // A null view model, LiveData or value leaves viewModelIsLoadingValue null, and
                // safeUnbox turns that into false.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().getValue()
                    viewModelIsLoadingValue = viewModelIsLoading.getValue();
                }


                // read safeUnbox(viewModel.isLoading().getValue())
                viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(viewModel.isLoading().getValue()) ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The click listener is set only on a full invalidate, such as the first pass, because
        // mCallback3 never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, isLoading holding true gives VISIBLE; false, null or a missing view
            // model gives GONE.
            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.almerel.android.ui.search.fragment.SearchViewsClickListener listener = mListener;



        // The listener is read at click time, so a later setListener takes effect without a
        // rebind. With no listener set, the click does nothing, and sourceId is not checked
        // because only one callback exists.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
