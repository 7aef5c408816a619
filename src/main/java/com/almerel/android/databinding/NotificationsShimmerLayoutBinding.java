/*
 * Binds the notifications_shimmer_layout: a ConstraintLayout root with three required children,
 * two RoundedCornerImageView instances and one plain View. inflate builds the tree and passes it
 * to bind. bind resolves the children in the order view_1, view_2, view_3 and throws with the
 * first id not found.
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
import com.almerel.android.ui.customeviews.RoundedCornerImageView;

public final class NotificationsShimmerLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout only after all three lookups pass, so a wrong root
   * type surfaces as ClassCastException, not as a missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * view1 and view3 are typed RoundedCornerImageView, while view2 is a plain View. Each is
   * non-null in any binding that bind returns.
   */
  @NonNull
  public final RoundedCornerImageView view1;

  @NonNull
  public final View view2;

  @NonNull
  public final RoundedCornerImageView view3;

  private NotificationsShimmerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedCornerImageView view1, @NonNull View view2,
      @NonNull RoundedCornerImageView view3) {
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
  public static NotificationsShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind. parent only supplies layout params and
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.notifications_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsShimmerLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // For example, if view_1 resolves but view_2 does not, the break leaves id at R.id.view_2, and
    // view_3 is never searched.
    missingId: {
      id = R.id.view_1;
      RoundedCornerImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      RoundedCornerImageView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new NotificationsShimmerLayoutBinding((ConstraintLayout) rootView, view1, view2,
          view3);
    }
    // getResourceName converts the id left by the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
