/*
 * Binds the views of the user thumbnail list layout: an empty-state include, an error include, a
 * progress bar and a recycler view. Both inflate overloads end in bind, which looks up each
 * required child by id, binds the two included layouts through their own bind methods, and throws
 * with the resource name of the first id it can't find.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class FragmentUserThumbnailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of an included layout rather than the raw view, so that layout's children
   * are reached through this object.
   */
  @NonNull
  public final LayoutUserThumbnailEmptyViewBinding emptyUserList;

  @NonNull
  public final LayoutFeedGenericErrorBinding somethingWentWrong;

  @NonNull
  public final ProgressBar userThumbnailProgressBar;

  @NonNull
  public final RecyclerView userThumbnailRecyclerView;

  private FragmentUserThumbnailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutUserThumbnailEmptyViewBinding emptyUserList,
      @NonNull LayoutFeedGenericErrorBinding somethingWentWrong,
      @NonNull ProgressBar userThumbnailProgressBar,
      @NonNull RecyclerView userThumbnailRecyclerView) {
    this.rootView = rootView;
    this.emptyUserList = emptyUserList;
    this.somethingWentWrong = somethingWentWrong;
    this.userThumbnailProgressBar = userThumbnailProgressBar;
    this.userThumbnailRecyclerView = userThumbnailRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserThumbnailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserThumbnailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent still supplies layout params without the
    // view being added; adding happens below only on request, and a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_user_thumbnail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserThumbnailListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported below.
    int id;
    // A null lookup breaks out of this labeled block with id still naming the missing view; only a
    // full set of views reaches the return inside it.
    missingId: {
      id = R.id.emptyUserList;
      View emptyUserList = ViewBindings.findChildViewById(rootView, id);
      if (emptyUserList == null) {
        break missingId;
      }
      // The include is bound at once, so a view missing inside it throws from that bind before the
      // later ids here are checked.
      LayoutUserThumbnailEmptyViewBinding binding_emptyUserList = LayoutUserThumbnailEmptyViewBinding.bind(emptyUserList);

      id = R.id.somethingWentWrong;
      View somethingWentWrong = ViewBindings.findChildViewById(rootView, id);
      if (somethingWentWrong == null) {
        break missingId;
      }
      LayoutFeedGenericErrorBinding binding_somethingWentWrong = LayoutFeedGenericErrorBinding.bind(somethingWentWrong);

      id = R.id.userThumbnailProgressBar;
      ProgressBar userThumbnailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (userThumbnailProgressBar == null) {
        break missingId;
      }

      id = R.id.userThumbnailRecyclerView;
      RecyclerView userThumbnailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userThumbnailRecyclerView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentUserThumbnailListBinding((ConstraintLayout) rootView, binding_emptyUserList,
          binding_somethingWentWrong, userThumbnailProgressBar, userThumbnailRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
