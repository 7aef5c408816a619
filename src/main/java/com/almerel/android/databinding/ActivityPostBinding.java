/*
 * Holds typed references to the views of the activity_post layout so callers reach them without
 * findViewById. Both inflate overloads create the tree unattached, add it to the parent only if
 * asked, and end in bind. bind looks up each required child by id in a fixed order and builds the
 * binding only when all are present. If one is missing, it stops there and throws naming that id.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

/**
 * View binding for R.layout.activity_post: the screen container and the area bottom sheets
 * anchor in. bind throws on the first required view it cannot find.
 */
public final class ActivityPostBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout contentAreaBottomsheet;

  @NonNull
  public final CoordinatorLayout coordinator;

  private ActivityPostBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout contentAreaBottomsheet, @NonNull CoordinatorLayout coordinator) {
    this.rootView = rootView;
    this.container = container;
    this.contentAreaBottomsheet = contentAreaBottomsheet;
    this.coordinator = coordinator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params. The
    // parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, so
    // the constructor call is skipped.
    missingId: {
      id = R.id.container;
      // ViewBindings.findChildViewById searches the root's children rather than the root itself,
      // which is why the coordinator is not looked up this way.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_area_bottomsheet;
      FrameLayout contentAreaBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (contentAreaBottomsheet == null) {
        break missingId;
      }

      // The root is the coordinator itself.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // The cast throws ClassCastException if the inflated root is not a CoordinatorLayout.
      // rootView and coordinator end up referencing the same object.
      return new ActivityPostBinding((CoordinatorLayout) rootView, container,
          contentAreaBottomsheet, coordinator);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
