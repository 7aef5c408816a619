/*
 * Binds the views of the post card layout to typed, non-null fields, so callers reach them without
 * repeated id lookups. Either inflate overload inflates the layout and hands its root to bind.
 * bind looks up each required child by id and wraps the three included sub-layouts in their own
 * bindings. It then builds the instance through the private constructor, or stops at the first
 * absent view and throws with that id's resource name, so a returned binding never holds a null
 * field.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.almerel.android.R;
import com.almerel.android.ui.customeviews.NestedScrollableHost;
import com.almerel.android.util.enhancedtext.socialtext.SocialTextView;

public final class LayoutCardPostBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built by LayoutCardPostActionsBinding.bind from the action_container
   * view, not the raw view; the included layout's children are reached through its fields.
   */
  @NonNull
  public final LayoutCardPostActionsBinding actionContainer;

  @NonNull
  public final MaterialButton detailsBtn;

  @NonNull
  public final FrameLayout detailsBtnContainer;

  @NonNull
  public final ImageButton detailsFabBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout dummyListBg;

  @NonNull
  public final RecyclerView imagesList;

  @NonNull
  public final NestedScrollableHost imagesListContainer;

  /**
   * Like actionContainer and userContainer, this holds the binding of an included layout rather
   * than the view found by id.
   */
  @NonNull
  public final LayoutViewsCountBinding layoutViews;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SocialTextView title;

  @NonNull
  public final FeedcardUserBinding userContainer;

  /**
   * Private, so bind is the only way to obtain an instance; bind calls it only after every lookup
   * has returned a view, which is what makes each field non-null.
   */
  private LayoutCardPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCardPostActionsBinding actionContainer, @NonNull MaterialButton detailsBtn,
      @NonNull FrameLayout detailsBtnContainer, @NonNull ImageButton detailsFabBtn,
      @NonNull View divider, @NonNull FrameLayout dummyListBg, @NonNull RecyclerView imagesList,
      @NonNull NestedScrollableHost imagesListContainer, @NonNull LayoutViewsCountBinding layoutViews,
      @NonNull TextView subtitle, @NonNull TabLayout tabLayout, @NonNull SocialTextView title,
      @NonNull FeedcardUserBinding userContainer) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.detailsBtn = detailsBtn;
    this.detailsBtnContainer = detailsBtnContainer;
    this.detailsFabBtn = detailsFabBtn;
    this.divider = divider;
    this.dummyListBg = dummyListBg;
    this.imagesList = imagesList;
    this.imagesListContainer = imagesListContainer;
    this.layoutViews = layoutViews;
    this.subtitle = subtitle;
    this.tabLayout = tabLayout;
    this.title = title;
    this.userContainer = userContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from a container;
    // use the three-argument overload when the root must fit a parent's params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root;
    // attachment is always false here and done by hand below, so the inflater returns the layout
    // root that bind needs rather than the parent.
    View root = inflater.inflate(R.layout.layout_card_post, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardPostBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, after a break out of the block, it still holds the id
    // of the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks to the error path after it, and reaching the return
    // inside means every view was found; lookups run in this order, so when several views are
    // absent only the first in this sequence is reported.
    missingId: {
      id = R.id.action_container;
      View actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }
      // The included view is bound before the next lookup, so any failure inside the nested bind
      // surfaces ahead of the checks on the later views.
      LayoutCardPostActionsBinding binding_actionContainer = LayoutCardPostActionsBinding.bind(actionContainer);

      id = R.id.detailsBtn;
      MaterialButton detailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailsBtn == null) {
        break missingId;
      }

      id = R.id.detailsBtnContainer;
      FrameLayout detailsBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsBtnContainer == null) {
        break missingId;
      }

      id = R.id.detailsFabBtn;
      ImageButton detailsFabBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailsFabBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dummyListBg;
      FrameLayout dummyListBg = ViewBindings.findChildViewById(rootView, id);
      if (dummyListBg == null) {
        break missingId;
      }

      id = R.id.imagesList;
      RecyclerView imagesList = ViewBindings.findChildViewById(rootView, id);
      if (imagesList == null) {
        break missingId;
      }

      id = R.id.imagesListContainer;
      NestedScrollableHost imagesListContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagesListContainer == null) {
        break missingId;
      }

      id = R.id.layoutViews;
      View layoutViews = ViewBindings.findChildViewById(rootView, id);
      if (layoutViews == null) {
        break missingId;
      }
      LayoutViewsCountBinding binding_layoutViews = LayoutViewsCountBinding.bind(layoutViews);

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      SocialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_container;
      View userContainer = ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }
      FeedcardUserBinding binding_userContainer = FeedcardUserBinding.bind(userContainer);

      // rootView is cast to ConstraintLayout only here, after all lookups have passed; a root of
      // any other type fails with a ClassCastException at this point.
      return new LayoutCardPostBinding((ConstraintLayout) rootView, binding_actionContainer,
          detailsBtn, detailsBtnContainer, detailsFabBtn, divider, dummyListBg, imagesList,
          imagesListContainer, binding_layoutViews, subtitle, tabLayout, title,
          binding_userContainer);
    }
    // getResourceName turns the int id into its resource name for the message, so an absent title
    // view is reported by the title id's name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, in keeping with the non-null fields: bind either returns a
    // fully populated binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
