/*
 * Holds typed references to the location request layout: seven final view fields, filled once
 * through the protected constructor. Static inflate and bind factories pass this layout's resource
 * id to the data binding base class. No bindable variables are declared, so callers use it only
 * through its view fields.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

@SuppressWarnings("WeakerAccess")
public abstract class FragmentLocationRequestBinding extends ViewDataBinding {
    @NonNull
    public final Button changeLocation;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatImageView illustrationLocation;

    @NonNull
    public final TextView locationDesc;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView locationTitle;

    @NonNull
    public final TextView yourLocation;

    /**
     * Stores the views that the subclass located; each field is assigned exactly once.
     */
    protected FragmentLocationRequestBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button changeLocation, AppCompatImageView closeButton,
            AppCompatImageView illustrationLocation, TextView locationDesc, TextView locationText,
            TextView locationTitle, TextView yourLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeLocation = changeLocation;
        this.closeButton = closeButton;
        this.illustrationLocation = illustrationLocation;
        this.locationDesc = locationDesc;
        this.locationText = locationText;
        this.locationTitle = locationTitle;
        this.yourLocation = yourLocation;
    }

    /**
     * With attachToRoot false the parent only supplies layout params, and the caller must add the
     * returned root view.
     */
    @NonNull
    public static FragmentLocationRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLocationRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The base class inflates this layout and builds the binding that matches it.
        return ViewDataBinding.<FragmentLocationRequestBinding>inflateInternal(inflater, R.layout.fragment_location_request, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    @NonNull
    public static FragmentLocationRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLocationRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentLocationRequestBinding>inflateInternal(inflater, R.layout.fragment_location_request, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentLocationRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLocationRequestBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base class resolves the binding by this layout id; the cast narrows it to this type.
        return (FragmentLocationRequestBinding)bind(component, view, R.layout.fragment_location_request);
    }
}
