/*
 * Holds the badge icon, description, learn-more button and title of one
 * badge_info_bottomsheet_item view tree. The inflate overloads create the tree and pass it to
 * bind. bind can also take an existing tree. It checks the four children in a fixed order and
 * throws on the first one it cannot find.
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

public final class BadgeInfoBottomsheetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final KoloTextView desc;

  @NonNull
  public final KoloButtonV2 learnMore;

  @NonNull
  public final KoloTextView title;

  private BadgeInfoBottomsheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeIcon, @NonNull KoloTextView desc, @NonNull KoloButtonV2 learnMore,
      @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.desc = desc;
    this.learnMore = learnMore;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeInfoBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeInfoBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so the View given to bind is always
    // the item's own root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.badge_info_bottomsheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeInfoBottomsheetItemBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup control breaks here with id set to the missing view. With badge_icon
    // present but desc absent, the exception names R.id.desc and the later lookups never run.
    missingId: {
      id = R.id.badge_icon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.desc;
      KoloTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.learn_more;
      KoloButtonV2 learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the item's root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new BadgeInfoBottomsheetItemBinding((ConstraintLayout) rootView, badgeIcon, desc,
          learnMore, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
