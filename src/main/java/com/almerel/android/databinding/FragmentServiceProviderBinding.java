/*
 * Holds direct references to the views of the service-provider layout, built by plain view binding
 * with no variables or observers. inflate creates the layout and hands it to bind. bind looks up
 * each required child by id in a fixed order and wraps the two included layouts in their own
 * binding objects. If any child is missing, bind throws instead of returning a partial binding, so
 * every public field is non-null once an instance exists.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.almerel.android.R;

public final class FragmentServiceProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final ServiceProviderToolbarBinding customToolbarServices;

  @NonNull
  public final LayoutProgressFullscreenBinding progressServiceProvider;

  @NonNull
  public final RecyclerView serviceList;

  @NonNull
  public final ChipGroup servicesSearchChipsGroup;

  @NonNull
  public final ScrollView servicesSearchChipsGroupWrapper;

  private FragmentServiceProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonContinue,
      @NonNull ServiceProviderToolbarBinding customToolbarServices,
      @NonNull LayoutProgressFullscreenBinding progressServiceProvider,
      @NonNull RecyclerView serviceList, @NonNull ChipGroup servicesSearchChipsGroup,
      @NonNull ScrollView servicesSearchChipsGroupWrapper) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.customToolbarServices = customToolbarServices;
    this.progressServiceProvider = progressServiceProvider;
    this.serviceList = serviceList;
    this.servicesSearchChipsGroup = servicesSearchChipsGroup;
    this.servicesSearchChipsGroupWrapper = servicesSearchChipsGroupWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no parent-specific layout params are resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own top view, which bind needs; the
    // parent only supplies layout params, and the view is added by hand below. A true
    // attachToParent requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.fragment_service_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceProviderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, so the error below names the first absent view in lookup order.
    missingId: {
      id = R.id.buttonContinue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.customToolbarServices;
      View customToolbarServices = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarServices == null) {
        break missingId;
      }
      // Included layouts are found as plain views and then bound through their own bind, which
      // applies the same missing-view checks to their children.
      ServiceProviderToolbarBinding binding_customToolbarServices = ServiceProviderToolbarBinding.bind(customToolbarServices);

      id = R.id.progressServiceProvider;
      View progressServiceProvider = ViewBindings.findChildViewById(rootView, id);
      if (progressServiceProvider == null) {
        break missingId;
      }
      LayoutProgressFullscreenBinding binding_progressServiceProvider = LayoutProgressFullscreenBinding.bind(progressServiceProvider);

      id = R.id.serviceList;
      RecyclerView serviceList = ViewBindings.findChildViewById(rootView, id);
      if (serviceList == null) {
        break missingId;
      }

      id = R.id.servicesSearchChipsGroup;
      ChipGroup servicesSearchChipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (servicesSearchChipsGroup == null) {
        break missingId;
      }

      id = R.id.servicesSearchChipsGroupWrapper;
      ScrollView servicesSearchChipsGroupWrapper = ViewBindings.findChildViewById(rootView, id);
      if (servicesSearchChipsGroupWrapper == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentServiceProviderBinding((ConstraintLayout) rootView, buttonContinue,
          binding_customToolbarServices, binding_progressServiceProvider, serviceList,
          servicesSearchChipsGroup, servicesSearchChipsGroupWrapper);
    }
    // Reached only through a break. Converts the numeric id into its resource name in
    // package:type/entry form, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
