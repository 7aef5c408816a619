/*
 * Wraps the inflated profile_badges_layout tree and keeps its six child views in final fields, so
 * callers skip repeated lookups. Both inflate overloads inflate the layout unattached, optionally
 * add it to the parent, then pass the root to bind. bind looks up every child by id and builds an
 * instance only when all six are found. A binding never changes after construction, and it stays
 * useful only while that view tree is in use.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.layout.PointerContainerView;
import com.almerel.android.dls.textview.KoloTextView;

public final class ProfileBadgesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView badgeAction;

  @NonNull
  public final KoloTextView badgeDesc;

  @NonNull
  public final PointerContainerView badgeDescContainer;

  @NonNull
  public final RecyclerView badgesList;

  @NonNull
  public final KoloTextView badgesUnlocked;

  @NonNull
  public final KoloTextView badgesViewAll;

  private ProfileBadgesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView badgeAction, @NonNull KoloTextView badgeDesc,
      @NonNull PointerContainerView badgeDescContainer, @NonNull RecyclerView badgesList,
      @NonNull KoloTextView badgesUnlocked, @NonNull KoloTextView badgesViewAll) {
    this.rootView = rootView;
    this.badgeAction = badgeAction;
    this.badgeDesc = badgeDesc;
    this.badgeDescContainer = badgeDescContainer;
    this.badgesList = badgesList;
    this.badgesUnlocked = badgesUnlocked;
    this.badgesViewAll = badgesViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBadgesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBadgesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attach to false lets the inflater create layout params from the
    // parent without adding the view; attaching is done by hand next.
    View root = inflater.inflate(R.layout.profile_badges_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBadgesLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in a fixed order, so when several views are absent the message names the first:
    // with both badgeDesc and badgesList missing, the block breaks at badgeDesc.
    missingId: {
      id = R.id.badgeAction;
      KoloTextView badgeAction = ViewBindings.findChildViewById(rootView, id);
      if (badgeAction == null) {
        break missingId;
      }

      id = R.id.badgeDesc;
      KoloTextView badgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (badgeDesc == null) {
        break missingId;
      }

      id = R.id.badgeDescContainer;
      PointerContainerView badgeDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeDescContainer == null) {
        break missingId;
      }

      id = R.id.badgesList;
      RecyclerView badgesList = ViewBindings.findChildViewById(rootView, id);
      if (badgesList == null) {
        break missingId;
      }

      id = R.id.badges_unlocked;
      KoloTextView badgesUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (badgesUnlocked == null) {
        break missingId;
      }

      id = R.id.badges_view_all;
      KoloTextView badgesViewAll = ViewBindings.findChildViewById(rootView, id);
      if (badgesViewAll == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException, and only after all six lookups succeed.
      return new ProfileBadgesLayoutBinding((ConstraintLayout) rootView, badgeAction, badgeDesc,
          badgeDescContainer, badgesList, badgesUnlocked, badgesViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
