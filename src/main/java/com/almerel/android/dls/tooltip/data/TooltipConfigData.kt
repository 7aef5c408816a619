/*
 * Behavior flags for a tooltip; by default, touching outside dismisses it, and the description and
 * close button are both shown.
 */
package com.almerel.android.dls.tooltip.data

data class TooltipConfigData(
    val touchOutsideToDismiss: Boolean = true,
    val hideDescription: Boolean = false,
    val showCloseButton: Boolean = true,
)
