/*
 * Wraps the two views of feature_intro_content_list_item, an image and a text view. inflate builds
 * the layout and hands its root to bind, which finds both by id. bind throws a
 * NullPointerException naming the first missing view rather than returning a binding with a null
 * field.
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

public final class FeatureIntroContentListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final KoloTextView text;

  private FeatureIntroContentListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull KoloTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureIntroContentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureIntroContentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only gives layout params, and the addView
    // below must have a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_intro_content_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureIntroContentListItemBinding bind(@NonNull View rootView) {
    int id;
    // icon is checked before text, so when both are missing the exception names icon.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      KoloTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FeatureIntroContentListItemBinding((ConstraintLayout) rootView, icon, text);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
