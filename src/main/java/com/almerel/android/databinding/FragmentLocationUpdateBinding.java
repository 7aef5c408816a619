/*
 * Holds typed references to the location update layout's views, filled once through the protected
 * constructor by a concrete subclass. Two fields, emptyView and locationUnserviceable, are nested
 * bindings for included layouts, and their own fields reach the views inside those layouts. The
 * static inflate and bind factories pass this layout's resource id to the data binding base class,
 * which inflates or wraps the view and returns the matching binding. No bindable variables are
 * declared at this level.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.almerel.android.R;
import com.almerel.android.dls.divider.BasicContentDividerView;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

@SuppressWarnings("WeakerAccess")
public abstract class FragmentLocationUpdateBinding extends ViewDataBinding {
    @NonNull
    public final KoloIconView back;

    /**
     * A ConstraintLayout helper that other views are positioned against; it draws nothing itself.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final BasicContentDividerView basicContentDividerView;

    @NonNull
    public final KoloTextView currentLocation;

    /**
     * Binding for an included empty-state layout, not a view; its views are reached through that
     * binding's own fields.
     */
    @NonNull
    public final SearchEmptyItemBinding emptyView;

    @NonNull
    public final TextView errorDesc;

    @NonNull
    public final ImageView errorIllustration;

    @NonNull
    public final ConstraintLayout errorLayout;

    @NonNull
    public final TextView errorTitle;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final KoloTextView listTitle;

    @NonNull
    public final RecyclerView locationSearchResults;

    /**
     * The same included card type used on the location screen, bound separately for this layout.
     */
    @NonNull
    public final LayoutUnserviceableLocationCardBinding locationUnserviceable;

    /**
     * The editable child of searchTextView, which holds the entered text; the wrapping
     * TextInputLayout handles the hint and error display.
     */
    @NonNull
    public final TextInputEditText searchEditText;

    @NonNull
    public final TextInputLayout searchTextView;

    @NonNull
    public final RecyclerView stateCityList;

    /**
     * Receives views and nested bindings already located by the subclass and stores each one once;
     * _localFieldCount goes to the base class for tracking observed fields.
     */
    protected FragmentLocationUpdateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, KoloIconView back, Barrier barrier,
            BasicContentDividerView basicContentDividerView, KoloTextView currentLocation,
            SearchEmptyItemBinding emptyView, TextView errorDesc, ImageView errorIllustration,
            ConstraintLayout errorLayout, TextView errorTitle, ConstraintLayout header,
            KoloTextView listTitle, RecyclerView locationSearchResults,
            LayoutUnserviceableLocationCardBinding locationUnserviceable,
            TextInputEditText searchEditText, TextInputLayout searchTextView,
            RecyclerView stateCityList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.barrier = barrier;
        this.basicContentDividerView = basicContentDividerView;
        this.currentLocation = currentLocation;
        this.emptyView = emptyView;
        this.errorDesc = errorDesc;
        this.errorIllustration = errorIllustration;
        this.errorLayout = errorLayout;
        this.errorTitle = errorTitle;
        this.header = header;
        this.listTitle = listTitle;
        this.locationSearchResults = locationSearchResults;
        this.locationUnserviceable = locationUnserviceable;
        this.searchEditText = searchEditText;
        this.searchTextView = searchTextView;
        this.stateCityList = stateCityList;
    }

    /**
     * With attachToRoot false the parent supplies only layout params, and the caller adds the
     * returned view.
     */
    @NonNull
    public static FragmentLocationUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLocationUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The base class inflates this layout and returns the binding built for it.
        return ViewDataBinding.<FragmentLocationUpdateBinding>inflateInternal(inflater, R.layout.fragment_location_update, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent or attachment, using the default component.
     */
    @NonNull
    public static FragmentLocationUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLocationUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentLocationUpdateBinding>inflateInternal(inflater, R.layout.fragment_location_update, null, false, component);
    }

    /**
     * Wraps a view previously inflated from this layout, using the default component.
     */
    public static FragmentLocationUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLocationUpdateBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The lookup is keyed by this layout id; the cast narrows the result to this type.
        return (FragmentLocationUpdateBinding)bind(component, view, R.layout.fragment_location_update);
    }
}
