/*
 * Declares the view-holding half of the country code picker binding: public final fields for the
 * layout's views that have IDs, a protected slot for the SelectCountryCodeViewModel variable, and
 * static factories that inflate or bind the fragment_country_code layout. Each factory ends in the
 * data binding library's inflateInternal or bind with that layout ID, which picks the concrete
 * subclass that fills these fields through the protected constructor. Storing the view model is
 * left to that subclass, so getViewModel returns whatever it last stored, or null before any call.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.ui.onboard.viewmodel.SelectCountryCodeViewModel;

public abstract class FragmentCountryCodeBinding extends ViewDataBinding {

    @NonNull
    public final com.almerel.android.dls.imageview.KoloIconView backButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchCountryCodeRv;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText searchEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout searchTextView;
    @NonNull
    public final android.widget.LinearLayout searchView;
    @Bindable
    protected SelectCountryCodeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable objects the subclass will track; the view
     * arguments are stored as given and, being final, are never reassigned.
     */
    protected FragmentCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.almerel.android.dls.imageview.KoloIconView backButton
        , androidx.recyclerview.widget.RecyclerView searchCountryCodeRv
        , com.google.android.material.textfield.TextInputEditText searchEditText
        , com.google.android.material.textfield.TextInputLayout searchTextView
        , android.widget.LinearLayout searchView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.searchCountryCodeRv = searchCountryCodeRv;
        this.searchEditText = searchEditText;
        this.searchTextView = searchTextView;
        this.searchView = searchView;
    }

    public abstract void setViewModel(@Nullable SelectCountryCodeViewModel viewModel);

    @Nullable
    public SelectCountryCodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentCountryCodeBinding>inflateInternal(inflater, com.almerel.android.R.layout.fragment_country_code, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as parent and false for attach, so the returned root is detached and has no
        // parent layout params.
        return androidx.databinding.ViewDataBinding.<FragmentCountryCodeBinding>inflateInternal(inflater, com.almerel.android.R.layout.fragment_country_code, null, false, component);
    }
    @NonNull
    public static FragmentCountryCodeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of a fragment_country_code layout, since bind
        // resolves the binding class from that layout ID.
        return (FragmentCountryCodeBinding)bind(component, view, com.almerel.android.R.layout.fragment_country_code);
    }
}
