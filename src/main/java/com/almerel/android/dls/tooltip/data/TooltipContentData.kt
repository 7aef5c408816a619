/*
 * Tooltip text with a nullable title and description, plus up to two optional buttons that default
 * to null.
 */
package com.almerel.android.dls.tooltip.data

data class TooltipContentData(
    val title: CharSequence?,
    val description: CharSequence?,
    val leftButton: ButtonData? = null,
    val rightButton: ButtonData? = null,
)
