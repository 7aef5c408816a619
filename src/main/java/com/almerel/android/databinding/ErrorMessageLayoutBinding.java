/*
 * Gives typed access to error_message_layout: a ConstraintLayout root holding a KoloButton,
 * description and title KoloTextViews, a divider view and an image. inflate creates the layout and
 * delegates to bind. bind finds all five children by id and throws NullPointerException naming the
 * first one that is absent.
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

/**
 * Inflates, binds, and attaches the error_message_layout binding layout.
 */
public final class ErrorMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloButton button;

  @NonNull
  public final KoloTextView desc;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final KoloTextView title;

  /**
   * Only bind calls this constructor, after each view has been confirmed non-null.
   */
  private ErrorMessageLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull KoloButton button,
      @NonNull KoloTextView desc, @NonNull View divider, @NonNull ImageView image,
      @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.desc = desc;
    this.divider = divider;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater. A true flag with no parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.error_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out leaves id set to the view that was not
    // found. The order checked is button, desc, divider, image, title.
    missingId: {
      id = R.id.button;
      KoloButton button = (KoloButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.desc;
      KoloTextView desc = (KoloTextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = (KoloTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other type
      // throws ClassCastException.
      return new ErrorMessageLayoutBinding((ConstraintLayout) rootView, button, desc, divider,
          image, title);
    }
    // The resource name from getResourceName makes the message identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
