/*
 * Binds the profile_badge_item layout, a LinearLayout root holding a badge icon image and a badge
 * title text. Either inflate overload inflates the layout and calls bind, which finds both
 * children by id and returns the binding. If a child is missing, bind throws a
 * NullPointerException naming the first missing one.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class ProfileBadgeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final KoloTextView badgeTitle;

  private ProfileBadgeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView badgeIcon,
      @NonNull KoloTextView badgeTitle) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.badgeTitle = badgeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach fixed to false, so parent only supplies layout parameters; a requested
    // attach with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.profile_badge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBadgeItemBinding bind(@NonNull View rootView) {
    // Every missing view breaks out of the labeled block, so all failures share one error path.
    int id;
    missingId: {
      // badgeIcon is checked before badgeTitle, so when both are absent the error names badgeIcon.
      id = R.id.badgeIcon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badgeTitle;
      KoloTextView badgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (badgeTitle == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ProfileBadgeItemBinding((LinearLayout) rootView, badgeIcon, badgeTitle);
    }
    // id still holds the failing lookup here, e.g. R.id.badgeTitle if only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
