/*
 * Wires the root and nineteen id'd views of the add-review layout to typed fields, and tracks
 * whether a rebind is pending. The public constructor passes the root and the static id table to
 * mapBindings, which fills an array indexed by the slots set up in the static block. The private
 * constructor then hands each slot, cast to its view type, to the superclass in the order that
 * class's parameters expect. Construction ends with invalidateAll, which marks the binding dirty
 * and requests a rebind. executeBindings later only clears that flag, so this class never writes
 * to any view.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AddReviewFragmentLayoutBindingImpl extends AddReviewFragmentLayoutBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids fill slots 1 to 19. For example, R.id.back lands at bindings[1], which becomes the
        // fourth view argument to the superclass below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.almerel.android.R.id.back, 1);
        sViewsWithIds.put(com.almerel.android.R.id.reviewing_user_container, 2);
        sViewsWithIds.put(com.almerel.android.R.id.reviewing_label, 3);
        sViewsWithIds.put(com.almerel.android.R.id.reviewing_user_img, 4);
        sViewsWithIds.put(com.almerel.android.R.id.reviewing_user_name, 5);
        sViewsWithIds.put(com.almerel.android.R.id.reviewing_user_profession, 6);
        sViewsWithIds.put(com.almerel.android.R.id.divider_dot, 7);
        sViewsWithIds.put(com.almerel.android.R.id.reviewing_user_location, 8);
        sViewsWithIds.put(com.almerel.android.R.id.overall_label, 9);
        sViewsWithIds.put(com.almerel.android.R.id.rating_for_user, 10);
        sViewsWithIds.put(com.almerel.android.R.id.ratings, 11);
        sViewsWithIds.put(com.almerel.android.R.id.how_was_experience_label, 12);
        sViewsWithIds.put(com.almerel.android.R.id.review_input, 13);
        sViewsWithIds.put(com.almerel.android.R.id.agreement_checkbox, 14);
        sViewsWithIds.put(com.almerel.android.R.id.agreement_text, 15);
        sViewsWithIds.put(com.almerel.android.R.id.anonymous_checkbox, 16);
        sViewsWithIds.put(com.almerel.android.R.id.loader, 17);
        sViewsWithIds.put(com.almerel.android.R.id.bottom_divider, 18);
        sViewsWithIds.put(com.almerel.android.R.id.submit_review, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AddReviewFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 is one root slot plus the 19 ids in sViewsWithIds, and it must
        // cover every slot used in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AddReviewFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not in slot order, so each cast
        // picks the slot whose id matches that parameter. The 0 says no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[14]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[15]
            , (android.widget.CheckBox) bindings[16]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[1]
            , (android.view.View) bindings[18]
            , (com.almerel.android.widget.CircleView) bindings[7]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[12]
            , (android.widget.ProgressBar) bindings[17]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[9]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[8]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[5]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[6]
            , (com.almerel.android.dls.button.KoloButton) bindings[19]
            );
        // Slot 0 holds the root ConstraintLayout. Its tag is cleared after mapping, and setRootTag
        // then records this binding on the root view.
        this.rootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty from construction, so hasPendingBindings reports true until the
        // first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written under the object's lock so that threads requesting and
        // running rebinds see a consistent value.
        synchronized(this) {
                // Any non-zero value means work is pending, and 1 is the single bit this binding
                // uses.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
