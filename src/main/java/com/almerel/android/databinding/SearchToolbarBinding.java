/*
 * Wraps search_toolbar, a FrameLayout holding an ImageView, a title TextView and an appcompat
 * Toolbar. inflate creates the views without attaching, adds the root to the parent when asked and
 * hands it to bind. bind looks up the three children in a fixed order and throws a
 * NullPointerException naming the first missing id. A returned binding therefore always has all
 * three views.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class SearchToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final Toolbar toolbar;

  private SearchToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView searchImageView,
      @NonNull TextView searchTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.searchImageView = searchImageView;
    this.searchTitle = searchTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the parent's layout params without adding the view. A null parent with
    // attachToParent true throws NullPointerException on the next line.
    View root = inflater.inflate(R.layout.search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.searchImageView;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.searchTitle;
      TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that isn't a FrameLayout fails here with ClassCastException, after all three
      // children have been found.
      return new SearchToolbarBinding((FrameLayout) rootView, searchImageView, searchTitle,
          toolbar);
    }
    // id holds the last id tried. Example: if the icon and title are found but there is no
    // toolbar, id stays at R.id.toolbar and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
