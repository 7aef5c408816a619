/*
 * Maps relative clickable areas onto the pixels an image really covers when it is scaled to fit a
 * view and centred. It also builds square tooltip anchors, either around such an area or just
 * below a view. getClickableAreaRectForTooltip builds on getClickableAreaRect, while
 * getSaveButtonAreaRectForTooltip works from the view's position in the window.
 */
@file:JvmName("UtilsKt")

package com.almerel.android.ui.feeds.adapter

import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import com.almerel.android.network.model.feeds.NudgeClickableArea
import com.almerel.android.tools.log.ConsoleLog

private const val TAG = "CLICKABLE_RECT"
fun getClickableAreaRect(
    clickableArea: NudgeClickableArea,
    totalWidth: Float,
    totalHeight: Float,
    imgWidth: Float,
    imgHeight: Float
): RectF {
    // Zero heights make these Float ratios Infinity or NaN, and a NaN fails both comparisons
    // below, so it falls through to the else branch.
    val viewRatio = totalWidth / totalHeight
    val imgRatio = imgWidth / imgHeight
    return when {
        imgRatio > viewRatio -> {
            // fit width
            val yPoint = totalHeight / 2
            // Example: a 1000x1000 view and a 2000x1000 image give ratio 2 > 1, scaledHeight 500
            // and toPointY 250; an area with startY 0.2 and height 0.4 then spans y 350 to 550.
            val scaledHeight = imgHeight / (imgWidth / totalWidth)
            val toPointY = yPoint - (scaledHeight / 2)
            ConsoleLog.d(TAG, "fit width " + "$yPoint $toPointY $scaledHeight")

            RectF(
                clickableArea.startX * totalWidth,
                toPointY + clickableArea.startY * scaledHeight,
                clickableArea.startX * totalWidth + clickableArea.width * totalWidth,
                toPointY + clickableArea.startY * scaledHeight + clickableArea.height * scaledHeight
            )
        }
        imgRatio < viewRatio -> {
            //FITHEIGHT
            val xPoint = totalWidth / 2
            // Mirror of the case above: the image fills the height and is centred horizontally, so
            // x values are offset by toPointX and scaled by scaledWidth.
            val scaledWidth = imgWidth / (imgHeight / totalHeight)
            val toPointX = xPoint - (scaledWidth / 2)
            ConsoleLog.d(TAG, "fit height " + "$xPoint $toPointX $scaledWidth")
            RectF(
                toPointX + clickableArea.startX * scaledWidth,
                clickableArea.startY * totalHeight,
                toPointX + clickableArea.startX * scaledWidth + clickableArea.width * scaledWidth,
                clickableArea.startY * totalHeight + clickableArea.height * totalHeight
            )
        }
        else -> {
            // Equal ratios mean the image fills the whole view, so the area scales straight to the
            // view size.
            ConsoleLog.d(TAG, "fit both")
            RectF(
                clickableArea.startX * totalWidth,
                clickableArea.startY * totalHeight,
                clickableArea.startX * totalWidth + clickableArea.width * totalWidth,
                clickableArea.startY * totalHeight + clickableArea.height * totalHeight
            )
        }

    }.also { result ->
        ConsoleLog.d(TAG, "input $clickableArea result $result")
    }

}

fun getClickableAreaRectForTooltip(
    clickableArea: NudgeClickableArea,
    totalWidth: Float,
    totalHeight: Float,
    imgWidth: Float,
    imgHeight: Float,
    size: Float
): Rect {
    val clickableAreaRect =
        getClickableAreaRect(clickableArea, totalWidth, totalHeight, imgWidth, imgHeight)
    // Builds a square of side 2*size centred on the area's centre; toInt truncates each edge
    // toward zero.
    return Rect(
        (clickableAreaRect.centerX() - size).toInt(),
        (clickableAreaRect.centerY() - size).toInt(),
        (clickableAreaRect.centerX() + size).toInt(),
        (clickableAreaRect.centerY() + size).toInt()
    )
}

fun getSaveButtonAreaRectForTooltip(view: View, size: Int): Rect {
    val location = IntArray(2)
    // Uses window coordinates, so this rect is in window space, unlike the view-local rects above.
    view.getLocationInWindow(location);
    val x = location[0]
    val y = location[1]
    val centerX = x + ((view.width / 2))
    // The centre sits size px below the view's bottom edge, so the square's top edge lines up with
    // that bottom edge.
    val btmY = y + view.height + size
    return Rect(
        centerX - size,
        btmY - size,
        centerX + size,
        btmY + size
    )
}
