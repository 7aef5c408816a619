/*
 * Notch height and width in dp, shared by tooltip measurement and background drawing.
 */
package com.almerel.android.dls.tooltip.internal

internal class TooltipConstants {
    companion object {
        const val TOOLTIP_HEIGHT = 8f
        const val TOOLTIP_WIDTH = 20f
    }
}
