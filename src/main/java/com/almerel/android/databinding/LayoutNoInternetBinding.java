/*
 * Binds R.layout.layout_no_internet, a ConstraintLayout root holding two KoloTextViews, an
 * ImageView and a KoloButton. The inflate overloads create the tree and pass it to bind. bind
 * finds the four children by id, builds the binding only once all are present, and otherwise
 * throws NullPointerException naming the first missing id.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.button.KoloButton;
import com.almerel.android.dls.textview.KoloTextView;

public final class LayoutNoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView noInternetDescription;

  @NonNull
  public final ImageView noInternetImage;

  @NonNull
  public final KoloTextView noInternetTitle;

  /**
   * A view with id retryButton must exist and be a KoloButton. The assignment in bind casts it, so
   * a view of another class fails with ClassCastException.
   */
  @NonNull
  public final KoloButton retryButton;

  private LayoutNoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView noInternetDescription, @NonNull ImageView noInternetImage,
      @NonNull KoloTextView noInternetTitle, @NonNull KoloButton retryButton) {
    this.rootView = rootView;
    this.noInternetDescription = noInternetDescription;
    this.noInternetImage = noInternetImage;
    this.noInternetTitle = noInternetTitle;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false keeps the layout root as the return value. Attachment
    // follows only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoInternetBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the missing view in id.
    int id;
    missingId: {
      id = R.id.noInternetDescription;
      // findChildViewById looks among the descendants of rootView and returns null when none
      // carries the id. That null triggers the break below.
      KoloTextView noInternetDescription = ViewBindings.findChildViewById(rootView, id);
      if (noInternetDescription == null) {
        break missingId;
      }

      id = R.id.noInternetImage;
      ImageView noInternetImage = ViewBindings.findChildViewById(rootView, id);
      if (noInternetImage == null) {
        break missingId;
      }

      id = R.id.noInternetTitle;
      KoloTextView noInternetTitle = ViewBindings.findChildViewById(rootView, id);
      if (noInternetTitle == null) {
        break missingId;
      }

      id = R.id.retryButton;
      KoloButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new LayoutNoInternetBinding((ConstraintLayout) rootView, noInternetDescription,
          noInternetImage, noInternetTitle, retryButton);
    }
    // Example: a tree without noInternetTitle leaves id at R.id.noInternetTitle, and the message
    // ends with a name of the form package:id/noInternetTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
