/*
 * Binds the general banner layout's button, caption and title. Unlike the other bindings, inflate
 * adds the layout straight into a required parent and binds that parent, so the root returned by
 * getRoot is the container passed in, not a view created here.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;

public final class GeneralBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView title;

  private GeneralBannerLayoutBinding(@NonNull View rootView, @NonNull MaterialButton button,
      @NonNull TextView caption, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.caption = caption;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here before inflation, since inflate below attaches to it and bind
    // searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.general_banner_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static GeneralBannerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported below.
    int id;
    // Lookups break out of the labeled block with id naming the first missing view; with all three
    // present, the binding is returned.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new GeneralBannerLayoutBinding(rootView, button, caption, title);
    }
    // Reports the missing view by its resource name, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
