/*
 * Open base class adding a JSON "status" field whose constructor default is "success".
 */
package com.almerel.android.network.model.post

import com.google.gson.annotations.SerializedName

open class PostStatusResponse(
    @SerializedName("status")
    val status: String = "success",
)
