/*
 * Holds one hiring option's display text, its value and whether it is selected.
 */
package com.almerel.android.domain.model.hiring

data class HiringIntentData(
    val text: String,
    val value: String,
    val isSelected: Boolean
)
