/*
 * Payload holding the users found for the queried phone numbers.
 */
package com.almerel.android.network.model.user

import com.google.gson.annotations.SerializedName

data class UserExistData(
    @SerializedName("users")
    val users: List<MinimalUserData>
)
