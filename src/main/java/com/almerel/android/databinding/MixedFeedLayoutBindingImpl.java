/*
 * Supplies the concrete view lookup and change tracking for the mixed feed layout. A static table
 * gives each view id, and the one data-binding include, a slot in a 37-entry array. The public
 * constructor has mapBindings fill that array from the inflated tree, and the private constructor
 * casts or wraps each slot into the superclass fields. Only the included emptyViewSearch binding
 * is observed: its changes set a bit in mDirtyFlags, and a rebind clears the flags and forwards
 * execution to it. executeBindings writes no views of its own, so each pass only refreshes that
 * included binding.
 */
package com.almerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class MixedFeedLayoutBindingImpl extends MixedFeedLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 37 is the slot count shared with mapBindings. setIncludes says that the view in slot 1
        // holds an include of search_empty_item whose binding lands in slot 12, which is why slot
        // 12 is cast directly to SearchEmptyItemBinding in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(1,
                new String[]{"search_empty_item"},
                new int[]{12},
                new int[]{R.layout.search_empty_item});
        // Maps each view id to its array slot. An id that is not found in the inflated tree leaves
        // its slot null, and the private constructor checks for that before wrapping include
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.post_req_btn, 3);
        sViewsWithIds.put(R.id.layoutNoInternetError, 6);
        sViewsWithIds.put(R.id.layoutEmptyScreen, 7);
        sViewsWithIds.put(R.id.empty_discover_screen, 8);
        sViewsWithIds.put(R.id.invalid_deeplink_screen, 9);
        sViewsWithIds.put(R.id.hire_empty_view_with_intro, 10);
        sViewsWithIds.put(R.id.empty_view_with_cta, 11);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.toolbar_search, 14);
        sViewsWithIds.put(R.id.share, 15);
        sViewsWithIds.put(R.id.search, 16);
        sViewsWithIds.put(R.id.sp_dashboard_toolbar, 17);
        sViewsWithIds.put(R.id.barrier, 18);
        sViewsWithIds.put(R.id.app_bar, 19);
        sViewsWithIds.put(R.id.filterChipWrapper, 20);
        sViewsWithIds.put(R.id.location_filter, 21);
        sViewsWithIds.put(R.id.change_location_filter, 22);
        sViewsWithIds.put(R.id.location_icon, 23);
        sViewsWithIds.put(R.id.location_text, 24);
        sViewsWithIds.put(R.id.location_arrow_down, 25);
        sViewsWithIds.put(R.id.results_count, 26);
        sViewsWithIds.put(R.id.location_barrier, 27);
        sViewsWithIds.put(R.id.basicContentDividerView, 28);
        sViewsWithIds.put(R.id.refresh_mixed_feed, 29);
        sViewsWithIds.put(R.id.mixed_feed, 30);
        sViewsWithIds.put(R.id.shimmer, 31);
        sViewsWithIds.put(R.id.empty_view, 32);
        sViewsWithIds.put(R.id.no_answers, 33);
        sViewsWithIds.put(R.id.content_loading, 34);
        sViewsWithIds.put(R.id.fullscreen_loader, 35);
        sViewsWithIds.put(R.id.snack_bar_container, 36);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.almerel.android.databinding.MixedfeedShimmerLayoutBinding mboundView21;
    @Nullable
    private final com.almerel.android.databinding.MixedfeedShimmerLayoutBinding mboundView22;

    // 1) emptyViewSearch: com.almerel.android.databinding.SearchEmptyItemBinding

    // 2) invalidateAll: full invalidate
    private long mDirtyFlags = -1L;

    /**
     * Walks the view tree under root once to fill the 37-slot array, then hands that array to the
     * private constructor.
     */
    public MixedFeedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private MixedFeedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed slot, index 0, used for
        // emptyViewSearch. Plain views are cast straight from their slots. Included layouts with
        // ids are wrapped by their own bind only when the slot is non-null, so an include absent
        // from the tree leaves its field null.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[19]
                , (androidx.constraintlayout.widget.Barrier) bindings[18]
                , (com.almerel.android.dls.divider.BasicContentDividerView) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[34]
                , bindings[8] != null ? com.almerel.android.databinding.LayoutEmptyDiscoverScreenBinding.bind((android.view.View) bindings[8]) : null
                , (android.widget.LinearLayout) bindings[32]
                , (com.almerel.android.databinding.SearchEmptyItemBinding) bindings[12]
                , bindings[11] != null ? com.almerel.android.databinding.EmptyViewLayoutBinding.bind((android.view.View) bindings[11]) : null
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.FrameLayout) bindings[35]
                , bindings[10] != null ? com.almerel.android.databinding.LayoutHowToGetHiredIntroBinding.bind((android.view.View) bindings[10]) : null
                , bindings[9] != null ? com.almerel.android.databinding.LayoutInvalidLinkErrorBinding.bind((android.view.View) bindings[9]) : null
                , bindings[7] != null ? com.almerel.android.databinding.LayoutEmptyExploreBinding.bind((android.view.View) bindings[7]) : null
                , bindings[6] != null ? com.almerel.android.databinding.LayoutNoInternetBinding.bind((android.view.View) bindings[6]) : null
                , (com.almerel.android.dls.imageview.KoloIconView) bindings[25]
                , (androidx.constraintlayout.widget.Barrier) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (com.almerel.android.dls.imageview.KoloIconView) bindings[23]
                , (com.almerel.android.dls.textview.KoloTextView) bindings[24]
                , (androidx.recyclerview.widget.RecyclerView) bindings[30]
                , (com.almerel.android.dls.textview.KoloTextView) bindings[33]
                , bindings[3] != null ? com.almerel.android.databinding.PostRequirementsHeaderLayoutBinding.bind((android.view.View) bindings[3]) : null
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[29]
                , (com.almerel.android.dls.textview.KoloTextView) bindings[26]
                , (com.almerel.android.dls.search.KoloSearchView) bindings[16]
                , (com.almerel.android.dls.imageview.KoloIconView) bindings[15]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[31]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[36]
                , (androidx.appcompat.widget.Toolbar) bindings[17]
                , (androidx.appcompat.widget.Toolbar) bindings[13]
                , (com.almerel.android.dls.imageview.KoloIconView) bindings[14]
        );
        // Marks emptyViewSearch as contained in this binding, so its rebind requests are routed
        // through this one instead of being scheduled on their own.
        setContainedBinding(this.emptyViewSearch);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the plain tag that marked this view for mapping, so the view no longer carries
        // that marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slots 4 and 5 are wrapped with MixedfeedShimmerLayoutBinding only when a view is
        // present; otherwise the field stays null.
        this.mboundView21 = bindings[4] != null ? com.almerel.android.databinding.MixedfeedShimmerLayoutBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView22 = bindings[5] != null ? com.almerel.android.databinding.MixedfeedShimmerLayoutBinding.bind((android.view.View) bindings[5]) : null;
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Marks all bindings dirty and schedules the first pass, so the included search binding
        // runs once even before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidate flag, and bit 0x1 is set by changes in
            // emptyViewSearch. Plain assignment discards a pending 0x1, since a full pass covers
            // it anyway.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well. When this binding forwards execution to it,
        // it then reruns all of its own bindings instead of skipping for lack of pending work.
        emptyViewSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the writers use, so a flag set on another thread
        // is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (emptyViewSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that the included binding observes under the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        emptyViewSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed slot, the one used for emptyViewSearch, and any
        // other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyViewSearch((com.almerel.android.databinding.SearchEmptyItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true, requesting a rebind, only when fieldId is 0. Any specific
     * property id returns false and leaves the flags untouched.
     */
    private boolean onChangeEmptyViewSearch(com.almerel.android.databinding.SearchEmptyItemBinding EmptyViewSearch, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the work runs, so a change that arrives during
            // execution sets them again and triggers a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work; this binding writes no views itself.
        executeBindingsOn(emptyViewSearch);
    }
}
