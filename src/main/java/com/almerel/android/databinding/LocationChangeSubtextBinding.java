/*
 * Binds a location-change subtext row: a ConstraintLayout root with a BasicContentDividerView, a
 * KoloIconView and a KoloTextView subtitle. Both inflate overloads end in bind, which finds the
 * three children by id in that order. Construction happens only when all three are present.
 * Otherwise it throws a NullPointerException whose message holds the resource name of the first
 * missing child.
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
import com.almerel.android.dls.divider.BasicContentDividerView;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

public final class LocationChangeSubtextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BasicContentDividerView basicContentDividerView;

  @NonNull
  public final KoloIconView icon;

  @NonNull
  public final KoloTextView subtitle;

  private LocationChangeSubtextBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicContentDividerView basicContentDividerView, @NonNull KoloIconView icon,
      @NonNull KoloTextView subtitle) {
    this.rootView = rootView;
    this.basicContentDividerView = basicContentDividerView;
    this.icon = icon;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationChangeSubtextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationChangeSubtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater with attach false gives the root that parent's layout
    // params; the addView step below then uses them, and requires a non-null parent.
    View root = inflater.inflate(R.layout.location_change_subtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationChangeSubtextBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks here, leaving id set to the failed view's id; a missing icon leaves
    // id as R.id.icon.
    missingId: {
      id = R.id.basicContentDividerView;
      BasicContentDividerView basicContentDividerView =
          ViewBindings.findChildViewById(rootView, id);
      if (basicContentDividerView == null) {
        break missingId;
      }

      id = R.id.icon;
      KoloIconView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      // The type argument is inferred from the assignment, so a non-KoloTextView under the
      // subtitle id throws ClassCastException instead of reaching the missing-view path.
      KoloTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; all three children have been confirmed non-null by
      // now.
      return new LocationChangeSubtextBinding((ConstraintLayout) rootView,
          basicContentDividerView, icon, subtitle);
    }
    // Resolves the failed id to its name, for example an id entry such as subtitle with its
    // package and type prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
