/*
 * Holds typed references to a rate card layout: a title, description, rate text, image, and a
 * count shown as an icon plus text. inflate always creates the view unattached, optionally adds it
 * to the parent, and passes it to bind. bind resolves the six child ids in a fixed order and
 * throws NullPointerException naming the first one missing.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

public final class RateCardBinding implements ViewBinding {
  /**
   * This is the same view passed to bind, cast to ConstraintLayout, so a different root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final KoloIconView iconViewCount;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView rate;

  @NonNull
  public final KoloTextView textViewCount;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private; bind calls it only after every view has been found.
   */
  private RateCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull KoloIconView iconViewCount, @NonNull ImageView image, @NonNull TextView rate,
      @NonNull KoloTextView textViewCount, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.iconViewCount = iconViewCount;
    this.image = image;
    this.rate = rate;
    this.textViewCount = textViewCount;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches the view directly, so the parent only shapes its layout parameters
    // here.
    View root = inflater.inflate(R.layout.rate_card, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateCardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, leaving id set to the id that was not
    // found.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon_view_count;
      KoloIconView iconViewCount = ViewBindings.findChildViewById(rootView, id);
      if (iconViewCount == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.text_view_count;
      KoloTextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only after all six lookups returned a view.
      return new RateCardBinding((ConstraintLayout) rootView, description, iconViewCount, image,
          rate, textViewCount, title);
    }
    // For example, a layout without text_view_count produces a message that ends in
    // id/text_view_count, because id still holds that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
