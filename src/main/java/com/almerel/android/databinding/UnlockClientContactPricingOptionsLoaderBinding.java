/*
 * Wraps the pricing options loader layout: a ConstraintLayout root with three children, view1 as a
 * RoundedCornerView and view2 and view3 as plain Views. bind resolves them by id in the order
 * view_1, view_2, view_3. It stops at the first one missing and throws with its resource name. The
 * inflate methods inflate the layout and hand the root to bind.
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
import com.almerel.android.ui.customeviews.shape.RoundedCornerView;

public final class UnlockClientContactPricingOptionsLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedCornerView view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private UnlockClientContactPricingOptionsLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedCornerView view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockClientContactPricingOptionsLoaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockClientContactPricingOptionsLoaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching, if asked, happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.unlock_client_contact_pricing_options_loader, parent,
            false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockClientContactPricingOptionsLoaderBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. For example, if view_1 resolves but view_2 does not, the
    // break leaves id at view_2 and the exception names it.
    int id;
    missingId: {
      id = R.id.view_1;
      RoundedCornerView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new UnlockClientContactPricingOptionsLoaderBinding((ConstraintLayout) rootView, view1,
          view2, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
