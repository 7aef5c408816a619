/*
 * Positions images inside rounded image views. handleImageFittingWidthOrHeight switches a view to
 * matrix scaling and maps a crop window, taken from the view's own bounds, onto the whole view.
 * The window is chosen by orientation and by whether the ratio exceeds a maximum.
 * handleCollectionThumbnailImages spreads up to four image URLs across four views and hides the
 * unused ones. When there are no images, it shows a placeholder in the first view instead.
 */
package com.almerel.android.util

import android.graphics.Matrix
import android.graphics.RectF
import android.widget.ImageView
import com.almerel.android.R
import com.almerel.android.domain.model.explore.AspectRatioType
import com.almerel.android.ui.customeviews.RoundedCornerImageView

fun handleImageFittingWidthOrHeight(
    aspectRatio: Float,
    aspectRatioType: AspectRatioType,
    maxAspectRatio: Float,
    imageView: RoundedCornerImageView
) {
    // A zero ratio returns before the scale type or matrix is touched.
    if (aspectRatio == 0f) {
        return
    }
    imageView.scaleType = ImageView.ScaleType.MATRIX
    val view = imageView
    // Both rectangles are measured from the view's current size, not the drawable's, so a view
    // that has not been laid out yet gives zero-sized rectangles.
    val imageWidth = view.width.toFloat()
    val imageHeight = view.height.toFloat()

    val matrix = imageView.imageMatrix
    val viewRect = RectF(0f, 0f, imageWidth, imageHeight)

    // The quarter and three-quarter marks bound the central half of each axis. For a 400×800 view
    // these are 100–300 across and 200–600 down.
    val sourceWidth = imageWidth * 0.25f
    val sourceHeight = imageHeight * 0.25f
    val sourceWidthEnd = imageWidth * 0.75f
    val sourceHeightEnd = imageHeight * 0.75f
    var sourceRect: RectF
    when (aspectRatioType) {
        AspectRatioType.PORTRAIT -> {
            // Portrait above the maximum uses the full-height window. With CENTER the scale is
            // min(2, 1) = 1 and the offset is zero, so the matrix comes out as the identity. The
            // central-half window gives a 2× scale about the view's centre.
            sourceRect = if (aspectRatio > maxAspectRatio) {
                RectF(
                    sourceWidth,
                    0f,
                    sourceWidthEnd,
                    imageHeight
                )
            } else {
                RectF(
                    sourceWidth,
                    sourceHeight,
                    sourceWidthEnd,
                    sourceHeightEnd
                )
            }
        }

        else -> {
            // The other orientations mirror portrait: above the maximum they zoom 2× on the
            // centre. Otherwise the full-width window again yields the identity matrix, since
            // min(1, 2) = 1.
            sourceRect = if (aspectRatio > maxAspectRatio) {
                RectF(
                    sourceWidth,
                    sourceHeight,
                    sourceWidthEnd,
                    sourceHeightEnd
                )
            } else {
                RectF(
                    0f,
                    sourceHeight,
                    imageWidth,
                    sourceHeightEnd
                )
            }
        }
    }

    // setRectToRect overwrites the matrix contents rather than combining with them.
    matrix.setRectToRect(sourceRect, viewRect, Matrix.ScaleToFit.CENTER)
    imageView.imageMatrix = matrix
}

fun handleCollectionThumbnailImages(
    images: List<String>?,
    firstImageView: RoundedCornerImageView,
    secondImageView: RoundedCornerImageView,
    thirdImageView: RoundedCornerImageView,
    fourthImageView: RoundedCornerImageView,
    radius: Float
) {
    // A null list and an empty list take the same path: the placeholder goes in the first view and
    // the other three are hidden.
    when (images?.size) {
        null -> {
            setNoThumbnail(firstImageView, radius)
            secondImageView.makeGone()
            thirdImageView.makeGone()
            fourthImageView.makeGone()
        }

        0 -> {
            setNoThumbnail(firstImageView, radius)
            secondImageView.makeGone()
            thirdImageView.makeGone()
            fourthImageView.makeGone()
        }

        1 -> {
            firstImageView.makeVisible()
            firstImageView.enableCornerRadius(true, true, bl = false, br = false)
            firstImageView.setCornerRadius(radius)
            loadImageUrlWithRes(images.first(), firstImageView)
            secondImageView.makeGone()
            thirdImageView.makeGone()
            fourthImageView.makeGone()
        }

        // With two images the second goes into the third view, not the second view. The second and
        // fourth views are hidden.
        2 -> {
            firstImageView.makeVisible()
            firstImageView.enableCornerRadius(true, false, bl = false, br = false)
            firstImageView.setCornerRadius(radius)
            loadImageUrlWithRes(images.first(), firstImageView)
            thirdImageView.makeVisible()
            thirdImageView.setCornerRadius(radius)
            loadImageUrlWithRes(images[1], thirdImageView)
            secondImageView.makeGone()
            fourthImageView.makeGone()
        }

        // Only the first two views get a radius set here. The third and fourth views keep whatever
        // radius they already had.
        3 -> {
            firstImageView.makeVisible()
            firstImageView.enableCornerRadius(true, false, bl = false, br = false)
            firstImageView.setCornerRadius(radius)
            loadImageUrlWithRes(images.first(), firstImageView)
            secondImageView.makeVisible()
            secondImageView.setCornerRadius(radius)
            loadImageUrlWithRes(images[1], secondImageView)
            thirdImageView.makeVisible()
            loadImageUrlWithRes(images[2], thirdImageView)
            fourthImageView.makeGone()
        }

        else -> {
            firstImageView.makeVisible()
            firstImageView.enableCornerRadius(true, false, bl = false, br = false)
            firstImageView.setCornerRadius(radius)
            loadImageUrlWithRes(images.first(), firstImageView)
            secondImageView.makeVisible()
            secondImageView.setCornerRadius(radius)
            loadImageUrlWithRes(images[1], secondImageView)
            thirdImageView.makeVisible()
            loadImageUrlWithRes(images[2], thirdImageView)
            fourthImageView.makeVisible()
            loadImageUrlWithRes(images[3], fourthImageView)
        }
    }
}

/**
 * Shows the placeholder drawable with the same enableCornerRadius flags as the single-image case.
 */
private fun setNoThumbnail(imageView: RoundedCornerImageView, cornerRadius: Float) {
    imageView.setImageResource(R.drawable.ic_saved_placeholder)
    imageView.makeVisible()
    imageView.setCornerRadius(cornerRadius)
    imageView.enableCornerRadius(true, true, bl = false, br = false)
}
