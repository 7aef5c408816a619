/*
 * Binds a discover-section layout: a ConstraintLayout root with a RecyclerView, two guidelines, a
 * title text and a view-all text. inflate creates the view and delegates to bind. bind finds the
 * five children by ID in a fixed order, then casts the root and builds the holder; the first
 * missing child stops binding with an exception naming it.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class LayoutDiscoverSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Horizontal or vertical is not set here; this field is only the RecyclerView found under ID
   * discoverSectionRV.
   */
  @NonNull
  public final RecyclerView discoverSectionRV;

  /**
   * Guidelines are required like any other view here: if either is absent from the layout, bind
   * throws.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView sectionTitleText;

  @NonNull
  public final TextView viewAll;

  private LayoutDiscoverSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView discoverSectionRV, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView sectionTitleText,
      @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.discoverSectionRV = discoverSectionRV;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.sectionTitleText = sectionTitleText;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoverSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscoverSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the section root reaches bind; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_discover_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoverSectionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Order of checks is discoverSectionRV, guideline_end, guideline_start, sectionTitleText,
      // viewAll; with guideline_start and viewAll both missing, guideline_start is the ID
      // reported.
      id = R.id.discoverSectionRV;
      RecyclerView discoverSectionRV = ViewBindings.findChildViewById(rootView, id);
      if (discoverSectionRV == null) {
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

      id = R.id.sectionTitleText;
      TextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }

      id = R.id.viewAll;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The root cast comes only after all five lookups pass; a non-ConstraintLayout root throws
      // ClassCastException instead of the missing-view error.
      return new LayoutDiscoverSectionBinding((ConstraintLayout) rootView, discoverSectionRV,
          guidelineEnd, guidelineStart, sectionTitleText, viewAll);
    }
    // Turns the ID held at the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
