/*
 * Location field with a nullable location and nullable text; it keeps Input's fixed unchanged,
 * error-free, no-message state.
 */
package com.almerel.android.domain.model.common

import com.almerel.android.network.model.common.Location
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationInput(
    val location: Location?,
    val locationStr: String?
) : Input(isChanged = false, isError = false, errorMsgRes = null)
