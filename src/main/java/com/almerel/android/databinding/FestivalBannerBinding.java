/*
 * Binds the festival_banner layout, whose FrameLayout root holds nested ConstraintLayouts, a
 * MaterialCardView, an icon and several text views, into typed fields. inflate builds the tree and
 * hands its root to bind. bind resolves fifteen descendants one by one and throws a
 * NullPointerException naming the first absent id. The container field is not looked up but is the
 * root itself, so container and getRoot return the same FrameLayout.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.almerel.android.R;

public final class FestivalBannerBinding implements ViewBinding {
  /**
   * Private root; it is the same object as the public container field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout colorContainer;

  /**
   * Holds the root view itself rather than a descendant; bind assigns it from rootView without any
   * lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * dummyDashEnd and dummyDashStart are typed as plain View, so only View methods are available on
   * them without a further cast.
   */
  @NonNull
  public final View dummyDashEnd;

  @NonNull
  public final View dummyDashStart;

  @NonNull
  public final ConstraintLayout greetingsContainer;

  @NonNull
  public final TextView koloappLink;

  @NonNull
  public final TextView posterGreetingsBy;

  /**
   * Typed as AppCompatImageView, so bind fails with a ClassCastException if the layout places a
   * different view class at this id.
   */
  @NonNull
  public final AppCompatImageView posterIcon;

  @NonNull
  public final TextView posterSubtitle;

  @NonNull
  public final TextView posterTitle;

  @NonNull
  public final MaterialCardView posterUserCard;

  @NonNull
  public final TextView posterUserContact;

  @NonNull
  public final TextView posterUserDetail;

  @NonNull
  public final TextView posterUserName;

  @NonNull
  public final TextView sharedFromKolo;

  /**
   * Only bind calls this, passing the root twice: once as rootView and once as container.
   */
  private FestivalBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout colorContainer, @NonNull FrameLayout container,
      @NonNull ConstraintLayout contentContainer, @NonNull View dummyDashEnd,
      @NonNull View dummyDashStart, @NonNull ConstraintLayout greetingsContainer,
      @NonNull TextView koloappLink, @NonNull TextView posterGreetingsBy,
      @NonNull AppCompatImageView posterIcon, @NonNull TextView posterSubtitle,
      @NonNull TextView posterTitle, @NonNull MaterialCardView posterUserCard,
      @NonNull TextView posterUserContact, @NonNull TextView posterUserDetail,
      @NonNull TextView posterUserName, @NonNull TextView sharedFromKolo) {
    this.rootView = rootView;
    this.colorContainer = colorContainer;
    this.container = container;
    this.contentContainer = contentContainer;
    this.dummyDashEnd = dummyDashEnd;
    this.dummyDashStart = dummyDashStart;
    this.greetingsContainer = greetingsContainer;
    this.koloappLink = koloappLink;
    this.posterGreetingsBy = posterGreetingsBy;
    this.posterIcon = posterIcon;
    this.posterSubtitle = posterSubtitle;
    this.posterTitle = posterTitle;
    this.posterUserCard = posterUserCard;
    this.posterUserContact = posterUserContact;
    this.posterUserDetail = posterUserDetail;
    this.posterUserName = posterUserName;
    this.sharedFromKolo = sharedFromKolo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FestivalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view unattached and its root layout_ attributes
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FestivalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that attaching happens only through addView below; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.festival_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FestivalBannerBinding bind(@NonNull View rootView) {
    // id always holds the id being resolved, so after a break it names the missing view.
    int id;
    // Any missing lookup breaks out of this block; a full pass returns from inside it.
    missingId: {
      id = R.id.colorContainer;
      // findChildViewById searches the views beneath rootView, not rootView itself.
      ConstraintLayout colorContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorContainer == null) {
        break missingId;
      }

      // The root is used as container directly instead of being searched for. The cast throws if
      // the root is not a FrameLayout, and it runs after the colorContainer check, so a missing
      // colorContainer is reported first.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dummyDashEnd;
      View dummyDashEnd = ViewBindings.findChildViewById(rootView, id);
      if (dummyDashEnd == null) {
        break missingId;
      }

      id = R.id.dummyDashStart;
      View dummyDashStart = ViewBindings.findChildViewById(rootView, id);
      if (dummyDashStart == null) {
        break missingId;
      }

      id = R.id.greetingsContainer;
      ConstraintLayout greetingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (greetingsContainer == null) {
        break missingId;
      }

      id = R.id.koloappLink;
      TextView koloappLink = ViewBindings.findChildViewById(rootView, id);
      if (koloappLink == null) {
        break missingId;
      }

      id = R.id.posterGreetingsBy;
      TextView posterGreetingsBy = ViewBindings.findChildViewById(rootView, id);
      if (posterGreetingsBy == null) {
        break missingId;
      }

      id = R.id.posterIcon;
      AppCompatImageView posterIcon = ViewBindings.findChildViewById(rootView, id);
      if (posterIcon == null) {
        break missingId;
      }

      id = R.id.posterSubtitle;
      TextView posterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (posterSubtitle == null) {
        break missingId;
      }

      id = R.id.posterTitle;
      TextView posterTitle = ViewBindings.findChildViewById(rootView, id);
      if (posterTitle == null) {
        break missingId;
      }

      id = R.id.posterUserCard;
      MaterialCardView posterUserCard = ViewBindings.findChildViewById(rootView, id);
      if (posterUserCard == null) {
        break missingId;
      }

      id = R.id.posterUserContact;
      TextView posterUserContact = ViewBindings.findChildViewById(rootView, id);
      if (posterUserContact == null) {
        break missingId;
      }

      id = R.id.posterUserDetail;
      TextView posterUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (posterUserDetail == null) {
        break missingId;
      }

      id = R.id.posterUserName;
      TextView posterUserName = ViewBindings.findChildViewById(rootView, id);
      if (posterUserName == null) {
        break missingId;
      }

      id = R.id.sharedFromKolo;
      TextView sharedFromKolo = ViewBindings.findChildViewById(rootView, id);
      if (sharedFromKolo == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Most are TextViews or ConstraintLayouts, so
      // a swap would still compile but bind the wrong views.
      return new FestivalBannerBinding((FrameLayout) rootView, colorContainer, container,
          contentContainer, dummyDashEnd, dummyDashStart, greetingsContainer, koloappLink,
          posterGreetingsBy, posterIcon, posterSubtitle, posterTitle, posterUserCard,
          posterUserContact, posterUserDetail, posterUserName, sharedFromKolo);
    }
    // id still holds the id whose lookup failed, for example posterTitle if every earlier one was
    // found. getResourceName turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
