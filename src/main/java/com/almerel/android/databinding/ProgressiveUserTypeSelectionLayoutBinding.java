/*
 * Wraps the user type selection layout's view tree in an object whose final fields point at each
 * of its views, so callers reach them without repeated id lookups. Both inflate overloads build
 * the tree from R.layout.progressive_user_type_selection_layout and hand its root to bind. bind
 * finds every required child by id, wraps three included sub-layouts in
 * SelectedBgWithTickLayoutBinding objects, and then calls the private constructor. If any id is
 * absent, bind throws instead of returning a partly filled object, so every public field is
 * non-null once an instance exists.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

public final class ProgressiveUserTypeSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloIconView close;

  @NonNull
  public final RoundedCornerContainer hoContainer;

  @NonNull
  public final KoloTextView homeOwner;

  @NonNull
  public final KoloTextView materialSupplier;

  @NonNull
  public final RoundedCornerContainer msContainer;

  /**
   * The three selected*Bg fields hold bindings for included sub-layouts rather than views, so the
   * children of each include are reached through these objects.
   */
  @NonNull
  public final SelectedBgWithTickLayoutBinding selectedHoBg;

  @NonNull
  public final SelectedBgWithTickLayoutBinding selectedMsBg;

  @NonNull
  public final SelectedBgWithTickLayoutBinding selectedSpBg;

  @NonNull
  public final KoloTextView serviceProvider;

  @NonNull
  public final RoundedCornerContainer spContainer;

  @NonNull
  public final KoloTextView title;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ProgressiveUserTypeSelectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloIconView close, @NonNull RoundedCornerContainer hoContainer,
      @NonNull KoloTextView homeOwner, @NonNull KoloTextView materialSupplier,
      @NonNull RoundedCornerContainer msContainer, @NonNull SelectedBgWithTickLayoutBinding selectedHoBg,
      @NonNull SelectedBgWithTickLayoutBinding selectedMsBg,
      @NonNull SelectedBgWithTickLayoutBinding selectedSpBg,
      @NonNull KoloTextView serviceProvider, @NonNull RoundedCornerContainer spContainer,
      @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.hoContainer = hoContainer;
    this.homeOwner = homeOwner;
    this.materialSupplier = materialSupplier;
    this.msContainer = msContainer;
    this.selectedHoBg = selectedHoBg;
    this.selectedMsBg = selectedMsBg;
    this.selectedSpBg = selectedSpBg;
    this.serviceProvider = serviceProvider;
    this.spContainer = spContainer;
    this.title = title;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument, typed narrowly so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressiveUserTypeSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without a container's LayoutParams and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressiveUserTypeSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the inflater can build the root's LayoutParams
    // from parent's type, while the attach step is left to the explicit addView below.
    View root = inflater.inflate(R.layout.progressive_user_type_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the same inflated tree either way.
    return bind(root);
  }

  @NonNull
  public static ProgressiveUserTypeSelectionLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below; only the final
    // return leaves the block normally. Lookups run in a fixed order, so only the first missing id
    // is reported: if ho_container is absent, id still holds R.id.ho_container when the break
    // fires, after close has already been found.
    missingId: {
      id = R.id.close;
      KoloIconView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ho_container;
      RoundedCornerContainer hoContainer = ViewBindings.findChildViewById(rootView, id);
      if (hoContainer == null) {
        break missingId;
      }

      id = R.id.home_owner;
      KoloTextView homeOwner = ViewBindings.findChildViewById(rootView, id);
      if (homeOwner == null) {
        break missingId;
      }

      id = R.id.material_supplier;
      KoloTextView materialSupplier = ViewBindings.findChildViewById(rootView, id);
      if (materialSupplier == null) {
        break missingId;
      }

      id = R.id.ms_container;
      RoundedCornerContainer msContainer = ViewBindings.findChildViewById(rootView, id);
      if (msContainer == null) {
        break missingId;
      }

      id = R.id.selected_ho_bg;
      View selectedHoBg = ViewBindings.findChildViewById(rootView, id);
      if (selectedHoBg == null) {
        break missingId;
      }
      // The nested bind runs on the found include root right away, so anything it raises surfaces
      // before the later outer ids are checked.
      SelectedBgWithTickLayoutBinding binding_selectedHoBg = SelectedBgWithTickLayoutBinding.bind(selectedHoBg);

      id = R.id.selected_ms_bg;
      View selectedMsBg = ViewBindings.findChildViewById(rootView, id);
      if (selectedMsBg == null) {
        break missingId;
      }
      SelectedBgWithTickLayoutBinding binding_selectedMsBg = SelectedBgWithTickLayoutBinding.bind(selectedMsBg);

      id = R.id.selected_sp_bg;
      View selectedSpBg = ViewBindings.findChildViewById(rootView, id);
      if (selectedSpBg == null) {
        break missingId;
      }
      SelectedBgWithTickLayoutBinding binding_selectedSpBg = SelectedBgWithTickLayoutBinding.bind(selectedSpBg);

      id = R.id.service_provider;
      KoloTextView serviceProvider = ViewBindings.findChildViewById(rootView, id);
      if (serviceProvider == null) {
        break missingId;
      }

      id = R.id.sp_container;
      RoundedCornerContainer spContainer = ViewBindings.findChildViewById(rootView, id);
      if (spContainer == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException here rather than a missing-view error.
      return new ProgressiveUserTypeSelectionLayoutBinding((ConstraintLayout) rootView, close,
          hoContainer, homeOwner, materialSupplier, msContainer, binding_selectedHoBg,
          binding_selectedMsBg, binding_selectedSpBg, serviceProvider, spContainer, title);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
