/*
 * Gives typed access to the share sheet layout's views: three CompoundActionButton children, an
 * image, three text views, a progress bar and nested ConstraintLayout containers. inflate builds
 * the layout detached, optionally adds it to a parent, and passes it to bind. bind resolves each
 * child by id and constructs the binding only when all of them are present; otherwise it throws
 * with the missing view's resource name. No state is held beyond the final view references.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.ui.customeviews.CompoundActionButton;

public final class FragmentShareSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionsContainer;

  @NonNull
  public final CompoundActionButton compoundCopyLink;

  @NonNull
  public final CompoundActionButton compoundFacebook;

  @NonNull
  public final CompoundActionButton compoundWhatsapp;

  /**
   * Refers to the same view as rootView; bind takes it from the root rather than looking it up by
   * id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final ConstraintLayout postTextContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvText;

  private FragmentShareSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionsContainer,
      @NonNull CompoundActionButton compoundCopyLink,
      @NonNull CompoundActionButton compoundFacebook,
      @NonNull CompoundActionButton compoundWhatsapp, @NonNull ConstraintLayout container,
      @NonNull ImageView postImage, @NonNull ConstraintLayout postTextContainer,
      @NonNull ProgressBar progressBar, @NonNull TextView subText, @NonNull TextView title,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.compoundCopyLink = compoundCopyLink;
    this.compoundFacebook = compoundFacebook;
    this.compoundWhatsapp = compoundWhatsapp;
    this.container = container;
    this.postImage = postImage;
    this.postTextContainer = postTextContainer;
    this.progressBar = progressBar;
    this.subText = subText;
    this.title = title;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root pointing at the layout's top view rather than the parent;
    // attachment happens separately below.
    View root = inflater.inflate(R.layout.fragment_share_sheet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and the first null breaks out with id set to that view's
    // id.
    missingId: {
      id = R.id.actionsContainer;
      ConstraintLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.compoundCopyLink;
      CompoundActionButton compoundCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (compoundCopyLink == null) {
        break missingId;
      }

      id = R.id.compoundFacebook;
      CompoundActionButton compoundFacebook = ViewBindings.findChildViewById(rootView, id);
      if (compoundFacebook == null) {
        break missingId;
      }

      id = R.id.compoundWhatsapp;
      CompoundActionButton compoundWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (compoundWhatsapp == null) {
        break missingId;
      }

      // The root itself serves as container, so this step cannot fail and needs no id check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.postImage;
      ImageView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.postTextContainer;
      ConstraintLayout postTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (postTextContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Field names are the ids in camel case: sub_text becomes subText, and tv_text below becomes
      // tvText.
      id = R.id.sub_text;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout would already have failed at the container cast
      // above.
      return new FragmentShareSheetBinding((ConstraintLayout) rootView, actionsContainer,
          compoundCopyLink, compoundFacebook, compoundWhatsapp, container, postImage,
          postTextContainer, progressBar, subText, title, tvText);
    }
    // Reached only through a break, and reports the id left over from the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
