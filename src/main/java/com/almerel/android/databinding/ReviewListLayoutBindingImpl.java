/*
 * Concrete binding for the review list layout: the public constructor collects the layout's views
 * into a nine-slot array and passes them, cast to their types, to the parent constructor. The
 * layout has no variables or observed fields. A rebind therefore only clears the dirty flag and
 * forwards to the educational stub's binding once that stub has been inflated. mDirtyFlags is the
 * one piece of shared state and is read and written under synchronized(this).
 */
package com.almerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReviewListLayoutBindingImpl extends ReviewListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array from mapBindings; slot 0 is the root, and
        // each index here must match the bindings[n] cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.almerel.android.R.id.empty_view, 1);
        sViewsWithIds.put(com.almerel.android.R.id.loader, 2);
        sViewsWithIds.put(com.almerel.android.R.id.educational_content_stub, 3);
        sViewsWithIds.put(com.almerel.android.R.id.reviews_header_container, 4);
        sViewsWithIds.put(com.almerel.android.R.id.review_list_request, 5);
        sViewsWithIds.put(com.almerel.android.R.id.review_list_add_review, 6);
        sViewsWithIds.put(com.almerel.android.R.id.total_reviews, 7);
        sViewsWithIds.put(com.almerel.android.R.id.reviews, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    public ReviewListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReviewListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , (bindings[1] != null) ? com.almerel.android.databinding.EmptyViewLayoutBinding.bind((View) bindings[1]) : null
            , (android.widget.ProgressBar) bindings[2]
            , (com.almerel.android.dls.button.KoloButton) bindings[6]
            , (com.almerel.android.dls.button.KoloButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[7]
            );
        this.educationalContentStub.setContainingBinding(this);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The coordinator's own tag is cleared, and setRootTag then records this binding on the
        // root view; invalidateAll afterwards schedules the first executeBindings pass.
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because no variables exist; any nonzero value counts as
                // pending in hasPendingBindings.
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
            return false;
        }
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
            // Cleared under the lock before forwarding, so an invalidateAll arriving during the
            // pass sets the flag again and causes another rebind.
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub is inflated; once it is, the stub's own pending
        // bindings run here.
        if (educationalContentStub.getBinding() != null) {
            executeBindingsOn(educationalContentStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
