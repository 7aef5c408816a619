/*
 * Binds the profile completion rate item layout, which holds a thumbnail image, a title, a
 * description and a rate text. inflate builds the view tree and passes its root to bind. bind
 * looks up the four children in the order description, rate, thumbnail, title and returns a
 * binding only when all of them are present. Otherwise it throws, naming the first id it could not
 * find.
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

public final class LayoutProfileCompleteRateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView description;

  @NonNull
  public final KoloTextView rate;

  @NonNull
  public final RoundedCornerImageView thumbnail;

  @NonNull
  public final KoloTextView title;

  /**
   * Private, so the only way to get an instance is through bind after all four lookups have
   * succeeded.
   */
  private LayoutProfileCompleteRateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView description, @NonNull KoloTextView rate,
      @NonNull RoundedCornerImageView thumbnail, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.description = description;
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
  public static LayoutProfileCompleteRateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileCompleteRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent provide layout parameters; the
    // addView below then does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_profile_complete_rate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileCompleteRateItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // For example, if description is found but rate is not, the block exits with id still set to
    // R.id.rate, and thumbnail and title are never looked up.
    missingId: {
      id = R.id.description;
      KoloTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.rate;
      KoloTextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      // A view under this id that is not a RoundedCornerImageView fails this assignment with a
      // ClassCastException.
      RoundedCornerImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, or this cast throws.
      return new LayoutProfileCompleteRateItemBinding((ConstraintLayout) rootView, description,
          rate, thumbnail, title);
    }
    // getResourceName turns the id left over from the failed lookup into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
