/*
 * Bundles message text, an optional action label, colours and an optional text appearance.
 */
package com.almerel.android.domain.model

data class SnackBarData(
    val text: String,
    val actionText: String?,
    val backgroundColor: Int,
    val actionTextColor: Int?,
    val textColor: Int,
    val textAppearance: Int? = null
)
