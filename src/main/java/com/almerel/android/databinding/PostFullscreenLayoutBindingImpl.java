/*
 * Finds every view of post_fullscreen_layout once, by walking the inflated hierarchy, and passes
 * them to the abstract parent constructor. The layout declares no variables, so rebinding comes
 * down to one dirty flag. invalidateAll sets the flag; executeBindings clears it and then forwards
 * pending bindings to whichever of the three stub layouts have been inflated. mDirtyFlags is read
 * and written only inside synchronized(this), because requestRebind can run executeBindings on a
 * later frame.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class PostFullscreenLayoutBindingImpl extends PostFullscreenLayoutBinding  {

    /**
     * Stays null because the included layouts are bound from their found root views in the
     * constructor, not through an include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example, R.id.images goes to
        // slot 6, so the ViewPager2 is read from bindings[6]. Slot 0 is the root, and slot 1 is
        // filled without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actions_layout, 2);
        sViewsWithIds.put(R.id.creator_info_container, 3);
        sViewsWithIds.put(R.id.media_container_root, 4);
        sViewsWithIds.put(R.id.media_container, 5);
        sViewsWithIds.put(R.id.images, 6);
        sViewsWithIds.put(R.id.video_viewstub, 7);
        sViewsWithIds.put(R.id.price_banner, 8);
        sViewsWithIds.put(R.id.view_products_root, 9);
        sViewsWithIds.put(R.id.view_products, 10);
        sViewsWithIds.put(R.id.post_desc, 11);
        sViewsWithIds.put(R.id.post_views, 12);
        sViewsWithIds.put(R.id.post_location_divider, 13);
        sViewsWithIds.put(R.id.post_location, 14);
        sViewsWithIds.put(R.id.likeview, 15);
        sViewsWithIds.put(R.id.snack_bar_container, 16);
        sViewsWithIds.put(R.id.product_list, 17);
        sViewsWithIds.put(R.id.product_dismiss_view, 18);
        sViewsWithIds.put(R.id.fullscreen_loader, 19);
        sViewsWithIds.put(R.id.back, 20);
        sViewsWithIds.put(R.id.options, 21);
        sViewsWithIds.put(R.id.shimmer, 22);
        sViewsWithIds.put(R.id.invalid_deeplink, 23);
        sViewsWithIds.put(R.id.bottom_sheet_container, 24);
    }
    /**
     * Holds the root FrameLayout from slot 0, which has no public field in the parent.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PostFullscreenLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 25, one more than the highest slot (24, bottom_sheet_container).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private PostFullscreenLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, back comes
        // from slot 20 and bottomSheetContainer from slot 24. Each included layout is bound from
        // its root view only if that view was found; otherwise null is passed. The 0 means this
        // binding observes no fields.
        super(bindingComponent, root, 0
            , bindings[2] != null ? MixedFeedActionsLayoutBinding.bind((View) bindings[2]) : null
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[20]
            , (android.widget.FrameLayout) bindings[24]
            , bindings[3] != null ? MixedFeedPostCreatorInfoLayoutBinding.bind((View) bindings[3]) : null
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[23])
            , (com.almerel.android.ui.customeviews.like.LikeView) bindings[15]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.almerel.android.ui.customeviews.TruncatingTextView) bindings[11]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[14]
            , (com.almerel.android.widget.CircleView) bindings[13]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[12]
            , (com.almerel.android.ui.customeviews.PriceButton) bindings[8]
            , (android.view.View) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[22])
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , (com.almerel.android.dls.button.toggle.ToggleButton) bindings[10]
            , (com.almerel.android.dls.shadow.KoloShadowLayout) bindings[9]
            );
        // Each stub proxy is linked to this binding before any stub can inflate, so the stub's own
        // binding can later be reached through getBinding.
        this.invalidDeeplink.setContainingBinding(this);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that were used while mapping views, so no stale binding tags remain;
        // setRootTag then marks root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.postDataContainer.setTag(null);
        this.shimmer.setContainingBinding(this);
        this.videoViewstub.setContainingBinding(this);
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables whose changes would need
                // their own bits.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so the argument is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag before the stub bindings run means an invalidate that arrives during
        // that work survives to the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so stubs that have not been shown are
        // skipped.
        if (invalidDeeplink.getBinding() != null) {
            executeBindingsOn(invalidDeeplink.getBinding());
        }
        if (shimmer.getBinding() != null) {
            executeBindingsOn(shimmer.getBinding());
        }
        if (videoViewstub.getBinding() != null) {
            executeBindingsOn(videoViewstub.getBinding());
        }
    }
    /**
     * Starts with all 64 bits set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the value to bit 0.
     */
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
