/*
 * Describes one category tag, with its title, its logo and an optional deeplink.
 */
package com.almerel.android.ui.common.model.feed

data class NudgeCategoryTag(
    val id: String,
    val title: String,
    val logo: String,
    val deeplink: String? = null,
    val isSelected: Boolean = false
)
