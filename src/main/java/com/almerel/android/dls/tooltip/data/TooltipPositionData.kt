/*
 * Pairs notch placement and direction with horizontal and vertical offsets, which both default to
 * zero.
 */
package com.almerel.android.dls.tooltip.data

data class TooltipPositionData(
    val position: TooltipNotchPosition,
    val direction: TooltipNotchDirection,
    val hOffset: Int = 0,
    val vOffset: Int = 0,
)
