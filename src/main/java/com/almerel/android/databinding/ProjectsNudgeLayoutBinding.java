/*
 * Binds a section layout with a title, a view-all text, and a RecyclerView alongside a
 * NestedScrollableHost wrapper, all under a ConstraintLayout root. inflate builds
 * R.layout.projects_nudge_layout and passes the root to bind. bind resolves four ids in order and
 * throws with the first missing id's resource name, so the four public fields are non-null on any
 * returned instance.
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

public final class ProjectsNudgeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * itemsList and rvWrapper are looked up separately by id; the binding stores both but does not
   * check how they are nested.
   */
  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final NestedScrollableHost rvWrapper;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final KoloTextView viewAll;

  private ProjectsNudgeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemsList, @NonNull NestedScrollableHost rvWrapper,
      @NonNull KoloTextView title, @NonNull KoloTextView viewAll) {
    this.rootView = rootView;
    this.itemsList = itemsList;
    this.rvWrapper = rvWrapper;
    this.title = title;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectsNudgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectsNudgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the sibling bindings, parent is used for LayoutParams only; attaching happens
    // explicitly after inflation, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.projects_nudge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectsNudgeLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error can name the missing view.
    int id;
    // Order matters only for the error: if both items_list and title are absent, the message names
    // items_list because it is checked first.
    missingId: {
      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.rv_wrapper;
      NestedScrollableHost rvWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rvWrapper == null) {
        break missingId;
      }

      // R.id.title is also used by the user-type selection layout. The lookup only searches
      // this rootView's descendants, so the shared id does not clash.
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

      // The cast requires a ConstraintLayout root; any other root type raises ClassCastException
      // instead of a missing-view error.
      return new ProjectsNudgeLayoutBinding((ConstraintLayout) rootView, itemsList, rvWrapper,
          title, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
