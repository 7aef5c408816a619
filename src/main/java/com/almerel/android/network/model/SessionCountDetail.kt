package com.almerel.android.network.model

import com.google.gson.annotations.SerializedName

/**
 * count is the user's session number after this one was counted. The trigger is optional and
 * stays null when the server sends none.
 */
data class SessionCountDetail(
    @SerializedName("count")
    val count: Int,
    @SerializedName("user_event_trigger")
    val userEventTrigger: UserEventTrigger?
)
