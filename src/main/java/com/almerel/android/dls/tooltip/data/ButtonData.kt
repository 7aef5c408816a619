/*
 * Holds a tooltip button's label text and an optional, nullable icon; TooltipContentData uses it
 * for its left and right buttons.
 */
package com.almerel.android.dls.tooltip.data

import com.almerel.android.dls.assets.KoloIcon

data class ButtonData(
    val text: String,
    val icon: KoloIcon?,
)
