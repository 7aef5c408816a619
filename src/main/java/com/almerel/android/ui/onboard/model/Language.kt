package com.almerel.android.ui.onboard.model

/**
 * isSelected is a var inside the constructor, so toggling it changes equals and hashCode.
 */
data class Language(
    val language: String,
    val titleStringRes: Int,
    val subTitleStringRes: Int,
    var isSelected: Boolean = false
)
