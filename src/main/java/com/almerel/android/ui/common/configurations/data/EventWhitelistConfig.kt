/*
 * Gson-mapped list of whitelisted events, each with its property names.
 */
package com.almerel.android.ui.common.configurations.data

import com.google.gson.annotations.SerializedName

data class EventWhitelistConfig(
    @SerializedName("events")
    val events: List<WhiteListedEvent>
)
