/*
 * A sealed base for credit balance states, pairing a credit count with the status string and theme
 * attributes.
 */
package com.almerel.android.ui.requirements.data.ui

import androidx.annotation.AttrRes
import androidx.annotation.StringRes

/**
 * The annotations let lint check that callers pass a string resource id and theme attribute ids.
 */
sealed class CreditBalanceState(
        val credit: Int,
        @StringRes val creditStatus: Int,
        @AttrRes val background: Int,
        @AttrRes val textColor: Int
)
