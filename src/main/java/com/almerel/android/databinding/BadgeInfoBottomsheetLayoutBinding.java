/*
 * Exposes the badges list, title, top spacer and visit-profile button of a
 * badge_info_bottomsheet_layout tree. Inflation and binding follow one path: inflate creates the
 * root unattached, optionally adds it to a parent, then bind resolves every child. bind fails fast
 * with a NullPointerException naming the first ID it cannot find, so a returned binding always has
 * all four fields set.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class BadgeInfoBottomsheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView badgesList;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final View topSpace;

  @NonNull
  public final MaterialButton visitProfile;

  private BadgeInfoBottomsheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView badgesList, @NonNull KoloTextView title, @NonNull View topSpace,
      @NonNull MaterialButton visitProfile) {
    this.rootView = rootView;
    this.badgesList = badgesList;
    this.title = title;
    this.topSpace = topSpace;
    this.visitProfile = visitProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeInfoBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeInfoBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the sheet's own top view; a true attachToParent with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.badge_info_bottomsheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeInfoBottomsheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badges_list;
      // The assignment checks the found view's type, so a view with this ID that is not a
      // RecyclerView throws ClassCastException rather than returning null.
      RecyclerView badgesList = ViewBindings.findChildViewById(rootView, id);
      if (badgesList == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_space;
      // topSpace is typed as a plain View, so any widget carrying this ID is accepted.
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.visit_profile;
      MaterialButton visitProfile = ViewBindings.findChildViewById(rootView, id);
      if (visitProfile == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast requires a ConstraintLayout
      // root.
      return new BadgeInfoBottomsheetLayoutBinding((ConstraintLayout) rootView, badgesList, title,
          topSpace, visitProfile);
    }
    // id still holds the last ID tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
