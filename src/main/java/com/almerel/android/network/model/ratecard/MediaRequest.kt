/*
 * Describes one media item by a type code and a link, for use in request bodies.
 */
package com.almerel.android.network.model.ratecard

import com.google.gson.annotations.SerializedName

data class MediaRequest(

    @SerializedName("type")
    val type: Int,

    @SerializedName("link")
    val link: String,


    )
