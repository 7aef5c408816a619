/*
 * Channel creation response: the new channel's URL and its members, which may be absent.
 */
package com.almerel.android.network.model.sendbird

import com.google.gson.annotations.SerializedName

data class SendBirdCreateChannelResponse(
    @SerializedName("channel_url") val channelUrl: String,
    val members: List<Member>?
)
