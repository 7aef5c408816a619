/*
 * Builds the websocket VOTE command with a fresh request id; its JSON body carries the poll id,
 * the channel type value, the channel URL and the chosen option ids.
 */
package com.sendbird.android.internal.network.commands.ws

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.internal.network.commands.CommandType
import com.sendbird.android.internal.utils.generateRequestId
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonObject

internal class VoteCommand(pollId: Long, votedPollOptionIds: List<Long>, channelType: ChannelType, channelUrl: String) :
    SendSBCommand(CommandType.VOTE, requestId = generateRequestId()) {
    override val body: JsonObject = JsonObject().apply {
        addProperty("poll_id", pollId)
        addProperty("channel_type", channelType.value)
        addProperty("channel_url", channelUrl)
        // Option ids are added in list order, and an empty list still sends an empty array.
        val optionIds = JsonArray()
        votedPollOptionIds.forEach { optionIds.add(it) }
        add("option_ids", optionIds)
    }
}
