/*
 * View binding for a layout whose children, an IconTextChip and a TagView, are inflated straight
 * into a caller-supplied parent. The parent therefore acts as the root: inflate() fills it and
 * bind() searches it. bind() fails with a NullPointerException that names the first child it
 * cannot find.
 */
package com.almerel.android.dls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.dls.R;
import com.almerel.android.dls.component.IconTextChip;
import com.almerel.android.dls.tags.TagView;

public final class IconBadgeWithDescriptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IconTextChip iconBadge;

  @NonNull
  public final TagView tagView;

  private IconBadgeWithDescriptionBinding(@NonNull View rootView,
      @NonNull IconTextChip iconBadge, @NonNull TagView tagView) {
    this.rootView = rootView;
    this.iconBadge = iconBadge;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconBadgeWithDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added to it. A null parent fails fast with
    // the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so there is no detached root
    // to return.
    inflater.inflate(R.layout.icon_badge_with_description, parent);
    return bind(parent);
  }

  @NonNull
  public static IconBadgeWithDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.icon_badge;
      IconTextChip iconBadge = ViewBindings.findChildViewById(rootView, id);
      if (iconBadge == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // rootView is stored uncast because the root here is whatever View was passed in, not a type
      // fixed by the layout.
      return new IconBadgeWithDescriptionBinding(rootView, iconBadge, tagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
