/*
 * Binds a list-item layout whose ConstraintLayout root wraps one ProjectCardView with id
 * project_card. inflate builds R.layout.projects_nudge_item_layout, optionally adds it to parent,
 * and passes the root to bind. bind looks up the card and, if it is absent, throws with the id's
 * resource name in the message.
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
import com.almerel.android.ui.customeviews.feed.views.ProjectCardView;

public final class ProjectsNudgeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProjectCardView projectCard;

  private ProjectsNudgeItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProjectCardView projectCard) {
    this.rootView = rootView;
    this.projectCard = projectCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectsNudgeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectsNudgeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root even when attachToParent is false; the root is
    // added only by the explicit addView.
    View root = inflater.inflate(R.layout.projects_nudge_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectsNudgeItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error can name the missing view.
    int id;
    // With a single lookup, a break can only mean project_card was missing, but tracking the id
    // keeps the error message in the same form as the other bindings.
    missingId: {
      id = R.id.project_card;
      ProjectCardView projectCard = ViewBindings.findChildViewById(rootView, id);
      if (projectCard == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; the card is stored as found, with no checks on
      // its own contents.
      return new ProjectsNudgeItemLayoutBinding((ConstraintLayout) rootView, projectCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
