/*
 * Wraps a single integer index in a value-equality data class.
 */
package com.almerel.android.ui.common.event.data

data class BottomNavSelectionData(
    val index: Int
)
