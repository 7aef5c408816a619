/*
 * Binds the notification_banner_content_item layout: a ConstraintLayout root with a title, a
 * description, an icon, a rounded image, a count view, a time-ago text and a nested
 * ConstraintLayout description container. inflate creates the tree unattached, optionally adds it
 * to parent, and calls bind. bind resolves the seven ids in a fixed order and returns a binding
 * only when all of them are found. The fields are final and public, so a holder can keep one
 * binding and set each view directly without further id lookups.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;
import com.almerel.android.ui.customeviews.text.WidthAdjustTextView;

public final class NotificationBannerContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView bannerDescription;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final RoundedCornerImageView bannerImage;

  @NonNull
  public final KoloTextView bannerTitle;

  @NonNull
  public final WidthAdjustTextView count;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final KoloTextView timeAgo;

  private NotificationBannerContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView bannerDescription, @NonNull ImageView bannerIcon,
      @NonNull RoundedCornerImageView bannerImage, @NonNull KoloTextView bannerTitle,
      @NonNull WidthAdjustTextView count, @NonNull ConstraintLayout descriptionContainer,
      @NonNull KoloTextView timeAgo) {
    this.rootView = rootView;
    this.bannerDescription = bannerDescription;
    this.bannerIcon = bannerIcon;
    this.bannerImage = bannerImage;
    this.bannerTitle = bannerTitle;
    this.count = count;
    this.descriptionContainer = descriptionContainer;
    this.timeAgo = timeAgo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBannerContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes produce no layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBannerContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.notification_banner_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBannerContentItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the failed lookup. Views
    // found earlier are discarded, and later ones are never searched.
    missingId: {
      id = R.id.banner_description;
      KoloTextView bannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (bannerDescription == null) {
        break missingId;
      }

      id = R.id.banner_icon;
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.banner_image;
      RoundedCornerImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_title;
      KoloTextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.count;
      WidthAdjustTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.description_container;
      // descriptionContainer shares the root's type, ConstraintLayout, but is a separate view
      // found among rootView's descendants, never rootView itself.
      ConstraintLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.time_ago;
      KoloTextView timeAgo = ViewBindings.findChildViewById(rootView, id);
      if (timeAgo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once every lookup has succeeded, and the cast
      // throws ClassCastException for any other root type.
      return new NotificationBannerContentItemBinding((ConstraintLayout) rootView, bannerDescription,
          bannerIcon, bannerImage, bannerTitle, count, descriptionContainer, timeAgo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if banner_title exists but count does not, the message is Missing required view
    // with ID: followed by count's full resource name. The exception is a NullPointerException,
    // not a resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
