/*
 * Two notch directions, UP and DOWN, stored in TooltipPositionData's direction field.
 */
package com.almerel.android.dls.tooltip.data

enum class TooltipNotchDirection {
    UP, DOWN,
}
