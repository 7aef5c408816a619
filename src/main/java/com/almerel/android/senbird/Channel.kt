/*
 * Gson-mapped reference to a chat channel, holding its URL, which may be null.
 */
package com.almerel.android.senbird

import com.google.gson.annotations.SerializedName

data class Channel(
    @SerializedName("channel_url")
    val channelUrl: String?
)
