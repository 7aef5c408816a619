/*
 * Gives typed access to a location footer rooted in a ConstraintLayout. It holds three
 * ConstraintLayout groups (location, fetching-location and error-location), each with its own pin
 * icon and title, plus a switcher FrameLayout, description texts, two text buttons and a confirm
 * button. bind resolves all eighteen child views in alphabetical order of their ids. It either
 * returns a binding holding every one or throws a NullPointerException naming the first id it
 * could not find. Every inflate variant funnels through bind; which group is visible at a time is
 * not decided here.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;

public final class ShopLocationFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView changeLocationBtn;

  @NonNull
  public final KoloButtonV2 confirm;

  @NonNull
  public final KoloTextView desc;

  @NonNull
  public final LinearLayout descriptionContainer;

  /**
   * Error group: this container plus errorLocationPin, errorLocationTitle and
   * errorLocationSubtitle are each looked up from the root, so callers reach the children directly
   * without going through the container.
   */
  @NonNull
  public final ConstraintLayout errorLocationContainer;

  @NonNull
  public final KoloIconView errorLocationPin;

  @NonNull
  public final KoloTextView errorLocationSubtitle;

  @NonNull
  public final KoloTextView errorLocationTitle;

  /**
   * The fetching group has a pin and a title but no subtitle field, unlike the other two location
   * groups.
   */
  @NonNull
  public final ConstraintLayout fetchingLocationContainer;

  @NonNull
  public final KoloIconView fetchingLocationPin;

  @NonNull
  public final KoloTextView fetchingLocationTitle;

  /**
   * Main location group, with its own pin, title and subtitle fields mirroring the error group.
   */
  @NonNull
  public final ConstraintLayout locationContainer;

  @NonNull
  public final KoloIconView locationPin;

  @NonNull
  public final KoloTextView locationSubtitle;

  /**
   * Typed as FrameLayout, so the view with id location_switcher_container must be a FrameLayout or
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout locationSwitcherContainer;

  @NonNull
  public final KoloTextView locationTitle;

  @NonNull
  public final KoloTextView searchLocationBtn;

  @NonNull
  public final KoloTextView subtitle;

  /**
   * Only bind calls this, and only after every lookup succeeded, so every field is non-null as the
   * annotations state.
   */
  private ShopLocationFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView changeLocationBtn, @NonNull KoloButtonV2 confirm,
      @NonNull KoloTextView desc, @NonNull LinearLayout descriptionContainer,
      @NonNull ConstraintLayout errorLocationContainer, @NonNull KoloIconView errorLocationPin,
      @NonNull KoloTextView errorLocationSubtitle, @NonNull KoloTextView errorLocationTitle,
      @NonNull ConstraintLayout fetchingLocationContainer,
      @NonNull KoloIconView fetchingLocationPin, @NonNull KoloTextView fetchingLocationTitle,
      @NonNull ConstraintLayout locationContainer, @NonNull KoloIconView locationPin,
      @NonNull KoloTextView locationSubtitle, @NonNull FrameLayout locationSwitcherContainer,
      @NonNull KoloTextView locationTitle, @NonNull KoloTextView searchLocationBtn,
      @NonNull KoloTextView subtitle) {
    this.rootView = rootView;
    this.changeLocationBtn = changeLocationBtn;
    this.confirm = confirm;
    this.desc = desc;
    this.descriptionContainer = descriptionContainer;
    this.errorLocationContainer = errorLocationContainer;
    this.errorLocationPin = errorLocationPin;
    this.errorLocationSubtitle = errorLocationSubtitle;
    this.errorLocationTitle = errorLocationTitle;
    this.fetchingLocationContainer = fetchingLocationContainer;
    this.fetchingLocationPin = fetchingLocationPin;
    this.fetchingLocationTitle = fetchingLocationTitle;
    this.locationContainer = locationContainer;
    this.locationPin = locationPin;
    this.locationSubtitle = locationSubtitle;
    this.locationSwitcherContainer = locationSwitcherContainer;
    this.locationTitle = locationTitle;
    this.searchLocationBtn = searchLocationBtn;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated root itself; the location, fetching and error containers are views
    // inside it, not the root.
    return rootView;
  }

  @NonNull
  public static ShopLocationFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopLocationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root's layout attributes without attaching it.
    // Attaching is done separately, so parent must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.shop_location_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopLocationFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Example: if the first eleven views resolve but location_container is absent, id is left at
    // R.id.location_container. The six lookups after it are skipped, and the error names that id
    // rather than any later missing view.
    missingId: {
      id = R.id.change_location_btn;
      KoloTextView changeLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationBtn == null) {
        break missingId;
      }

      id = R.id.confirm;
      KoloButtonV2 confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.desc;
      KoloTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.description_container;
      // Typed as LinearLayout; a different view class under description_container fails with
      // ClassCastException at this assignment instead of breaking out as missing.
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.error_location_container;
      ConstraintLayout errorLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorLocationContainer == null) {
        break missingId;
      }

      id = R.id.error_location_pin;
      KoloIconView errorLocationPin = ViewBindings.findChildViewById(rootView, id);
      if (errorLocationPin == null) {
        break missingId;
      }

      id = R.id.error_location_subtitle;
      KoloTextView errorLocationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (errorLocationSubtitle == null) {
        break missingId;
      }

      id = R.id.error_location_title;
      KoloTextView errorLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorLocationTitle == null) {
        break missingId;
      }

      id = R.id.fetching_location_container;
      ConstraintLayout fetchingLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (fetchingLocationContainer == null) {
        break missingId;
      }

      id = R.id.fetching_location_pin;
      KoloIconView fetchingLocationPin = ViewBindings.findChildViewById(rootView, id);
      if (fetchingLocationPin == null) {
        break missingId;
      }

      id = R.id.fetching_location_title;
      KoloTextView fetchingLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (fetchingLocationTitle == null) {
        break missingId;
      }

      id = R.id.location_container;
      ConstraintLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.location_pin;
      KoloIconView locationPin = ViewBindings.findChildViewById(rootView, id);
      if (locationPin == null) {
        break missingId;
      }

      id = R.id.location_subtitle;
      KoloTextView locationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (locationSubtitle == null) {
        break missingId;
      }

      id = R.id.location_switcher_container;
      FrameLayout locationSwitcherContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationSwitcherContainer == null) {
        break missingId;
      }

      id = R.id.location_title;
      KoloTextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.search_location_btn;
      KoloTextView searchLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationBtn == null) {
        break missingId;
      }

      id = R.id.subtitle;
      KoloTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // Swapping two same-typed arguments such as locationTitle and locationSubtitle would compile
      // but bind the wrong views.
      return new ShopLocationFooterBinding((ConstraintLayout) rootView, changeLocationBtn, confirm,
          desc, descriptionContainer, errorLocationContainer, errorLocationPin,
          errorLocationSubtitle, errorLocationTitle, fetchingLocationContainer, fetchingLocationPin,
          fetchingLocationTitle, locationContainer, locationPin, locationSubtitle,
          locationSwitcherContainer, locationTitle, searchLocationBtn, subtitle);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the failure
    // identifies the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
