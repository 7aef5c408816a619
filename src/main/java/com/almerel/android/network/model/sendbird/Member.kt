/*
 * One channel member; isBlocked is left null when the response omits is_blocked_by_me.
 */
package com.almerel.android.network.model.sendbird

import com.google.gson.annotations.SerializedName

data class Member(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("is_blocked_by_me")
    val isBlocked: Boolean?
)
