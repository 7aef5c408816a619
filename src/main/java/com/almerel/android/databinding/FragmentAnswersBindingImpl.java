/*
 * Concrete binding for fragment_answers, with no variables and no observed fields. The constructor
 * fills a seven-slot array from the view tree and passes typed slots up to the abstract parent. It
 * clears tags on three container views and calls invalidateAll. executeBindings only resets
 * mDirtyFlags, so binding never changes view state.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class FragmentAnswersBindingImpl extends FragmentAnswersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots; R.id.answers_list goes to slot 6, which becomes answersList.
        // Slots 0 to 2 (the scroll root, the error screen and the empty screen) have no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutFeedGenericError, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.answers_heading, 5);
        sViewsWithIds.put(R.id.answers_list, 6);
    }

    public FragmentAnswersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot used, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAnswersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the layout root, passed as answersNestedScroll. Slots 4 and 3 are included
        // roots wrapped by their own bind, and a null slot becomes a null field.
        super(bindingComponent, root, 0
            , (com.almerel.android.dls.textview.KoloTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (bindings[4] != null) ? com.almerel.android.databinding.EmptyViewLayoutBinding.bind((View) bindings[4]) : null
            , (android.widget.FrameLayout) bindings[1]
            , (bindings[3] != null) ? com.almerel.android.databinding.LayoutFeedGenericErrorBinding.bind((View) bindings[3]) : null
            );
        // The three views filled without an ID entry have their tags reset to null once captured.
        this.answersNestedScroll.setTag(null);
        this.emptyScreen.setTag(null);
        this.errorScreen.setTag(null);
        setRootTag(root);
        // Runs last, after all fields are assigned, because it requests a rebind of this instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the binding dirty until executeBindings clears it.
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
        // Every variableId reports as set and nothing is stored, because this binding has no
        // variables.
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
    /**
     * Every bit is set at start, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
