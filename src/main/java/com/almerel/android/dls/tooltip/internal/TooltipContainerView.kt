/*
 * Full-size overlay that places one TooltipView next to a target rectangle and gives it a notched
 * background. setTooltip stores the target rect and position data, adds the view as a child and
 * requests layout. onMeasure caps the tooltip width at the container width minus a margin on each
 * side. onLayout centers the tooltip on the target, shifts it back inside the margins, and puts it
 * below or above the target by notch direction. The background is rebuilt on every layout so the
 * notch follows the target center, and clicks on the container itself go to onClickOutside.
 */
package com.almerel.android.dls.tooltip.internal

import android.content.Context
import android.graphics.Rect
import android.view.ViewGroup
import com.almerel.android.dls.R
import com.almerel.android.dls.common.PointerBackground
import com.almerel.android.dls.tooltip.data.TooltipNotchDirection
import com.almerel.android.dls.tooltip.data.TooltipPositionData
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.dls.util.dpToPx

internal class TooltipContainerView(context: Context) : ViewGroup(context) {
    private var tooltipView : TooltipView? = null
    /**
     * Gap in px kept between the tooltip and each horizontal screen edge; it is also subtracted
     * twice from the width offered to the tooltip.
     */
    private val hMargin = KoloThemeManager.getInstance().getDimension(context, R.attr.spacing_4x).toInt()
    private var targetPosition: Rect = Rect()
    private var tooltipPositionData: TooltipPositionData? = null
    private var tooltipBgColor = KoloThemeManager.getInstance().getColor(context, R.attr.fill_theme_primary)
    /**
     * Called when the container itself is clicked; it does nothing until a caller replaces it.
     */
    var onClickOutside: () -> Unit = {}

    init {
        setOnClickListener {
            onClickOutside()
        }
    }

    /**
     * Each call adds the view as a child; until the first call the target is an empty Rect and
     * tooltipView is null, so layout places nothing.
     */
    fun setTooltip(
        view: TooltipView,
        position: Rect,
        positionData: TooltipPositionData
    ) {
        tooltipView = view
        targetPosition = position
        tooltipPositionData = positionData
        addView(view)
        requestLayout()
    }

    /**
     * The color is read only when the background is rebuilt in onLayout, so it shows from the next
     * layout pass.
     */
    fun setSecondaryTooltipStyle() {
        tooltipBgColor = KoloThemeManager.getInstance().getColor(context, R.attr.fill_theme_tertiary)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        tooltipView?.measure(
            MeasureSpec.makeMeasureSpec(width - (hMargin * 2), MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Screen center, not container center, decides which screen edge the tooltip might cross.
        val screenCenter = (resources.displayMetrics.widthPixels / 2)

        val tooltipCenter = targetPosition.centerX()
        val halfWidth = (tooltipView?.measuredWidth ?: 0) / 2
        // Center the tooltip on the target, shifting it to stay within the horizontal margins
        val left = if (screenCenter < tooltipCenter) {
            // Room from the target center to the right margin. Example: screen 1080, margin 48,
            // center 900, half width 200 gives rightEnd 132, so left = 900 - 200 - 68 = 632 and
            // the right edge lands at 1032, on the margin.
            val rightEnd = (resources.displayMetrics.widthPixels - tooltipCenter) - hMargin
            if (rightEnd <= halfWidth) {
                tooltipCenter - halfWidth - (halfWidth - rightEnd)
            } else {
                tooltipCenter - halfWidth
            }
        } else {
            // On the left half the tooltip is pinned at hMargin when half its width doesn't fit
            // between the margin and the target center; for example, center 150 and half width 200
            // give left 48.
            if (tooltipCenter - hMargin > halfWidth) {
                tooltipCenter - halfWidth
            } else {
                hMargin
            }
        }

        // UP places the tooltip's top at the target's bottom and DOWN places its bottom at the
        // target's top. Any other or missing direction starts from 0, and vOffset is added in
        // every case.
        val y = when (tooltipPositionData?.direction) {
            TooltipNotchDirection.UP -> targetPosition.bottom
            TooltipNotchDirection.DOWN -> targetPosition.top
            else -> 0
        } + (tooltipPositionData?.vOffset ?: 0)

        val top = if (tooltipPositionData?.direction == TooltipNotchDirection.DOWN) {
            y - (tooltipView?.measuredHeight ?: 0)
        } else {
            y
        }

        val bottom = if (tooltipPositionData?.direction != TooltipNotchDirection.DOWN) {
            y + (tooltipView?.measuredHeight ?: 0)
        } else {
            y
        }
        val right = left + (tooltipView?.measuredWidth ?: 0)
        // The notch x is passed relative to the tooltip's own left edge; in the example above it
        // is 900 - 632 = 268.
        setBackground(tooltipCenter - left)
        tooltipView?.layout(left, top, right, bottom)
    }

    /**
     * A new PointerBackground with an 8dp corner radius is built on each call. It uses the notch
     * size from TooltipConstants and the current direction, so the notch is drawn on the side
     * facing the target.
     */
    private fun setBackground(tooltipCenter: Int) {
        val customBg = PointerBackground()

        customBg.setData(
            tooltipBgColor,
            dpToPx(8f, resources),
            PointerBackground.NotchData(
                dpToPx(TooltipConstants.TOOLTIP_HEIGHT, resources),
                dpToPx(TooltipConstants.TOOLTIP_WIDTH, resources),
                tooltipCenter,
                0f
            ),
            tooltipPositionData?.direction
        )

        tooltipView?.background = customBg
    }
}
