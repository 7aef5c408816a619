/*
 * Binds the support layout: it inflates the layout resource, finds an image and two text views by
 * id, and holds them as final fields beside a root ConstraintLayout. Both inflate overloads end in
 * bind, so every instance comes from bind. bind either finds all three views or throws before the
 * private constructor runs. The caller keeps the instance and reads its fields; nothing else is
 * stored.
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
import com.almerel.android.dls.textview.KoloTextView;

public final class WhatsappSupportLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final KoloTextView supportCta;

  @NonNull
  public final KoloTextView supportText;

  private WhatsappSupportLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull KoloTextView supportCta,
      @NonNull KoloTextView supportText) {
    this.rootView = rootView;
    this.image = image;
    this.supportCta = supportCta;
    this.supportText = supportText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsappSupportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsappSupportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the step below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.whatsapp_support_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsappSupportLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.support_cta;
      KoloTextView supportCta = ViewBindings.findChildViewById(rootView, id);
      if (supportCta == null) {
        break missingId;
      }

      id = R.id.support_text;
      KoloTextView supportText = ViewBindings.findChildViewById(rootView, id);
      if (supportText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new WhatsappSupportLayoutBinding((ConstraintLayout) rootView, image, supportCta,
          supportText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
