/*
 * Gson-mapped entry that pairs an "event_name" string with a list of property name strings.
 */
package com.almerel.android.ui.common.configurations.data

import com.google.gson.annotations.SerializedName

data class WhiteListedEvent(
    @SerializedName("event_name")
    val eventName: String,
    @SerializedName("properties")
    val properties: List<String>
)
