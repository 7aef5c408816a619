/*
 * Groups optional user properties with a list of events; Gson leaves any absent key null.
 */
package com.almerel.android.network.model

import com.google.gson.annotations.SerializedName

data class UserEventTrigger(
    @SerializedName("user_properties")
    val userProperties: Map<String, String>?,
    @SerializedName("events")
    val events: List<UserEvent>?,
)
