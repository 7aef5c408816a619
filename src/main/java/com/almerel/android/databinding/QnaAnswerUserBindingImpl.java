/*
 * Ties a Q&A answer user layout to a data binding that has no variables. The constructor maps the
 * view tree into a six-slot array using the static id table, passes the typed views to the
 * superclass, and then marks everything dirty so a rebind is scheduled. With nothing bound,
 * executeBindings only clears the dirty flag, and setVariable returns true without storing
 * anything.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class QnaAnswerUserBindingImpl extends QnaAnswerUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 holds the root view, so ids start
        // at 1, and the count of 6 passed to mapBindings covers slots 0 through 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileImage, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.created_at, 3);
        sViewsWithIds.put(R.id.profileCompany, 4);
        sViewsWithIds.put(R.id.more_options, 5);
    }

    public QnaAnswerUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the array by matching view ids
        // against sViewsWithIds; a null sIncludes means no included binding layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QnaAnswerUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in a different order from the slots: created_at is slot
        // 3, more_options 5, name 2, profileCompany 4, profileImage 1 and the root layout 0. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.almerel.android.dls.textview.KoloTextView) bindings[3]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[5]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[2]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root's tag is cleared, and then setRootTag stores this binding on the root view so
        // that later binds of the same view can find it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a full rebind as pending, and requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is still pending. The field starts with all bits set,
            // so this returns true until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable ids are declared, so every id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions need to be evaluated, so clearing the flags only makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
