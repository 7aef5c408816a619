/*
 * Form field for what a rate covers; nullable, and always unchanged and error-free.
 */
package com.almerel.android.domain.model.common

import kotlinx.parcelize.Parcelize

@Parcelize
data class RateIncludesInput(val rateIncludes: RateIncludes?) :
    Input(isChanged = false, isError = false, errorMsgRes = null)
