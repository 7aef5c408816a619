/*
 * Engagement response whose data holds users, extending the shared BaseResponse fields.
 */
package com.almerel.android.network.model.engagement

import com.almerel.android.network.model.BaseResponse

data class EngagementResponse(val data: Data) : BaseResponse()
