/*
 * Gson wrapper for the optional user_response object of a search reply.
 */
package com.almerel.android.network.model.search

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("user_response")
    val userResponse: UserResponse?
)
