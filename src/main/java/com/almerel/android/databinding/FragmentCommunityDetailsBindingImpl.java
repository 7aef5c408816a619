/*
 * Builds the fragment_community_details binding from a view tree. mapBindings fills a 26-slot
 * array using sViewsWithIds, and the private constructor casts each slot to the type the parent
 * constructor expects. Include slots 2 to 6 are bound only when present. The root
 * CoordinatorLayout is kept privately. Tags used for lookup are cleared, and the binding registers
 * itself on the root and requests a first rebind. executeBindings updates no views, so the single
 * dirty flag only tracks whether a rebind is pending.
 */
package com.almerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.almerel.android.R;

public class FragmentCommunityDetailsBindingImpl extends FragmentCommunityDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are located by id through sViewsWithIds instead of an include table, then bound
        // one by one.
        sIncludes = null;
        // Maps view ids to array slots. For example, R.id.tag_list goes to slot 12, which is
        // passed as the tagList RecyclerView. Slots 0 and 1, the root and questionImageContainer,
        // are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.link_preview_layout, 2);
        sViewsWithIds.put(R.id.generic_error_screen, 3);
        sViewsWithIds.put(R.id.no_internet_screen, 4);
        sViewsWithIds.put(R.id.invalid_link_screen, 5);
        sViewsWithIds.put(R.id.loading_shimmer_screen, 6);
        sViewsWithIds.put(R.id.scroll_content, 7);
        sViewsWithIds.put(R.id.top_divider, 8);
        sViewsWithIds.put(R.id.question, 9);
        sViewsWithIds.put(R.id.question_thumbnail, 10);
        sViewsWithIds.put(R.id.question_play_icon, 11);
        sViewsWithIds.put(R.id.tag_list, 12);
        sViewsWithIds.put(R.id.follow_icon, 13);
        sViewsWithIds.put(R.id.follow_count, 14);
        sViewsWithIds.put(R.id.share_icon, 15);
        sViewsWithIds.put(R.id.divider_1, 16);
        sViewsWithIds.put(R.id.content_header, 17);
        sViewsWithIds.put(R.id.divider_2, 18);
        sViewsWithIds.put(R.id.content_list, 19);
        sViewsWithIds.put(R.id.empty_answer_container, 20);
        sViewsWithIds.put(R.id.bottom_footer, 21);
        sViewsWithIds.put(R.id.follow_btn_grp, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.more_options, 24);
        sViewsWithIds.put(R.id.comment_bottom_view, 25);
    }
    /**
     * The root CoordinatorLayout from slot 0. It is not exposed by the parent binding.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentCommunityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the highest slot used, 25 for comment_bottom_view, so every mapped
        // view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's alphabetical argument order, so slot numbers
        // jump around. For example, bottom_footer comes first, from slot 21.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[21]
            , (com.almerel.android.ui.customeviews.CreateCommentView) bindings[25]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.view.View) bindings[16]
            , (com.almerel.android.dls.divider.DividerView) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[14]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[13]
            , bindings[3] != null ? com.almerel.android.databinding.LayoutFeedGenericErrorBinding.bind((android.view.View) bindings[3]) : null
            , bindings[5] != null ? com.almerel.android.databinding.LayoutInvalidLinkErrorBinding.bind((android.view.View) bindings[5]) : null
            , bindings[2] != null ? com.almerel.android.databinding.LayoutWeblinkPreviewBinding.bind((android.view.View) bindings[2]) : null
            , bindings[6] != null ? com.almerel.android.databinding.LoadingQnaPageLayoutBinding.bind((android.view.View) bindings[6]) : null
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[24]
            , bindings[4] != null ? com.almerel.android.databinding.LayoutNoInternetBinding.bind((android.view.View) bindings[4]) : null
            , (com.almerel.android.ui.customeviews.TruncatingTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.almerel.android.ui.customeviews.RoundedCornerImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (com.almerel.android.dls.divider.DividerView) bindings[8]
            );
        // Slot 0 is assumed to be the CoordinatorLayout root, and the cast fails if the layout's
        // root type changes.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags on the views held in slot 0 and slot 1.
        this.questionImageContainer.setTag(null);
        // Makes later lookups of a binding for this root return this instance.
        setRootTag(root);
        // Called after every field is assigned, so the requested rebind never runs on a partly
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and setting it means a full rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones value held before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only effect is clearing the flag, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
