/*
 * Wraps the views of the explore_posts_horizontal_layout layout. inflate builds that layout and
 * passes its root to bind. bind finds the scroll host, the RecyclerView and the two text views by
 * id, then stores them with the root. A missing id makes bind throw a NullPointerException naming
 * the first absent view instead of returning a partial binding.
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
import com.almerel.android.ui.customeviews.NestedScrollableHost;

public final class ExplorePostsHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollableHost postListContainer;

  @NonNull
  public final RecyclerView postsList;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final KoloTextView viewAll;

  private ExplorePostsHorizontalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollableHost postListContainer, @NonNull RecyclerView postsList,
      @NonNull KoloTextView title, @NonNull KoloTextView viewAll) {
    this.rootView = rootView;
    this.postListContainer = postListContainer;
    this.postsList = postsList;
    this.title = title;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplorePostsHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplorePostsHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only provides layout params. The manual addView
    // below does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.explore_posts_horizontal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplorePostsHorizontalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first one that returns null ends the block. With both
    // title and view_all missing, for example, only title is reported.
    missingId: {
      id = R.id.post_list_container;
      NestedScrollableHost postListContainer = ViewBindings.findChildViewById(rootView, id);
      if (postListContainer == null) {
        break missingId;
      }

      id = R.id.posts_list;
      RecyclerView postsList = ViewBindings.findChildViewById(rootView, id);
      if (postsList == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_all;
      KoloTextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ExplorePostsHorizontalLayoutBinding((ConstraintLayout) rootView,
          postListContainer, postsList, title, viewAll);
    }
    // id still holds the failed lookup's id, which becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
