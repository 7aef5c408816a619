/*
 * Binds seven views of sp_basic_info_layout: a profile image, name, profession and location texts
 * with their icons, and a CircleView between them. The layout is inflated directly into a
 * caller-supplied container, and the container is then passed to bind. That makes the container
 * itself the binding's root. bind looks up each view by id in a fixed order, and every one is
 * required.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.widget.CircleView;

public final class SpBasicInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleView circleDivider;

  @NonNull
  public final KoloTextView location;

  @NonNull
  public final KoloIconView locationIcon;

  @NonNull
  public final KoloTextView name;

  @NonNull
  public final KoloTextView profession;

  @NonNull
  public final KoloIconView professionIcon;

  @NonNull
  public final ImageView profileImage;

  private SpBasicInfoLayoutBinding(@NonNull View rootView, @NonNull CircleView circleDivider,
      @NonNull KoloTextView location, @NonNull KoloIconView locationIcon,
      @NonNull KoloTextView name, @NonNull KoloTextView profession,
      @NonNull KoloIconView professionIcon, @NonNull ImageView profileImage) {
    this.rootView = rootView;
    this.circleDivider = circleDivider;
    this.location = location;
    this.locationIcon = locationIcon;
    this.name = name;
    this.profession = profession;
    this.professionIcon = professionIcon;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpBasicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required since it becomes the root; a null parent is rejected with a named
    // exception before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are attached to parent here, so the bind call below finds them among
    // parent's descendants.
    inflater.inflate(R.layout.sp_basic_info_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SpBasicInfoLayoutBinding bind(@NonNull View rootView) {
    // A missing required child view ends in an exception naming its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the error names the
      // first in the sequence: circle_divider before location, and so on down to profile_image.
      id = R.id.circle_divider;
      CircleView circleDivider = ViewBindings.findChildViewById(rootView, id);
      if (circleDivider == null) {
        break missingId;
      }

      id = R.id.location;
      KoloTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_icon;
      KoloIconView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.name;
      KoloTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profession;
      KoloTextView profession = ViewBindings.findChildViewById(rootView, id);
      if (profession == null) {
        break missingId;
      }

      id = R.id.profession_icon;
      KoloIconView professionIcon = ViewBindings.findChildViewById(rootView, id);
      if (professionIcon == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // All seven lookups succeeded. Nothing is cast here because the root is whatever container
      // the caller supplied.
      return new SpBasicInfoLayoutBinding(rootView, circleDivider, location, locationIcon, name,
          profession, professionIcon, profileImage);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message. It throws if the id has no such resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
