/*
 * Sizes a full-width button. measureWidth takes the width straight from the measure spec, and
 * layout centres the icon and text as one row inside that width. Vertical padding and spacing are
 * theme dimensions read through KoloThemeManager, horizontal padding is zero, and the icon is a
 * fixed 24dp.
 */
package com.almerel.android.dls.button.internal.size

import android.content.Context
import android.view.View

import com.almerel.android.dls.R
import com.almerel.android.dls.button.KoloButton
import com.almerel.android.dls.imageview.KoloIconView
import com.almerel.android.dls.textview.KoloTextView
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.dls.util.dpToPx
import com.almerel.android.dls.util.layoutRow

/**
 * Large button size properties.
 * Full-width buttons
 */
internal class KoloLargeButtonProperty : KoloButtonSizeProperty {

    override fun getVerticalPadding(context: Context): Int {
        val themeManager = KoloThemeManager.getInstance()
        return themeManager.getDimension(context, R.attr.spacing_6x).toInt()
    }

    /**
     * Zero, so the right bound passed to layoutRow in layout is the full width.
     */
    override fun getHorizontalPadding(context: Context): Int = 0

    override fun getTypography(): KoloTypography = KoloTypography.TITLE_MODERATE_MEDIUM

    override fun getIconSize(context: Context): Int = 24f.dpToPx(context.resources).toInt()

    override fun getSpacing(context: Context): Int {
        val themeManager = KoloThemeManager.getInstance()
        return themeManager.getDimension(context, R.attr.spacing_4x).toInt()
    }

    override fun measureWidth(
        widthMeasureSpec: Int,
        textView: KoloTextView,
        iconView: KoloIconView?
    ): Int {
        // Large buttons use full width
        return View.MeasureSpec.getSize(widthMeasureSpec)
    }

    override fun layout(
        textView: KoloTextView,
        iconView: KoloIconView?,
        iconPosition: KoloButton.IconPosition,
        width: Int,
        height: Int
    ) {
        // The text and icon views must already be measured, since their measuredWidth values set
        // the row width.
        val textWidth = textView.measuredWidth
        val spacing = getSpacing(textView.context)

        val totalWidth = if (iconView != null) {
            textWidth + spacing + iconView.measuredWidth
        } else {
            textWidth
        }

        // Centres the group. For example, with width 360, text 100, a 24px icon and spacing 16,
        // totalWidth is 140 and the row starts at 110.
        var currentX = (width - totalWidth) / 2

        // Icon order follows iconPosition. With no icon, the list still holds a null entry, which
        // is passed unchanged to layoutRow.
        val items = if (iconPosition == KoloButton.IconPosition.LEFT) {
            listOf(iconView, textView)
        } else {
            listOf(textView, iconView)
        }

        layoutRow(items, spacing, currentX, width - getHorizontalPadding(textView.context), 0, height)
    }
}
