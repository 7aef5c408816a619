/*
 * Holds non-null references to the fifteen named views inside the reviews educational content
 * layout, whose root is a NestedScrollView. inflate creates the view tree without attaching it,
 * optionally adds it to the given parent, and hands the root to bind. bind finds each view by id
 * in a fixed order and constructs the binding only if all are found; otherwise it throws with the
 * resource name of the first missing id. Instances come only from bind, and their fields never
 * change afterwards.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.button.KoloButton;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.CollapsibleLayout;
import com.almerel.android.ui.customeviews.educational.EducationalListItem;

public final class ReviewsEducationalContentBinding implements ViewBinding {
  /**
   * Exposed through getRoot; this is the view passed to bind, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final KoloButton askForReview;

  /**
   * The three collapsible sections, like the five list items, are numbered fields rather than
   * collections, so each must be handled by name.
   */
  @NonNull
  public final CollapsibleLayout collapsibleItem1;

  @NonNull
  public final CollapsibleLayout collapsibleItem2;

  @NonNull
  public final CollapsibleLayout collapsibleItem3;

  @NonNull
  public final KoloTextView desc1;

  @NonNull
  public final KoloTextView educationalContentTitle;

  @NonNull
  public final EducationalListItem item1;

  @NonNull
  public final EducationalListItem item2;

  @NonNull
  public final EducationalListItem item3;

  @NonNull
  public final EducationalListItem item4;

  @NonNull
  public final EducationalListItem item5;

  @NonNull
  public final KoloTextView number1;

  @NonNull
  public final KoloTextView number2;

  @NonNull
  public final KoloTextView title1;

  @NonNull
  public final KoloTextView title2;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is null.
   */
  private ReviewsEducationalContentBinding(@NonNull NestedScrollView rootView,
      @NonNull KoloButton askForReview, @NonNull CollapsibleLayout collapsibleItem1,
      @NonNull CollapsibleLayout collapsibleItem2, @NonNull CollapsibleLayout collapsibleItem3,
      @NonNull KoloTextView desc1, @NonNull KoloTextView educationalContentTitle,
      @NonNull EducationalListItem item1, @NonNull EducationalListItem item2,
      @NonNull EducationalListItem item3, @NonNull EducationalListItem item4,
      @NonNull EducationalListItem item5, @NonNull KoloTextView number1,
      @NonNull KoloTextView number2, @NonNull KoloTextView title1, @NonNull KoloTextView title2) {
    this.rootView = rootView;
    this.askForReview = askForReview;
    this.collapsibleItem1 = collapsibleItem1;
    this.collapsibleItem2 = collapsibleItem2;
    this.collapsibleItem3 = collapsibleItem3;
    this.desc1 = desc1;
    this.educationalContentTitle = educationalContentTitle;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.number1 = number1;
    this.number2 = number2;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewsEducationalContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; adding getRoot to a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewsEducationalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent;
    // attaching, when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.reviews_educational_content, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewsEducationalContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // A failed lookup breaks from this block to the throw below, carrying the id last assigned. If
    // title_2 and ask_for_review were both missing, ask_for_review is the one reported because it
    // is looked up first.
    missingId: {
      id = R.id.ask_for_review;
      // The result type comes from the variable's declared class, so a view with this id but a
      // different class fails with ClassCastException, not with the missing-view error.
      KoloButton askForReview = ViewBindings.findChildViewById(rootView, id);
      if (askForReview == null) {
        break missingId;
      }

      id = R.id.collapsible_item_1;
      CollapsibleLayout collapsibleItem1 = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleItem1 == null) {
        break missingId;
      }

      id = R.id.collapsible_item_2;
      CollapsibleLayout collapsibleItem2 = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleItem2 == null) {
        break missingId;
      }

      id = R.id.collapsible_item_3;
      CollapsibleLayout collapsibleItem3 = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleItem3 == null) {
        break missingId;
      }

      id = R.id.desc_1;
      KoloTextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.educational_content_title;
      KoloTextView educationalContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (educationalContentTitle == null) {
        break missingId;
      }

      id = R.id.item_1;
      EducationalListItem item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item_2;
      EducationalListItem item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item_3;
      EducationalListItem item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item_4;
      EducationalListItem item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item_5;
      EducationalListItem item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.number_1;
      KoloTextView number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number_2;
      KoloTextView number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.title_1;
      KoloTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      KoloTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children were found; a root of another class
      // throws ClassCastException here.
      return new ReviewsEducationalContentBinding((NestedScrollView) rootView, askForReview,
          collapsibleItem1, collapsibleItem2, collapsibleItem3, desc1, educationalContentTitle,
          item1, item2, item3, item4, item5, number1, number2, title1, title2);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a binding with a null view can never be returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
