/*
 * Holds the five string resource ids that fill a nudge prompt's texts and buttons.
 */
package com.almerel.android.util.ui

import androidx.annotation.StringRes

data class NudgeContent(
    @StringRes val caption: Int,
    @StringRes val title: Int,
    @StringRes val message: Int,
    @StringRes val positiveCta: Int,
    @StringRes val negativeCta: Int
)
