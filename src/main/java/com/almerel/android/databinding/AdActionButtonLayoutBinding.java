/*
 * Binds the ad_action_button_layout layout, whose whole tree is a single KoloButtonV2, so the
 * binding holds just that root and exposes no child fields.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;
import com.almerel.android.dls.v2.button.KoloButtonV2;

/**
 * The layout is one KoloButtonV2, the "create ad" button a ViewStub of an own post inflates.
 */
public final class AdActionButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final KoloButtonV2 rootView;

  private AdActionButtonLayoutBinding(@NonNull KoloButtonV2 rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public KoloButtonV2 getRoot() {
    return rootView;
  }

  @NonNull
  public static AdActionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdActionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to the parent only on request. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ad_action_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdActionButtonLayoutBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since casting null would succeed and leave the binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed. The cast throws ClassCastException if the view is not a KoloButtonV2.
    return new AdActionButtonLayoutBinding((KoloButtonV2) rootView);
  }
}
