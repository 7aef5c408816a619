/*
 * Concrete binding for the cards feed fragment layout. It maps the toolbar, post list, generic
 * empty and progress views, snackbar wrapper and thumbnail download views into an eleven-slot
 * array and passes them to the abstract base. Included view-binding layouts are wrapped with their
 * own bind after lookup. The layout has no variables or observed fields, so after construction the
 * class tracks one dirty bit: invalidateAll sets it and schedules a pass, hasPendingBindings
 * reports it, and executeBindings clears it.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class FragmentCardsFeedBindingImpl extends FragmentCardsFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids follow in layout order. genericEmptyView and
        // genericProgressView are includes of plain view-binding layouts, so they are found by id
        // and wrapped with their bind() in the constructor.
        sViewsWithIds = new SparseIntArray();
        // Any id missing from the inflated tree leaves its slot null, and the plain casts in the
        // constructor pass that null on to the base.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.postsList, 2);
        sViewsWithIds.put(R.id.genericViewContainer, 3);
        sViewsWithIds.put(R.id.genericEmptyView, 4);
        sViewsWithIds.put(R.id.genericProgressView, 5);
        sViewsWithIds.put(R.id.snackBarWrapper, 6);
        sViewsWithIds.put(R.id.thumbnailContainer, 7);
        sViewsWithIds.put(R.id.shareDownloadThumbnail, 8);
        sViewsWithIds.put(R.id.downloadThumbnail, 9);
        sViewsWithIds.put(R.id.downloadProgress, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCardsFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the root slot plus the ten mapped ids; the highest slot, 10, must stay
        // below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCardsFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 10, downloadProgress, comes first and slot 1, toolbar, comes last.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , bindings[4] != null ? com.almerel.android.databinding.LayoutEmptyFeedBinding.bind((android.view.View) bindings[4]) : null
            , bindings[5] != null ? com.almerel.android.databinding.LottieGenericProgressBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared and this binding is attached to it, so it can be looked up
        // from the root view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
