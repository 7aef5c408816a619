/*
 * Looks up the views of the related-categories nudge item once and holds them as fields. Both
 * inflate overloads end in bind, which finds each required child by id in a fixed order and throws
 * on the first one missing, naming its resource.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class RelatedCategoriesNudgeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final KoloTextView heading;

  @NonNull
  public final RecyclerView relatedCategoriesRv;

  @NonNull
  public final KoloTextView seeAllBtn;

  private RelatedCategoriesNudgeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull KoloTextView heading,
      @NonNull RecyclerView relatedCategoriesRv, @NonNull KoloTextView seeAllBtn) {
    this.rootView = rootView;
    this.container = container;
    this.heading = heading;
    this.relatedCategoriesRv = relatedCategoriesRv;
    this.seeAllBtn = seeAllBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedCategoriesNudgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedCategoriesNudgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a true attachToParent is handled by addView below;
    // parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.related_categories_nudge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedCategoriesNudgeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself becomes the container field; a root of another type throws
      // ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is set before each lookup so that, on a break, it still names the view that was not
      // found.
      id = R.id.heading;
      KoloTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.relatedCategoriesRv;
      RecyclerView relatedCategoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (relatedCategoriesRv == null) {
        break missingId;
      }

      id = R.id.seeAllBtn;
      KoloTextView seeAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeAllBtn == null) {
        break missingId;
      }

      return new RelatedCategoriesNudgeItemBinding((ConstraintLayout) rootView, container, heading,
          relatedCategoriesRv, seeAllBtn);
    }
    // Example: if heading is present but relatedCategoriesRv is not, id still holds
    // R.id.relatedCategoriesRv and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
