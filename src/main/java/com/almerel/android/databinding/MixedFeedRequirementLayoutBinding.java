/*
 * Gives typed access to each view of a section with a title, a description, a list, an empty-state
 * title and two actions, inflated from R.layout.mixed_feed_requirement_layout. inflate builds the
 * tree and passes it to bind, which checks each required child below the root in a fixed order and
 * throws, naming the first missing id. The root is also exposed as the container field, so
 * container and getRoot() are the same object. No included sub-layout is bound here; every field
 * is a direct view.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.NestedScrollableHost;

public final class MixedFeedRequirementLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root instead of searching, since the child
   * search never returns the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Chip createRequirementChip;

  @NonNull
  public final KoloTextView desc;

  @NonNull
  public final KoloTextView emptyTitle;

  @NonNull
  public final RecyclerView requirementList;

  @NonNull
  public final FrameLayout requirementListContainer;

  @NonNull
  public final NestedScrollableHost scrollableHost;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final KoloTextView viewAll;

  private MixedFeedRequirementLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Chip createRequirementChip,
      @NonNull KoloTextView desc, @NonNull KoloTextView emptyTitle,
      @NonNull RecyclerView requirementList, @NonNull FrameLayout requirementListContainer,
      @NonNull NestedScrollableHost scrollableHost, @NonNull KoloTextView title,
      @NonNull KoloTextView viewAll) {
    this.rootView = rootView;
    this.container = container;
    this.createRequirementChip = createRequirementChip;
    this.desc = desc;
    this.emptyTitle = emptyTitle;
    this.requirementList = requirementList;
    this.requirementListContainer = requirementListContainer;
    this.scrollableHost = scrollableHost;
    this.title = title;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixedFeedRequirementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixedFeedRequirementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the root's layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.mixed_feed_requirement_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixedFeedRequirementLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child is reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is set before each lookup, so after a break it names the first child in this order that
      // was not found.
      id = R.id.create_requirement_chip;
      // A view with this id but of another type fails the cast to Chip with ClassCastException,
      // not with the missing-view error.
      Chip createRequirementChip = ViewBindings.findChildViewById(rootView, id);
      if (createRequirementChip == null) {
        break missingId;
      }

      id = R.id.desc;
      KoloTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.empty_title;
      KoloTextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.requirement_list;
      RecyclerView requirementList = ViewBindings.findChildViewById(rootView, id);
      if (requirementList == null) {
        break missingId;
      }

      id = R.id.requirement_list_container;
      FrameLayout requirementListContainer = ViewBindings.findChildViewById(rootView, id);
      if (requirementListContainer == null) {
        break missingId;
      }

      id = R.id.scrollable_host;
      NestedScrollableHost scrollableHost = ViewBindings.findChildViewById(rootView, id);
      if (scrollableHost == null) {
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

      // The root is passed twice, once as rootView and once as container, so both fields refer to
      // one view.
      return new MixedFeedRequirementLayoutBinding((ConstraintLayout) rootView, container,
          createRequirementChip, desc, emptyTitle, requirementList, requirementListContainer,
          scrollableHost, title, viewAll);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
