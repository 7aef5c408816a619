/*
 * Wraps a LinearLayout root that holds a single included card, inflated from
 * R.layout.mixed_feed_requirement_item_layout. bind finds that one child, binds it as a
 * RequirementCardV2Binding and returns the pair, or throws with the id's resource name if the
 * child is missing.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class MixedFeedRequirementItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view bind checks; its root is the view found under R.id.requirement_item.
   */
  @NonNull
  public final RequirementCardV2Binding requirementItem;

  private MixedFeedRequirementItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RequirementCardV2Binding requirementItem) {
    this.rootView = rootView;
    this.requirementItem = requirementItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixedFeedRequirementItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixedFeedRequirementItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mixed_feed_requirement_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixedFeedRequirementItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.requirement_item;
      // Searches only below rootView, so the card must be a descendant, not the root itself.
      View requirementItem = ViewBindings.findChildViewById(rootView, id);
      if (requirementItem == null) {
        break missingId;
      }
      // A view missing inside the card throws from this nested bind under the card's own id.
      RequirementCardV2Binding binding_requirementItem = RequirementCardV2Binding.bind(requirementItem);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MixedFeedRequirementItemLayoutBinding((LinearLayout) rootView,
          binding_requirementItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
