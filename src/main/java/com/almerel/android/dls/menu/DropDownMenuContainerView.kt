/*
 * A full-size ViewGroup holding a tooltip child that it places horizontally relative to an anchor
 * rect and vertically from the position data, painting it with a pointer background whose notch is
 * aimed at the anchor's center. setTooltip supplies the child, the anchor and the position data,
 * and requests layout. onMeasure limits the child's width to the available width minus a margin on
 * each side. onLayout then derives the child's x, the notch offset within the child and its y.
 * Clicks that reach the container itself invoke onClickOutside.
 */
package com.almerel.android.dls.menu

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.almerel.android.dls.R
import com.almerel.android.dls.common.PointerBackground
import com.almerel.android.dls.tooltip.data.TooltipNotchDirection
import com.almerel.android.dls.tooltip.data.TooltipNotchPosition
import com.almerel.android.dls.tooltip.data.TooltipPositionData
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.dls.util.dpToPx

class DropDownMenuContainerView(context: Context): ViewGroup(context) {

    /**
     * Horizontal margin from spacing_8x, truncated to whole pixels; it is reserved on both sides
     * when measuring and used as the minimum left edge.
     */
    private val hMargin = KoloThemeManager.getInstance().getDimension(context, R.attr.spacing_8x).toInt()

    private var targetPosition: Rect = Rect()

    private var tooltipPositionData: TooltipPositionData? = null

    private var tooltipBgColor = KoloThemeManager.getInstance().getColor(context, R.attr.fill_theme_primary)

    /**
     * A no-op by default; DropDownMenu sets it to its hide method.
     */
    var onClickOutside: () -> Unit = {  }

    private var tooltipView: View? = null

    init {
        setOnClickListener {
            onClickOutside()
        }
    }

    /**
     * Stores the anchor and position data used by onLayout, adds the view as a child and requests
     * layout so the position is recomputed.
     */
    fun setTooltip(view: View, position: Rect, positionData: TooltipPositionData) {
        this.tooltipView = view
        this.targetPosition = position
        this.tooltipPositionData = positionData
        addView(view)
        requestLayout()
    }

    fun setToolTipBgColor(color: Int) {
        tooltipBgColor = color
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Example: a width of 1080 with hMargin 32 lets the child be at most 1016 wide, with
        // unbounded height.
        tooltipView?.measure(
            MeasureSpec.makeMeasureSpec(width - hMargin - hMargin, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The side of the screen is decided against half the display width, not this view's width.
        val halfOfWidth: Int = resources.displayMetrics.widthPixels / 2
        val toolTipWidth = tooltipView?.measuredWidth ?: 0
        // Half the tooltip width, which is the notch offset the tooltip would have if it were
        // centered on the anchor.
        val virtualNotchX: Int = (toolTipWidth) / 2
        val (toolTipX, realNotchX) = run {
            tooltipPositionData?.position.let {
                // If position data is null, the END check fails and the centered branch below is
                // used.
                if (it == TooltipNotchPosition.END) {
                    // END: if the anchor's right edge is past mid-screen, the tooltip's right edge
                    // aligns with it. Otherwise the tooltip is centered on that edge when it fits
                    // past hMargin, and pinned at hMargin when it does not. Example: right 300,
                    // tooltip 400 wide, hMargin 32 gives 268 > 200, so leftX is 100.
                    val rightPartOfTarget = targetPosition.right
                    val centerX = targetPosition.centerX()
                    val leftX = if (halfOfWidth < rightPartOfTarget) {
                        // At right side of the screen
                        rightPartOfTarget - (toolTipWidth)
                    } else {
                        if (rightPartOfTarget - hMargin > virtualNotchX) {
                            rightPartOfTarget - virtualNotchX
                        } else {
                            hMargin
                        }
                    }
                    // The notch offset is measured from the tooltip's left edge to the anchor's
                    // center.
                    Pair(leftX, (centerX - leftX))
                } else {
                    val centerX = targetPosition.centerX()
                    val leftX =
                        if (halfOfWidth < centerX) {
                            // At right side of the screen
                            val diff =
                                resources.displayMetrics.widthPixels - centerX - hMargin
                            // Shifts the tooltip left so its right edge stops at the margin.
                            // Example: screen 1080, centerX 900, hMargin 32, tooltip 600 gives
                            // diff 148 and dist 152, so leftX is 448, the right edge is 1048 and
                            // the notch is at 452.
                            if (diff <= virtualNotchX) {
                                val dist = (virtualNotchX - diff)
                                centerX - virtualNotchX -dist
                            } else {
                                centerX - virtualNotchX
                            }
                        } else {
                            // Starting at left side of the screen
                            if (centerX - hMargin > virtualNotchX) {
                                centerX - virtualNotchX
                            } else {
                                hMargin
                            }
                        }
                    Pair(leftX, centerX - leftX)
                }
            }
        }
        // UP places the tooltip's top at the anchor's bottom, and other directions start at 0; the
        // data's vOffset is then added, with null treated as 0.
        val vOffset = run {
            when (tooltipPositionData?.direction) {
                TooltipNotchDirection.UP -> {
                    targetPosition.bottom
                }
                else -> 0
            }
        } + (tooltipPositionData?.vOffset ?: 0)
        // The background is rebuilt on every layout so the notch follows the newly computed
        // offset.
        setBackground(realNotchX)
        tooltipView?.layout(
            toolTipX,
            vOffset,
            toolTipWidth + toolTipX,
            vOffset + (tooltipView?.measuredHeight ?: 0)
        )
    }

    /**
     * A new PointerBackground is built on each call with the current tooltipBgColor, so
     * setToolTipBgColor takes effect on the next layout; the notch direction comes from the
     * position data.
     */
    private fun setBackground(notchCenterX: Int) {
        val background = PointerBackground()
        val data = PointerBackground.NotchData(
            dpToPx(8f, resources),
            dpToPx(20f, resources),
            notchCenterX,
            0f
        )
        background.setData(
            color = tooltipBgColor,
            radius = dpToPx(8f, resources),
            notchData = data,
            direction = tooltipPositionData?.direction
        )

        tooltipView?.background = background
    }
}
