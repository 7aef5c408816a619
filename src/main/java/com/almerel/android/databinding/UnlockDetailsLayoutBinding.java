/*
 * Wraps the unlock details layout, whose root is itself a GetClientDetailsView and which has no
 * child fields. bind only null-checks and casts the root. The inflate forms inflate the layout and
 * pass its root to bind.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;
import com.almerel.android.ui.customeviews.GetClientDetailsView;

public final class UnlockDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final GetClientDetailsView rootView;

  private UnlockDetailsLayoutBinding(@NonNull GetClientDetailsView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GetClientDetailsView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the GetClientDetailsView root itself. addView attaches it only when
    // requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.unlock_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockDetailsLayoutBinding bind(@NonNull View rootView) {
    // Null is rejected here because a null root would otherwise pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UnlockDetailsLayoutBinding((GetClientDetailsView) rootView);
  }
}
