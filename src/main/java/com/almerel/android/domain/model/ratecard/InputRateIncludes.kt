/*
 * Wraps a RateIncludes value with changed and error flags, passing those flags up to the
 * RateCardInput base.
 */
package com.almerel.android.domain.model.ratecard

import com.almerel.android.domain.model.common.RateIncludes
import kotlinx.parcelize.Parcelize

@Parcelize
data class InputRateIncludes(
    val rateIncludes: RateIncludes,
    override val isChanged: Boolean,
    override val isError: Boolean,
    override val errorMsgRes: Int,

) : RateCardInput(isChanged, isError, errorMsgRes)
