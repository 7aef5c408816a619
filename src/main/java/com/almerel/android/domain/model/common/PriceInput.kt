/*
 * Price field with a raw and a formatted value. Its own overriding flags and message are what
 * reads return, not the false values passed to Input.
 */
package com.almerel.android.domain.model.common

import androidx.annotation.StringRes
import com.almerel.android.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceInput(
    val price: Float?,
    val formattedPrice: String?,
    override val isChanged: Boolean = false,
    override val isError: Boolean = false,
    @StringRes override val errorMsgRes: Int = R.string.enter_valid_price
) : Input(isChanged = false, isError = false, errorMsgRes = errorMsgRes)
