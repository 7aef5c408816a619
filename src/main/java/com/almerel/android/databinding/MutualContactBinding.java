/*
 * Binds three children, an arrow icon, an image and a text, that are inflated directly into a
 * caller-supplied parent rather than under a root of their own. inflate adds the layout's content
 * into the parent and then binds against the parent itself, so the parent becomes this binding's
 * root. bind can also be applied to any view that already contains these three ids.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;

public final class MutualContactBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final KoloIconView arrow;

  @NonNull
  public final RoundedCornerImageView icon;

  @NonNull
  public final KoloTextView text;

  private MutualContactBinding(@NonNull View rootView, @NonNull KoloIconView arrow,
      @NonNull RoundedCornerImageView icon, @NonNull KoloTextView text) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MutualContactBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this check gives a clear error before
    // inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated content to that
    // parent.
    inflater.inflate(R.layout.mutual_contact, parent);
    // Binding the parent works because the inflated children now sit inside it, where the id
    // lookups search.
    return bind(parent);
  }

  @NonNull
  public static MutualContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      KoloIconView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedCornerImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      KoloTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // No cast is needed since the root field accepts any View.
      return new MutualContactBinding(rootView, arrow, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
