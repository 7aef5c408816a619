/*
 * Wraps the fullscreen image layout, whose root is a ConstraintLayout, together with its one
 * required child, the RecyclerView under discussionImagesFSList. inflate builds the tree from
 * R.layout.discussion_image_fullscreen and passes the root to bind. bind finds the list beneath
 * the root, throws naming the id if it is absent, and otherwise wraps both views in a new
 * instance.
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

public final class DiscussionImageFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView discussionImagesFSList;

  private DiscussionImageFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView discussionImagesFSList) {
    this.rootView = rootView;
    this.discussionImagesFSList = discussionImagesFSList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscussionImageFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscussionImageFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters for the root. Attachment waits
    // for the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.discussion_image_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscussionImageFullscreenBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception below can name the missing view.
    int id;
    missingId: {
      // If this lookup fails, the break skips the return, and the message names the full resource
      // name ending in id/discussionImagesFSList.
      id = R.id.discussionImagesFSList;
      RecyclerView discussionImagesFSList = ViewBindings.findChildViewById(rootView, id);
      if (discussionImagesFSList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast runs only after the lookup succeeds, so a
      // missing list is reported before a wrong root type.
      return new DiscussionImageFullscreenBinding((ConstraintLayout) rootView,
          discussionImagesFSList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
