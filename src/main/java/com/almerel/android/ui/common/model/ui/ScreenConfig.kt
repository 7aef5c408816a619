/*
 * Holds width, height and top and bottom offsets; EMPTY sets all four to zero.
 */
package com.almerel.android.ui.common.model.ui

data class ScreenConfig(
    val width: Int,
    val height: Int,
    val topOffset: Int,
    val bottomOffset: Int
) {

    companion object {
        val EMPTY = ScreenConfig(0, 0, 0, 0)
    }
}
