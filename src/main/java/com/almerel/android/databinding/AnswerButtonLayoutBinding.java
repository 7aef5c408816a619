/*
 * Holds typed references to the views of the answer layout. These are a MentionsEditText, a title,
 * icon views for camera, gallery, close and send, an image preview with its container, close icon
 * and loading bar, a mentions RecyclerView and a minimum-character indicator. inflate produces the
 * view tree, and bind resolves the twelve children by id under a CoordinatorLayout root. If any
 * one is absent, bind throws a NullPointerException naming the first absent id in lookup order, so
 * a returned binding never holds a null field. The fields are final and assigned once, in the
 * private constructor.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;
import com.linkedin.android.spyglass.ui.MentionsEditText;

@SuppressWarnings("unchecked")
public final class AnswerButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MentionsEditText answerComment;

  @NonNull
  public final KoloTextView answerTitle;

  @NonNull
  public final KoloIconView cameraBtn;

  @NonNull
  public final KoloIconView closeBtn;

  @NonNull
  public final KoloIconView galleryBtn;

  @NonNull
  public final ProgressBar imageLoadingView;

  @NonNull
  public final RoundedCornerImageView imagePreview;

  @NonNull
  public final KoloIconView imagePreviewCloseIcon;

  @NonNull
  public final RoundedCornerContainer imagePreviewContainer;

  @NonNull
  public final RecyclerView mentionsList;

  @NonNull
  public final KoloTextView minCharacterIndicator;

  @NonNull
  public final KoloIconView sendAnswer;

  /**
   * Called only from bind, after all twelve lookups succeeded.
   */
  private AnswerButtonLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MentionsEditText answerComment, @NonNull KoloTextView answerTitle,
      @NonNull KoloIconView cameraBtn, @NonNull KoloIconView closeBtn,
      @NonNull KoloIconView galleryBtn, @NonNull ProgressBar imageLoadingView,
      @NonNull RoundedCornerImageView imagePreview, @NonNull KoloIconView imagePreviewCloseIcon,
      @NonNull RoundedCornerContainer imagePreviewContainer, @NonNull RecyclerView mentionsList,
      @NonNull KoloTextView minCharacterIndicator, @NonNull KoloIconView sendAnswer) {
    this.rootView = rootView;
    this.answerComment = answerComment;
    this.answerTitle = answerTitle;
    this.cameraBtn = cameraBtn;
    this.closeBtn = closeBtn;
    this.galleryBtn = galleryBtn;
    this.imageLoadingView = imageLoadingView;
    this.imagePreview = imagePreview;
    this.imagePreviewCloseIcon = imagePreviewCloseIcon;
    this.imagePreviewContainer = imagePreviewContainer;
    this.mentionsList = mentionsList;
    this.minCharacterIndicator = minCharacterIndicator;
    this.sendAnswer = sendAnswer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind received as its root.
    return rootView;
  }

  @NonNull
  public static AnswerButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller adds the returned root to its hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the new root layout parameters from it, while false keeps inflate from
    // adding it. The explicit addView below does the adding, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.answer_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static AnswerButtonLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is updated before every lookup, so on a break it holds the id whose lookup returned
      // null.
      id = R.id.answer_comment;
      // findChildViewById searches the views below rootView. Its result is assigned to the
      // declared type, so a view of another class under this id throws a ClassCastException at
      // this point.
      MentionsEditText answerComment = ViewBindings.findChildViewById(rootView, id);
      if (answerComment == null) {
        break missingId;
      }

      id = R.id.answer_title;
      KoloTextView answerTitle = ViewBindings.findChildViewById(rootView, id);
      if (answerTitle == null) {
        break missingId;
      }

      id = R.id.camera_btn;
      KoloIconView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      KoloIconView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.gallery_btn;
      KoloIconView galleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryBtn == null) {
        break missingId;
      }

      id = R.id.image_loading_view;
      ProgressBar imageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (imageLoadingView == null) {
        break missingId;
      }

      id = R.id.image_preview;
      RoundedCornerImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.image_preview_close_icon;
      KoloIconView imagePreviewCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewCloseIcon == null) {
        break missingId;
      }

      id = R.id.image_preview_container;
      RoundedCornerContainer imagePreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewContainer == null) {
        break missingId;
      }

      id = R.id.mentions_list;
      RecyclerView mentionsList = ViewBindings.findChildViewById(rootView, id);
      if (mentionsList == null) {
        break missingId;
      }

      id = R.id.min_character_indicator;
      KoloTextView minCharacterIndicator = ViewBindings.findChildViewById(rootView, id);
      if (minCharacterIndicator == null) {
        break missingId;
      }

      // send_answer is checked last. For example, if only it is missing, the eleven earlier
      // lookups succeed and id still equals R.id.send_answer at the break.
      id = R.id.send_answer;
      KoloIconView sendAnswer = ViewBindings.findChildViewById(rootView, id);
      if (sendAnswer == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout throws a ClassCastException if the layout's root is
      // another type.
      return new AnswerButtonLayoutBinding((CoordinatorLayout) rootView, answerComment,
          answerTitle, cameraBtn, closeBtn, galleryBtn, imageLoadingView, imagePreview,
          imagePreviewCloseIcon, imagePreviewContainer, mentionsList, minCharacterIndicator,
          sendAnswer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
