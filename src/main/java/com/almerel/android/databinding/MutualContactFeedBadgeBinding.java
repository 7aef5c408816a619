/*
 * Binds the mutual_contact_feed_badge layout, which has the same three ids as MutualContactBinding
 * (arrow, icon, text) but its own ConstraintLayout root. The inflate overloads inflate detached,
 * attach on request and then call bind. bind resolves the three children in order and throws,
 * naming the first missing id. Because these ids repeat across layouts, bind succeeds on any
 * ConstraintLayout holding all three. Getting the right views depends on passing the badge's own
 * root.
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
import com.almerel.android.ui.customeviews.RoundedCornerImageView;

public final class MutualContactFeedBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same class as the arrow in MutualContactBinding, so code written for one binding can drive the
   * other's views.
   */
  @NonNull
  public final KoloIconView arrow;

  @NonNull
  public final RoundedCornerImageView icon;

  @NonNull
  public final KoloTextView text;

  private MutualContactFeedBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloIconView arrow, @NonNull RoundedCornerImageView icon,
      @NonNull KoloTextView text) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MutualContactFeedBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller decides when and where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MutualContactFeedBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, and the flag is applied by addView so that root stays
    // the badge's own view.
    View root = inflater.inflate(R.layout.mutual_contact_feed_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MutualContactFeedBadgeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup stops at the first absent child; later ids are not checked.
    missingId: {
      id = R.id.arrow;
      KoloIconView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedCornerImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      KoloTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the supplied root is not a ConstraintLayout.
      return new MutualContactFeedBadgeBinding((ConstraintLayout) rootView, arrow, icon, text);
    }
    // getResourceName is reached only on failure and gives the package-qualified id name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
