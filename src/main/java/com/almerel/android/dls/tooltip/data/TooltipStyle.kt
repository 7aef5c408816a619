/*
 * Two tooltip style variants; TooltipData uses PRIMARY unless another style is passed.
 */
package com.almerel.android.dls.tooltip.data

enum class TooltipStyle {
    PRIMARY,
    SECONDARY
}
