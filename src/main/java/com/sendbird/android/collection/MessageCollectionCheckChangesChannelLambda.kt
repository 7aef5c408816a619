/*
 * Refreshes a message collection's channel and tells the collection whether that channel was
 * updated or deleted. A clean cached group channel is accepted as is. Otherwise the channel is
 * fetched from the request queue and merged into the channel manager and its cache under the
 * channel lock, and a dirty cached copy is kept if the fetch fails. Any SendbirdException ends the
 * run, with two error codes reported as a deletion; otherwise the collection's channel member
 * state chooses between the deleted and updated notifications.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.channel.group.GetGroupChannelRequest
import com.sendbird.android.internal.network.commands.api.channel.open.GetOpenChannelRequest
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.user.MemberState
import java.util.concurrent.locks.Lock

internal class MessageCollectionCheckChangesChannelLambda(
    private val channelManager: ChannelManager,
    private val channelType: ChannelType,
    private val isInternal: Boolean,
    private val channelUrl: String,
    private val allowCache: Boolean,
    private val collection: MessageCollection
) : () -> Unit {
    override fun invoke() {
        try {
            if (channelUrl.isEmpty()) {
                val e = SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.")
                Logger.w(e.message)
                throw e
            }
            val cached = channelManager.channelCacheManager.getChannelFromCache(channelUrl)
            // Only a group channel that is not dirty skips the network; open channels and dirty or
            // missing entries are fetched whenever this branch is not taken.
            if (allowCache && cached is GroupChannel && !cached.isDirty) {
                Logger.dev("fetching channel from cache: ${cached.url}")
            } else {
                val request: GetRequest = when (channelType) {
                    ChannelType.OPEN -> GetOpenChannelRequest(channelUrl, isInternal)
                    ChannelType.GROUP -> GetGroupChannelRequest(channelUrl, isInternal)
                }
                Logger.dev("fetching channel from api: $channelUrl")
                // get() blocks the calling thread until the request queue produces a Success or a
                // Failure.
                when (val response = channelManager.requestQueue.send(request).get()) {
                    is Response.Success -> {
                        Logger.dev("return from remote")
                        // createOrUpdateChannel and upsertChannel run under channelLock so they do
                        // not interleave with other holders of that lock, and finally releases the
                        // lock even when either call throws.
                        val lock: Lock = channelManager.channelLock
                        lock.lock()
                        try {
                            val channel = channelManager.createOrUpdateChannel(channelType, response.value, false)
                            channelManager.channelCacheManager.upsertChannel(channel, true) as GroupChannel
                        } catch (e: Exception) {
                            // Wrapping any failure here, including a failed cast, as a
                            // SendbirdException routes it to the outer catch below.
                            throw SendbirdException(e)
                        } finally {
                            lock.unlock()
                        }
                    }
                    is Response.Failure -> {
                        // a dirty cached group channel is still usable when the remote call fails
                        if (!allowCache || cached !is GroupChannel) {
                            throw response.e
                        }
                        Logger.dev("remote failed. return dirty cache ${cached.url}")
                    }
                }
            }
        } catch (se: SendbirdException) {
            Logger.dev(">> MessageCollection::checkChanges(). e: ${se.code}")
            // Only these two codes notify a deletion; every other code is dropped, and the return
            // below skips the update notification in every case.
            when (se.code) {
                400108,
                400201 -> {
                    collection.notifyChannelDeleted(
                        CollectionEventSource.CHANNEL_CHANGELOG,
                        collection.channel.url
                    )
                }
                else -> {
                    // ignore
                }
            }
            return
        }
        // Reads the collection's own channel rather than the fetched object; a NONE member state
        // is reported as deleted, and any other state as updated.
        if (collection.channel.myMemberState == MemberState.NONE) {
            collection.notifyChannelDeleted(
                CollectionEventSource.CHANNEL_CHANGELOG,
                collection.channel.url
            )
        } else {
            collection.notifyChannelUpdated(
                CollectionEventSource.CHANNEL_CHANGELOG,
                collection.channel
            )
        }
    }
}
