/*
 * Collects the views of a text post item into typed fields: a caption, the content text and a post
 * count, all found below the root. inflate builds the tree and passes it to bind, which throws
 * naming the first missing id. The root is reachable both through getRoot and through the root
 * field.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class ProfilePostItemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView postCountTv;

  /**
   * The same object as rootView and the result of getRoot. bind obtains it by a cast, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  private ProfilePostItemTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView caption,
      @NonNull TextView content, @NonNull TextView postCountTv, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.caption = caption;
    this.content = content;
    this.postCountTv = postCountTv;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePostItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePostItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets the item root. Attaching afterwards calls
    // addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_post_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePostItemTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break out of this labelled block goes straight to the throw, with id holding the failing
    // lookup's resource id.
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.post_count_tv;
      TextView postCountTv = ViewBindings.findChildViewById(rootView, id);
      if (postCountTv == null) {
        break missingId;
      }

      // The cast runs only after all three children are found. A tree that both lacks a child and
      // has the wrong root type is therefore reported as the missing id, not as a
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ProfilePostItemTextBinding((ConstraintLayout) rootView, caption, content,
          postCountTv, root);
    }
    // For example, if content is absent, id is still R.id.content and the message ends in
    // id/content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
