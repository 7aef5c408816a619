/*
 * Request body for creating a chat channel with the listed user ids; the distinct and show-member
 * flags default to true.
 */
package com.almerel.android.network.model.sendbird

import com.google.gson.annotations.SerializedName

data class CreateChannelRequest(
    @SerializedName("user_ids")
    val usersIds: List<String>,
    @SerializedName("is_distinct")
    val isDistinct: Boolean = true,
    @SerializedName("show_member")
    val showMemberDetails: Boolean = true
)
