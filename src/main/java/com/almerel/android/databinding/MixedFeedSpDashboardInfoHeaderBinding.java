/*
 * Wraps the mixed_feed_sp_dashboard_info_header layout and exposes six required child views as
 * typed fields. inflate builds the tree and passes its root to bind. bind looks up each id in
 * order and returns a binding only when every one is found, otherwise it throws naming the first
 * missing id. No child here is wrapped in a nested binding; every field is a plain view.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

public final class MixedFeedSpDashboardInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id beneath the root, separate from rootView; both have the same
   * type but are different views.
   */
  @NonNull
  public final ConstraintLayout creditsContainer;

  @NonNull
  public final KoloIconView creditsIcon;

  @NonNull
  public final KoloTextView creditsTv;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final KoloTextView profileName;

  @NonNull
  public final KoloTextView welcomeText;

  /**
   * Private, so the only way to get an instance is through bind after all six lookups have
   * succeeded.
   */
  private MixedFeedSpDashboardInfoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout creditsContainer, @NonNull KoloIconView creditsIcon,
      @NonNull KoloTextView creditsTv, @NonNull ImageView profileImage,
      @NonNull KoloTextView profileName, @NonNull KoloTextView welcomeText) {
    this.rootView = rootView;
    this.creditsContainer = creditsContainer;
    this.creditsIcon = creditsIcon;
    this.creditsTv = creditsTv;
    this.profileImage = profileImage;
    this.profileName = profileName;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixedFeedSpDashboardInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixedFeedSpDashboardInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated root, not parent, is returned to bind;
    // parent, when given, still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.mixed_feed_sp_dashboard_info_header, parent, false);
    // A true flag with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixedFeedSpDashboardInfoHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // For example, if credits_container is found but credits_icon is not, id is
      // R.id.credits_icon at the break and the exception names credits_icon.
      id = R.id.credits_container;
      ConstraintLayout creditsContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditsContainer == null) {
        break missingId;
      }

      id = R.id.credits_icon;
      KoloIconView creditsIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditsIcon == null) {
        break missingId;
      }

      id = R.id.credits_tv;
      KoloTextView creditsTv = ViewBindings.findChildViewById(rootView, id);
      if (creditsTv == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_name;
      KoloTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      KoloTextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check; a root of another type throws
      // ClassCastException after all six children were found.
      return new MixedFeedSpDashboardInfoHeaderBinding((ConstraintLayout) rootView,
          creditsContainer, creditsIcon, creditsTv, profileImage, profileName, welcomeText);
    }
    // Only a break reaches this line; the id's resource name replaces the raw number in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
