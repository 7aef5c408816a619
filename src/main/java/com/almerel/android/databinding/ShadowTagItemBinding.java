/*
 * Wraps a shadow tag item whose KoloShadowLayout root holds one KoloTextView. Inflate creates the
 * tree and calls bind, which looks up that single child by id. Bind throws with the resource name
 * when the child is absent, so tag is set on every returned binding.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.shadow.KoloShadowLayout;
import com.almerel.android.dls.textview.KoloTextView;

public final class ShadowTagItemBinding implements ViewBinding {
  @NonNull
  private final KoloShadowLayout rootView;

  @NonNull
  public final KoloTextView tag;

  private ShadowTagItemBinding(@NonNull KoloShadowLayout rootView, @NonNull KoloTextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public KoloShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShadowTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShadowTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached and is added to parent only on request, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.shadow_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShadowTagItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Only one child is required, so the one break can only report R.id.tag.
    missingId: {
      id = R.id.tag;
      KoloTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a KoloShadowLayout throws
      // ClassCastException here.
      return new ShadowTagItemBinding((KoloShadowLayout) rootView, tag);
    }
    // getResourceName turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
