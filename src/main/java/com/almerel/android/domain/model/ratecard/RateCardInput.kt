/*
 * Sealed Parcelable base giving every subclass changed, error and errorMsgRes properties.
 */
package com.almerel.android.domain.model.ratecard

import android.os.Parcelable

sealed class RateCardInput(
    open val isChanged: Boolean,
    open val isError: Boolean,
    open val errorMsgRes: Int?
) : Parcelable
