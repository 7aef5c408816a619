/*
 * Holds typed references to the views of the feed_action_layout resource, so callers use fields
 * instead of repeated id lookups. Callers get an instance in one of two ways: an inflate method,
 * which inflates the layout and passes its root to bind, or a direct call to bind on a tree
 * already inflated from that layout. bind looks up each of the twenty-two required ids in a fixed
 * order. It builds the binding only when every one is found, and the first absent id ends the call
 * with a NullPointerException naming it. Once built, an instance holds only these view references.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class FeedActionLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. bind casts the incoming view to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each Group field is a ConstraintLayout helper that references other views by id, so setting a
   * group's visibility changes every view it references at once.
   */
  @NonNull
  public final Group chatGroup;

  @NonNull
  public final ImageView chatMessage;

  @NonNull
  public final TextView chatMessageTextView;

  @NonNull
  public final View chatMessageView;

  @NonNull
  public final Group commentGroup;

  @NonNull
  public final ImageView commentImageView;

  @NonNull
  public final View commentView;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final View likesView;

  @NonNull
  public final Group optionsGroup;

  @NonNull
  public final ImageView optionsIcon;

  @NonNull
  public final View optionsView;

  @NonNull
  public final Group saveGroup;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final TextView saveTextView;

  @NonNull
  public final View saveView;

  @NonNull
  public final ImageView shareOnWA;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final View shareView;

  /**
   * Field names are camel-cased from the layout ids: this one is bound from tv_comment_count, and
   * tvLikesCount from tv_likes_count.
   */
  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvLikesCount;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so none of
   * the fields is ever null.
   */
  private FeedActionLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Group chatGroup,
      @NonNull ImageView chatMessage, @NonNull TextView chatMessageTextView, @NonNull View chatMessageView,
      @NonNull Group commentGroup, @NonNull ImageView commentImageView, @NonNull View commentView,
      @NonNull Group group, @NonNull ImageView likeIcon, @NonNull View likesView,
      @NonNull Group optionsGroup, @NonNull ImageView optionsIcon, @NonNull View optionsView,
      @NonNull Group saveGroup, @NonNull ImageView saveIcon, @NonNull TextView saveTextView,
      @NonNull View saveView, @NonNull ImageView shareOnWA, @NonNull TextView shareTextView,
      @NonNull View shareView, @NonNull TextView tvCommentCount, @NonNull TextView tvLikesCount) {
    this.rootView = rootView;
    this.chatGroup = chatGroup;
    this.chatMessage = chatMessage;
    this.chatMessageTextView = chatMessageTextView;
    this.chatMessageView = chatMessageView;
    this.commentGroup = commentGroup;
    this.commentImageView = commentImageView;
    this.commentView = commentView;
    this.group = group;
    this.likeIcon = likeIcon;
    this.likesView = likesView;
    this.optionsGroup = optionsGroup;
    this.optionsIcon = optionsIcon;
    this.optionsView = optionsView;
    this.saveGroup = saveGroup;
    this.saveIcon = saveIcon;
    this.saveTextView = saveTextView;
    this.saveView = saveView;
    this.shareOnWA = shareOnWA;
    this.shareTextView = shareTextView;
    this.shareView = shareView;
    this.tvCommentCount = tvCommentCount;
    this.tvLikesCount = tvLikesCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the view to add to a
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static FeedActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; false is always
    // passed so that attaching happens below. When attachToParent is true, parent must be non-null
    // or the addView call throws.
    View root = inflater.inflate(R.layout.feed_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the tree and wraps it, and throws if any required id is absent.
    return bind(root);
  }

  @NonNull
  public static FeedActionLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Every lookup breaks out of this labeled block on its first null. Falling out of the block
    // therefore means an id was missing, while a full pass returns from inside it.
    missingId: {
      id = R.id.chatGroup;
      // findChildViewById returns a generic result that is assigned to the declared type, so a
      // view of a different class at this id fails with a ClassCastException at the assignment.
      Group chatGroup = ViewBindings.findChildViewById(rootView, id);
      if (chatGroup == null) {
        break missingId;
      }

      id = R.id.chatMessage;
      ImageView chatMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatMessage == null) {
        break missingId;
      }

      id = R.id.chatMessageTextView;
      TextView chatMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageTextView == null) {
        break missingId;
      }

      id = R.id.chatMessageView;
      View chatMessageView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageView == null) {
        break missingId;
      }

      id = R.id.commentGroup;
      Group commentGroup = ViewBindings.findChildViewById(rootView, id);
      if (commentGroup == null) {
        break missingId;
      }

      id = R.id.commentImageView;
      ImageView commentImageView = ViewBindings.findChildViewById(rootView, id);
      if (commentImageView == null) {
        break missingId;
      }

      id = R.id.commentView;
      View commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.likeIcon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.likesView;
      View likesView = ViewBindings.findChildViewById(rootView, id);
      if (likesView == null) {
        break missingId;
      }

      id = R.id.optionsGroup;
      Group optionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionsGroup == null) {
        break missingId;
      }

      id = R.id.optionsIcon;
      ImageView optionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionsIcon == null) {
        break missingId;
      }

      id = R.id.optionsView;
      View optionsView = ViewBindings.findChildViewById(rootView, id);
      if (optionsView == null) {
        break missingId;
      }

      id = R.id.saveGroup;
      Group saveGroup = ViewBindings.findChildViewById(rootView, id);
      if (saveGroup == null) {
        break missingId;
      }

      id = R.id.saveIcon;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      id = R.id.saveTextView;
      TextView saveTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveTextView == null) {
        break missingId;
      }

      id = R.id.saveView;
      View saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.shareOnWA;
      ImageView shareOnWA = ViewBindings.findChildViewById(rootView, id);
      if (shareOnWA == null) {
        break missingId;
      }

      id = R.id.shareTextView;
      TextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      id = R.id.shareView;
      View shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_likes_count;
      TextView tvLikesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesCount == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Arguments must
      // follow the constructor's order: many share a type, so a swap would still compile but bind
      // the wrong views.
      return new FeedActionLayoutBinding((ConstraintLayout) rootView, chatGroup, chatMessage,
          chatMessageTextView, chatMessageView, commentGroup, commentImageView, commentView, group,
          likeIcon, likesView, optionsGroup, optionsIcon, optionsView, saveGroup, saveIcon,
          saveTextView, saveView, shareOnWA, shareTextView, shareView, tvCommentCount, tvLikesCount);
    }
    // getResourceName gives the full package:type/entry name. For example, if chatGroup through
    // likeIcon were found but likesView was not, the message ends in id/likesView.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
