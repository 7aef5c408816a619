/*
 * Wraps a list of user suggestions together with the reply's status string from JSON.
 */
package com.almerel.android.network.model.suggestions

import com.google.gson.annotations.SerializedName

data class UserSuggestionResponse(
    @SerializedName("data")
    val data: List<UserSuggestionData>,
    @SerializedName("status")
    val status: String
)
