/*
 * Adds the credits payload as data on top of BaseResponse.
 */
package com.almerel.android.network.model.user

import com.almerel.android.network.model.BaseResponse

class CreditsResponse(val data: CreditsData):BaseResponse()
