/*
 * Binds the requirement_card_v2 layout, whose root is a ConstraintLayout, to thirty-five public
 * view fields, one of which is the root itself. The inflate overloads create the tree and pass its
 * root to bind. bind fetches each required child by id in a fixed order and stops at the first one
 * it cannot find, throwing with that id's resource name; otherwise it hands every reference to the
 * private constructor. Nothing is kept in static state, so each inflated card gets its own
 * binding. Changing an id or view class in the layout means changing the matching lookup, field
 * and constructor argument together.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.tags.TagView;
import com.almerel.android.dls.tags.TagsListView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.TruncatingTextView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

public final class RequirementCardV2Binding implements ViewBinding {
  /**
   * Holds the same object as constraint; getRoot returns it typed as ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three Barrier fields are bound and required like every other child, so removing any
   * barrier from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final RoundedCornerContainer callBtn;

  @NonNull
  public final KoloIconView callIcon;

  /**
   * Not looked up by id: bind assigns the root view itself here, so constraint and getRoot() are
   * always the same object.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TruncatingTextView description;

  @NonNull
  public final TagsListView detailsTagsList;

  @NonNull
  public final KoloIconView dot1;

  @NonNull
  public final KoloIconView dot2;

  @NonNull
  public final KoloIconView downArrow;

  /**
   * The first, second and third param groups each contribute a LinearLayout container plus a title
   * and a value text, giving nine fields that are bound in container, title, value order.
   */
  @NonNull
  public final LinearLayout firstParamContainer;

  @NonNull
  public final KoloTextView firstParamTitle;

  @NonNull
  public final KoloTextView firstParamValue;

  @NonNull
  public final KoloIconView flag;

  @NonNull
  public final RoundedCornerContainer historyBtn;

  /**
   * A ConstraintLayout found under the root by id, distinct from the root that constraint and
   * rootView refer to.
   */
  @NonNull
  public final ConstraintLayout leadParams;

  @NonNull
  public final TagView leadSourceTag;

  @NonNull
  public final RoundedCornerContainer leadState;

  @NonNull
  public final KoloIconView leadStateIcon;

  @NonNull
  public final KoloTextView leadStateText;

  @NonNull
  public final KoloTextView locationText;

  @NonNull
  public final KoloTextView postedAt;

  @NonNull
  public final KoloTextView postedBy;

  @NonNull
  public final LinearLayout secondParamContainer;

  @NonNull
  public final KoloTextView secondParamTitle;

  @NonNull
  public final KoloTextView secondParamValue;

  @NonNull
  public final KoloTextView status;

  @NonNull
  public final RoundedCornerContainer statusContainer;

  @NonNull
  public final TagsListView systemTagsList;

  @NonNull
  public final LinearLayout thirdParamContainer;

  @NonNull
  public final KoloTextView thirdParamTitle;

  @NonNull
  public final KoloTextView thirdParamValue;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final KoloTextView userType;

  /**
   * The thirty-six arguments follow the field order. Any reordering must be matched at the call in
   * bind, where swapping two arguments of the same type, such as two KoloTextView ones, would
   * still compile but fill the wrong fields.
   */
  private RequirementCardV2Binding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2,
      @NonNull RoundedCornerContainer callBtn, @NonNull KoloIconView callIcon,
      @NonNull ConstraintLayout constraint, @NonNull TruncatingTextView description,
      @NonNull TagsListView detailsTagsList, @NonNull KoloIconView dot1,
      @NonNull KoloIconView dot2, @NonNull KoloIconView downArrow,
      @NonNull LinearLayout firstParamContainer, @NonNull KoloTextView firstParamTitle,
      @NonNull KoloTextView firstParamValue, @NonNull KoloIconView flag,
      @NonNull RoundedCornerContainer historyBtn, @NonNull ConstraintLayout leadParams,
      @NonNull TagView leadSourceTag, @NonNull RoundedCornerContainer leadState,
      @NonNull KoloIconView leadStateIcon, @NonNull KoloTextView leadStateText,
      @NonNull KoloTextView locationText, @NonNull KoloTextView postedAt,
      @NonNull KoloTextView postedBy, @NonNull LinearLayout secondParamContainer,
      @NonNull KoloTextView secondParamTitle, @NonNull KoloTextView secondParamValue,
      @NonNull KoloTextView status, @NonNull RoundedCornerContainer statusContainer,
      @NonNull TagsListView systemTagsList, @NonNull LinearLayout thirdParamContainer,
      @NonNull KoloTextView thirdParamTitle, @NonNull KoloTextView thirdParamValue,
      @NonNull KoloTextView title, @NonNull KoloTextView userType) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.callBtn = callBtn;
    this.callIcon = callIcon;
    this.constraint = constraint;
    this.description = description;
    this.detailsTagsList = detailsTagsList;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.downArrow = downArrow;
    this.firstParamContainer = firstParamContainer;
    this.firstParamTitle = firstParamTitle;
    this.firstParamValue = firstParamValue;
    this.flag = flag;
    this.historyBtn = historyBtn;
    this.leadParams = leadParams;
    this.leadSourceTag = leadSourceTag;
    this.leadState = leadState;
    this.leadStateIcon = leadStateIcon;
    this.leadStateText = leadStateText;
    this.locationText = locationText;
    this.postedAt = postedAt;
    this.postedBy = postedBy;
    this.secondParamContainer = secondParamContainer;
    this.secondParamTitle = secondParamTitle;
    this.secondParamValue = secondParamValue;
    this.status = status;
    this.statusContainer = statusContainer;
    this.systemTagsList = systemTagsList;
    this.thirdParamContainer = thirdParamContainer;
    this.thirdParamTitle = thirdParamTitle;
    this.thirdParamValue = thirdParamValue;
    this.title = title;
    this.userType = userType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequirementCardV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequirementCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout params suited to that parent and leaves attaching to
    // the check below.
    View root = inflater.inflate(R.layout.requirement_card_v2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequirementCardV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked in alphabetical order of the field names. If both dot_1 and title are
    // absent, the exception names dot_1 because its check comes first.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the subtrees of the root's children but not the root itself. A
      // view whose class differs from the declared type fails with ClassCastException at this
      // assignment instead of taking the missing-view path.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier_2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      // The bottom button layout also uses call_btn, as a KoloButtonV2. Ids are shared constants,
      // but this lookup is scoped to this root, so here the view must be a RoundedCornerContainer.
      id = R.id.call_btn;
      RoundedCornerContainer callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.call_icon;
      KoloIconView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      // The cast sits before the remaining lookups, so a root of another class throws
      // ClassCastException even when later ids are missing.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.description;
      TruncatingTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.details_tags_list;
      TagsListView detailsTagsList = ViewBindings.findChildViewById(rootView, id);
      if (detailsTagsList == null) {
        break missingId;
      }

      id = R.id.dot_1;
      KoloIconView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot_2;
      KoloIconView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      KoloIconView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.first_param_container;
      LinearLayout firstParamContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstParamContainer == null) {
        break missingId;
      }

      id = R.id.first_param_title;
      KoloTextView firstParamTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstParamTitle == null) {
        break missingId;
      }

      id = R.id.first_param_value;
      KoloTextView firstParamValue = ViewBindings.findChildViewById(rootView, id);
      if (firstParamValue == null) {
        break missingId;
      }

      id = R.id.flag;
      KoloIconView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.history_btn;
      RoundedCornerContainer historyBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      // Views nested inside this container are still found from the card root, because each lookup
      // searches whole subtrees.
      id = R.id.lead_params;
      ConstraintLayout leadParams = ViewBindings.findChildViewById(rootView, id);
      if (leadParams == null) {
        break missingId;
      }

      id = R.id.lead_source_tag;
      TagView leadSourceTag = ViewBindings.findChildViewById(rootView, id);
      if (leadSourceTag == null) {
        break missingId;
      }

      id = R.id.lead_state;
      RoundedCornerContainer leadState = ViewBindings.findChildViewById(rootView, id);
      if (leadState == null) {
        break missingId;
      }

      id = R.id.lead_state_icon;
      KoloIconView leadStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadStateIcon == null) {
        break missingId;
      }

      id = R.id.lead_state_text;
      KoloTextView leadStateText = ViewBindings.findChildViewById(rootView, id);
      if (leadStateText == null) {
        break missingId;
      }

      id = R.id.location_text;
      KoloTextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.posted_at;
      KoloTextView postedAt = ViewBindings.findChildViewById(rootView, id);
      if (postedAt == null) {
        break missingId;
      }

      id = R.id.posted_by;
      KoloTextView postedBy = ViewBindings.findChildViewById(rootView, id);
      if (postedBy == null) {
        break missingId;
      }

      id = R.id.second_param_container;
      LinearLayout secondParamContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondParamContainer == null) {
        break missingId;
      }

      id = R.id.second_param_title;
      KoloTextView secondParamTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondParamTitle == null) {
        break missingId;
      }

      id = R.id.second_param_value;
      KoloTextView secondParamValue = ViewBindings.findChildViewById(rootView, id);
      if (secondParamValue == null) {
        break missingId;
      }

      id = R.id.status;
      KoloTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_container;
      RoundedCornerContainer statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.system_tags_list;
      TagsListView systemTagsList = ViewBindings.findChildViewById(rootView, id);
      if (systemTagsList == null) {
        break missingId;
      }

      id = R.id.third_param_container;
      LinearLayout thirdParamContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdParamContainer == null) {
        break missingId;
      }

      id = R.id.third_param_title;
      KoloTextView thirdParamTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdParamTitle == null) {
        break missingId;
      }

      id = R.id.third_param_value;
      KoloTextView thirdParamValue = ViewBindings.findChildViewById(rootView, id);
      if (thirdParamValue == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // user_type is the last check; passing it means all thirty-four id lookups succeeded.
      id = R.id.user_type;
      KoloTextView userType = ViewBindings.findChildViewById(rootView, id);
      if (userType == null) {
        break missingId;
      }

      // rootView is passed twice, once cast as the root and once already cast as constraint, so
      // both fields point to one object.
      return new RequirementCardV2Binding((ConstraintLayout) rootView, barrier, barrier1, barrier2,
          callBtn, callIcon, constraint, description, detailsTagsList, dot1, dot2, downArrow,
          firstParamContainer, firstParamTitle, firstParamValue, flag, historyBtn, leadParams,
          leadSourceTag, leadState, leadStateIcon, leadStateText, locationText, postedAt, postedBy,
          secondParamContainer, secondParamTitle, secondParamValue, status, statusContainer,
          systemTagsList, thirdParamContainer, thirdParamTitle, thirdParamValue, title, userType);
    }
    // Reached only by a break; id then holds the constant of the failed lookup, and
    // getResourceName maps it back to a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view produces a NullPointerException, so the cause shows only in the message,
    // which ends with the id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
