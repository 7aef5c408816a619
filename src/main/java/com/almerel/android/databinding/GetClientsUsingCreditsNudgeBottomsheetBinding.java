/*
 * Gives typed access to nine views of the get_clients_using_credits_nudge_bottomsheet layout,
 * under a ConstraintLayout root. They are a button, two icon views, four text views, a rounded
 * container and a rounded image view. The inflate overloads create the tree and pass its root to
 * bind, which looks each child up by id in a fixed order and builds the holder only if every one
 * is present. A missing id ends binding with a NullPointerException carrying that id's resource
 * name, so a built holder never has a null field.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

public final class GetClientsUsingCreditsNudgeBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloButtonV2 aboutCreditsBtn;

  @NonNull
  public final KoloTextView checkCredits;

  @NonNull
  public final KoloIconView close;

  @NonNull
  public final RoundedCornerContainer container;

  @NonNull
  public final KoloIconView creditsSign;

  @NonNull
  public final KoloTextView desc;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final KoloTextView titleSuffix;

  @NonNull
  public final RoundedCornerImageView videoThumbnail;

  private GetClientsUsingCreditsNudgeBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloButtonV2 aboutCreditsBtn, @NonNull KoloTextView checkCredits,
      @NonNull KoloIconView close, @NonNull RoundedCornerContainer container,
      @NonNull KoloIconView creditsSign, @NonNull KoloTextView desc, @NonNull KoloTextView title,
      @NonNull KoloTextView titleSuffix, @NonNull RoundedCornerImageView videoThumbnail) {
    this.rootView = rootView;
    this.aboutCreditsBtn = aboutCreditsBtn;
    this.checkCredits = checkCredits;
    this.close = close;
    this.container = container;
    this.creditsSign = creditsSign;
    this.desc = desc;
    this.title = title;
    this.titleSuffix = titleSuffix;
    this.videoThumbnail = videoThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetClientsUsingCreditsNudgeBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent layout params; whoever shows it must add
    // it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetClientsUsingCreditsNudgeBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false, so the parent only supplies layout params; a
    // true flag needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.get_clients_using_credits_nudge_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetClientsUsingCreditsNudgeBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.about_credits_btn;
      KoloButtonV2 aboutCreditsBtn = ViewBindings.findChildViewById(rootView, id);
      if (aboutCreditsBtn == null) {
        break missingId;
      }

      id = R.id.check_credits;
      KoloTextView checkCredits = ViewBindings.findChildViewById(rootView, id);
      if (checkCredits == null) {
        break missingId;
      }

      id = R.id.close;
      KoloIconView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      RoundedCornerContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.credits_sign;
      KoloIconView creditsSign = ViewBindings.findChildViewById(rootView, id);
      if (creditsSign == null) {
        break missingId;
      }

      id = R.id.desc;
      KoloTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_suffix;
      KoloTextView titleSuffix = ViewBindings.findChildViewById(rootView, id);
      if (titleSuffix == null) {
        break missingId;
      }

      // This id is camel case, unlike the others, so its R field is videoThumbnail rather than a
      // snake-case name.
      id = R.id.videoThumbnail;
      RoundedCornerImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      // The ConstraintLayout cast is made only after all nine lookups succeed, so a wrong root
      // type surfaces as ClassCastException, not as a missing id.
      return new GetClientsUsingCreditsNudgeBottomsheetBinding((ConstraintLayout) rootView,
          aboutCreditsBtn, checkCredits, close, container, creditsSign, desc, title, titleSuffix,
          videoThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
