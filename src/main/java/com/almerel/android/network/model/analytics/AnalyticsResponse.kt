/*
 * Analytics reply holding one Data payload, extending BaseResponse for shared response fields.
 */
package com.almerel.android.network.model.analytics

import com.almerel.android.network.model.BaseResponse

data class AnalyticsResponse(
    val data: Data
) : BaseResponse()
