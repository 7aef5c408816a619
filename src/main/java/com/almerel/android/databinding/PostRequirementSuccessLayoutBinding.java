/*
 * Wraps post_requirement_success_layout, holding its ConstraintLayout root plus description, done,
 * image and title. bind finds the four children in that order and fails with the name of the first
 * id it cannot resolve. Both inflate overloads route through bind, so a binding only exists once
 * all four views are present.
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
 * A view binding class for the layout post_requirement_success_layout.xml.
 */
public final class PostRequirementSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView description;

  @NonNull
  public final KoloButton done;

  @NonNull
  public final ImageView image;

  @NonNull
  public final KoloTextView title;

  private PostRequirementSuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView description, @NonNull KoloButton done, @NonNull ImageView image,
      @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.done = done;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostRequirementSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostRequirementSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets parent supply layout params; attaching by hand when
    // attachToParent is true requires parent to be non-null.
    View root = inflater.inflate(R.layout.post_requirement_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostRequirementSuccessLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name
    int id;
    // The labeled block works like a shared exit. For example, if image is missing, description
    // and done are found first, then the break leaves id as R.id.image for the error message.
    missingId: {
      id = R.id.description;
      KoloTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.done;
      KoloButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so any other root type throws ClassCastException.
      return new PostRequirementSuccessLayoutBinding((ConstraintLayout) rootView, description, done,
          image, title);
    }
    // The full resource name identifies which required child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
