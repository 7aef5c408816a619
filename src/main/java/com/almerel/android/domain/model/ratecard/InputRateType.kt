/*
 * Pairs a RateType value with changed and error flags; the overriding constructor parameters also
 * feed the base constructor.
 */
package com.almerel.android.domain.model.ratecard

import com.almerel.android.domain.model.common.RateType
import kotlinx.parcelize.Parcelize

@Parcelize
data class InputRateType(
    val rateType: RateType,
    override val isChanged: Boolean,
    override val isError: Boolean,
    override val errorMsgRes: Int,

) : RateCardInput(isChanged, isError, errorMsgRes)
