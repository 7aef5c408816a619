/*
 * Binds a ConstraintLayout layout made of a LinearLayout container, a RecyclerView of replies and
 * an included sub-layout wrapped in its own nested holder. inflate creates the view and passes it
 * to bind. bind finds the three children by ID, binds the included one through
 * LayoutViewMoreRepliesBinding, and only then builds this holder.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class LayoutDeletedCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout deleteContainer;

  @NonNull
  public final RecyclerView repliesList;

  /**
   * Nested holder for the included view with ID replyView; it is built by
   * LayoutViewMoreRepliesBinding.bind while this class's bind runs.
   */
  @NonNull
  public final LayoutViewMoreRepliesBinding replyView;

  private LayoutDeletedCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout deleteContainer, @NonNull RecyclerView repliesList,
      @NonNull LayoutViewMoreRepliesBinding replyView) {
    this.rootView = rootView;
    this.deleteContainer = deleteContainer;
    this.repliesList = repliesList;
    this.replyView = replyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeletedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeletedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_deleted_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeletedCommentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.deleteContainer;
      LinearLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = R.id.repliesList;
      RecyclerView repliesList = ViewBindings.findChildViewById(rootView, id);
      if (repliesList == null) {
        break missingId;
      }

      id = R.id.replyView;
      // Fetched as a plain View so its absence is reported under the replyView ID before the
      // nested bind runs.
      View replyView = ViewBindings.findChildViewById(rootView, id);
      if (replyView == null) {
        break missingId;
      }
      // The nested bind is the last step before construction; it gets only the included view, not
      // this layout's root.
      LayoutViewMoreRepliesBinding binding_replyView = LayoutViewMoreRepliesBinding.bind(replyView);

      return new LayoutDeletedCommentBinding((ConstraintLayout) rootView, deleteContainer,
          repliesList, binding_replyView);
    }
    // id is deleteContainer, repliesList or replyView here, whichever lookup broke first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
