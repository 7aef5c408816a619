/*
 * Option row built from resource ids, with an optional subtitle and a string payload.
 */
package com.almerel.android.util.ui.data

import androidx.annotation.DrawableRes

data class OptionListItemWithIconRes(
    val id: Int,
    val title: Int,
    @DrawableRes val icon: Int,
    val subtitle: Int? = null,
    val data: String? = null
)
