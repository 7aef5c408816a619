/*
 * Options for the post actions sheet, both false by default.
 */
package com.almerel.android.ui.v2.community

data class ShowMoreConfig(
    val enableGetHelp :Boolean = false,
    val isGuest: Boolean = false
)
