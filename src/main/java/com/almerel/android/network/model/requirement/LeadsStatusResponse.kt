/*
 * Wraps one LeadsStatusData under the data key and extends the BaseResponse in network.model.
 */
package com.almerel.android.network.model.requirement

import com.almerel.android.network.model.BaseResponse

class LeadsStatusResponse(
    val data: LeadsStatusData,
) : BaseResponse()
