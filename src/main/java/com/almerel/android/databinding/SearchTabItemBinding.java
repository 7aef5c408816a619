/*
 * Wraps search_tab_item, a LinearLayout holding an icon ImageView and a title TextView. inflate
 * creates the views without attaching, adds the root to the parent when asked, then calls bind.
 * bind looks up each child by id and fails with the resource name of the first one it cannot find.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class SearchTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchTabIcon;

  @NonNull
  public final TextView tabTitle;

  private SearchTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView searchTabIcon,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.searchTabIcon = searchTabIcon;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false keeps its layout params and leaves attaching to the
    // next step. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.search_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTabItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.searchTabIcon;
      ImageView searchTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchTabIcon == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new SearchTabItemBinding((LinearLayout) rootView, searchTabIcon, tabTitle);
    }
    // id still holds the last id tried, which is the missing one. Example: if the icon is found
    // but the title is absent, id stays at R.id.tabTitle and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
