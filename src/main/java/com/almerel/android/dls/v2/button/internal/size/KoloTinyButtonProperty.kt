/*
 * Tiny button metrics: a 20 dp minimum height, no icon space, no spacing and no vertical padding.
 * Both horizontal sides always use paddingWithoutIcon.
 */
package com.almerel.android.dls.v2.button.internal.size

import android.content.Context
import com.almerel.android.dls.R
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.util.getDimension
import com.almerel.android.dls.v2.button.KoloButtonV2

internal class KoloTinyButtonProperty : KoloButtonBaseSize() {

    override val minHeight: Float get() = 20f

    override val paddingWithIcon: Int get() = R.attr.spacing_4x

    override val paddingWithoutIcon: Int get() = R.attr.spacing_4x

    override val iconSize: Float get() = 0f

    override val verticalPadding: Int get() = R.attr.spacing_none

    override val spacing: Int get() = R.attr.spacing_none

    override val typography get() = KoloTypography.POPPINS_CAPTION_MODERATE_MEDIUM

    /**
     * Ignores iconPosition, so the start and end paddings stay equal. This agrees with the base
     * horizontal padding sum only because both padding attributes are the same here.
     */
    override fun getPaddingStart(context: Context, iconPosition: KoloButtonV2.IconPosition?): Int {
        return context.getDimension(paddingWithoutIcon).toInt()
    }

    override fun getPaddingEnd(context: Context, iconPosition: KoloButtonV2.IconPosition?): Int {
        return context.getDimension(paddingWithoutIcon).toInt()
    }

    /**
     * With a zero icon size, no spacing and no vertical padding, only the label and the horizontal
     * padding decide the size.
     */
    override fun getIconSize(context: Context): Int = 0

    override fun getSpacing(context: Context): Int = 0

    override fun getVerticalPadding(context: Context): Int = 0
}
