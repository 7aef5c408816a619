package com.almerel.android.util.ui.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Data class to represent intro content sheet data
 * @param icon drawable resource id of the icon
 * @param content string resource id for content
 */
data class IntroContentSheetData(
    @DrawableRes
    val icon: Int,
    @StringRes
    val content: Int,
)
