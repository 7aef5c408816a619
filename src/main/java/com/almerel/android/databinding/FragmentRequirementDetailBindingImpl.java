/*
 * Builds the requirement detail binding from a 27-slot array filled by one walk of the view tree,
 * and links the search empty item as a child binding. sIncludes tells mapBindings that the view in
 * slot 1 contains an include of R.layout.search_empty_item, so slot 12 already holds a binding
 * object; sViewsWithIds maps the other ids to slots. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to that child as well. With no variables
 * declared, a pass here only clears flags and runs the child's bindings.
 */
package com.almerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.almerel.android.BR;

public class FragmentRequirementDetailBindingImpl extends FragmentRequirementDetailBinding {

    /**
     * Sized 27 to match the slot array; only slot 1 carries an include entry.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // Reads as: inside the view in slot 1, the include named search_empty_item goes to slot 12
        // and is inflated from R.layout.search_empty_item.
        sIncludes.setIncludes(1, 
            new String[] {"search_empty_item"},
            new int[] {12},
            new int[] {com.almerel.android.R.layout.search_empty_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id to slot, for example R.id.credits to 26, which the private constructor casts to a
        // text view; the slots absent here (0 to 4, 6, 7 and 12) are filled through layout tags
        // and the include entry.
        sViewsWithIds.put(com.almerel.android.R.id.requirement_detailed_info, 5);
        sViewsWithIds.put(com.almerel.android.R.id.req_states, 8);
        sViewsWithIds.put(com.almerel.android.R.id.shimmer, 9);
        sViewsWithIds.put(com.almerel.android.R.id.error_screen_container, 10);
        sViewsWithIds.put(com.almerel.android.R.id.bottom_btn_container, 11);
        sViewsWithIds.put(com.almerel.android.R.id.toolbar, 13);
        sViewsWithIds.put(com.almerel.android.R.id.toolbar_more, 14);
        sViewsWithIds.put(com.almerel.android.R.id.toolbar_share, 15);
        sViewsWithIds.put(com.almerel.android.R.id.collapsing_toolbar, 16);
        sViewsWithIds.put(com.almerel.android.R.id.interested_profiles_title, 17);
        sViewsWithIds.put(com.almerel.android.R.id.mutual_contact_nudge, 18);
        sViewsWithIds.put(com.almerel.android.R.id.filters_toolbar, 19);
        sViewsWithIds.put(com.almerel.android.R.id.filterChipWrapper, 20);
        sViewsWithIds.put(com.almerel.android.R.id.interested_profiles_shimmer, 21);
        sViewsWithIds.put(com.almerel.android.R.id.interested_profiles_list, 22);
        sViewsWithIds.put(com.almerel.android.R.id.credits_container, 23);
        sViewsWithIds.put(com.almerel.android.R.id.credits_text, 24);
        sViewsWithIds.put(com.almerel.android.R.id.credit_bubble_container, 25);
        sViewsWithIds.put(com.almerel.android.R.id.credits, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    @NonNull
    private final android.widget.LinearLayout contentLinearLayout;
    /**
     * Together with the field below, this is one of two instances of the same shimmer layout, held
     * only in this class and wrapped only when its view was found.
     */
    @NonNull
    private final com.almerel.android.databinding.ShimmerSpInterestedProfilesLayoutBinding interestedProfilesShimmerOne;
    @NonNull
    private final com.almerel.android.databinding.ShimmerSpInterestedProfilesLayoutBinding interestedProfilesShimmerTwo;
    @NonNull
    private final androidx.core.widget.NestedScrollView contentScrollView;

    public FragmentRequirementDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 27 slots, indices 0 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentRequirementDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields. Slot 12 is cast directly because the include
        // entry already made it a binding. Slots 5, 8, 9, 10 and 11 are views wrapped by their own
        // bind only when present, and otherwise the field is null.
        super(bindingComponent, root, 1
            , bindings[11] != null ? com.almerel.android.databinding.RequirementBottomBtnBinding.bind((android.view.View) bindings[11]) : null
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (com.almerel.android.ui.customeviews.container.RoundedCornerContainer) bindings[25]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (com.almerel.android.databinding.SearchEmptyItemBinding) bindings[12]
            , bindings[10] != null ? com.almerel.android.databinding.LayoutErrorScreensContainerBinding.bind((android.view.View) bindings[10]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[21]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[17]
            , (com.almerel.android.ui.customeviews.contact.MutualContactNudge) bindings[18]
            , bindings[8] != null ? com.almerel.android.databinding.RequirementDetailWithStatesBinding.bind((android.view.View) bindings[8]) : null
            , bindings[5] != null ? com.almerel.android.databinding.RequirementDetailedInfoV2Binding.bind((android.view.View) bindings[5]) : null
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , bindings[9] != null ? com.almerel.android.databinding.ShimmerRequirementDetailBinding.bind((android.view.View) bindings[9]) : null
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[14]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[15]
            );
        // Clears the tag by which mapBindings found this view; this can only run now, after the
        // parent constructor has stored the field.
        this.detailTitleContainer.setTag(null);
        // Makes this binding the container of the child binding, so the child's rebinds are driven
        // from here.
        setContainedBinding(this.emptyViewSearch);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.contentLinearLayout = (android.widget.LinearLayout) bindings[3];
        this.contentLinearLayout.setTag(null);
        this.interestedProfilesShimmerOne = bindings[6] != null ? com.almerel.android.databinding.ShimmerSpInterestedProfilesLayoutBinding.bind((android.view.View) bindings[6]) : null;
        this.interestedProfilesShimmerTwo = bindings[7] != null ? com.almerel.android.databinding.ShimmerSpInterestedProfilesLayoutBinding.bind((android.view.View) bindings[7]) : null;
        this.contentScrollView = (androidx.core.widget.NestedScrollView) bindings[4];
        this.contentScrollView.setTag(null);
        // rootLayout was stored by the parent constructor, so its tag is cleared through the
        // inherited field.
        this.rootLayout.setTag(null);
        // Associates root with this binding so it can be looked up from the view.
        setRootTag(root);
        // Sets the everything bit, invalidates the child too, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the everything bit; 0x1 is kept for changes in emptyViewSearch.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so the next pass covers both bindings.
        emptyViewSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or its child has work, since one pass here runs both.
        if (emptyViewSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the child's observers follow the same lifecycle.
        emptyViewSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only id 0 exists, matching the single observed field; any other id falls through to
            // false.
            case 0 :
                return onChangeEmptyViewSearch((com.almerel.android.databinding.SearchEmptyItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyViewSearch(com.almerel.android.databinding.SearchEmptyItemBinding EmptyViewSearch, int fieldId) {
        // Only a whole-object change marks the child dirty; for example BR._all ORs in 0x1, taking
        // mDirtyFlags from 0 to 1, and returning true lets the base class schedule a pass. A
        // change to a single property returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change the child reports during its
            // pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass.
        executeBindingsOn(emptyViewSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyViewSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
