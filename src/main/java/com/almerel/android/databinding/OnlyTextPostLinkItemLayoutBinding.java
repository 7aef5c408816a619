/*
 * Binds the only_text_post_link_item_layout: a RoundedCornerContainer root with two KoloTextView
 * children, desc and title, and a nested RoundedCornerContainer named nextBtn. inflate builds the
 * tree and passes it to bind. bind resolves desc, next_btn and title in that order and throws with
 * the first one missing.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

public final class OnlyTextPostLinkItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundedCornerContainer rootView;

  @NonNull
  public final KoloTextView desc;

  /**
   * This has the same type as the root but is a separate child found under id next_btn, not the
   * root itself.
   */
  @NonNull
  public final RoundedCornerContainer nextBtn;

  @NonNull
  public final KoloTextView title;

  private OnlyTextPostLinkItemLayoutBinding(@NonNull RoundedCornerContainer rootView,
      @NonNull KoloTextView desc, @NonNull RoundedCornerContainer nextBtn,
      @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.nextBtn = nextBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundedCornerContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlyTextPostLinkItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlyTextPostLinkItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind. parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.only_text_post_link_item_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlyTextPostLinkItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // For example, if desc is found and next_btn is not, the break leaves id at R.id.next_btn, and
    // title is never looked up.
    missingId: {
      id = R.id.desc;
      KoloTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.next_btn;
      RoundedCornerContainer nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast throws ClassCastException if
      // the root is not a RoundedCornerContainer.
      return new OnlyTextPostLinkItemLayoutBinding((RoundedCornerContainer) rootView, desc, nextBtn,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
