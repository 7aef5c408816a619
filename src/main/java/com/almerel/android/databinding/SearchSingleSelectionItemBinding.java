/*
 * Declares the three bindable variables of the single-selection item (a FilterListener, an Integer
 * position and a SubCategory filter) along with static factories that inflate or bind the
 * search_single_selection_item layout. The values live here as protected fields that the getters
 * read. Writing them is left to the abstract setters, so a subclass can mark them dirty and
 * schedule a rebind. Every factory goes through ViewDataBinding.inflateInternal or bind with that
 * layout id, and uses the default binding component when none is given.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract generated base ViewDataBinding implementation.
 */
@SuppressWarnings("unchecked")
public abstract class SearchSingleSelectionItemBinding extends ViewDataBinding {

    // variables START
    @Bindable() protected com.almerel.android.ui.common.filter.FilterListener mListener;
    @Bindable() protected java.lang.Integer mPos;
    @Bindable() protected com.almerel.android.network.model.search.SubCategory mFilter;
    // variables END

    // constructor
    protected SearchSingleSelectionItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        // _localFieldCount is the number of observable fields the subclass watches; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);

    }

    // inflate
    @NonNull
    public static com.almerel.android.databinding.SearchSingleSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component from DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.almerel.android.databinding.SearchSingleSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object _bindingComponent) {
        // With no parent, the root's layout attributes are not turned into layout params. Use the
        // overload that takes a ViewGroup when the row goes into a container.
        return (com.almerel.android.databinding.SearchSingleSelectionItemBinding)ViewDataBinding.inflateInternal(inflater, com.almerel.android.R.layout.search_single_selection_item, null, false, _bindingComponent);
    }


    // inflate
    @NonNull
    public static com.almerel.android.databinding.SearchSingleSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.almerel.android.databinding.SearchSingleSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object _bindingComponent) {
        return (com.almerel.android.databinding.SearchSingleSelectionItemBinding)ViewDataBinding.inflateInternal(inflater, com.almerel.android.R.layout.search_single_selection_item, root, attachToRoot, _bindingComponent);
    }

    // bind
    public static com.almerel.android.databinding.SearchSingleSelectionItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.almerel.android.databinding.SearchSingleSelectionItemBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object _bindingComponent) {
        // Binds a view that was already inflated from search_single_selection_item.
        return (com.almerel.android.databinding.SearchSingleSelectionItemBinding)bind(_bindingComponent, view, com.almerel.android.R.layout.search_single_selection_item);
    }

    // getters
    @Nullable
    public com.almerel.android.ui.common.filter.FilterListener getListener() {
        // The getters return the last value given to a setter, which may not be on screen yet
        // while a rebind is pending.
        return mListener;
    }
    @Nullable
    public java.lang.Integer getPos() {
        return mPos;
    }
    @Nullable
    public com.almerel.android.network.model.search.SubCategory getFilter() {
        return mFilter;
    }
    // setters
    public abstract void setListener(@Nullable com.almerel.android.ui.common.filter.FilterListener Listener);

    public abstract void setPos(@Nullable java.lang.Integer Pos);

    public abstract void setFilter(@Nullable com.almerel.android.network.model.search.SubCategory Filter);

}
