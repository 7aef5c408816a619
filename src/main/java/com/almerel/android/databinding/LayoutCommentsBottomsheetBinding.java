/*
 * Holds typed references to the views of the comments bottom-sheet layout, so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and bind can also be called on a
 * view that already exists. bind looks up every required child by ID and builds the holder in one
 * step, or throws naming the first ID it could not find. The root must be a ConstraintLayout, and
 * that one object is exposed both through getRoot() and as rootLayout.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class LayoutCommentsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout commentSheet;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final ConstraintLayout coordinatorContainer;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Wraps the included sub-layout with ID layout_comment_sheet; its inner views are reached
   * through this nested holder rather than as fields of this class.
   */
  @NonNull
  public final LayoutCommentButtonBinding layoutCommentSheet;

  @NonNull
  public final RecyclerView mentionsList;

  /**
   * Same object as rootView; bind assigns both from the one root cast.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Private, so instances come only from bind, after every argument has been found and checked for
   * null.
   */
  private LayoutCommentsBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout commentSheet, @NonNull RecyclerView commentsList,
      @NonNull ConstraintLayout coordinatorContainer, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull LayoutCommentButtonBinding layoutCommentSheet, @NonNull RecyclerView mentionsList,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.commentSheet = commentSheet;
    this.commentsList = commentsList;
    this.coordinatorContainer = coordinatorContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.layoutCommentSheet = layoutCommentSheet;
    this.mentionsList = mentionsList;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflated root, not the parent, reaches bind;
    // parent is still passed so LayoutInflater can build layout params for the root.
    View root = inflater.inflate(R.layout.layout_comments_bottomsheet, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentsBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be named in the exception.
    int id;
    // A break from this labelled block skips the return and falls through to the throw below, with
    // id still holding the ID that failed.
    missingId: {
      id = R.id.comment_sheet;
      RelativeLayout commentSheet = ViewBindings.findChildViewById(rootView, id);
      if (commentSheet == null) {
        break missingId;
      }

      id = R.id.commentsList;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.coordinatorContainer;
      ConstraintLayout coordinatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorContainer == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.layout_comment_sheet;
      // Fetched as a plain View so it can be checked for null under this class's ID before it is
      // handed to the nested holder's bind.
      View layoutCommentSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentSheet == null) {
        break missingId;
      }
      LayoutCommentButtonBinding binding_layoutCommentSheet = LayoutCommentButtonBinding.bind(layoutCommentSheet);

      id = R.id.mentionsList;
      RecyclerView mentionsList = ViewBindings.findChildViewById(rootView, id);
      if (mentionsList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
      // after every child lookup has succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new LayoutCommentsBottomsheetBinding((ConstraintLayout) rootView, commentSheet,
          commentsList, coordinatorContainer, guidelineEnd, guidelineStart, guidelineTop,
          binding_layoutCommentSheet, mentionsList, rootLayout);
    }
    // getResourceName returns the full package:type/entry form, so a missing mentionsList gives a
    // message ending in id/mentionsList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
