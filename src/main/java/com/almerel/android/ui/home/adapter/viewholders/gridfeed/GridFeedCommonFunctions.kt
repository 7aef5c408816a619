/*
 * Binds the shared parts of a grid feed cell from one MixedFeedData item: title, first-media
 * image, price and materials labels, multi-image count chip, video duration label and the
 * promoted-post call-to-action. Each handle function shows or hides its own views using only the
 * data it is given, so view holders can call them in any order. Image sizing goes through
 * showImage, which sets the parent's height from getMediaHeight before the image loads. When the
 * parent has not been laid out yet, it uses an estimated two-column width instead.
 */
package com.almerel.android.ui.home.adapter.viewholders.gridfeed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.almerel.android.dls.R
import com.almerel.android.dls.textview.KoloTextView
import com.almerel.android.dls.util.getDimensionInt
import com.almerel.android.network.model.common.Rate
import com.almerel.android.ui.common.model.feed.MediaContent
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedPostData
import com.almerel.android.ui.home.model.MixedFeedPromotedPostData
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.util.getAspectRatioHeight
import com.almerel.android.util.getBoldSpan
import com.almerel.android.util.getScreenWidth
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.loadMixedFeedImage
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

private fun showImage(
    imageUrl: String,
    media: MediaContent,
    imageView: ImageView,
    parent: View,
    placeholder: Drawable?,
) {
    // parent.width is 0 before the first layout pass, so the width falls back to the two-column
    // estimate from getGridWidth.
    val contentWidth = parent.width.takeIf { it != 0 } ?: getGridWidth(imageView.context)
    // Setting the final height before loading reserves the space for the image, and a minHeight of
    // 0 means there is no floor.
    parent.updateLayoutParams { height = getMediaHeight(media, contentWidth, 0) }

    imageView.loadMixedFeedImage(imageUrl, placeholder)
}

private fun getGridWidth(context: Context): Int {
    // For example, a screen width of 1080 with spacing of 16 gives (1080 - 48) / 2 = 516 pixels
    // per column.
    val spacing = 3 * context.getDimensionInt(R.attr.spacing_4x)
    return (context.resources.displayMetrics.widthPixels - spacing) / 2
}

fun handleTitle(data: MixedFeedData, titleTextView: KoloTextView) {
    titleTextView.isVisible = data.description.isNotNullOrBlank()
    titleTextView.text = data.description
}

fun handleImage(
    data: MixedFeedData,
    imgPostView: ImageView,
    parent: View,
    placeholder: Drawable? = null,
) {
    // Callers must pass data with at least one media item. A null thumbnail returns early, so the
    // parent is neither resized nor loaded.
    val media = data.mediaList[0]
    val imageUrl = media.imageThumbnail ?: return

    showImage(imageUrl, media, imgPostView, parent, placeholder)
}

fun handlePostWithPrice(
    data: MixedFeedData,
    rateTextView: KoloTextView,
    materialTextView: KoloTextView,
) {
    // Only the two post types carry rateInfo, and every other item hides both labels.
    val rateInfo = when (data) {
        is MixedFeedPostData -> data.rateInfo
        is MixedFeedPromotedPostData -> data.rateInfo
        else -> null
    }
    if (rateInfo == null) {
        rateTextView.makeGone()
        materialTextView.makeGone()
        return
    }

    val priceText = getPostRatePrefix(rateInfo, rateTextView.context)
    val priceTypeText = getPriceTypeSuffix(rateInfo, rateTextView.context)
    rateTextView.makeVisible()
    // The whole string is prefix plus suffix, and only the prefix (the price part) is bold.
    rateTextView.text = getBoldSpan(priceText + priceTypeText, priceText)

    val withMaterialsText = getWithMaterialsText(rateInfo, rateTextView.context)
    // A null withMaterials gives no text and hides the label.
    materialTextView.isVisible = withMaterialsText != null
    materialTextView.text = withMaterialsText
}

fun handleMultiImageIcon(
    data: MixedFeedData,
    chip: TextView,
) {
    // The chip appears only for two or more media, so three images show "3".
    if (data.mediaList.size > 1) {
        chip.makeVisible()
        chip.text = data.mediaList.size.toString()
    } else {
        chip.makeGone()
    }
}

fun handleDurationIcon(
    data: MixedFeedData,
    tv: TextView,
) {
    val duration = data.mediaList.getOrNull(0)?.duration
    // A missing first media, a null duration or a zero duration hides the label.
    if (duration != null && duration > 0) {
        tv.makeVisible()
        tv.text = Utils.formatVideoDuration(duration)
    } else {
        tv.makeGone()
    }
}

fun handleCtaVisibility(
    data: MixedFeedData,
    cta: TextView,
    icon: View,
    clickListener: View.OnClickListener,
) {
    if (data !is MixedFeedPromotedPostData) {
        cta.makeGone()
        icon.makeGone()
    } else {
        // A promoted post without a deeplink hides the CTA and icon as well, and the click
        // listener is attached only when the CTA is shown.
        if (data.adDeeplink != null) {
            cta.makeVisible()
            cta.text = data.adCtaText
            cta.setOnClickListener(clickListener)
            icon.makeVisible()
        } else {
            cta.makeGone()
            icon.makeGone()
        }
    }
}

/**
 * Uses the same two-column formula as getGridWidth, but takes the width from getScreenWidth.
 */
fun getContentAreaWidth(context: Context): Int =
    (getScreenWidth(context) - 3 * context.getDimensionInt(R.attr.spacing_4x)) / 2

fun getMediaHeight(
    media: MediaContent,
    viewWidth: Int,
    minHeight: Int,
): Int {
    // For a positive width, the height comes from getAspectRatioHeight with ratio media.width /
    // media.height (1200 x 800 gives 1.5). A non-positive width, or a null result, falls back to
    // the media's own height.
    val imageHeight = if (viewWidth > 0) {
        getAspectRatioHeight(viewWidth, media.width / media.height.toFloat())
    } else {
        null
    } ?: media.height
    // The result is never below minHeight.
    return maxOf(minHeight, imageHeight)
}
