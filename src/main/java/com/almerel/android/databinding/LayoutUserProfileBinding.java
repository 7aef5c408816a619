/*
 * Wraps a user profile layout so callers reach its child views through typed final fields instead
 * of repeated id lookups. Callers either inflate the layout resource through one of the inflate
 * overloads, which end in bind, or pass an already inflated view straight to bind. bind looks up
 * each of the twenty-four required children by id in a fixed order. Only when all are found does
 * it call the private constructor, so a returned instance never holds a null field. A missing
 * child stops the lookups and ends in a NullPointerException that names the resource id.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.v2.button.KoloButtonV2;
import com.almerel.android.ui.customeviews.ExpandableTextView;
import com.almerel.android.ui.customeviews.widget.RequirementsWidget;

/**
 * Holds one reference for each required child view of the profile layout, plus the root; instances
 * exist only through bind, since the constructor is private.
 */
@SuppressWarnings("deprecation")
public final class LayoutUserProfileBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed only through getRoot; bind fills it by
   * casting the passed view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor, so it keeps pointing at the
   * same view object for the life of the binding.
   */
  @NonNull
  public final ImageView btnProfileUrlShare;

  @NonNull
  public final KoloButtonV2 buttonFollow;

  @NonNull
  public final KoloButtonV2 buttonFollowing;

  @NonNull
  public final FrameLayout buttonFrame;

  @NonNull
  public final ConstraintLayout contentLocationStrip;

  @NonNull
  public final TextView contentLocationStripBtn;

  @NonNull
  public final TextView contentLocationStripText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llProfileFollowers;

  @NonNull
  public final LinearLayout llProfileFollowing;

  @NonNull
  public final TextView location;

  @NonNull
  public final ExpandableTextView profileAbout;

  @NonNull
  public final TextView profileCompany;

  @NonNull
  public final TextView profileExperience;

  @NonNull
  public final TextView profileFollowerCount;

  @NonNull
  public final TextView profileFollowingCount;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profilePostCount;

  @NonNull
  public final LinearLayout profileUrlLayout;

  @NonNull
  public final RequirementsWidget requirementsContainer;

  @NonNull
  public final LinearLayout statsRow;

  @NonNull
  public final TextView textViewProfileUrl;

  @NonNull
  public final AppCompatImageView verifiedLogo;

  /**
   * Private so that bind is the only caller, which guarantees every argument was found; the
   * constructor itself does no checks and only stores references.
   */
  private LayoutUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnProfileUrlShare, @NonNull KoloButtonV2 buttonFollow,
      @NonNull KoloButtonV2 buttonFollowing, @NonNull FrameLayout buttonFrame,
      @NonNull ConstraintLayout contentLocationStrip, @NonNull TextView contentLocationStripBtn,
      @NonNull TextView contentLocationStripText, @NonNull Guideline guideline,
      @NonNull LinearLayout llProfileFollowers, @NonNull LinearLayout llProfileFollowing,
      @NonNull TextView location, @NonNull ExpandableTextView profileAbout,
      @NonNull TextView profileCompany, @NonNull TextView profileExperience,
      @NonNull TextView profileFollowerCount, @NonNull TextView profileFollowingCount,
      @NonNull ImageView profileImage, @NonNull TextView profileName,
      @NonNull TextView profilePostCount, @NonNull LinearLayout profileUrlLayout,
      @NonNull RequirementsWidget requirementsContainer, @NonNull LinearLayout statsRow,
      @NonNull TextView textViewProfileUrl, @NonNull AppCompatImageView verifiedLogo) {
    this.rootView = rootView;
    this.btnProfileUrlShare = btnProfileUrlShare;
    this.buttonFollow = buttonFollow;
    this.buttonFollowing = buttonFollowing;
    this.buttonFrame = buttonFrame;
    this.contentLocationStrip = contentLocationStrip;
    this.contentLocationStripBtn = contentLocationStripBtn;
    this.contentLocationStripText = contentLocationStripText;
    this.guideline = guideline;
    this.llProfileFollowers = llProfileFollowers;
    this.llProfileFollowing = llProfileFollowing;
    this.location = location;
    this.profileAbout = profileAbout;
    this.profileCompany = profileCompany;
    this.profileExperience = profileExperience;
    this.profileFollowerCount = profileFollowerCount;
    this.profileFollowingCount = profileFollowingCount;
    this.profileImage = profileImage;
    this.profileName = profileName;
    this.profilePostCount = profilePostCount;
    this.profileUrlLayout = profileUrlLayout;
    this.requirementsContainer = requirementsContainer;
    this.statsRow = statsRow;
    this.textViewProfileUrl = textViewProfileUrl;
    this.verifiedLogo = verifiedLogo;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, narrowing the View type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build layout
   * params from, and the view is not attached anywhere; the caller must add it to a view tree.
   */
  @NonNull
  public static LayoutUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built from it, but always passes false for
    // attaching; attaching is left to the explicit addView below, after inflation succeeds.
    View root = inflater.inflate(R.layout.layout_user_profile, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the view is attached before bind runs, so a later bind failure leaves
    // it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view with this structure and throws rather than return a partial
   * binding.
   */
  @NonNull
  public static LayoutUserProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if btnProfileUrlShare is found but button_follow is absent, id holds
    // R.id.button_follow at the break, and the lookups after it never run.
    missingId: {
      id = R.id.btnProfileUrlShare;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches; its generic result is cast to the declared local type, so a match of
      // the wrong class throws ClassCastException instead of breaking out.
      ImageView btnProfileUrlShare = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileUrlShare == null) {
        break missingId;
      }

      id = R.id.button_follow;
      KoloButtonV2 buttonFollow = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollow == null) {
        break missingId;
      }

      id = R.id.button_following;
      KoloButtonV2 buttonFollowing = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollowing == null) {
        break missingId;
      }

      id = R.id.buttonFrame;
      FrameLayout buttonFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonFrame == null) {
        break missingId;
      }

      id = R.id.contentLocationStrip;
      ConstraintLayout contentLocationStrip = ViewBindings.findChildViewById(rootView, id);
      if (contentLocationStrip == null) {
        break missingId;
      }

      id = R.id.contentLocationStripBtn;
      TextView contentLocationStripBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentLocationStripBtn == null) {
        break missingId;
      }

      id = R.id.contentLocationStripText;
      TextView contentLocationStripText = ViewBindings.findChildViewById(rootView, id);
      if (contentLocationStripText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.llProfileFollowers;
      LinearLayout llProfileFollowers = ViewBindings.findChildViewById(rootView, id);
      if (llProfileFollowers == null) {
        break missingId;
      }

      id = R.id.llProfileFollowing;
      LinearLayout llProfileFollowing = ViewBindings.findChildViewById(rootView, id);
      if (llProfileFollowing == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.profileAbout;
      ExpandableTextView profileAbout = ViewBindings.findChildViewById(rootView, id);
      if (profileAbout == null) {
        break missingId;
      }

      id = R.id.profileCompany;
      TextView profileCompany = ViewBindings.findChildViewById(rootView, id);
      if (profileCompany == null) {
        break missingId;
      }

      id = R.id.profileExperience;
      TextView profileExperience = ViewBindings.findChildViewById(rootView, id);
      if (profileExperience == null) {
        break missingId;
      }

      id = R.id.profileFollowerCount;
      TextView profileFollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (profileFollowerCount == null) {
        break missingId;
      }

      id = R.id.profileFollowingCount;
      TextView profileFollowingCount = ViewBindings.findChildViewById(rootView, id);
      if (profileFollowingCount == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profilePostCount;
      TextView profilePostCount = ViewBindings.findChildViewById(rootView, id);
      if (profilePostCount == null) {
        break missingId;
      }

      id = R.id.profileUrlLayout;
      LinearLayout profileUrlLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileUrlLayout == null) {
        break missingId;
      }

      id = R.id.requirements_container;
      RequirementsWidget requirementsContainer = ViewBindings.findChildViewById(rootView, id);
      if (requirementsContainer == null) {
        break missingId;
      }

      id = R.id.statsRow;
      LinearLayout statsRow = ViewBindings.findChildViewById(rootView, id);
      if (statsRow == null) {
        break missingId;
      }

      id = R.id.textViewProfileUrl;
      TextView textViewProfileUrl = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfileUrl == null) {
        break missingId;
      }

      id = R.id.verifiedLogo;
      AppCompatImageView verifiedLogo = ViewBindings.findChildViewById(rootView, id);
      if (verifiedLogo == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the root cast comes last, so a root that is not
      // a ConstraintLayout throws ClassCastException only once all children were found.
      return new LayoutUserProfileBinding((ConstraintLayout) rootView, btnProfileUrlShare,
          buttonFollow, buttonFollowing, buttonFrame, contentLocationStrip, contentLocationStripBtn,
          contentLocationStripText, guideline, llProfileFollowers, llProfileFollowing, location,
          profileAbout, profileCompany, profileExperience, profileFollowerCount,
          profileFollowingCount, profileImage, profileName, profilePostCount, profileUrlLayout,
          requirementsContainer, statsRow, textViewProfileUrl, verifiedLogo);
    }
    // getResourceName turns the saved numeric id into its full package:type/entry name for the
    // message; it throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that wants to handle a layout whose ids no
    // longer match these fields must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
