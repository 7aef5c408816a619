/*
 * Two notch placements, CENTER and END, stored in TooltipPositionData's position field.
 */
package com.almerel.android.dls.tooltip.data

enum class TooltipNotchPosition {
    CENTER, END
}
