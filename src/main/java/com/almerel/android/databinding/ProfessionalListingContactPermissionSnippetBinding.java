/*
 * Binds the professional_listing_contact_permission_snippet layout: a FrameLayout root holding a
 * rounded container, a description text, an icon background and a next-arrow icon. inflate creates
 * the view tree and hands it to bind. bind looks up the four children in order and either builds
 * the binding or throws a NullPointerException naming the first missing id. Callers then reach the
 * views through the public final fields and the root through getRoot.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;
import com.almerel.android.ui.customeviews.shape.RoundedCornerView;

public final class ProfessionalListingContactPermissionSnippetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedCornerContainer contactsPermissionSnippet;

  @NonNull
  public final KoloTextView descTv;

  @NonNull
  public final RoundedCornerView iconBg;

  @NonNull
  public final KoloIconView iconNextArrow;

  /**
   * Only bind calls this, after each argument has been found non-null.
   */
  private ProfessionalListingContactPermissionSnippetBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedCornerContainer contactsPermissionSnippet, @NonNull KoloTextView descTv,
      @NonNull RoundedCornerView iconBg, @NonNull KoloIconView iconNextArrow) {
    this.rootView = rootView;
    this.contactsPermissionSnippet = contactsPermissionSnippet;
    this.descTv = descTv;
    this.iconBg = iconBg;
    this.iconNextArrow = iconNextArrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfessionalListingContactPermissionSnippetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfessionalListingContactPermissionSnippetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here so parent only supplies layout parameters; attaching
    // happens below, and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.professional_listing_contact_permission_snippet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfessionalListingContactPermissionSnippetBinding bind(@NonNull View rootView) {
    // Every missing view breaks out of the labeled block, so all failures share one error path.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error reports
      // contacts_permission_snippet before desc_tv, and so on.
      id = R.id.contacts_permission_snippet;
      RoundedCornerContainer contactsPermissionSnippet = ViewBindings.findChildViewById(rootView, id);
      if (contactsPermissionSnippet == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      KoloTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.icon_bg;
      RoundedCornerView iconBg = ViewBindings.findChildViewById(rootView, id);
      if (iconBg == null) {
        break missingId;
      }

      id = R.id.icon_next_arrow;
      KoloIconView iconNextArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconNextArrow == null) {
        break missingId;
      }

      // Reached only if all four views exist; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new ProfessionalListingContactPermissionSnippetBinding((FrameLayout) rootView,
          contactsPermissionSnippet, descTv, iconBg, iconNextArrow);
    }
    // Only reached via a break, so id is the resource of the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
