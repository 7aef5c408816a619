/*
 * Binds the user_confirmation_prompt_layout resource to typed fields: two KoloButtonV2 buttons and
 * three KoloTextView labels under a ConstraintLayout root. Both inflate overloads end in bind, and
 * callers may also call bind directly on a view they inflated themselves. bind looks up each child
 * by ID in a fixed order. It either builds the instance from all five views or throws, naming the
 * first ID it could not find, so a returned binding never holds a null view.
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
import com.almerel.android.dls.v2.button.KoloButtonV2;

public final class UserConfirmationPromptLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloButtonV2 cancel;

  @NonNull
  public final KoloButtonV2 confirm;

  @NonNull
  public final KoloTextView promptCaption;

  @NonNull
  public final KoloTextView promptDesc;

  @NonNull
  public final KoloTextView promptTitle;

  private UserConfirmationPromptLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloButtonV2 cancel, @NonNull KoloButtonV2 confirm,
      @NonNull KoloTextView promptCaption, @NonNull KoloTextView promptDesc,
      @NonNull KoloTextView promptTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.promptCaption = promptCaption;
    this.promptDesc = promptDesc;
    this.promptTitle = promptTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserConfirmationPromptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the inflater has no parent from which
    // to build LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserConfirmationPromptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given. The parent only supplies
    // LayoutParams here, and attaching happens below, so bind receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.user_confirmation_prompt_layout, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserConfirmationPromptLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it still names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.cancel;
      KoloButtonV2 cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      KoloButtonV2 confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.prompt_caption;
      KoloTextView promptCaption = ViewBindings.findChildViewById(rootView, id);
      if (promptCaption == null) {
        break missingId;
      }

      id = R.id.prompt_desc;
      KoloTextView promptDesc = ViewBindings.findChildViewById(rootView, id);
      if (promptDesc == null) {
        break missingId;
      }

      id = R.id.prompt_title;
      KoloTextView promptTitle = ViewBindings.findChildViewById(rootView, id);
      if (promptTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new UserConfirmationPromptLayoutBinding((ConstraintLayout) rootView, cancel, confirm,
          promptCaption, promptDesc, promptTitle);
    }
    // Reached only through a break. For example, if cancel and confirm are found but
    // prompt_caption is not, id is still R.id.prompt_caption and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
