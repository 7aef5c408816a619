/*
 * Sizes a button that wraps its content. measureWidth adds the text width, plus icon and spacing
 * when there is an icon, plus horizontal padding on both sides, and never returns less than
 * minWidth. layout centres the same row within the given width. The class is open:
 * KoloSmallButtonProperty overrides minWidth and the dimension getters, and these two methods pick
 * up the overrides through virtual calls. Dimensions are theme attributes read through
 * KoloThemeManager on every call.
 */
package com.almerel.android.dls.button.internal.size

import android.content.Context

import com.almerel.android.dls.R
import com.almerel.android.dls.button.KoloButton
import com.almerel.android.dls.imageview.KoloIconView
import com.almerel.android.dls.textview.KoloTextView
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.dls.util.dpToPx
import com.almerel.android.dls.util.layoutRow

import kotlin.math.max

/**
 * Medium button size properties.
 * Standard button size
 */
internal open class KoloMediumButtonProperty : KoloButtonSizeProperty {

    /**
     * In dp; measureWidth converts it to pixels.
     */
    open val minWidth: Float = 60f

    override fun getVerticalPadding(context: Context): Int {
        val themeManager = KoloThemeManager.getInstance()
        return themeManager.getDimension(context, R.attr.spacing_4x).toInt()
    }

    override fun getHorizontalPadding(context: Context): Int {
        val themeManager = KoloThemeManager.getInstance()
        return themeManager.getDimension(context, R.attr.spacing_6x).toInt()
    }

    override fun getTypography(): KoloTypography = KoloTypography.TITLE_SMALL_MEDIUM

    override fun getIconSize(context: Context): Int = 16f.dpToPx(context.resources).toInt()

    override fun getSpacing(context: Context): Int {
        val themeManager = KoloThemeManager.getInstance()
        return themeManager.getDimension(context, R.attr.spacing_2x).toInt()
    }

    override fun measureWidth(
        widthMeasureSpec: Int,
        textView: KoloTextView,
        iconView: KoloIconView?
    ): Int {
        val textWidth = textView.measuredWidth
        // textView and iconView must already be measured, since their measuredWidth values are
        // read here.
        val iconWidth = iconView?.measuredWidth ?: 0
        val spacing = getSpacing(textView.context)

        // Spacing is counted only when an icon exists.
        val desiredWidth = (if (iconView != null) {
            textWidth + iconWidth + spacing
        } else {
            textWidth
        }) + (getHorizontalPadding(textView.context) * 2)

        // Example: 80px of text, no icon and 24px padding give 128. With minWidth 60dp at density
        // 2 the floor is 120, so 128 is returned.
        return max(desiredWidth, minWidth.dpToPx(textView.resources).toInt())
    }

    override fun layout(
        textView: KoloTextView,
        iconView: KoloIconView?,
        iconPosition: KoloButton.IconPosition,
        width: Int,
        height: Int
    ) {
        val spacing = getSpacing(textView.context)
        val textWidth = textView.measuredWidth
        val iconWidth = iconView?.measuredWidth ?: 0

        val totalWidth = if (iconView != null) {
            textWidth + iconWidth + spacing
        } else {
            textWidth
        }

        // Centring uses the full width, not the width minus padding. Only the right bound passed
        // to layoutRow subtracts the padding.
        var currentX = (width - totalWidth) / 2

        val items = if (iconPosition == KoloButton.IconPosition.LEFT) {
            listOf(iconView, textView)
        } else {
            listOf(textView, iconView)
        }

        layoutRow(items, spacing, currentX, width - getHorizontalPadding(textView.context), 0, height)
    }
}
