/*
 * Wraps the list of users found under the JSON key "users".
 */
package com.almerel.android.network.model.user

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.User

data class Data(
    @SerializedName("users")
    val users: List<User>
)
