/*
 * Concrete data binding for fragment_customised_web_view, built in two steps. The public
 * constructor has mapBindings scan the view tree into a slot array using sViewsWithIds. The
 * private constructor casts those slots to the parent's field types, keeps the ConstraintLayout
 * root and ends with invalidateAll. After construction the only state is one dirty-flag long, read
 * and written under synchronized(this): invalidateAll raises it, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

/**
 * No layout variables exist, so this binding's work ends once its views are found and cast.
 */
public class FragmentCustomisedWebViewBindingImpl extends FragmentCustomisedWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because loading_view is matched as a plain id-tagged view, not as a registered
        // include; its wrapper is built by LayoutWebviewLoadingBinding.bind.
        sIncludes = null;
        // Each listed id gets a fixed slot in the bindings array. Slot 0 is the root, so
        // mapBindings is given a size of 5.
        sViewsWithIds = new SparseIntArray();
        // These numbers must match the indices read in the private constructor; for example,
        // toolbar is slot 3 and is cast from bindings[3].
        sViewsWithIds.put(R.id.loading_view, 1);
        sViewsWithIds.put(R.id.share_icon, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCustomisedWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs while the arguments for this(...) are evaluated, so the array is
        // complete before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCustomisedWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked. Slot 1 is wrapped in its own binding when found;
        // otherwise null is passed for loadingView.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.almerel.android.databinding.LayoutWebviewLoadingBinding.bind((View) bindings[1]) : null
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        // Slot 0 is the root, so this cast requires the layout's top element to be a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared and replaced by setRootTag, so this binding can later be found
        // from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers ran after super(), leaving mDirtyFlags all ones; invalidateAll resets
        // it to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag used here; any nonzero value means a rebind is pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens only after the lock has been released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for the all-ones initial value as well as for 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so every id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observables are registered and there is never a field
        // change to act on.
        return false;
    }

    /**
     * With no variables or fields to apply, a rebind only clears the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Runs under the same lock as invalidateAll, so a concurrent invalidateAll is ordered
            // entirely before or entirely after this clear.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
