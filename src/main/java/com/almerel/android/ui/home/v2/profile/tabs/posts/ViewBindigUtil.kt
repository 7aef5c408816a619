/*
 * View helpers for a post grid cell: each one sets visibility, an icon, an image or a background
 * on the views it receives, driven by nullable or boolean post data.
 */
package com.almerel.android.ui.home.v2.profile.tabs.posts

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.almerel.android.R
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.imageview.KoloIconView
import com.almerel.android.util.loadSquareImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

/**
 * A null count hides both the icon and the text. Any non-null string, even an empty one, shows
 * them.
 */
fun bindViewCount(iconView: View, countTextView: TextView, viewCount: String?) {
    viewCount?.let {
        iconView.makeVisible()
        countTextView.makeVisible()
        countTextView.text = it
    } ?: run {
        iconView.makeGone()
        countTextView.makeGone()
    }
}

fun bindThumbnail(imageView: ImageView, url: String) {
    imageView.loadSquareImageUrl(url, R.drawable.posts_placeholder)
}

/**
 * A video takes precedence over a multi-image post. When the post is neither, the view is hidden
 * and its icon is left unchanged.
 */
fun bindMediaPostIcon(
    iconView: KoloIconView,
    isVideoPost: Boolean,
    isMultiImagePost: Boolean,
) {
    iconView.visibility = if (isVideoPost || isMultiImagePost) View.VISIBLE else View.GONE
    if (isVideoPost) iconView.setIcon(KoloIcon.IC_MEDIA_PLAY)
    else if (isMultiImagePost) iconView.setIcon(KoloIcon.IC_COLLECTION)
}

/**
 * A null colour leaves the existing background in place.
 */
fun bindBgColor(view: View, bgColor: Int?) {
    bgColor?.run {
        view.setBackgroundColor(this)
    }
}

fun bindPriceIndicator(view: View, isPriceAvailable: Boolean) {
    view.visibility = if (isPriceAvailable) View.VISIBLE else View.GONE
}
