/*
 * Base for Gson-mapped responses, holding a status, an optional message and optional experiment
 * names.
 */
package com.almerel.android.network.model

import com.google.gson.annotations.SerializedName

open class BaseResponse(
    @SerializedName("status")
    val status: String = "success",

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("experiments")
    val experiments: List<String>? = null

) {

    /**
     * True only when status equals the string held by Status.SUCCESS.
     */
    fun isSuccess(): Boolean =
        status == Status.SUCCESS.status
}
