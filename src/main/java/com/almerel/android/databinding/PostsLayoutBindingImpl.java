/*
 * Finds the three views of posts_layout in one walk of the hierarchy and passes them to the
 * abstract parent. With no variables or observed fields, the binding's whole state is mDirtyFlags.
 * invalidateAll sets bit 0 and requests a rebind, and executeBindings just clears the flag,
 * because there are no expressions to evaluate. Access to the flag is synchronized on this, since
 * the rebind can run on a later frame.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class PostsLayoutBindingImpl extends PostsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.post_list, 1);
        sViewsWithIds.put(R.id.no_posts_title, 2);
        sViewsWithIds.put(R.id.no_posts_desc, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PostsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 4, one more than the highest slot (3, no_posts_desc).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PostsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slot 3 comes first and
        // slot 1 last.
        super(bindingComponent, root, 0
            , (com.almerel.android.dls.textview.KoloTextView) bindings[3]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used while mapping, then marks root as owned by this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is needed, because no variable has its own flag.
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
        // The layout declares no variables, so the argument is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, which makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set, so a pending rebind is reported until the constructor's
     * invalidateAll narrows the value to bit 0.
     */
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
