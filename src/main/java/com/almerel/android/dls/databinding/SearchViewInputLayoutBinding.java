/*
 * View binding for a layout made of a single TextInputEditText with no children. bind() casts the
 * root once and exposes it both through getRoot() and as searchInput, so the two refer to the same
 * view.
 */
package com.almerel.android.dls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.almerel.android.dls.R;

public final class SearchViewInputLayoutBinding implements ViewBinding {
  @NonNull
  private final TextInputEditText rootView;

  @NonNull
  public final TextInputEditText searchInput;

  private SearchViewInputLayoutBinding(@NonNull TextInputEditText rootView,
      @NonNull TextInputEditText searchInput) {
    this.rootView = rootView;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public TextInputEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_view_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewInputLayoutBinding bind(@NonNull View rootView) {
    // A null view fails here with the parameter name instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the search input is the root itself. A root of any other
    // type throws ClassCastException.
    TextInputEditText searchInput = (TextInputEditText) rootView;

    return new SearchViewInputLayoutBinding((TextInputEditText) rootView, searchInput);
  }
}
