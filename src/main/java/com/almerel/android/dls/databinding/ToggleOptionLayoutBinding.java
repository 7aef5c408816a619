/*
 * Inflates or binds the toggle_option_layout and exposes its title, subtitle and switch views as
 * fields. Both inflate overloads funnel into bind. bind looks up the three children by id, in the
 * order subtitle, title, switch, and builds the binding only when all three are found. The root
 * must be a ConstraintLayout, or the cast in bind fails. A missing child stops the lookup at the
 * first gap and raises a NullPointerException naming that id.
 */
package com.almerel.android.dls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.almerel.android.dls.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class ToggleOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView subtitle;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final SwitchMaterial toggleSwitch;

  private ToggleOptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView subtitle, @NonNull KoloTextView title,
      @NonNull SwitchMaterial toggleSwitch) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
    this.toggleSwitch = toggleSwitch;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToggleOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view to the parent is left to the
    // next step, so it is never attached twice.
    View root = inflater.inflate(R.layout.toggle_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleOptionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Inside this block, id always holds the id currently being looked up, so after a break it
    // names the first missing view. For example, if title is absent, id is R.id.title and the
    // switch is never checked.
    missingId: {
      id = R.id.subtitle;
      KoloTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle_switch;
      SwitchMaterial toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      return new ToggleOptionLayoutBinding((ConstraintLayout) rootView, subtitle, title,
          toggleSwitch);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message shows
    // a readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
