/*
 * Holds typed references to the location screen's views, one final field per view with an id, plus
 * two bindable variables: an event handler and a LocationViewModel. The static inflate and bind
 * factories give the layout resource to the data binding base class, which builds the concrete
 * subclass. That subclass fills every field through the protected constructor and implements both
 * setters. Callers assign the variables with setListener and setViewModel, and the subclass
 * applies them to the views on its next rebind.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.almerel.android.R;
import com.almerel.android.dls.divider.BasicContentDividerView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.common.recyclerView.EventHandler;
import com.almerel.android.ui.onboard.viewmodel.LocationViewModel;

@SuppressWarnings("WeakerAccess")
public abstract class FragmentLocationBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final KoloTextView currentLocation;

    @NonNull
    public final KoloTextView currentLocationHint;

    @NonNull
    public final TextView errorDesc;

    @NonNull
    public final ImageView errorIllustration;

    @NonNull
    public final ConstraintLayout errorLayout;

    @NonNull
    public final TextView errorTitle;

    @NonNull
    public final ImageView ivThumbnail;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final RecyclerView locationPredictionList;

    /**
     * A nested binding for an included layout rather than a plain view; its own fields reach the
     * views inside that card.
     */
    @NonNull
    public final LayoutUnserviceableLocationCardBinding locationUnserviceable;

    @NonNull
    public final KoloTextView point1;

    @NonNull
    public final KoloTextView point2;

    @NonNull
    public final RecyclerView stateCityList;

    @NonNull
    public final BasicContentDividerView stateCityListDivider;

    @NonNull
    public final KoloTextView stateCityListHeader;

    @NonNull
    public final KoloTextView subtitle;

    @NonNull
    public final KoloTextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Backing field for the listener variable, written by setListener in the subclass; the getter
     * returns the last value set, or null before any call.
     */
    @Bindable
    protected EventHandler mListener;

    @Bindable
    protected LocationViewModel mViewModel;

    /**
     * Receives views already located by the subclass and stores each one once; _localFieldCount is
     * passed through to size the base class's tracking of observed fields.
     */
    protected FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
            LinearLayout contentContainer, KoloTextView currentLocation,
            KoloTextView currentLocationHint, TextView errorDesc, ImageView errorIllustration,
            ConstraintLayout errorLayout, TextView errorTitle, ImageView ivThumbnail,
            ProgressBar loading, RecyclerView locationPredictionList,
            LayoutUnserviceableLocationCardBinding locationUnserviceable, KoloTextView point1,
            KoloTextView point2, RecyclerView stateCityList,
            BasicContentDividerView stateCityListDivider, KoloTextView stateCityListHeader,
            KoloTextView subtitle, KoloTextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.contentContainer = contentContainer;
        this.currentLocation = currentLocation;
        this.currentLocationHint = currentLocationHint;
        this.errorDesc = errorDesc;
        this.errorIllustration = errorIllustration;
        this.errorLayout = errorLayout;
        this.errorTitle = errorTitle;
        this.ivThumbnail = ivThumbnail;
        this.loading = loading;
        this.locationPredictionList = locationPredictionList;
        this.locationUnserviceable = locationUnserviceable;
        this.point1 = point1;
        this.point2 = point2;
        this.stateCityList = stateCityList;
        this.stateCityListDivider = stateCityListDivider;
        this.stateCityListHeader = stateCityListHeader;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind
     * instead of updating views at once.
     */
    public abstract void setListener(@Nullable EventHandler listener);

    @Nullable
    public EventHandler getListener() {
        return mListener;
    }

    /**
     * Same contract as setListener: the view model is stored and the prediction list and its
     * container are refreshed on the next rebind pass.
     */
    public abstract void setViewModel(@Nullable LocationViewModel viewModel);

    @Nullable
    public LocationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot false the parent only supplies layout
     * params and the caller must add the returned root view.
     */
    @NonNull
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Hands this layout's id to the base class, which inflates it and builds the binding that
        // belongs to that layout.
        return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the returned root has no parent layout
     * params until it is added somewhere.
     */
    @NonNull
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static FragmentLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class resolves the binding by this layout id; the cast narrows the result to
        // this type.
        return (FragmentLocationBinding)bind(component, view, R.layout.fragment_location);
    }
}
