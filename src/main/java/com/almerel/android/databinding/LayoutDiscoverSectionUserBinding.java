/*
 * Holds typed references to the views of the layout_discover_section_user layout so callers can
 * reach them without repeated id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds each required child by id and calls the private constructor only
 * after all of them are found, so every public field is set once and is non-null. A missing child
 * makes bind throw instead of returning a partly filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;

public final class LayoutDiscoverSectionUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton discoverFollowButton;

  @NonNull
  public final MaterialButton discoverFollowingButton;

  @NonNull
  public final ImageView discoverMessageButton;

  @NonNull
  public final TextView discoverUserDescriptionText;

  @NonNull
  public final TextView discoverUserFollowersText;

  @NonNull
  public final ImageView discoverUserImage;

  @NonNull
  public final TextView discoverUserName;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Private so that instances come only from bind, which passes each argument only after its null
   * check.
   */
  private LayoutDiscoverSectionUserBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton discoverFollowButton, @NonNull MaterialButton discoverFollowingButton,
      @NonNull ImageView discoverMessageButton, @NonNull TextView discoverUserDescriptionText,
      @NonNull TextView discoverUserFollowersText, @NonNull ImageView discoverUserImage,
      @NonNull TextView discoverUserName, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.discoverFollowButton = discoverFollowButton;
    this.discoverFollowingButton = discoverFollowingButton;
    this.discoverMessageButton = discoverMessageButton;
    this.discoverUserDescriptionText = discoverUserDescriptionText;
    this.discoverUserFollowersText = discoverUserFollowersText;
    this.discoverUserImage = discoverUserImage;
    this.discoverUserName = discoverUserName;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoverSectionUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout_ attributes get no parent
    // to build layout params from, and the caller must add the root to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscoverSectionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent is passed only so the root's layout params suit
    // that parent. Attaching happens separately below, so bind always gets the new root and not
    // the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.layout_discover_section_user, parent, false);
    if (attachToParent) {
      // Whenever attachToParent is true, parent must be non-null, because this call is made on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoverSectionUserBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.discoverFollowButton;
      MaterialButton discoverFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (discoverFollowButton == null) {
        break missingId;
      }

      id = R.id.discoverFollowingButton;
      MaterialButton discoverFollowingButton = ViewBindings.findChildViewById(rootView, id);
      if (discoverFollowingButton == null) {
        break missingId;
      }

      id = R.id.discoverMessageButton;
      ImageView discoverMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (discoverMessageButton == null) {
        break missingId;
      }

      id = R.id.discoverUserDescriptionText;
      TextView discoverUserDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (discoverUserDescriptionText == null) {
        break missingId;
      }

      id = R.id.discoverUserFollowersText;
      TextView discoverUserFollowersText = ViewBindings.findChildViewById(rootView, id);
      if (discoverUserFollowersText == null) {
        break missingId;
      }

      id = R.id.discoverUserImage;
      ImageView discoverUserImage = ViewBindings.findChildViewById(rootView, id);
      if (discoverUserImage == null) {
        break missingId;
      }

      id = R.id.discoverUserName;
      TextView discoverUserName = ViewBindings.findChildViewById(rootView, id);
      if (discoverUserName == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new LayoutDiscoverSectionUserBinding((FrameLayout) rootView, discoverFollowButton,
          discoverFollowingButton, discoverMessageButton, discoverUserDescriptionText,
          discoverUserFollowersText, discoverUserImage, discoverUserName, linearLayout);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, if
    // discoverUserImage and linearLayout are both absent, the sixth lookup breaks first and the
    // message names discoverUserImage in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
