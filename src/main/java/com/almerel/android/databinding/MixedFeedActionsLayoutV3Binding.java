/*
 * Wraps the inflated mixed_feed_actions_layout_v3 view tree and exposes its children as typed
 * final fields. The children differ from the v2 wrapper in two ways: save is a KoloButtonV2, and a
 * see-similar button with its own id takes the place of similar_btn. inflate builds the tree and
 * passes its root to bind. bind fetches all seven children by id in a fixed order and throws on
 * the first one missing. The discussion layout binding reuses bind on its included actions
 * subtree, so that subtree must contain every id checked here.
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
import com.almerel.android.dls.indicator.PageIndicator;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;

public final class MixedFeedActionsLayoutV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageIndicator imagePosIndicator;

  @NonNull
  public final KoloIconView likeBtn;

  @NonNull
  public final KoloTextView likeCount;

  @NonNull
  public final KoloTextView likeText;

  @NonNull
  public final KoloButtonV2 saveBtn;

  @NonNull
  public final KoloButtonV2 seeSimilarBtn;

  @NonNull
  public final KoloIconView shareBtn;

  private MixedFeedActionsLayoutV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull PageIndicator imagePosIndicator, @NonNull KoloIconView likeBtn,
      @NonNull KoloTextView likeCount, @NonNull KoloTextView likeText,
      @NonNull KoloButtonV2 saveBtn, @NonNull KoloButtonV2 seeSimilarBtn,
      @NonNull KoloIconView shareBtn) {
    this.rootView = rootView;
    this.imagePosIndicator = imagePosIndicator;
    this.likeBtn = likeBtn;
    this.likeCount = likeCount;
    this.likeText = likeText;
    this.saveBtn = saveBtn;
    this.seeSimilarBtn = seeSimilarBtn;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixedFeedActionsLayoutV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixedFeedActionsLayoutV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater only uses parent for layout params; attaching
    // is left to the explicit addView.
    View root = inflater.inflate(R.layout.mixed_feed_actions_layout_v3, parent, false);
    // attachToParent true with a null parent fails at addView, so the two arguments must be given
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixedFeedActionsLayoutV3Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and lands on the error path, with id still set
    // to the lookup that failed. Lookups run top to bottom, so with several views absent only the
    // first in this order is named.
    missingId: {
      id = R.id.image_pos_indicator;
      PageIndicator imagePosIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imagePosIndicator == null) {
        break missingId;
      }

      id = R.id.like_btn;
      KoloIconView likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.like_count;
      KoloTextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.like_text;
      KoloTextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.save_btn;
      // save_btn must be a KoloButtonV2 in this layout; if the layout holds an icon view under
      // that id, the assignment throws ClassCastException.
      KoloButtonV2 saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.see_similar_btn;
      KoloButtonV2 seeSimilarBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeSimilarBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      KoloIconView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; a root of any other type throws
      // here after all seven lookups succeed.
      return new MixedFeedActionsLayoutV3Binding((ConstraintLayout) rootView, imagePosIndicator,
          likeBtn, likeCount, likeText, saveBtn, seeSimilarBtn, shareBtn);
    }
    // getResourceName maps the failed id to its full resource name, which becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
