/*
 * Connects the create-post preview screen's views to a binding object and tracks whether a rebind
 * is pending, without binding any data to them. A static table maps 43 view ids to slots of an
 * object array that mapBindings fills from the inflated root. The private constructor hands those
 * slots to the superclass fields and wraps three of them as nested bindings. It also keeps the
 * root and one more nested binding privately. A single dirty flag, guarded by the instance lock,
 * is set by invalidateAll, cleared by executeBindings and reported by hasPendingBindings.
 */
package com.almerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCreatePostPreviewBindingImpl extends FragmentCreatePostPreviewBinding {

    /**
     * Left null, so mapBindings gets no table of included layouts; the included views in slots 1
     * to 4 are instead turned into nested bindings by calling their bind methods in the
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; for example R.id.caption goes to slot
     * 14, which the constructor casts to a TextInputEditText.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 44 are listed except 4, so with slot 0 read as the root the table fits the
        // 45-slot array requested below; slot 4 has no id entry and is filled only if mapBindings
        // finds that view without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.almerel.android.R.id.invalid_page, 1);
        sViewsWithIds.put(com.almerel.android.R.id.error_page, 2);
        sViewsWithIds.put(com.almerel.android.R.id.bottom_btn_container, 3);
        sViewsWithIds.put(com.almerel.android.R.id.appbar, 5);
        sViewsWithIds.put(com.almerel.android.R.id.toolbar, 6);
        sViewsWithIds.put(com.almerel.android.R.id.scroll_content, 7);
        sViewsWithIds.put(com.almerel.android.R.id.guideline_start, 8);
        sViewsWithIds.put(com.almerel.android.R.id.guideline_end, 9);
        sViewsWithIds.put(com.almerel.android.R.id.profileImage, 10);
        sViewsWithIds.put(com.almerel.android.R.id.img_preview_container, 11);
        sViewsWithIds.put(com.almerel.android.R.id.img_preview, 12);
        sViewsWithIds.put(com.almerel.android.R.id.multiImageIcon, 13);
        sViewsWithIds.put(com.almerel.android.R.id.caption, 14);
        sViewsWithIds.put(com.almerel.android.R.id.hash_tag_header_container, 15);
        sViewsWithIds.put(com.almerel.android.R.id.hash_tag_preview_tv, 16);
        sViewsWithIds.put(com.almerel.android.R.id.hash_tags_direction_tv, 17);
        sViewsWithIds.put(com.almerel.android.R.id.rv_hash_tag_suggestions, 18);
        sViewsWithIds.put(com.almerel.android.R.id.add_more_details_container, 19);
        sViewsWithIds.put(com.almerel.android.R.id.more_guideline_start, 20);
        sViewsWithIds.put(com.almerel.android.R.id.more_guideline_end, 21);
        sViewsWithIds.put(com.almerel.android.R.id.title, 22);
        sViewsWithIds.put(com.almerel.android.R.id.subtitle, 23);
        sViewsWithIds.put(com.almerel.android.R.id.add_price_container, 24);
        sViewsWithIds.put(com.almerel.android.R.id.add_price_toggle, 25);
        sViewsWithIds.put(com.almerel.android.R.id.price_detail_container, 26);
        sViewsWithIds.put(com.almerel.android.R.id.product_or_not_toggle, 27);
        sViewsWithIds.put(com.almerel.android.R.id.price_type_layout, 28);
        sViewsWithIds.put(com.almerel.android.R.id.price_type_edit_text, 29);
        sViewsWithIds.put(com.almerel.android.R.id.price_input_layout, 30);
        sViewsWithIds.put(com.almerel.android.R.id.price_input_edit_text, 31);
        sViewsWithIds.put(com.almerel.android.R.id.includes_material_layout, 32);
        sViewsWithIds.put(com.almerel.android.R.id.includes_material_edit_text, 33);
        sViewsWithIds.put(com.almerel.android.R.id.location_container, 34);
        sViewsWithIds.put(com.almerel.android.R.id.location_layout, 35);
        sViewsWithIds.put(com.almerel.android.R.id.location_edit_text, 36);
        sViewsWithIds.put(com.almerel.android.R.id.client_title, 37);
        sViewsWithIds.put(com.almerel.android.R.id.client_subtitle, 38);
        sViewsWithIds.put(com.almerel.android.R.id.add_client_container, 39);
        sViewsWithIds.put(com.almerel.android.R.id.add_client_layout, 40);
        sViewsWithIds.put(com.almerel.android.R.id.add_client_edit_text, 41);
        sViewsWithIds.put(com.almerel.android.R.id.client_name_layout, 42);
        sViewsWithIds.put(com.almerel.android.R.id.client_name_edit_text, 43);
        sViewsWithIds.put(com.almerel.android.R.id.non_hash_tag_suggestion, 44);
    }

    /**
     * Root view of the layout, taken from slot 0; it is not exposed as a public field.
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Nested binding for the view in slot 4, or null when mapBindings left that slot empty.
     */
    private final com.almerel.android.databinding.FragmentContainerLayoutBinding mboundView01;
    /**
     * Starts with every bit set, so a binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentCreatePostPreviewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 45 must exceed the largest slot in sViewsWithIds, which is 44;
        // mapBindings returns the array this constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private FragmentCreatePostPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
        // Passes 0 observable local fields and the views in the superclass's parameter order, not
        // slot order: the first view is slot 39 (add_client_container) and the last is slot 6
        // (toolbar). Slots 1, 2 and 3 are wrapped as nested bindings only when present, so those
        // fields become null if the view is missing.
        super(bindingComponent, root, 0
                , (com.almerel.android.ui.customeviews.container.RoundedCornerContainer) bindings[39]
                , (com.google.android.material.textfield.TextInputEditText) bindings[41]
                , (com.google.android.material.textfield.TextInputLayout) bindings[40]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (com.almerel.android.ui.customeviews.container.RoundedCornerContainer) bindings[24]
                , (com.almerel.android.dls.layout.ToggleOptionalView) bindings[25]
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (com.almerel.android.databinding.BottomPrimaryButtonBinding) (bindings[3] != null ? com.almerel.android.databinding.BottomPrimaryButtonBinding.bind((android.view.View) bindings[3]) : null)
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[43]
                , (com.google.android.material.textfield.TextInputLayout) bindings[42]
                , (com.almerel.android.dls.textview.KoloTextView) bindings[38]
                , (com.almerel.android.dls.textview.KoloTextView) bindings[37]
                , (com.almerel.android.databinding.LayoutFeedGenericErrorBinding) (bindings[2] != null ? com.almerel.android.databinding.LayoutFeedGenericErrorBinding.bind((android.view.View) bindings[2]) : null)
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (com.almerel.android.dls.textview.KoloTextView) bindings[16]
                , (com.almerel.android.dls.textview.KoloTextView) bindings[17]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.FrameLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[33]
                , (com.google.android.material.textfield.TextInputLayout) bindings[32]
                , (com.almerel.android.databinding.LayoutInvalidLinkErrorBinding) (bindings[1] != null ? com.almerel.android.databinding.LayoutInvalidLinkErrorBinding.bind((android.view.View) bindings[1]) : null)
                , (com.almerel.android.ui.customeviews.container.RoundedCornerContainer) bindings[34]
                , (com.google.android.material.textfield.TextInputEditText) bindings[36]
                , (com.google.android.material.textfield.TextInputLayout) bindings[35]
                , (androidx.constraintlayout.widget.Guideline) bindings[21]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (android.widget.ImageView) bindings[13]
                , (androidx.constraintlayout.widget.Group) bindings[44]
                , (com.almerel.android.ui.customeviews.container.RoundedCornerContainer) bindings[26]
                , (com.google.android.material.textfield.TextInputEditText) bindings[31]
                , (com.google.android.material.textfield.TextInputLayout) bindings[30]
                , (com.google.android.material.textfield.TextInputEditText) bindings[29]
                , (com.google.android.material.textfield.TextInputLayout) bindings[28]
                , (com.almerel.android.dls.layout.ToggleOptionalView) bindings[27]
                , (android.widget.ImageView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (com.almerel.android.dls.textview.KoloTextView) bindings[23]
                , (com.almerel.android.dls.textview.KoloTextView) bindings[22]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
        // Slot 0 is cast to CoordinatorLayout, so the layout's root must be that type or the cast
        // throws.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag below stores this binding against
        // the root view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (bindings[4] != null) ? com.almerel.android.databinding.FragmentContainerLayoutBinding.bind((android.view.View) bindings[4]) : null;
        // Associates this binding with root so later lookups on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings also writes; a long field is not
        // written atomically without it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it asks the base class to schedule a rebind rather than running
        // executeBindings here.
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flag, and again after each
     * invalidateAll; the read uses the same lock as the writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the id and value and returns true for every call, so no variable is stored or bound.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always returns false, so no field change triggers a rebind; with zero local fields none are
     * registered here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag: no view is updated, so a rebind leaves the layout as inflated
     * and hasPendingBindings then returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
