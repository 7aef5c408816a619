/*
 * Response type that extends BaseResponse and carries the client contact under the "data" key.
 */
package com.almerel.android.network.model.contact

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

/**
 * data is nullable, so callers must handle a response without contact details.
 */
data class ClientContactResponse(
    @SerializedName("data") val data: ClientContactData?
) : BaseResponse()
