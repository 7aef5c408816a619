/*
 * Binds the profile completion post item layout: a rounded thumbnail, a title and a rate text
 * under a ConstraintLayout root. inflate creates the views and hands the root to bind, which
 * resolves the three children by id and returns a binding only when every one is found. If a child
 * is missing, bind throws with the name of the first id it could not find.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;

public final class LayoutProfileCompletionPostItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView rate;

  @NonNull
  public final RoundedCornerImageView thumbnail;

  @NonNull
  public final KoloTextView title;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private LayoutProfileCompletionPostItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView rate, @NonNull RoundedCornerImageView thumbnail,
      @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.rate = rate;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileCompletionPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileCompletionPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_profile_completion_post_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileCompletionPostItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The lookup order rate, thumbnail, title decides which id is reported: with both rate and
    // title missing, the exception names rate, because the first break stops the search.
    missingId: {
      id = R.id.rate;
      KoloTextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      // The assignment casts the found view to RoundedCornerImageView, so a view of another class
      // with this id throws a ClassCastException here.
      RoundedCornerImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root fails this cast.
      return new LayoutProfileCompletionPostItemBinding((ConstraintLayout) rootView, rate, thumbnail,
          title);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
