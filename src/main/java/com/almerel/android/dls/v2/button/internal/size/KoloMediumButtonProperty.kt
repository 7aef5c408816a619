/*
 * Medium button metrics: a 32 dp minimum height and a 24 dp icon. Padding is narrower with an
 * icon, and spacing_x separates the icon from the text.
 */
package com.almerel.android.dls.v2.button.internal.size

import com.almerel.android.dls.R
import com.almerel.android.dls.textview.KoloTypography

internal class KoloMediumButtonProperty : KoloButtonBaseSize() {

    override val minHeight: Float get() = 32f

    override val paddingWithIcon: Int get() = R.attr.spacing_6x

    override val paddingWithoutIcon: Int get() = R.attr.spacing_8x

    override val iconSize: Float get() = 24f

    override val verticalPadding: Int get() = R.attr.spacing_3x

    override val spacing: Int get() = R.attr.spacing_x

    override val typography get() = KoloTypography.POPPINS_TITLE_TINY_MEDIUM
}
