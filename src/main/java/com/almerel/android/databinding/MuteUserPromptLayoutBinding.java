/*
 * Binds the mute_user_prompt_layout views: a title, a description and two buttons under a
 * ConstraintLayout root. The inflate overloads create the root detached, add it to the parent only
 * when asked and then call bind. bind finds the four children by id in declaration order and fails
 * fast on the first one missing. The binding holds only the view references; click handling and
 * text content belong to whoever owns the binding.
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
import com.almerel.android.dls.button.KoloButton;
import com.almerel.android.dls.textview.KoloTextView;

public final class MuteUserPromptLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Cancel and confirm are both KoloButton, so callers tell them apart only by field, not by type.
   */
  @NonNull
  public final KoloButton cancel;

  @NonNull
  public final KoloButton confirm;

  @NonNull
  public final KoloTextView muteUserDesc;

  @NonNull
  public final KoloTextView muteUserTitle;

  private MuteUserPromptLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloButton cancel, @NonNull KoloButton confirm, @NonNull KoloTextView muteUserDesc,
      @NonNull KoloTextView muteUserTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.muteUserDesc = muteUserDesc;
    this.muteUserTitle = muteUserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuteUserPromptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for callers with no parent yet; the root is created with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuteUserPromptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false still lets the parent supply layout params to
    // the new root.
    View root = inflater.inflate(R.layout.mute_user_prompt_layout, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuteUserPromptLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, so the error below names the exact view.
    missingId: {
      id = R.id.cancel;
      KoloButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      KoloButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.mute_user_desc;
      KoloTextView muteUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (muteUserDesc == null) {
        break missingId;
      }

      id = R.id.mute_user_title;
      KoloTextView muteUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (muteUserTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; binding any other view
      // throws ClassCastException here.
      return new MuteUserPromptLayoutBinding((ConstraintLayout) rootView, cancel, confirm,
          muteUserDesc, muteUserTitle);
    }
    // Example: a layout lacking mute_user_desc stops after cancel and confirm resolve, and the
    // message names mute_user_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
