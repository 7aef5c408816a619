/*
 * Binds a layout made of a single TextView root with no child fields; inflate builds it from the
 * layout resource, and bind only null-checks and casts the root.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;

public final class TabTextTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TabTextTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTextTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static TabTextTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_text_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTextTextviewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TabTextTextviewBinding((TextView) rootView);
  }
}
