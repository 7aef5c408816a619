/*
 * Holds typed references to the action row of a post card: comment, like, options, save and share
 * controls. Each control is paired with a container, and comments and likes also have a count
 * text. inflate builds the view tree from layout_card_post_actions and passes it to bind. bind
 * looks up twelve views by id in a fixed order and throws a NullPointerException that names the
 * first one missing. Callers use the public fields; nothing here sets listeners, text or state on
 * the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.button.save.SaveButton;
import com.almerel.android.dls.imageview.KoloIconView;

public final class LayoutCardPostActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloIconView commentBtn;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final TextView commentCount;

  /**
   * A plain ImageView, unlike the comment, options and share icons, so KoloIconView methods are
   * not available on it.
   */
  @NonNull
  public final ImageView likeBtn;

  @NonNull
  public final LinearLayout likeContainer;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final KoloIconView optionsBtn;

  @NonNull
  public final LinearLayout optionsContainer;

  /**
   * Typed as SaveButton, so a layout that puts another view type under this id fails when it is
   * found.
   */
  @NonNull
  public final SaveButton saveBtn;

  @NonNull
  public final FrameLayout saveBtnContainer;

  @NonNull
  public final KoloIconView shareBtn;

  @NonNull
  public final FrameLayout shareBtnContainer;

  /**
   * Only bind calls this, after all twelve lookups have succeeded, so every field is non-null.
   */
  private LayoutCardPostActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloIconView commentBtn, @NonNull LinearLayout commentContainer,
      @NonNull TextView commentCount, @NonNull ImageView likeBtn,
      @NonNull LinearLayout likeContainer, @NonNull TextView likeCount,
      @NonNull KoloIconView optionsBtn, @NonNull LinearLayout optionsContainer,
      @NonNull SaveButton saveBtn, @NonNull FrameLayout saveBtnContainer,
      @NonNull KoloIconView shareBtn, @NonNull FrameLayout shareBtnContainer) {
    this.rootView = rootView;
    this.commentBtn = commentBtn;
    this.commentContainer = commentContainer;
    this.commentCount = commentCount;
    this.likeBtn = likeBtn;
    this.likeContainer = likeContainer;
    this.likeCount = likeCount;
    this.optionsBtn = optionsBtn;
    this.optionsContainer = optionsContainer;
    this.saveBtn = saveBtn;
    this.saveBtnContainer = saveBtnContainer;
    this.shareBtn = shareBtn;
    this.shareBtnContainer = shareBtnContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardPostActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardPostActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params, then attaches by hand; parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_card_post_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardPostActionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and the first missing view ends the block, so a layout
    // lacking several ids reports only the earliest one checked.
    missingId: {
      // Example: if the layout lacks commentBtn, the block breaks right away with id set to
      // R.id.commentBtn, and no later lookup runs.
      id = R.id.commentBtn;
      KoloIconView commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.commentContainer;
      LinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.commentCount;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      // A view with this id of a type other than ImageView fails when it is found, not with the
      // missing-view message.
      id = R.id.likeBtn;
      ImageView likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.likeContainer;
      LinearLayout likeContainer = ViewBindings.findChildViewById(rootView, id);
      if (likeContainer == null) {
        break missingId;
      }

      id = R.id.likeCount;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.optionsBtn;
      KoloIconView optionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (optionsBtn == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      SaveButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.saveBtnContainer;
      FrameLayout saveBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnContainer == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      KoloIconView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.shareBtnContainer;
      FrameLayout shareBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareBtnContainer == null) {
        break missingId;
      }

      // The root itself is not looked up by id; it is cast, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutCardPostActionsBinding((ConstraintLayout) rootView, commentBtn,
          commentContainer, commentCount, likeBtn, likeContainer, likeCount, optionsBtn,
          optionsContainer, saveBtn, saveBtnContainer, shareBtn, shareBtnContainer);
    }
    // Turns the failed id into its full resource name, in the form package:id/name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
