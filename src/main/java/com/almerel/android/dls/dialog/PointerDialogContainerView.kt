/*
 * Full-size overlay that holds one CreditsDialogView and places it next to a target rectangle.
 * setTooltip stores the dialog, the target rect and the position data, then requests layout;
 * onMeasure and onLayout read this shared state. Horizontally the dialog is centred on the target
 * and pushed back inside the side margins. Vertically it goes below or above the target depending
 * on notch direction. Each layout pass also rebuilds the dialog background so the notch points at
 * the target's centre. Taps on the overlay itself call onClickOutside.
 */
package com.almerel.android.dls.dialog

import android.content.Context
import android.graphics.Rect
import android.view.ViewGroup
import com.almerel.android.dls.R
import com.almerel.android.dls.common.PointerBackground
import com.almerel.android.dls.tooltip.data.TooltipNotchDirection
import com.almerel.android.dls.tooltip.data.TooltipPositionData
import com.almerel.android.dls.util.dpToPx
import com.almerel.android.dls.util.KoloThemeManager

internal class PointerDialogContainerView(context: Context) : ViewGroup(context) {

    private var insideView: CreditsDialogView? = null
    private var tooltipPositionData: TooltipPositionData? = null
    /**
     * Side margin taken from the theme spacing attribute and applied to both the left and right
     * edges.
     */
    private val hMargin = KoloThemeManager.getInstance().getDimension(context, R.attr.spacing_8x).toInt()
    private var targetPosition: Rect = Rect()
    private var bgColor: Int = KoloThemeManager.getInstance().getColor(context, R.attr.fill_bg_primary)
    var onClickOutside: () -> Unit = {}

    init {
        // Only taps that reach the overlay itself land here, and the owner decides what
        // onClickOutside does.
        setOnClickListener {
            onClickOutside()
        }
    }

    fun setTooltip(view: CreditsDialogView, position: Rect, positionData: TooltipPositionData) {
        insideView = view
        targetPosition = position
        tooltipPositionData = positionData

        addView(view)
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec)
        insideView?.let {
            // For example, a width of 1080 with hMargin 32 allows the dialog at most 1016 px; its
            // height is left to the content.
            val newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width - 2 * hMargin, MeasureSpec.AT_MOST)
            val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            it.measure(newWidthMeasureSpec, newHeightMeasureSpec)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Uses the display width, not this view's width, so positions assume the overlay spans the
        // screen horizontally.
        val screenHalfWidth = (resources.displayMetrics.widthPixels / 2)
        val notchCenterX = targetPosition.centerX()
        val insideViewMeasuredWidth = insideView?.measuredWidth ?: 0
        val insideViewMeasuredHalfWidth = insideViewMeasuredWidth / 2

        // Target right of centre, e.g. screen 1080, notch 900, dialog 600 wide, hMargin 32:
        // rightSpace is 148, overflow 152, posX 448, so the right edge lands at 1048.
        val posX = if (screenHalfWidth < notchCenterX) {
            val rightSpace = resources.displayMetrics.widthPixels - notchCenterX - hMargin
            if (rightSpace <= insideViewMeasuredHalfWidth) {
                // Shift left so the dialog ends at the right margin
                val overflow = insideViewMeasuredHalfWidth - rightSpace
                notchCenterX - insideViewMeasuredHalfWidth - overflow
            } else {
                notchCenterX - insideViewMeasuredHalfWidth
            }
        } else {
            val leftSpace = notchCenterX - hMargin
            // Near the left edge, e.g. notch 100: leftSpace 68 is at most 300, so the dialog
            // starts at hMargin.
            if (leftSpace <= insideViewMeasuredHalfWidth) {
                hMargin
            } else {
                notchCenterX - insideViewMeasuredHalfWidth
            }
        }

        // UP puts the dialog under the target's bottom and DOWN starts at the target's top. A null
        // or other direction gives 0, and vOffset is added in every case.
        val posYStart = when (tooltipPositionData?.direction) {
            TooltipNotchDirection.UP -> targetPosition.bottom
            TooltipNotchDirection.DOWN -> targetPosition.top
            else -> 0
        } + (tooltipPositionData?.vOffset ?: 0)
        // For DOWN, posYStart becomes the dialog's bottom and its top sits one measured height
        // above; otherwise the top sits at posYStart.
        val posYEnd = if (tooltipPositionData?.direction == TooltipNotchDirection.DOWN) {
            posYStart - (insideView?.measuredHeight ?: 0)
        } else {
            posYStart
        }
        val t: Int = posYEnd
        val b: Int = if (tooltipPositionData?.direction != TooltipNotchDirection.DOWN) {
            posYStart + (insideView?.measuredHeight ?: 0)
        } else {
            posYStart
        }

        // Converts the notch to dialog-local x; in the example above, 900 - 448 gives 452.
        setBackground(notchCenterX - posX)

        insideView?.layout(posX, t, posX + insideViewMeasuredWidth, b)
    }

    private fun setBackground(notchCenterX: Int) {
        // The same radius and notch values go to both the root path and the background drawable,
        // which keeps the two shapes matched.
        val cornerRadius = dpToPx(12f, resources)
        val notchWidth = dpToPx(16f, resources)
        val notchHeight = dpToPx(20f, resources)
        val notchData = PointerBackground.NotchData(notchWidth, notchHeight, notchCenterX, 2f)
        val background = PointerBackground().apply {setData(
            bgColor, cornerRadius, notchData, tooltipPositionData?.direction
        )}

        insideView?.binding?.root?.setPathData(cornerRadius, notchData, tooltipPositionData?.direction)

        insideView?.binding?.contentContainer?.background = background
    }

}
