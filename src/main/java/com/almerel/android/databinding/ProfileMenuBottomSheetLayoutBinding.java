/*
 * Collects the child views of the profile menu bottom sheet layout into one object, with a typed,
 * non-null reference to each, so callers never repeat id lookups. The two inflate methods build
 * the view tree from the layout resource and pass its root to bind. bind searches below that root
 * for every required child and either returns a complete binding or throws, naming the first id it
 * could not find. A binding therefore exists only when all twenty-six children were found, and
 * none of its references change after construction.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding stays tied to the single view tree it was built from.
 */
public final class ProfileMenuBottomSheetLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its ConstraintLayout type, so callers can use it
   * without casting it themselves.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView blockIcon;

  @NonNull
  public final AppCompatTextView blockText;

  @NonNull
  public final AppCompatImageView contactIcon;

  @NonNull
  public final AppCompatTextView contactText;

  @NonNull
  public final AppCompatImageView eye;

  @NonNull
  public final AppCompatImageView insightsIcon;

  @NonNull
  public final AppCompatImageView inviteIcon;

  @NonNull
  public final AppCompatTextView inviteText;

  @NonNull
  public final AppCompatImageView languageIcon;

  @NonNull
  public final AppCompatTextView languageText;

  @NonNull
  public final AppCompatImageView logoutIcon;

  @NonNull
  public final AppCompatTextView logoutText;

  @NonNull
  public final AppCompatTextView muteUnmuteTextView;

  /**
   * A ConstraintLayout Group. Changing a Group's visibility changes the visibility of every view
   * it references, so a single call can show or hide a whole set of menu views.
   */
  @NonNull
  public final Group otherProfileMenuLayout;

  @NonNull
  public final AppCompatImageView privacyIcon;

  @NonNull
  public final AppCompatTextView privacyText;

  /**
   * Also a Group, so its visibility drives all of the views it references together rather than one
   * view.
   */
  @NonNull
  public final Group profileAnalytics;

  @NonNull
  public final AppCompatTextView profileViews;

  @NonNull
  public final AppCompatImageView rateIcon;

  @NonNull
  public final KoloTextView rateUs;

  @NonNull
  public final AppCompatImageView reportIcon;

  @NonNull
  public final AppCompatTextView reportText;

  /**
   * A Group like otherProfileMenuLayout, holding its own set of referenced views that are toggled
   * as one.
   */
  @NonNull
  public final Group selfProfileMenuLayout;

  @NonNull
  public final AppCompatImageView settingsIcon;

  @NonNull
  public final AppCompatTextView settingsText;

  /**
   * Declared as a plain View, so its lookup in bind accepts any kind of view that carries this id,
   * and only View methods are available on it.
   */
  @NonNull
  public final View topView;

  /**
   * Only stores the references. bind has already checked that each one is non-null before this is
   * called.
   */
  private ProfileMenuBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView blockIcon, @NonNull AppCompatTextView blockText,
      @NonNull AppCompatImageView contactIcon, @NonNull AppCompatTextView contactText,
      @NonNull AppCompatImageView eye, @NonNull AppCompatImageView insightsIcon,
      @NonNull AppCompatImageView inviteIcon, @NonNull AppCompatTextView inviteText,
      @NonNull AppCompatImageView languageIcon, @NonNull AppCompatTextView languageText,
      @NonNull AppCompatImageView logoutIcon, @NonNull AppCompatTextView logoutText,
      @NonNull AppCompatTextView muteUnmuteTextView, @NonNull Group otherProfileMenuLayout,
      @NonNull AppCompatImageView privacyIcon, @NonNull AppCompatTextView privacyText,
      @NonNull Group profileAnalytics, @NonNull AppCompatTextView profileViews,
      @NonNull AppCompatImageView rateIcon, @NonNull KoloTextView rateUs,
      @NonNull AppCompatImageView reportIcon, @NonNull AppCompatTextView reportText,
      @NonNull Group selfProfileMenuLayout, @NonNull AppCompatImageView settingsIcon,
      @NonNull AppCompatTextView settingsText, @NonNull View topView) {
    this.rootView = rootView;
    this.blockIcon = blockIcon;
    this.blockText = blockText;
    this.contactIcon = contactIcon;
    this.contactText = contactText;
    this.eye = eye;
    this.insightsIcon = insightsIcon;
    this.inviteIcon = inviteIcon;
    this.inviteText = inviteText;
    this.languageIcon = languageIcon;
    this.languageText = languageText;
    this.logoutIcon = logoutIcon;
    this.logoutText = logoutText;
    this.muteUnmuteTextView = muteUnmuteTextView;
    this.otherProfileMenuLayout = otherProfileMenuLayout;
    this.privacyIcon = privacyIcon;
    this.privacyText = privacyText;
    this.profileAnalytics = profileAnalytics;
    this.profileViews = profileViews;
    this.rateIcon = rateIcon;
    this.rateUs = rateUs;
    this.reportIcon = reportIcon;
    this.reportText = reportText;
    this.selfProfileMenuLayout = selfProfileMenuLayout;
    this.settingsIcon = settingsIcon;
    this.settingsText = settingsText;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMenuBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static ProfileMenuBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed deliberately. With true, LayoutInflater returns the parent instead of the
    // new root, and bind would then search the wrong tree. Here the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.profile_menu_bottom_sheet_layout, parent, false);
    // Attaching is done as a separate step so that the value handed to bind is still the inflated
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree already built from this layout, not only one made by inflate. The root must
   * be a ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ProfileMenuBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break out of this labelled block skips construction and lands on the throw, with id still
    // holding the resource id whose lookup failed.
    missingId: {
      id = R.id.blockIcon;
      // findChildViewById searches the root's descendants, not the root itself. For example, if
      // blockIcon is found but blockText is not, the break at blockText leaves id equal to
      // R.id.blockText, and the exception names that id.
      AppCompatImageView blockIcon = ViewBindings.findChildViewById(rootView, id);
      if (blockIcon == null) {
        break missingId;
      }

      id = R.id.blockText;
      AppCompatTextView blockText = ViewBindings.findChildViewById(rootView, id);
      if (blockText == null) {
        break missingId;
      }

      id = R.id.contactIcon;
      AppCompatImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contactText;
      AppCompatTextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.eye;
      AppCompatImageView eye = ViewBindings.findChildViewById(rootView, id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.insightsIcon;
      AppCompatImageView insightsIcon = ViewBindings.findChildViewById(rootView, id);
      if (insightsIcon == null) {
        break missingId;
      }

      id = R.id.inviteIcon;
      AppCompatImageView inviteIcon = ViewBindings.findChildViewById(rootView, id);
      if (inviteIcon == null) {
        break missingId;
      }

      id = R.id.inviteText;
      AppCompatTextView inviteText = ViewBindings.findChildViewById(rootView, id);
      if (inviteText == null) {
        break missingId;
      }

      id = R.id.languageIcon;
      AppCompatImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageIcon == null) {
        break missingId;
      }

      id = R.id.languageText;
      AppCompatTextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.logoutIcon;
      AppCompatImageView logoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoutIcon == null) {
        break missingId;
      }

      id = R.id.logoutText;
      AppCompatTextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.muteUnmuteTextView;
      AppCompatTextView muteUnmuteTextView = ViewBindings.findChildViewById(rootView, id);
      if (muteUnmuteTextView == null) {
        break missingId;
      }

      id = R.id.otherProfileMenuLayout;
      // The local's declared type fixes the generic result of findChildViewById. A view with this
      // id that is not a Group therefore fails with ClassCastException rather than returning null.
      Group otherProfileMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherProfileMenuLayout == null) {
        break missingId;
      }

      id = R.id.privacyIcon;
      AppCompatImageView privacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (privacyIcon == null) {
        break missingId;
      }

      id = R.id.privacyText;
      AppCompatTextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.profileAnalytics;
      Group profileAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (profileAnalytics == null) {
        break missingId;
      }

      id = R.id.profileViews;
      AppCompatTextView profileViews = ViewBindings.findChildViewById(rootView, id);
      if (profileViews == null) {
        break missingId;
      }

      id = R.id.rateIcon;
      AppCompatImageView rateIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateIcon == null) {
        break missingId;
      }

      id = R.id.rateUs;
      KoloTextView rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.reportIcon;
      AppCompatImageView reportIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.reportText;
      AppCompatTextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.selfProfileMenuLayout;
      Group selfProfileMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfProfileMenuLayout == null) {
        break missingId;
      }

      id = R.id.settingsIcon;
      AppCompatImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.settingsText;
      AppCompatTextView settingsText = ViewBindings.findChildViewById(rootView, id);
      if (settingsText == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what makes the @NonNull
      // annotations on the fields hold.
      return new ProfileMenuBottomSheetLayoutBinding((ConstraintLayout) rootView, blockIcon,
          blockText, contactIcon, contactText, eye, insightsIcon, inviteIcon, inviteText,
          languageIcon, languageText, logoutIcon, logoutText, muteUnmuteTextView,
          otherProfileMenuLayout, privacyIcon, privacyText, profileAnalytics, profileViews, rateIcon,
          rateUs, reportIcon, reportText, selfProfileMenuLayout, settingsIcon, settingsText,
          topView);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable, for example ending in id/blockText.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here instead of producing a binding with null fields. It surfaces as a
    // NullPointerException at the bind or inflate call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
