/*
 * Binds the user_confirmation_prompt_tertiary_style_layout resource to two KoloButtonV2 buttons
 * and two KoloTextView labels under a ConstraintLayout root. It has the same fields as the other
 * confirmation prompt binding except for the caption view. Inflation always goes through bind.
 * bind resolves cancel, confirm, prompt_desc and prompt_title in that order and fails on the first
 * one that is absent.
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

public final class UserConfirmationPromptTertiaryStyleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloButtonV2 cancel;

  @NonNull
  public final KoloButtonV2 confirm;

  @NonNull
  public final KoloTextView promptDesc;

  @NonNull
  public final KoloTextView promptTitle;

  private UserConfirmationPromptTertiaryStyleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloButtonV2 cancel, @NonNull KoloButtonV2 confirm,
      @NonNull KoloTextView promptDesc, @NonNull KoloTextView promptTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.promptDesc = promptDesc;
    this.promptTitle = promptTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserConfirmationPromptTertiaryStyleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserConfirmationPromptTertiaryStyleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Had it attached, it would return the parent, and bind
    // would search the wrong tree and cast the parent.
    View root = inflater.inflate(R.layout.user_confirmation_prompt_tertiary_style_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserConfirmationPromptTertiaryStyleLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path can report which ID failed.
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

      // Casting the root assumes the layout file's top element is a ConstraintLayout.
      return new UserConfirmationPromptTertiaryStyleLayoutBinding((ConstraintLayout) rootView,
          cancel, confirm, promptDesc, promptTitle);
    }
    // If the layout lacks prompt_desc, for example, the loop of checks stops there and this
    // message names prompt_desc, even if prompt_title is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
