/*
 * Holds the item_detail_textview layout, whose root is itself a TextView. bind does no child
 * lookup. It casts the root, so detailsItemTextView and getRoot() return the same object.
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

public final class ItemDetailTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView detailsItemTextView;

  private ItemDetailTextviewBinding(@NonNull TextView rootView,
      @NonNull TextView detailsItemTextView) {
    this.rootView = rootView;
    this.detailsItemTextView = detailsItemTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the new TextView itself comes back, and the parent gives only
    // layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_detail_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailTextviewBinding bind(@NonNull View rootView) {
    // With no child to look up, a null root is caught here, and the message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with a ClassCastException.
    TextView detailsItemTextView = (TextView) rootView;

    return new ItemDetailTextviewBinding((TextView) rootView, detailsItemTextView);
  }
}
