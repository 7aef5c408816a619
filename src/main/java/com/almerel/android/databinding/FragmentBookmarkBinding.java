/*
 * Wraps the bookmark layout, whose root is a FrameLayout, and exposes its list and empty-state
 * text as fields. Both inflate overloads end in bind, which looks up each required child by id and
 * either builds the holder or throws with the name of the missing view.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class FragmentBookmarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView bookmarkRV;

  @NonNull
  public final TextView emptyTextView;

  private FragmentBookmarkBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView bookmarkRV, @NonNull TextView emptyTextView) {
    this.rootView = rootView;
    this.bookmarkRV = bookmarkRV;
    this.emptyTextView = emptyTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params.
    // Attaching is done separately, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before testing the result, so a break leaves id at the first missing
    // view, and the lines after the block turn that id into a resource name.
    missingId: {
      id = R.id.bookmarkRV;
      RecyclerView bookmarkRV = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkRV == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      return new FragmentBookmarkBinding((FrameLayout) rootView, bookmarkRV, emptyTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
