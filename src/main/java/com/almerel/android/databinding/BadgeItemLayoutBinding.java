/*
 * Binds a badge_item_layout tree, exposing the badge's description, icon, title and learn-more
 * button. Both inflate overloads pass the new root to bind. bind resolves the four children in
 * order, stops at the first missing one, and throws with that view's resource name. A returned
 * instance therefore has no null fields.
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
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;

public final class BadgeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView badgeDescription;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final KoloTextView badgeTitle;

  @NonNull
  public final KoloButtonV2 learnMore;

  private BadgeItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView badgeDescription, @NonNull ImageView badgeIcon,
      @NonNull KoloTextView badgeTitle, @NonNull KoloButtonV2 learnMore) {
    this.rootView = rootView;
    this.badgeDescription = badgeDescription;
    this.badgeIcon = badgeIcon;
    this.badgeTitle = badgeTitle;
    this.learnMore = learnMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps root pointing at the item's own view;
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.badge_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id before searching, so a break leaves id naming exactly the view that
    // failed. For example, if only learn_more is absent, the three earlier lookups succeed and the
    // message names R.id.learn_more.
    missingId: {
      id = R.id.badge_description;
      KoloTextView badgeDescription = ViewBindings.findChildViewById(rootView, id);
      if (badgeDescription == null) {
        break missingId;
      }

      id = R.id.badge_icon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badge_title;
      KoloTextView badgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (badgeTitle == null) {
        break missingId;
      }

      id = R.id.learn_more;
      KoloButtonV2 learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new BadgeItemLayoutBinding((ConstraintLayout) rootView, badgeDescription, badgeIcon,
          badgeTitle, learnMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
