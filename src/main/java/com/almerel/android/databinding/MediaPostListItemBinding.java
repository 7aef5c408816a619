/*
 * Binds the media_post_list_item layout, a SquareConstraintLayout root with five required
 * children: two icon views, a thumbnail image, a price button and a count text. inflate builds the
 * view tree and hands it to bind, which looks each child up by id in a fixed order and builds the
 * binding only after all five are found. The public fields are final and set once in the private
 * constructor, so a binding always reflects the view tree it was built from.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.PriceButton;
import com.almerel.android.ui.customeviews.SquareConstraintLayout;

public final class MediaPostListItemBinding implements ViewBinding {
  @NonNull
  private final SquareConstraintLayout rootView;

  @NonNull
  public final KoloIconView iconViewCount;

  @NonNull
  public final KoloIconView mediaInfoIcon;

  @NonNull
  public final ImageView postThumbnail;

  @NonNull
  public final PriceButton priceIndicator;

  @NonNull
  public final KoloTextView textViewCount;

  private MediaPostListItemBinding(@NonNull SquareConstraintLayout rootView,
      @NonNull KoloIconView iconViewCount, @NonNull KoloIconView mediaInfoIcon,
      @NonNull ImageView postThumbnail, @NonNull PriceButton priceIndicator,
      @NonNull KoloTextView textViewCount) {
    this.rootView = rootView;
    this.iconViewCount = iconViewCount;
    this.mediaInfoIcon = mediaInfoIcon;
    this.postThumbnail = postThumbnail;
    this.priceIndicator = priceIndicator;
    this.textViewCount = textViewCount;
  }

  @Override
  @NonNull
  public SquareConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater derive layout params from
    // it, while the addView below does the attaching. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.media_post_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPostListItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    // Lookups run in field order, and the first null breaks out of the labelled block, skipping
    // construction. For example, if text_view_count alone is absent, the first four lookups
    // succeed, id ends as R.id.text_view_count, and the exception names that resource.
    missingId: {
      id = R.id.icon_view_count;
      KoloIconView iconViewCount = ViewBindings.findChildViewById(rootView, id);
      if (iconViewCount == null) {
        break missingId;
      }

      id = R.id.media_info_icon;
      KoloIconView mediaInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaInfoIcon == null) {
        break missingId;
      }

      id = R.id.post_thumbnail;
      ImageView postThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (postThumbnail == null) {
        break missingId;
      }

      id = R.id.price_indicator;
      PriceButton priceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (priceIndicator == null) {
        break missingId;
      }

      id = R.id.text_view_count;
      KoloTextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      return new MediaPostListItemBinding((SquareConstraintLayout) rootView, iconViewCount,
          mediaInfoIcon, postThumbnail, priceIndicator, textViewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
