/*
 * Large button metrics: a 48 dp minimum height and a 24 dp icon. Wider padding applies without an
 * icon, and spacing_2x separates the icon from the text.
 */
package com.almerel.android.dls.v2.button.internal.size

import com.almerel.android.dls.R
import com.almerel.android.dls.textview.KoloTypography

internal class KoloLargeButtonProperty : KoloButtonBaseSize() {

    override val minHeight: Float get() = 48f

    override val paddingWithIcon: Int get() = R.attr.spacing_10x

    override val paddingWithoutIcon: Int get() = R.attr.spacing_12x

    override val iconSize: Float get() = 24f

    override val verticalPadding: Int get() = R.attr.spacing_6x

    override val spacing: Int get() = R.attr.spacing_2x

    override val typography get() = KoloTypography.POPPINS_TITLE_SMALL_MEDIUM

}
