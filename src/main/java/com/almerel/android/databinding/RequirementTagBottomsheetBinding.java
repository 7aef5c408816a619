/*
 * Binds the requirement_tag_bottomsheet layout, a LinearLayout root holding a RecyclerView of tags
 * and a title text. inflate builds the tree and passes it to bind, which finds the two children
 * and wraps them together with the root.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class RequirementTagBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView tagsList;

  @NonNull
  public final KoloTextView title;

  private RequirementTagBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView tagsList, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.tagsList = tagsList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequirementTagBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. Without a parent, the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequirementTagBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root because attachToRoot is false. Adding it is left to the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.requirement_tag_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequirementTagBottomsheetBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // tags_list is checked first, so if both children are missing, the error names tags_list.
    missingId: {
      id = R.id.tags_list;
      RecyclerView tagsList = ViewBindings.findChildViewById(rootView, id);
      if (tagsList == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unlike most of the sibling bindings, the root here must be a LinearLayout. Any other root
      // class throws ClassCastException.
      return new RequirementTagBottomsheetBinding((LinearLayout) rootView, tagsList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
