/*
 * Holds typed references to the views of an answer item. These cover the question and answer
 * texts, two image lists, like, reply and timestamp views, and a web-link preview with its
 * progress bar. bind looks up fourteen views by id in a fixed order and stops at the first missing
 * one, throwing a NullPointerException that names it. The included link preview layout is wrapped
 * in its own binding instead of being stored as a view. inflate always ends in bind, so both entry
 * points give the same checks.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.TruncatingTextView;

public final class LayoutAnswersItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TruncatingTextView answersDesc;

  @NonNull
  public final RecyclerView answersImagesList;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind assigns the root to it.
   */
  @NonNull
  public final ConstraintLayout answersItemCard;

  @NonNull
  public final ConstraintLayout answersMediaContainer;

  @NonNull
  public final ConstraintLayout likeContainer;

  @NonNull
  public final KoloTextView likeCount;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final FrameLayout linkPreviewContainer;

  /**
   * A nested binding, not a view: its own fields reach the children of the included preview
   * layout.
   */
  @NonNull
  public final LayoutWeblinkPreviewBinding linkPreviewLayout;

  @NonNull
  public final KoloTextView question;

  @NonNull
  public final RecyclerView questionImagesList;

  @NonNull
  public final ConstraintLayout reactionsContainer;

  @NonNull
  public final KoloTextView replyText;

  @NonNull
  public final KoloTextView timestamp;

  @NonNull
  public final ProgressBar webLinkProgress;

  /**
   * Only bind calls this, once every lookup has succeeded, so none of the fields is null.
   */
  private LayoutAnswersItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TruncatingTextView answersDesc, @NonNull RecyclerView answersImagesList,
      @NonNull ConstraintLayout answersItemCard,
      @NonNull ConstraintLayout answersMediaContainer,
      @NonNull ConstraintLayout likeContainer, @NonNull KoloTextView likeCount,
      @NonNull ImageView likeIcon, @NonNull FrameLayout linkPreviewContainer,
      @NonNull LayoutWeblinkPreviewBinding linkPreviewLayout, @NonNull KoloTextView question,
      @NonNull RecyclerView questionImagesList, @NonNull ConstraintLayout reactionsContainer,
      @NonNull KoloTextView replyText, @NonNull KoloTextView timestamp,
      @NonNull ProgressBar webLinkProgress) {
    this.rootView = rootView;
    this.answersDesc = answersDesc;
    this.answersImagesList = answersImagesList;
    this.answersItemCard = answersItemCard;
    this.answersMediaContainer = answersMediaContainer;
    this.likeContainer = likeContainer;
    this.likeCount = likeCount;
    this.likeIcon = likeIcon;
    this.linkPreviewContainer = linkPreviewContainer;
    this.linkPreviewLayout = linkPreviewLayout;
    this.question = question;
    this.questionImagesList = questionImagesList;
    this.reactionsContainer = reactionsContainer;
    this.replyText = replyText;
    this.timestamp = timestamp;
    this.webLinkProgress = webLinkProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params, then attaches by hand; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_answers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswersItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id holding the failed lookup, which the code below turns into
    // the error message.
    missingId: {
      id = R.id.answers_desc;
      TruncatingTextView answersDesc = ViewBindings.findChildViewById(rootView, id);
      if (answersDesc == null) {
        break missingId;
      }

      id = R.id.answersImagesList;
      RecyclerView answersImagesList = ViewBindings.findChildViewById(rootView, id);
      if (answersImagesList == null) {
        break missingId;
      }

      // The card is the root itself, so it is cast instead of looked up; findChildViewById
      // searches the root's children, not the root.
      ConstraintLayout answersItemCard = (ConstraintLayout) rootView;

      id = R.id.answersMediaContainer;
      ConstraintLayout answersMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (answersMediaContainer == null) {
        break missingId;
      }

      id = R.id.likeContainer;
      ConstraintLayout likeContainer = ViewBindings.findChildViewById(rootView, id);
      if (likeContainer == null) {
        break missingId;
      }

      id = R.id.likeCount;
      KoloTextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.likeIcon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.linkPreviewContainer;
      FrameLayout linkPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewContainer == null) {
        break missingId;
      }

      id = R.id.linkPreviewLayout;
      // Found as a plain View because it is the root of an included layout, not a widget of this
      // one.
      View linkPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewLayout == null) {
        break missingId;
      }
      // Checks on the included layout's own children happen inside
      // LayoutWeblinkPreviewBinding.bind, before the remaining lookups below run.
      LayoutWeblinkPreviewBinding linkPreviewLayoutBinding = LayoutWeblinkPreviewBinding.bind(linkPreviewLayout);

      id = R.id.question;
      KoloTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questionImagesList;
      RecyclerView questionImagesList = ViewBindings.findChildViewById(rootView, id);
      if (questionImagesList == null) {
        break missingId;
      }

      id = R.id.reactionsContainer;
      ConstraintLayout reactionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reactionsContainer == null) {
        break missingId;
      }

      id = R.id.replyText;
      KoloTextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.timestamp;
      KoloTextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.webLinkProgress;
      ProgressBar webLinkProgress = ViewBindings.findChildViewById(rootView, id);
      if (webLinkProgress == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and answersItemCard end up as the same
      // object.
      return new LayoutAnswersItemBinding((ConstraintLayout) rootView, answersDesc,
          answersImagesList, answersItemCard, answersMediaContainer, likeContainer, likeCount,
          likeIcon, linkPreviewContainer, linkPreviewLayoutBinding, question, questionImagesList,
          reactionsContainer, replyText, timestamp, webLinkProgress);
    }
    // The message carries the full resource name of the first view not found, in the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
