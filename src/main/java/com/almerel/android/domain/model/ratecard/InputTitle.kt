/*
 * Holds nullable title text alongside the changed and error state shared by every RateCardInput
 * subtype.
 */
package com.almerel.android.domain.model.ratecard

import kotlinx.parcelize.Parcelize

@Parcelize
data class InputTitle(
    val text: String?,
    override val isChanged: Boolean,
    override val isError: Boolean,
    override val errorMsgRes: Int,

    ) : RateCardInput(isChanged, isError, errorMsgRes)
