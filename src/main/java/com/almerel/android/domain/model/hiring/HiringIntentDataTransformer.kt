/*
 * Converts network hiring models to selectable domain items, and selected values back to a
 * request.
 */
package com.almerel.android.domain.model.hiring

import com.almerel.android.network.model.hiring.HiringData
import com.almerel.android.network.model.hiring.PostHiringIntentData

fun getTransformedHiringData(response: List<HiringData>?): List<HiringIntentData> {
    val hiringData = mutableListOf<HiringIntentData>()
    // A null or empty response yields an empty list, never null.
    if (!response.isNullOrEmpty())
        response.forEach {
            hiringData.add(HiringIntentData(it.text, it.value, false))
        }
    return hiringData
}

/**
 * Returns null when nothing is selected; otherwise it wraps the lead type with the selected
 * values.
 */
fun getPostHiringData(selectedData: List<String>, leadType: Int): PostHiringIntentData? {
    return if (selectedData.isEmpty()) null else PostHiringIntentData(leadType, selectedData)
}
