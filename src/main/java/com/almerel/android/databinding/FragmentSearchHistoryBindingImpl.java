/*
 * Connects the search history views to two variables. Clicks on the back icon and the
 * clear-history label, and editor actions from the search field, go through small callback
 * objects. Each callback carries a source id and calls back into this binding, which forwards the
 * event to whatever view model or keyboard listener it holds at that moment. The listeners are
 * attached to the views only when executeBindings sees the 0x4 bit that invalidateAll sets.
 * Setting a variable afterwards only sets a dirty bit, because the callbacks read the fields fresh
 * on every event. Dirty bits: 0x1 is the listener, 0x2 the view model, 0x4 full invalidation.
 */
package com.almerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class FragmentSearchHistoryBindingImpl extends FragmentSearchHistoryBinding implements com.almerel.android.generated.callback.OnClickListener.Listener, com.almerel.android.generated.callback.OnEditorActionListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views without listeners are found by id, at slots 4 to 7. Slots 1 to 3 hold the views
     * that carry listeners, which mapBindings finds by their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.searchTextView, 5);
        sViewsWithIds.put(R.id.lastSearchedTextView, 6);
        sViewsWithIds.put(R.id.searchHistoryRv, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView.OnEditorActionListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    private long mDirtyFlags = -1;
    public FragmentSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, three tagged views and four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the back icon, slot 2 the edit text and slot 3 the clear label. These numbers
        // match the source ids given to the callbacks below.
        super(bindingComponent, root, 0
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the binding tags that were used to find these views during mapping.
        this.backButton.setTag(null);
        this.clearHistoryTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchEditText.setTag(null);
        setRootTag(root);
        // Each callback keeps this binding and a source id. The id selects the branch taken in the
        // _internalCallback methods; for example, id 3 reaches clearHistory.
        mCallback10 = new com.almerel.android.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.almerel.android.generated.callback.OnEditorActionListener(this, 2);
        mCallback8 = new com.almerel.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that executeBindings checks before attaching listeners. It is set
                // on its own, not together with 0x1 and 0x2.
                mDirtyFlags = 0x4L;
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
        // The setters below pass these same ids, 6 and 15, to notifyPropertyChanged. Any other id
        // returns false and the value is not cast.
        if (6 == variableId) {
            setKeyBoardActionListener((com.almerel.android.ui.search.fragment.KeyBoardActionListener) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.almerel.android.ui.search.viewmodel.SearchSuggestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyBoardActionListener(@Nullable com.almerel.android.ui.search.fragment.KeyBoardActionListener KeyBoardActionListener) {
        // Only bit 0x1 is set, and executeBindings does not check it, so no view is touched. The
        // new listener is simply used on the next editor action.
        this.mKeyBoardActionListener = KeyBoardActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.almerel.android.ui.search.viewmodel.SearchSuggestionViewModel ViewModel) {
        // Only bit 0x2 is set. The click callbacks read mViewModel at click time, so no listener
        // needs to be reattached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter running at the same time then
            // either has its bit in this pass or leaves it set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.almerel.android.ui.search.fragment.KeyBoardActionListener keyBoardActionListener = mKeyBoardActionListener;
        com.almerel.android.ui.search.viewmodel.SearchSuggestionViewModel viewModel = mViewModel;
        // The callback objects never change, so they are attached only after a full invalidation.
        // For example, flags of 0x4 or 0x7 attach them, but 0x2 alone does not.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback8);
            this.clearHistoryTextView.setOnClickListener(mCallback10);
            this.searchEditText.setOnEditorActionListener(mCallback9);
        }
    }

    /**
     * Called from mCallback9 for the search field. sourceId is not checked because this is the
     * only editor-action callback. The KeyEvent is dropped, and returning false when no listener
     * is set leaves the action to the field's default handling.
     */
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        boolean keyBoardActionListenerJavaLangObjectNull = false;
        com.almerel.android.ui.search.fragment.KeyBoardActionListener keyBoardActionListener = mKeyBoardActionListener;

        keyBoardActionListenerJavaLangObjectNull = (keyBoardActionListener) != (null);
        if (keyBoardActionListenerJavaLangObjectNull) {
            return keyBoardActionListener.onActionClicked(callbackArg_0, callbackArg_1);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the back icon and id 3 from the clear-history label. No click
        // callback is created with id 2.
        switch(sourceId) {
            case 1: {
                // The field is read at click time, so a view model set after the listeners were
                // attached is still used. A null view model makes the click a no-op.
                com.almerel.android.ui.search.viewmodel.SearchSuggestionViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackPressed();
                }
                break;
            }
            case 3: {
                // Same pattern as case 1. A null view model leaves the history untouched.
                com.almerel.android.ui.search.viewmodel.SearchSuggestionViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearHistory();
                }
                break;
            }
        }
    }
}
