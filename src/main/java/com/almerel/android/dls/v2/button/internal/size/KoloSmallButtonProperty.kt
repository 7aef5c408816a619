/*
 * Small button metrics: a 24 dp minimum height and a 12 dp icon. The same padding attribute is
 * used with or without an icon.
 */
package com.almerel.android.dls.v2.button.internal.size

import android.content.Context
import com.almerel.android.dls.R
import com.almerel.android.dls.textview.KoloTypography

internal class KoloSmallButtonProperty : KoloButtonBaseSize() {

    override val minHeight: Float get() = 24f

    override val paddingWithIcon: Int get() = R.attr.spacing_4x

    override val paddingWithoutIcon: Int get() = R.attr.spacing_4x

    override val iconSize: Float get() = 12f

    override val verticalPadding: Int get() = R.attr.spacing_x

    override val spacing: Int get() = R.attr.spacing_none

    /**
     * Returns 0 directly rather than resolving spacing_none, so the icon sits flush against the
     * text.
     */
    override fun getSpacing(context: Context): Int = 0

    override val typography get() = KoloTypography.POPPINS_CAPTION_MODERATE_MEDIUM

}
