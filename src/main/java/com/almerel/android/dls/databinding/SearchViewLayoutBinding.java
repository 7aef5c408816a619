/*
 * View binding for a search bar whose back icon, search icon and text input are inflated into a
 * caller-supplied parent. That parent serves as the root, so inflate() fills it and bind() looks
 * up the three children beneath it. bind() throws a NullPointerException with the name of the
 * first child that is missing.
 */
package com.almerel.android.dls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.almerel.android.dls.R;
import com.almerel.android.dls.imageview.KoloIconView;

public final class SearchViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final KoloIconView back;

  @NonNull
  public final KoloIconView iconSeach;

  @NonNull
  public final TextInputEditText searchInput;

  private SearchViewLayoutBinding(@NonNull View rootView, @NonNull KoloIconView back,
      @NonNull KoloIconView iconSeach, @NonNull TextInputEditText searchInput) {
    this.rootView = rootView;
    this.back = back;
    this.iconSeach = iconSeach;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because the layout's views are added directly to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so parent is bound as the root instead of a
    // separate inflated view.
    inflater.inflate(R.layout.search_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Lookups run in the order back, icon_seach, search_input. If back is absent, id is R.id.back
    // and the later two views are not searched.
    missingId: {
      id = R.id.back;
      KoloIconView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.icon_seach;
      KoloIconView iconSeach = ViewBindings.findChildViewById(rootView, id);
      if (iconSeach == null) {
        break missingId;
      }

      id = R.id.search_input;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // rootView is kept as a plain View because it is the caller's parent, whose type the layout
      // does not fix.
      return new SearchViewLayoutBinding(rootView, back, iconSeach, searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
