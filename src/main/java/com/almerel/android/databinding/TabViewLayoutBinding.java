/*
 * Binds a layout whose views are inflated straight into a caller's ViewGroup, so the binding's
 * root is that parent, typed as a plain View. inflate requires the parent and adds the layout to
 * it; bind then finds tab_badge and tab_text under the parent.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class TabViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView tabBadge;

  @NonNull
  public final KoloTextView tabText;

  private TabViewLayoutBinding(@NonNull View rootView, @NonNull ImageView tabBadge,
      @NonNull KoloTextView tabText) {
    this.rootView = rootView;
    this.tabBadge = tabBadge;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no parentless overload, and a null parent is rejected here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so parent is what bind must search.
    inflater.inflate(R.layout.tab_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static TabViewLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tab_badge;
      ImageView tabBadge = ViewBindings.findChildViewById(rootView, id);
      if (tabBadge == null) {
        break missingId;
      }

      id = R.id.tab_text;
      KoloTextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // No cast: rootView is stored as given, whatever its type.
      return new TabViewLayoutBinding(rootView, tabBadge, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
