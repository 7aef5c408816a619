/*
 * Request body that serializes a list of MediaRequest items under the data key.
 */
package com.almerel.android.network.model.ratecard

import com.google.gson.annotations.SerializedName

data class RateCardContentRequest(

    @SerializedName("data")
    val data: List<MediaRequest>,

    )
