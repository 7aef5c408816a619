/*
 * Binds the layout shown for an empty profile completion step: an icon plus a title and a
 * description text. inflate builds the views and passes the root to bind, which looks up the three
 * children by id and returns a binding only when all of them exist. A missing child makes bind
 * throw with the name of the first id it could not find.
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

public final class LayoutProfileCompletionStepEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView emptyDesc;

  @NonNull
  public final KoloTextView emptyTitle;

  /**
   * Typed as a plain ImageView, so any ImageView subclass with this id is accepted.
   */
  @NonNull
  public final ImageView icon;

  /**
   * Private; instances come only from bind, after every lookup has returned a non-null view.
   */
  private LayoutProfileCompletionStepEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView emptyDesc, @NonNull KoloTextView emptyTitle, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.emptyDesc = emptyDesc;
    this.emptyTitle = emptyTitle;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileCompletionStepEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileCompletionStepEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root its layout parameters; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_profile_completion_step_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileCompletionStepEmptyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in the order empty_desc, empty_title, icon. For example, if empty_desc exists
    // but empty_title does not, the block exits with id set to R.id.empty_title, and icon is never
    // looked up.
    missingId: {
      id = R.id.empty_desc;
      KoloTextView emptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (emptyDesc == null) {
        break missingId;
      }

      id = R.id.empty_title;
      KoloTextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new LayoutProfileCompletionStepEmptyBinding((ConstraintLayout) rootView, emptyDesc,
          emptyTitle, icon);
    }
    // getResourceName turns the id from the failed lookup into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
