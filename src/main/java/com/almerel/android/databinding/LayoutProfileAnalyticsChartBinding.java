/*
 * Holds typed references to the child views of the profile analytics chart layout: a pie chart,
 * nine category views numbered 1 to 3, and the text and layout views of the most-viewers sections.
 * Callers can inflate the layout through inflate, which passes the new root to bind, or call bind
 * on a root they already have. bind looks up each required child by id in a fixed order and builds
 * an instance only once all seventeen are found. Otherwise it throws, naming the first id it
 * failed to find. All fields are final, so they keep pointing at the views found at bind time.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

import org.eazegraph.lib.charts.PieChart;

/**
 * Implementing ViewBinding lets generic code get the layout's root through getRoot without knowing
 * the concrete child fields.
 */
public final class LayoutProfileAnalyticsChartBinding implements ViewBinding {
  /**
   * The root view that was handed to bind; bind casts it to ConstraintLayout, so a root of any
   * other class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryColor1;

  @NonNull
  public final TextView categoryColor2;

  @NonNull
  public final TextView categoryColor3;

  @NonNull
  public final TextView categoryPercent1;

  @NonNull
  public final TextView categoryPercent2;

  @NonNull
  public final TextView categoryPercent3;

  @NonNull
  public final TextView categoryText1;

  @NonNull
  public final TextView categoryText2;

  @NonNull
  public final TextView categoryText3;

  @NonNull
  public final AppCompatTextView mostViewers;

  @NonNull
  public final AppCompatTextView mostViewersFrom;

  @NonNull
  public final LinearLayout mostViewersFromLayout;

  @NonNull
  public final LinearLayout mostViewersLayout;

  /**
   * PieChart comes from the eazegraph chart library; if a view of another class carries this id,
   * assigning the lookup result in bind throws a ClassCastException.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final AppCompatTextView seeAllViewers;

  @NonNull
  public final AppCompatTextView seeAllViewersFrom;

  @NonNull
  public final AppCompatTextView userCategory;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutProfileAnalyticsChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryColor1, @NonNull TextView categoryColor2,
      @NonNull TextView categoryColor3, @NonNull TextView categoryPercent1,
      @NonNull TextView categoryPercent2, @NonNull TextView categoryPercent3,
      @NonNull TextView categoryText1, @NonNull TextView categoryText2,
      @NonNull TextView categoryText3, @NonNull AppCompatTextView mostViewers,
      @NonNull AppCompatTextView mostViewersFrom, @NonNull LinearLayout mostViewersFromLayout,
      @NonNull LinearLayout mostViewersLayout, @NonNull PieChart pieChart,
      @NonNull AppCompatTextView seeAllViewers, @NonNull AppCompatTextView seeAllViewersFrom,
      @NonNull AppCompatTextView userCategory) {
    this.rootView = rootView;
    this.categoryColor1 = categoryColor1;
    this.categoryColor2 = categoryColor2;
    this.categoryColor3 = categoryColor3;
    this.categoryPercent1 = categoryPercent1;
    this.categoryPercent2 = categoryPercent2;
    this.categoryPercent3 = categoryPercent3;
    this.categoryText1 = categoryText1;
    this.categoryText2 = categoryText2;
    this.categoryText3 = categoryText3;
    this.mostViewers = mostViewers;
    this.mostViewersFrom = mostViewersFrom;
    this.mostViewersFromLayout = mostViewersFromLayout;
    this.mostViewersLayout = mostViewersLayout;
    this.pieChart = pieChart;
    this.seeAllViewers = seeAllViewers;
    this.seeAllViewersFrom = seeAllViewersFrom;
    this.userCategory = userCategory;
  }

  /**
   * Returns the same object that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutProfileAnalyticsChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutProfileAnalyticsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent supply layout
    // parameters for the root, while the attach step below stays under this method's control.
    View root = inflater.inflate(R.layout.layout_profile_analytics_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Going through bind means inflated views and views bound later pass the same id checks.
    return bind(root);
  }

  /**
   * The lookups search below rootView, not rootView itself, and any absent child ends the method
   * with an exception rather than a null field.
   */
  @NonNull
  public static LayoutProfileAnalyticsChartBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was just missed. For
    // example, if categoryColor1 and categoryColor2 are found but categoryColor3 is not, the block
    // exits with id equal to R.id.categoryColor3, and the ids after it are never looked up.
    missingId: {
      id = R.id.categoryColor1;
      TextView categoryColor1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryColor1 == null) {
        break missingId;
      }

      id = R.id.categoryColor2;
      TextView categoryColor2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryColor2 == null) {
        break missingId;
      }

      id = R.id.categoryColor3;
      TextView categoryColor3 = ViewBindings.findChildViewById(rootView, id);
      if (categoryColor3 == null) {
        break missingId;
      }

      id = R.id.categoryPercent1;
      TextView categoryPercent1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryPercent1 == null) {
        break missingId;
      }

      id = R.id.categoryPercent2;
      TextView categoryPercent2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryPercent2 == null) {
        break missingId;
      }

      id = R.id.categoryPercent3;
      TextView categoryPercent3 = ViewBindings.findChildViewById(rootView, id);
      if (categoryPercent3 == null) {
        break missingId;
      }

      id = R.id.categoryText1;
      TextView categoryText1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryText1 == null) {
        break missingId;
      }

      id = R.id.categoryText2;
      TextView categoryText2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryText2 == null) {
        break missingId;
      }

      id = R.id.categoryText3;
      TextView categoryText3 = ViewBindings.findChildViewById(rootView, id);
      if (categoryText3 == null) {
        break missingId;
      }

      id = R.id.mostViewers;
      AppCompatTextView mostViewers = ViewBindings.findChildViewById(rootView, id);
      if (mostViewers == null) {
        break missingId;
      }

      id = R.id.mostViewersFrom;
      AppCompatTextView mostViewersFrom = ViewBindings.findChildViewById(rootView, id);
      if (mostViewersFrom == null) {
        break missingId;
      }

      id = R.id.mostViewersFromLayout;
      LinearLayout mostViewersFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (mostViewersFromLayout == null) {
        break missingId;
      }

      id = R.id.mostViewersLayout;
      LinearLayout mostViewersLayout = ViewBindings.findChildViewById(rootView, id);
      if (mostViewersLayout == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.seeAllViewers;
      AppCompatTextView seeAllViewers = ViewBindings.findChildViewById(rootView, id);
      if (seeAllViewers == null) {
        break missingId;
      }

      id = R.id.seeAllViewersFrom;
      AppCompatTextView seeAllViewersFrom = ViewBindings.findChildViewById(rootView, id);
      if (seeAllViewersFrom == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all seventeen lookups succeeded.
      id = R.id.userCategory;
      AppCompatTextView userCategory = ViewBindings.findChildViewById(rootView, id);
      if (userCategory == null) {
        break missingId;
      }

      // The views are passed in the same order as the constructor's parameters, and the cast
      // requires the layout's root to be a ConstraintLayout.
      return new LayoutProfileAnalyticsChartBinding((ConstraintLayout) rootView, categoryColor1,
          categoryColor2, categoryColor3, categoryPercent1, categoryPercent2, categoryPercent3,
          categoryText1, categoryText2, categoryText3, mostViewers, mostViewersFrom,
          mostViewersFromLayout, mostViewersLayout, pieChart, seeAllViewers, seeAllViewersFrom,
          userCategory);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for a readable message, and throws Resources.NotFoundException if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported by throwing rather than by returning null, so callers never
    // receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
