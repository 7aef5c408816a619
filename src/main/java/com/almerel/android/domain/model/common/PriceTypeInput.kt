/*
 * Price-type field with a nullable type and custom text; it never reports a change or an error.
 */
package com.almerel.android.domain.model.common

import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceTypeInput(val priceType: PriceType?, val customText: String?) :
    Input(isChanged = false, isError = false, errorMsgRes = null)
