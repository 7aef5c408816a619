/*
 * Supplies the shared sizing and placement math for the button size classes. Subclasses declare a
 * minimum height and icon size in dp, plus theme attribute ids for padding and spacing, and these
 * methods turn them into pixels through the context. measureWidth sizes the button from the
 * already measured text and optional icon, and layout centres that same content in the final
 * width, so both children must be measured first.
 */
package com.almerel.android.dls.v2.button.internal.size

import android.content.Context
import android.view.View
import com.almerel.android.dls.imageview.KoloIconView
import com.almerel.android.dls.textview.KoloTextView
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.util.dpToPx
import com.almerel.android.dls.util.getDimension
import com.almerel.android.dls.util.getBottomSpaceExtra
import com.almerel.android.dls.util.layoutRow
import com.almerel.android.dls.util.layoutRightToLeft
import com.almerel.android.dls.v2.button.KoloButtonV2
import kotlin.math.max
import kotlin.math.min

internal abstract class KoloButtonBaseSize : KoloButtonSizeProperty {

    /**
     * In dp; besides the minimum height, measureWidth uses its pixel value as a floor for the
     * width.
     */
    abstract val minHeight: Float

    /**
     * This and the other Int members are attribute ids, not pixels; each is resolved through
     * context.getDimension when needed.
     */
    abstract val paddingWithIcon: Int

    abstract val paddingWithoutIcon: Int

    abstract val iconSize: Float

    abstract val verticalPadding: Int

    abstract val spacing: Int

    override fun getVerticalPadding(context: Context): Int =
        context.getDimension(verticalPadding).toInt()

    override fun getPaddingStart(
        context: Context,
        iconPosition: KoloButtonV2.IconPosition?
    ): Int {
        // Only the LEFT icon position gets the with-icon padding at the start; RIGHT or null falls
        // back to the no-icon padding.
        val value = if (KoloButtonV2.IconPosition.LEFT == iconPosition) {
            paddingWithIcon
        } else {
            paddingWithoutIcon
        }
        return context.getDimension(value).toInt()
    }

    override fun getPaddingEnd(
        context: Context,
        iconPosition: KoloButtonV2.IconPosition?
    ): Int {
        val value = if (KoloButtonV2.IconPosition.RIGHT == iconPosition) {
            paddingWithIcon
        } else {
            paddingWithoutIcon
        }
        return context.getDimension(value).toInt()
    }

    override val typography get() = KoloTypography.POPPINS_TITLE_SMALL_MEDIUM

    override fun getIconSize(context: Context): Int =
        dpToPx(iconSize, context.resources).toInt()

    override fun getSpacing(context: Context): Int =
        context.getDimension(spacing).toInt()

    override fun measureWidth(
        widthMeasureSpec: Int,
        textView: KoloTextView,
        iconView: KoloIconView?
    ): Int {
        val measureWidthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val measureWidthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        // An EXACTLY spec is returned as is, whatever the content needs.
        return if (View.MeasureSpec.EXACTLY == measureWidthMode) {
            measureWidthSize
        } else {
            var requiredWidth = getHorizontalPadding(textView.context, iconView == null) +
                textView.measuredWidth
            if (iconView != null) {
                requiredWidth += iconView.measuredWidth + getSpacing(textView.context)
            }
            // The minimum height also acts as a minimum width, so a short label still gives a
            // button at least as wide as it is tall.
            val requiredHeightPx = dpToPx(minHeight, textView.resources)
            // With a spec size, the result is capped by it: content of 148 px, a 96 px floor and a
            // spec of 120 px give min(120, max(148, 96)) = 120.
            if (measureWidthSize > 0) {
                requiredWidth = min(measureWidthSize, max(requiredWidth, requiredHeightPx.toInt()))
            } else {
                requiredWidth = max(requiredWidth, requiredHeightPx.toInt())
            }
            requiredWidth
        }
    }

    override fun layout(
        textView: KoloTextView,
        iconView: KoloIconView?,
        iconPosition: KoloButtonV2.IconPosition?,
        width: Int,
        height: Int
    ) {
        // requiredWidth here is content only; the padding is added separately to test whether
        // centring fits.
        val spacing = getSpacing(textView.context)
        var requiredWidth = textView.measuredWidth
        if (iconView != null) {
            requiredWidth += iconView.measuredWidth + spacing
        }
        val requiredWidthWithPadding = requiredWidth + getHorizontalPadding(
            context = textView.context,
            isIconViewNull = iconView == null
        )
        // Centres the content: a width of 200 and content of 100 give left 50 and right 150.
        var left = (width - requiredWidth) / 2
        var right = (width + requiredWidth) / 2
        // When content plus padding does not fit, the bounds fall back to the padding edges
        // instead of the centred span.
        if (requiredWidthWithPadding >= width) {
            left = getPaddingStart(textView.context, iconPosition)
            right = width - getPaddingEnd(textView.context, iconPosition)
        }
        // Only LEFT takes layoutRow; RIGHT and null both go to layoutRightToLeft with the same
        // child order.
        if (iconPosition == KoloButtonV2.IconPosition.LEFT) {
            layoutRow(
                listOf(iconView, textView),
                spacing,
                left,
                right,
                0,
                height,
                getBottomSpaceExtra(textView)
            )
        } else {
            layoutRightToLeft(
                listOf(iconView, textView),
                spacing,
                left,
                right,
                0,
                height,
                getBottomSpaceExtra(textView)
            )
        }
    }

    override fun minHeight(context: Context): Int {
        return dpToPx(minHeight, context.resources).toInt()
    }

    /**
     * With an icon, the result sums one with-icon and one no-icon padding, whichever side the icon
     * is on, matching getPaddingStart plus getPaddingEnd.
     */
    private fun getHorizontalPadding(context: Context, isIconViewNull: Boolean) = if (isIconViewNull) {
        context.getDimension(paddingWithoutIcon).toInt() * 2
    } else {
        context.getDimension(paddingWithoutIcon).toInt() +
            context.getDimension(paddingWithIcon).toInt()
    }
}
