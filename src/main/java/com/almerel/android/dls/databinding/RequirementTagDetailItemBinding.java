/*
 * View binding for a requirement item: a ConstraintLayout holding a description text, a TagView
 * and a FrameLayout container. inflate() creates the layout and bind() resolves all three children
 * by ID. Callers get either a complete binding or a NullPointerException naming the absent view.
 */
package com.almerel.android.dls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.dls.R;
import com.almerel.android.dls.tags.TagView;
import com.almerel.android.dls.textview.KoloTextView;

public final class RequirementTagDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView desc;

  @NonNull
  public final TagView tag;

  @NonNull
  public final FrameLayout tagContainer;

  private RequirementTagDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView desc, @NonNull TagView tag, @NonNull FrameLayout tagContainer) {
    this.rootView = rootView;
    this.desc = desc;
    this.tag = tag;
    this.tagContainer = tagContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequirementTagDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequirementTagDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the item's own root. parent only supplies
    // layout params until the root is added explicitly.
    View root = inflater.inflate(R.layout.requirement_tag_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequirementTagDetailItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // If desc and tag are present but tag_container is absent, the block breaks with id equal to
    // R.id.tag_container, and that name appears in the exception.
    missingId: {
      id = R.id.desc;
      KoloTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tag;
      TagView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag_container;
      // The container can be found anywhere under rootView, not only among its direct children,
      // because the helper searches each child's subtree.
      FrameLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      // The cast fixes the root type. A layout whose top element is not a ConstraintLayout fails
      // here with ClassCastException.
      return new RequirementTagDetailItemBinding((ConstraintLayout) rootView, desc, tag,
          tagContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
