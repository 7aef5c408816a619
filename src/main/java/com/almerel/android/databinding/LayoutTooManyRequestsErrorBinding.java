/*
 * Gives typed access to a too-many-requests error layout: a ConstraintLayout root holding a
 * KoloTextView title and description, an ImageView and a KoloButtonV2 return button. Both inflate
 * overloads end in bind. bind resolves the four children in turn and either builds the binding or
 * throws, naming the first view it could not find.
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
import com.almerel.android.dls.v2.button.KoloButtonV2;

public final class LayoutTooManyRequestsErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView tooManyRequestsDesc;

  @NonNull
  public final ImageView tooManyRequestsImage;

  @NonNull
  public final KoloButtonV2 tooManyRequestsReturnButton;

  @NonNull
  public final KoloTextView tooManyRequestsTitle;

  private LayoutTooManyRequestsErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView tooManyRequestsDesc, @NonNull ImageView tooManyRequestsImage,
      @NonNull KoloButtonV2 tooManyRequestsReturnButton,
      @NonNull KoloTextView tooManyRequestsTitle) {
    this.rootView = rootView;
    this.tooManyRequestsDesc = tooManyRequestsDesc;
    this.tooManyRequestsImage = tooManyRequestsImage;
    this.tooManyRequestsReturnButton = tooManyRequestsReturnButton;
    this.tooManyRequestsTitle = tooManyRequestsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooManyRequestsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached and without layout
    // params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooManyRequestsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When a parent is given, it is used only to
    // build the root's layout params, and the explicit addView below does the attaching, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_too_many_requests_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooManyRequestsErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup skip the return and fall through to the error path,
    // with id still holding the ID that was just searched.
    missingId: {
      id = R.id.tooManyRequestsDesc;
      KoloTextView tooManyRequestsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tooManyRequestsDesc == null) {
        break missingId;
      }

      id = R.id.tooManyRequestsImage;
      ImageView tooManyRequestsImage = ViewBindings.findChildViewById(rootView, id);
      if (tooManyRequestsImage == null) {
        break missingId;
      }

      id = R.id.tooManyRequestsReturnButton;
      // Lookups run in this fixed order, so if both the button and the title are absent, only the
      // button is reported.
      KoloButtonV2 tooManyRequestsReturnButton = ViewBindings.findChildViewById(rootView, id);
      if (tooManyRequestsReturnButton == null) {
        break missingId;
      }

      id = R.id.tooManyRequestsTitle;
      KoloTextView tooManyRequestsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooManyRequestsTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast throws ClassCastException
      // if the inflated root is not a ConstraintLayout.
      return new LayoutTooManyRequestsErrorBinding((ConstraintLayout) rootView,
          tooManyRequestsDesc, tooManyRequestsImage, tooManyRequestsReturnButton,
          tooManyRequestsTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
