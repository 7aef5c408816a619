/*
 * Keeps an ordered in-memory window of one group channel's succeeded messages around a starting
 * timestamp, and keeps that window in step with the server and the local cache. initialize() must
 * run first: on the worker it fills cachedMessages from the local cache, then from the API, and
 * moves the lifecycle through INITIALIZE_STARTED, INITIALIZED_CACHE and INITIALIZED before
 * requesting change logs. After that, loadNext/loadPrevious page the window outward, while
 * real-time events, local send-state changes, change logs and gap fills edit it in place. Every
 * edit is forwarded to messageCollectionHandler. oldestSyncedTs and latestSyncedTs bound the span
 * known to match the server, and the gap checks after a reconnect rely on them.
 */
package com.sendbird.android.collection

import android.util.Log
import com.sendbird.android.SortOrder
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.MessageChangeLogsHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.handler.RemoveFailedMessagesHandler
import com.sendbird.android.internal.caching.LocalCachePrefs
import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.InternalGroupChannelHandler
import com.sendbird.android.internal.handler.PollChangeLogsHandler
import com.sendbird.android.internal.handler.TokenDataSource
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageManager
import com.sendbird.android.internal.message.MessageRepository
import com.sendbird.android.internal.message.SortedMessageList
import com.sendbird.android.internal.poll.PollChangeLogsPager
import com.sendbird.android.internal.utils.AtomicLongEx
import com.sendbird.android.internal.utils.CancelableExecutorService
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.filterMapToSentMessages
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.internal.utils.runOnUiThread
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.message.ReplyType
import com.sendbird.android.message.ThreadInfoUpdateEvent
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.GapCheckParams
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.params.common.MessagePayloadFilter
import com.sendbird.android.poll.Poll
import com.sendbird.android.poll.PollUpdateEvent
import com.sendbird.android.poll.PollVoteEvent
import com.sendbird.android.user.MemberState
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * startingPoint is the timestamp the window is built around. Long.MAX_VALUE anchors the window at
 * the newest end, so _hasNext starts false. 0 anchors it at the oldest end, which leaves
 * oldestSyncedTs unset (MAX_VALUE) until a load succeeds. Any other value seeds both synced bounds
 * with that timestamp.
 */
@Suppress("NestedLambdaShadowedImplicitParameter")
public class MessageCollection internal constructor(
    context: SendbirdContext,
    channelManager: ChannelManager,
    private val messageManager: MessageManager,
    public val channel: GroupChannel,
    private val params: MessageListParams,
    public val startingPoint: Long,
) : BaseCollection(context, channelManager) {

    /**
     * A non-null handler is refused once the collection is disposed, so a disposed collection
     * cannot start delivering events again. Null is always accepted, and dispose() relies on that
     * to clear the handler.
     */
    public var messageCollectionHandler: MessageCollectionHandler? = null
        set(value) {
            if (value != null && isDisposed()) {
                Logger.w("MessageCollectionHandler is not set because collection has been disposed")
                return
            }
            field = value
        }

    /**
     * Until the lifecycle reports initializeCache(), this logs a warning and returns false. After
     * that it mirrors _hasNext, which initialize, loadNext, fillNextGap, confirmHasNext and
     * dispose all write.
     */
    public val hasNext: Boolean
        get() = if (!collectionLifecycle.initializeCache()) {
            Logger.w("Collection is not initialized.")
            false
        } else {
            _hasNext
        }

    /**
     * Same gate as hasNext. Once the cache stage is reached it mirrors _hasPrevious, which
     * initialize, loadPrevious, the gap fills and dispose write.
     */
    public val hasPrevious: Boolean
        get() = if (!collectionLifecycle.initializeCache()) {
            Logger.w("Collection is not initialized.")
            false
        } else {
            _hasPrevious
        }

    /**
     * The identity hash keeps the subscription id distinct per collection instance, so several
     * collections on one channel can subscribe side by side and unregisterEventHandler removes
     * only this one.
     */
    private val messageCollectionChannelHandlerId =
        "MESSAGE_COLLECTION_CHANNEL_HANDLER_ID_" + System.identityHashCode(this)

    private val messageLifecycleHandlerId =
        "COLLECTION_MESSAGE_LIFECYCLE_HANDLER_ID_" + System.identityHashCode(this)

    /**
     * All message loads go through this repository: cache reads, API pages, gap fills, huge-gap
     * checks and change logs. It is scoped to this channel and these params, and dispose()
     * disposes it.
     */
    private val repository = MessageRepository(
        context,
        channel,
        params,
        channelManager,
        messageManager
    )

    /**
     * Fetches poll change logs in requestChangeLogs. It is disposed together with the collection.
     */
    private val pollChangeLogsPager = PollChangeLogsPager(channel, context, channelManager)

    /**
     * When true, messages that arrive at the live end push latestSyncedTs forward, because nothing
     * can be missing between the synced edge and them. onReconnectStarted clears it. It is set
     * again only after a gap fill or a huge-gap check has confirmed continuity.
     */
    private val concatEventMessageTs = AtomicBoolean()
    /**
     * Holds only succeeded messages; pending and failed ones are read from the cache manager on
     * demand. The sort direction follows params.reverse, which matches the public comparator.
     */
    internal val cachedMessages = SortedMessageList(if (params.reverse) SortOrder.DESC else SortOrder.ASC)

    /**
     * The main worker serializes initialize, paging, latest-message lookups, poll events and
     * failed-message removal. The three gap workers let next-side fills, previous-side fills and
     * huge-gap checks run without blocking paging or each other. dispose() shuts down all four.
     */
    private val worker = CancelableExecutorService.newSingleThreadExecutor("mc-w")
    private val fillNextGapWorker = CancelableExecutorService.newSingleThreadExecutor("mc-ngap")
    private val fillPreviousGapWorker = CancelableExecutorService.newSingleThreadExecutor("mc-pgap")
    private val hugeGapDetectWorker = CancelableExecutorService.newSingleThreadExecutor("mc-hgap")

    /**
     * False only when starting at Long.MAX_VALUE, because nothing newer than the newest end can
     * exist. initialize recomputes it the same way before loading.
     */
    @Volatile
    private var _hasNext: Boolean = startingPoint != Long.MAX_VALUE

    /**
     * Starts optimistic. initialize and the previous-side loads lower it from page counts.
     */
    @Volatile
    private var _hasPrevious: Boolean = true

    /**
     * This is the lower bound of the timestamp span known to match the server. MAX_VALUE means
     * nothing is synced yet on this side. It moves down only through setIfSmaller after server
     * pages, or by a direct set during initialize.
     */
    private val oldestSyncedTs = AtomicLongEx(Long.MAX_VALUE).apply {
        set(if (startingPoint == 0L) Long.MAX_VALUE else startingPoint)
    }

    /**
     * This is the upper bound of the synced span. 0 means nothing is synced on this side. It moves
     * up through setIfBigger from server pages, from gap fills and from live messages while
     * concatEventMessageTs is true.
     */
    private val latestSyncedTs = AtomicLongEx(0L).apply {
        set(if (startingPoint == Long.MAX_VALUE) 0L else startingPoint)
    }

    /**
     * The newest message the server reported for the channel. confirmHasNext compares the window's
     * newest message against it to decide that no newer page remains.
     */
    @Volatile
    private var latestMessage: BaseMessage? = null

    /**
     * Orders by createdAt, negated when params.reverse is set. For example, m1 at 100 and m2 at
     * 200 compare as negative, but as positive in reverse mode. pendingMessages and failedMessages
     * are sorted with it.
     */
    public val comparator: Comparator<BaseMessage> = Comparator { m1, m2 ->
        m1.createdAt.compareTo(m2.createdAt).let { if (params.reverse) -it else it }
    }

    /**
     * One preference key per channel URL, so a poll change-log token outlives a single collection
     * instance.
     */
    internal val pollTokenPreferencesKey = "LAST_SYNCED_POLL_TOKEN_${channel.url}"

    /**
     * Every assignment is written to LocalCachePrefs. Null removes the entry, so the next poll
     * request falls back to defaultTimestamp.
     */
    internal var lastSyncedPollToken: String? = null
        set(value) {
            field = value
            if (value == null) {
                LocalCachePrefs.remove(pollTokenPreferencesKey)
            } else {
                LocalCachePrefs.putString(pollTokenPreferencesKey, value)
            }
        }

    /**
     * The message change-log token lives in memory only. It starts null, so each new collection's
     * first change-log request is based on defaultTimestamp.
     */
    internal var lastSyncedToken: String? = null

    /**
     * Subscriptions are made before initialize. Events that arrive before that point are mostly
     * dropped by the notify* gates, because initializeStarted() is not yet true.
     */
    init {
        registerEventHandler()
        collectionLifecycle = CollectionLifecycle.CREATED
        channelManager.channelCacheManager.runMessageSync(channel, true)
        // Restores the persisted poll token. Going through the setter writes the same value back
        // to the preferences.
        lastSyncedPollToken = LocalCachePrefs.getString(pollTokenPreferencesKey)
        // Looks up the channel's newest message in the background. The call returns immediately
        // when _hasNext is already false.
        worker.submit {
            updateChannelLatestMessage(null)
        }
    }

    /**
     * Throws 800100 in the CREATED state and 800600 in the DISPOSED state. Every other state
     * passes. The failed-message removals call it both before and inside the worker, because a
     * dispose can happen between the two checks.
     */
    @Throws(SendbirdException::class)
    private fun throwIfNotInitializeStarted() {
        val exception = when (collectionLifecycle) {
            CollectionLifecycle.CREATED -> SendbirdException("Collection has not been initialized.", 800100)
            CollectionLifecycle.DISPOSED -> SendbirdException("Collection has been disposed.", 800600)
            else -> null
        }
        if (exception != null) {
            throw exception
        }
    }

    /**
     * Adds a channel-level subscription on top of the base class handlers. It covers update acks,
     * reactions, thread info, polls, the message offset, local upserts and cancellations.
     */
    internal override fun registerEventHandler() {
        super.registerEventHandler()
        channelManager.subscribe(messageCollectionChannelHandlerId, object : InternalGroupChannelHandler() {
            // The update ack goes through onMessagesUpdated, which checks the channel URL and
            // reclassifies the message against the params and the window.
            override fun onMessageUpdateAckReceived(channel: BaseChannel, message: BaseMessage) {
                if (channel is GroupChannel) {
                    onMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_UPDATED, channel, listOf(message))
                }
            }

            // Applies only to a message already in the window; the message is mutated in place. An
            // update is reported only when applyReactionEvent says something changed.
            override fun onReactionUpdated(channel: BaseChannel, reactionEvent: ReactionEvent) {
                if (!isCurrentChannel(channel.url) || channel !is GroupChannel) {
                    return
                }
                if (!isLive()) {
                    return
                }
                cachedMessages.get(reactionEvent.messageId)?.let { message ->
                    if (message.applyReactionEvent(reactionEvent)) {
                        onMessagesUpdated(CollectionEventSource.EVENT_REACTION_UPDATED, channel, listOf(message))
                    }
                }
            }

            // Same pattern as reactions: only a windowed parent message is touched, and only a
            // real change from applyThreadInfoUpdateEvent is reported.
            override fun onThreadInfoUpdated(channel: BaseChannel, threadInfoUpdateEvent: ThreadInfoUpdateEvent) {
                if (!isCurrentChannel(channel.url) || channel !is GroupChannel) {
                    return
                }
                if (!isLive()) {
                    return
                }
                cachedMessages.get(threadInfoUpdateEvent.targetMessageId)?.let { targetMessage ->
                    if (targetMessage.applyThreadInfoUpdateEvent(threadInfoUpdateEvent)) {
                        onMessagesUpdated(
                            CollectionEventSource.EVENT_THREAD_INFO_UPDATED,
                            channel, listOf(targetMessage)
                        )
                    }
                }
            }

            // Poll update and vote events are checked on the event thread, then applied on the
            // worker through the handlePoll* methods.
            override fun onPollUpdated(channel: GroupChannel, event: PollUpdateEvent) {
                handlePollUpdateEvent(channel, event)
            }

            override fun onPollVoteAckReceived(channel: GroupChannel, event: PollVoteEvent) {
                handlePollVoteEvent(channel, event)
            }

            override fun onPollVoted(channel: GroupChannel, event: PollVoteEvent) {
                handlePollVoteEvent(channel, event)
            }

            // Messages older than the channel's new offset timestamp are dropped from the window
            // and reported as deleted. An empty removal reports nothing, because
            // notifyMessagesDeleted ignores empty lists.
            override fun onMessageOffsetTimestampChanged(channel: GroupChannel) {
                Logger.d("onMessageOffsetTimestampChanged. offset: ${channel.messageOffsetTimestamp}")
                if (!isCurrentChannel(channel.url)) {
                    return
                }
                val removed = cachedMessages.removeAllBefore(channel.messageOffsetTimestamp)
                notifyMessagesDeleted(CollectionEventSource.EVENT_CHANNEL_CHANGED, removed)
            }

            // Handles transitions of locally sent messages. It works on BaseMessage.clone of the
            // upserted message, and a null clone drops the event. Events for other channels,
            // NOTHING results and messages outside the params are ignored before the type switch.
            override fun onLocalMessageUpserted(upsertResult: MessageUpsertResult) {
                Logger.d("onLocalMessageUpserted($upsertResult)")
                val upsertedMessage = BaseMessage.clone(upsertResult.upsertedMessage) ?: return
                val deletedMessage = upsertResult.deletedMessage

                if (!isCurrentChannel(upsertedMessage.channelUrl)) {
                    Logger.d("doesn't belong to current channel. current: ${channel.url}, upserted channel: ${upsertedMessage.channelUrl}")
                    return
                }

                if (upsertResult.type == MessageUpsertResult.UpsertType.NOTHING) {
                    Logger.dev("result type NOTHING")
                    return
                }

                if (!params.belongsTo(upsertedMessage)) {
                    Logger.d("message(${upsertedMessage.summarizedToString()}) doesn't belong to param")
                    return
                }

                when (upsertResult.type) {
                    // A reply (parentMessageId > 0) first goes to the worker so its parent message
                    // can be attached. A top-level pending message is reported as added right
                    // away.
                    MessageUpsertResult.UpsertType.PENDING_CREATED -> {
                        if (upsertedMessage.parentMessageId > 0) {
                            applyParentMessageAndNotify(upsertedMessage)
                        } else {
                            notifyMessagesAdded(CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED, listOf(upsertedMessage))
                        }
                    }
                    // The failed state is reported only when the upsert also replaced a stored
                    // message.
                    MessageUpsertResult.UpsertType.PENDING_TO_FAILED -> {
                        if (deletedMessage != null) {
                            notifyMessagesUpdated(CollectionEventSource.LOCAL_MESSAGE_FAILED, listOf(upsertedMessage))
                        }
                    }
                    MessageUpsertResult.UpsertType.FAILED_TO_PENDING -> {
                        notifyMessagesUpdated(CollectionEventSource.LOCAL_MESSAGE_RESEND_STARTED, listOf(upsertedMessage))
                    }
                    // At the live end (!_hasNext), the sent message joins the window and is
                    // reported as an update, with EVENT_MESSAGE_SENT, to the pending entry the UI
                    // already shows. Away from the live end the message lies past the window. In
                    // that case latestMessage is refreshed in the background and only the replaced
                    // local copy is reported as deleted.
                    MessageUpsertResult.UpsertType.PENDING_TO_SUCCEEDED,
                    MessageUpsertResult.UpsertType.FAILED_TO_SUCCEEDED -> {
                        if (!_hasNext) {
                            val added = cachedMessages.insertAllIfNotExist(listOf(upsertedMessage))
                            if (added.isNotEmpty()) {
                                // Example: latestSyncedTs is 500, concatenation is on, and the
                                // sent message has createdAt 650. The synced bound becomes 650,
                                // because no gap can sit between the two.
                                if (concatEventMessageTs.get()) {
                                    latestSyncedTs.setIfBigger(added[0].createdAt)
                                }
                                notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, added)
                            }
                        } else if (deletedMessage != null) {
                            worker.submit {
                                updateChannelLatestMessage(upsertedMessage)
                            }
                            notifyMessagesDeleted(CollectionEventSource.EVENT_MESSAGE_SENT, listOf(deletedMessage))
                        }
                    }
                    // A translation is reported only for a message that is already in the window.
                    MessageUpsertResult.UpsertType.TRANSLATED -> {
                        if (cachedMessages.updateIfExist(upsertedMessage)) {
                            notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_UPDATED, listOf(upsertedMessage))
                        }
                    }
                    else -> Unit
                }

                when (upsertResult.type) {
                    MessageUpsertResult.UpsertType.PENDING_CREATED,
                    MessageUpsertResult.UpsertType.PENDING_TO_SUCCEEDED -> {
                        refreshPendingLiveData()
                    }
                    MessageUpsertResult.UpsertType.PENDING_TO_FAILED,
                    MessageUpsertResult.UpsertType.FAILED_TO_PENDING -> {
                        refreshPendingLiveData()
                        refreshFailedLiveData()
                    }
                    MessageUpsertResult.UpsertType.FAILED_TO_SUCCEEDED -> {
                        refreshFailedLiveData()
                    }
                    else -> Unit
                }
            }

            override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {}

            // A cancelled local message is reported as an update with the LOCAL_MESSAGE_CANCELED
            // source, then the pending list is refreshed.
            override fun onLocalMessageCancelled(canceledMessage: BaseMessage) {
                if (!isCurrentChannel(canceledMessage.channelUrl)) {
                    return
                }
                notifyMessagesUpdated(CollectionEventSource.LOCAL_MESSAGE_CANCELED, listOf(canceledMessage))
                refreshPendingLiveData()
            }
        })
    }

    /**
     * Runs on the worker because the parent may have to be loaded from the local cache. The parent
     * is looked up in memory first, then in the cache when useLocalCache is on. If neither holds
     * it, the reply is still reported as added, only without parent data.
     */
    private fun applyParentMessageAndNotify(childMessage: BaseMessage) {
        Logger.dev("messageId: ${childMessage.messageId}, parentMessageId: ${childMessage.parentMessageId}")
        worker.submit {
            var parentMessage = cachedMessages.get(childMessage.parentMessageId)
            Logger.dev("parent from mem: ${parentMessage?.message}")
            if (parentMessage == null && context.useLocalCache) {
                parentMessage = channelManager.channelCacheManager.loadMessage(childMessage.parentMessageId)
                Logger.dev("parent from db: ${parentMessage?.message}")
            }

            parentMessage?.let {
                childMessage.applyParentMessage(it)
            }

            runOnThreadOption(this) {
                notifyMessagesAdded(CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED, listOf(childMessage))
            }
        }
    }

    /**
     * Removes only this collection's channel subscription, found by its instance-specific id.
     */
    internal override fun unregisterEventHandler() {
        super.unregisterEventHandler()
        Logger.dev("unregister")
        channelManager.unsubscribe(true, messageCollectionChannelHandlerId)
    }

    /**
     * Runs under lifecycleLock so disposal cannot interleave with other lifecycle changes guarded
     * by that lock. shutdownNow stops all four workers, so queued loads and fills never report.
     * Both flags are cleared so paging calls return right away, and the handler is nulled last.
     */
    public override fun dispose() {
        synchronized(lifecycleLock) {
            Logger.i(">> MessageCollection::dispose()")
            super.dispose()
            channelManager.channelCacheManager.stopMessageSync(channel)
            channelManager.channelCacheManager.runMessageSync(channel, false)
            worker.shutdownNow()
            fillNextGapWorker.shutdownNow()
            fillPreviousGapWorker.shutdownNow()
            hugeGapDetectWorker.shutdownNow()
            repository.dispose()
            pollChangeLogsPager.dispose()
            _hasNext = false
            _hasPrevious = false
            messageCollectionHandler = null
        }
    }

    /**
     * Returns a copy of the window, so callers cannot change cachedMessages. Before the cache
     * stage it returns an empty list.
     */
    public fun getSucceededMessages(): List<BaseMessage> {
        if (!collectionLifecycle.initializeCache()) {
            Logger.w("Collection is not initialized.")
            return emptyList()
        }
        return cachedMessages.copyToList()
    }

    private fun isCurrentChannel(channelUrl: String): Boolean {
        return channelUrl == channel.url
    }

    /**
     * Live messages stop extending latestSyncedTs from here on, because events may be missed while
     * the connection is down.
     */
    override fun onReconnectStarted() {
        concatEventMessageTs.set(false)
    }

    override fun onReconnected() {
        checkChanges()
    }

    /**
     * While the user is still joined, this refreshes the channel from the server. Either of two
     * specific error codes from that refresh is reported as the channel being deleted. It then
     * restarts message sync, change logs and the gap check. If a next page exists it also re-reads
     * the channel's newest message, which is a blocking server call on this thread, and
     * re-evaluates _hasNext. Any other membership state is reported as a deleted channel.
     */
    private fun checkChanges() {
        Logger.dev(">> MessageCollection::checkChanges(), memberState: ${channel.myMemberState}")
        if (channel.myMemberState == MemberState.JOINED) {
            channelManager.getChannel(ChannelType.GROUP, true, channel.url, false) { _, e ->
                e?.let {
                    Logger.dev(">> MessageCollection::checkChanges(). e: ${e.code}")
                    when (e.code) {
                        400108,
                        400201 -> {
                            notifyChannelDeleted(CollectionEventSource.CHANNEL_CHANGELOG, channel.url)
                        }
                        else -> Unit
                    }
                }
            }
            channelManager.channelCacheManager.runMessageSync(channel, true)
            requestChangeLogs()
            checkHugeGapAndFillGap()
            if (_hasNext) {
                updateChannelLatestMessage(null)
                confirmHasNext()
            }
        } else {
            runOnThreadOption(this) {
                notifyChannelDeleted(CollectionEventSource.CHANNEL_CHANGELOG, channel.url)
            }
        }
    }

    /**
     * At the live end, the new message is classified and inserted, and latestSyncedTs may move
     * forward as with sent messages. Otherwise the message lies beyond the window, so it only
     * becomes a candidate for latestMessage. loadNext reaches it later.
     */
    override fun onMessageAdded(source: CollectionEventSource, channel: GroupChannel, message: BaseMessage) {
        Logger.i(">> MessageCollection::onMessageAdded() source=$source")
        if (!isCurrentChannel(channel.url)) {
            return
        }

        if (!_hasNext) {
            val result = upsertMessagesToCache(source, listOf(message))
            if (result.addedMessages.isNotEmpty() && concatEventMessageTs.get()) {
                latestSyncedTs.setIfBigger(result.addedMessages[0].createdAt)
            }
            notifyCacheUpsertResults(result)
        } else {
            worker.submit {
                updateChannelLatestMessage(message)
            }
        }
    }

    /**
     * Updates go through the same classification as additions. An edited message that no longer
     * matches the params, or has moved out of range, is therefore removed from the window and
     * reported as deleted.
     */
    override fun onMessagesUpdated(source: CollectionEventSource, channel: GroupChannel, messages: List<BaseMessage>) {
        Logger.i(">> MessageCollection::onMessageUpdated() source=$source")
        if (!isCurrentChannel(channel.url)) {
            return
        }

        val result = upsertMessagesToCache(source, messages)
        notifyCacheUpsertResults(result)
    }

    /**
     * A deletion is reported only if the message id was in the window.
     */
    override fun onMessageDeleted(source: CollectionEventSource, channel: GroupChannel, msgId: Long) {
        Logger.i(">> MessageCollection::onMessageDeleted() source=$source, msgId=$msgId")
        if (!isCurrentChannel(channel.url)) {
            return
        }

        cachedMessages.removeByMessageId(msgId)?.let { message ->
            notifyMessagesDeleted(source, listOf(message))
        }
    }

    override fun onChannelUpdated(source: CollectionEventSource, channel: GroupChannel) {
        Logger.i(">> MessageCollection::onChannelUpdated() source=$source")
        if (!isCurrentChannel(channel.url)) {
            return
        }
        notifyChannelUpdated(source, channel)
    }

    /**
     * Only the first channel in the batch with this collection's URL is reported.
     */
    override fun onChannelsUpdated(source: CollectionEventSource, channels: List<GroupChannel>) {
        Logger.i(">> MessageCollection::onChannelsUpdated() source=$source")
        channels.firstOrNull { isCurrentChannel(it.url) }?.let { channel ->
            notifyChannelUpdated(source, channel)
        }
    }

    override fun onChannelDeleted(source: CollectionEventSource, channel: GroupChannel) {
        onChannelDeleted(source, channel.url)
    }

    override fun onChannelDeleted(source: CollectionEventSource, channelUrl: String) {
        Logger.i(">> MessageCollection::onChannelDeleted() source=$source")
        if (!isCurrentChannel(channelUrl)) {
            return
        }
        notifyChannelDeleted(source, channelUrl)
    }

    // Notification to message list handler
    internal fun notifyDataSetChanged() {
        notifyDataSetChanged(false)
    }

    internal fun notifyDataSetChanged(forced: Boolean) {
    }

    private fun refreshFailedLiveData() {
    }

    private fun refreshPendingLiveData() {
    }

    /**
     * Send-state changes from the local sources skip the data-set refresh; every other source
     * triggers it.
     */
    private fun notifyDataSetChangedExceptLocalSource(source: CollectionEventSource) {
        if (isLocalSource(source)) {
            return
        }
        notifyDataSetChanged()
    }

    /**
     * These four sources are the only ones allowed through the notify* gates before the collection
     * is live, so pending and failed sends show during initialization.
     */
    private fun isLocalSource(source: CollectionEventSource): Boolean {
        return source in listOf(
            CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED,
            CollectionEventSource.LOCAL_MESSAGE_FAILED,
            CollectionEventSource.LOCAL_MESSAGE_CANCELED,
            CollectionEventSource.LOCAL_MESSAGE_RESEND_STARTED
        )
    }

    /**
     * Empty lists are dropped. Before the collection is live, only local sources pass, and only
     * once initialize has started. Payloads are filtered in place before delivery. The context
     * carries the first message's sendingStatus, so a mixed batch reports a single status.
     */
    internal fun notifyMessagesUpdated(source: CollectionEventSource, messages: List<BaseMessage>) {
        Logger.dev("source: $source, messages: ${messages.size}")
        if (messages.isEmpty()) {
            return
        }
        if (!isLive()) {
            if (!collectionLifecycle.initializeStarted()) {
                return
            } else if (!isLocalSource(source)) {
                return
            }
            Logger.dev("init started. local source: $source")
        }
        filterMessagePayload(messages)
        notifyDataSetChangedExceptLocalSource(source)
        runOnThreadOption(messageCollectionHandler) {
            it.onMessagesUpdated(MessageContext(source, messages[0].sendingStatus), this, messages)
        }
    }

    /**
     * Same gate as notifyMessagesUpdated, but the payload is not filtered because deleted messages
     * are not shown.
     */
    private fun notifyMessagesDeleted(source: CollectionEventSource, messages: List<BaseMessage>) {
        Logger.dev("source: $source, messages: ${messages.size}")
        if (messages.isEmpty()) {
            return
        }
        if (!isLive()) {
            if (!collectionLifecycle.initializeStarted()) {
                return
            } else if (!isLocalSource(source)) {
                return
            }
            Logger.dev("init started. local source: $source")
        }
        notifyDataSetChangedExceptLocalSource(source)
        runOnThreadOption(messageCollectionHandler) {
            it.onMessagesDeleted(MessageContext(source, messages[0].sendingStatus), this, messages)
        }
    }

    /**
     * Same gate and payload filtering as notifyMessagesUpdated. The result is delivered through
     * onMessagesAdded.
     */
    internal fun notifyMessagesAdded(source: CollectionEventSource, messages: List<BaseMessage>) {
        Logger.dev("source: $source, messages: ${messages.size}")
        if (messages.isEmpty()) {
            return
        }
        if (!isLive()) {
            if (!collectionLifecycle.initializeStarted()) {
                return
            } else if (!isLocalSource(source)) {
                return
            }
            Logger.dev("init started. local source: $source")
        }
        filterMessagePayload(messages)
        notifyDataSetChangedExceptLocalSource(source)
        runOnThreadOption(messageCollectionHandler) {
            it.onMessagesAdded(MessageContext(source, messages[0].sendingStatus), this, messages)
        }
    }

    /**
     * Channel updates are delivered only while live; there is no exception for local sources.
     */
    internal fun notifyChannelUpdated(source: CollectionEventSource, channel: GroupChannel) {
        Logger.dev("source: $source")
        if (!isLive()) {
            return
        }
        runOnThreadOption(messageCollectionHandler) {
            it.onChannelUpdated(MessageContext(source), channel)
        }
    }

    /**
     * Message sync for the channel stops even when the collection is not live. Only the handler
     * callback depends on isLive.
     */
    internal fun notifyChannelDeleted(source: CollectionEventSource, channelUrl: String) {
        Logger.dev("source: $source")
        channelManager.channelCacheManager.stopMessageSync(channel)
        if (!isLive()) {
            return
        }
        runOnThreadOption(messageCollectionHandler) {
            it.onChannelDeleted(MessageContext(source), channelUrl)
        }
    }

    /**
     * Reported only while live. The gap check stops filling once this fires.
     */
    internal fun notifyHugeGapDetected() {
        if (!isLive()) {
            return
        }
        runOnThreadOption(messageCollectionHandler) {
            it.onHugeGapDetected()
        }
    }

    // API
    @Synchronized
    public fun initialize(initPolicy: MessageCollectionInitPolicy, handler: MessageCollectionInitHandler?) {
        Logger.dev(">> MessageCollection::init(), startingPoint=$startingPoint")
        if (isDisposed()) {
            runOnThreadOption(handler) {
                it.onApiResult(null, SendbirdException("Collection has been disposed.", 800600))
            }
            return
        } else if (collectionLifecycle.initializeStarted()) {
            runOnThreadOption(handler) {
                it.onApiResult(null, SendbirdException("Collection has already been initialized.", 800101))
            }
            return
        }
        collectionLifecycle = CollectionLifecycle.INITIALIZE_STARTED

        // The cache-stage check is repeated on the worker, so a task that runs after
        // initialization has reached INITIALIZED_CACHE reports 800101 instead of reloading.
        worker.submit {
            if (collectionLifecycle.initializeCache()) {
                runOnThreadOption(handler) {
                    it.onApiResult(null, SendbirdException("Collection has already been initialized.", 800101))
                }
                return@submit
            }
            // The flags and the window are reset so the load starts from the same state as a new
            // collection.
            val baseTs = startingPoint
            _hasPrevious = true
            _hasNext = baseTs != Long.MAX_VALUE

            cachedMessages.clear()

            // These references carry the outcomes out of the try blocks to the callbacks, which
            // run later through runOnThreadOption.
            val cacheException = AtomicReference<SendbirdException>()
            val apiResult = AtomicReference<LoadResult>()
            val apiException = AtomicReference<SendbirdException>()
            try {
                if (isDisposed()) throw SendbirdException("Collection has been disposed.", 800600)
                // Cache phase: a failure is logged and kept, but the finally block still moves the
                // lifecycle to INITIALIZED_CACHE, so hasNext, hasPrevious and getSucceededMessages
                // start answering.
                val cachedList = repository.loadPreviousAndNextFromCache(baseTs)
                Logger.dev("initialize::cachedList size: ${cachedList.size}")
                cachedMessages.addAll(cachedList)
            } catch (cacheE: Exception) {
                Logger.w(cacheE)
                cacheException.set(SendbirdException(cacheE))
            } finally {
                collectionLifecycle = CollectionLifecycle.INITIALIZED_CACHE
                runOnThreadOption(this) {
                    it.notifyDataSetChanged()
                    runOnThreadOption(handler) {
                        val cachedList = cachedMessages.copyToList()
                        // onCacheResult is skipped only when the window is empty and the cache
                        // failed. For example, if the cache throws before adding anything, the
                        // handler hears nothing until onApiResult.
                        if (cachedList.isNotEmpty() || cacheException.get() == null) {
                            it.onCacheResult(cachedList, cacheException.get())
                        }
                    }
                }
            }

            // API phase. CACHE_AND_REPLACE_BY_API discards the cached rows before the merge; other
            // policies merge the API page into them. The returned list holds only newly inserted
            // messages that are not local sends turning succeeded. Those sends are carried
            // separately in upsertToSentMessages.
            try {
                if (isDisposed()) throw SendbirdException("Collection has been disposed.", 800600)
                apiResult.set(repository.loadPreviousAndNextWithoutCache(baseTs).let { result ->
                    Logger.dev("initialize::apiList size: ${result.messages.size}, policy: $initPolicy")
                    if (initPolicy == MessageCollectionInitPolicy.CACHE_AND_REPLACE_BY_API) {
                        cachedMessages.clear()
                    }
                    val list = cachedMessages.insertAllIfNotExist(result.messages).excludeLocalUpdatedMessages(result.upsertResults)
                    LoadResult(list, result.upsertResults.filterMapToSentMessages())
                })

                Logger.dev("params size: [${params.previousResultSize},${params.nextResultSize}]")
                Logger.dev("count before/after: [${cachedMessages.getCountBefore(baseTs, true)} / ${cachedMessages.getCountAfter(baseTs, true)}]")
                // Both flags come from inclusive counts around baseTs. For example, with
                // nextResultSize 20: 12 messages at or after baseTs set _hasNext false, and 20 or
                // more keep it true.
                _hasPrevious = cachedMessages.getCountBefore(baseTs, true) >= params.previousResultSize
                val afterCount = cachedMessages.getCountAfter(baseTs, true)
                _hasNext = afterCount >= params.nextResultSize

                // A count exactly equal to the page size is ambiguous, because the page may end
                // right at the newest message. The newest server message is fetched and
                // confirmHasNext settles it.
                if (afterCount == params.nextResultSize) {
                    updateChannelLatestMessages(apiResult.get().messages)
                    confirmHasNext()
                }

                Logger.dev("++ hasPrevious=$_hasPrevious, hasNext=$_hasNext")

                // With no next page, any newer messages held only in the local cache are pulled
                // in, starting from the newest windowed createdAt (0 if the window is empty), and
                // appended to the API result.
                if (!_hasNext) {
                    val latestCreatedAt = cachedMessages.getLatestMessage()?.createdAt ?: 0
                    val list = repository.loadNextFromCacheUntilEnd(latestCreatedAt).let { messages ->
                        cachedMessages.insertAllIfNotExist(messages)
                    }
                    if (list.isNotEmpty()) {
                        apiResult.get().messages.addAll(list)
                    }
                    Logger.dev("-- list size = ${list.size}")
                }

                // An empty window leaves the synced bounds at their starting values.
                if (cachedMessages.size() == 0) {
                    return@submit
                }

                // After a successful API load, the whole window matches the server, so the synced
                // span is set to its bounds.
                cachedMessages.getOldestMessage()?.let { oldest ->
                    oldestSyncedTs.set(oldest.createdAt)
                }

                cachedMessages.getLatestMessage()?.let { latest ->
                    latestSyncedTs.set(latest.createdAt)
                }
            } catch (apiE: Exception) {
                Logger.dev("Failed from api: ${apiE.message}")
                if (cachedMessages.size() > 0) {
                    if (channel.messageChunk?.contains(cachedMessages.copyToList()) == true) {
                        Logger.dev("expanding syncedTs")
                        cachedMessages.getOldestMessage()?.let { oldest ->
                            oldestSyncedTs.set(oldest.createdAt)
                        }
                        cachedMessages.getLatestMessage()?.let { latest ->
                            latestSyncedTs.set(latest.createdAt)
                        }
                    } else if (startingPoint == Long.MAX_VALUE) {
                        Logger.dev("setting syncedTs to latest message[${cachedMessages.getLatestMessage()?.createdAt}]. (sp=Long.MAX_VALUE)")
                        cachedMessages.getLatestMessage()?.let { latest ->
                            latestSyncedTs.set(latest.createdAt)
                            oldestSyncedTs.set(latest.createdAt)
                        }
                    } else if (startingPoint == 0L) {
                        Logger.dev("setting syncedTs to oldest message[${cachedMessages.getOldestMessage()?.createdAt}]. (sp=0)")
                        cachedMessages.getOldestMessage()?.let { latest ->
                            latestSyncedTs.set(latest.createdAt)
                            oldestSyncedTs.set(latest.createdAt)
                        }
                    }
                }
                apiException.set(SendbirdException(apiE))
            } finally {
                // INITIALIZED is set even after a failure, so paging and change logs become
                // possible. onApiResult receives either the messages or the exception, never both.
                collectionLifecycle = CollectionLifecycle.INITIALIZED
                requestChangeLogs()
                runOnThreadOption(this) {
                    runOnThreadOption(handler) {
                        it.onApiResult(
                            if (apiException.get() != null) null else apiResult.get()?.messages,
                            if (apiException.get() == null) null else apiException.get()
                        )
                    }
                }
            }
        }
    }

    /**
     * Read from the cache manager on every access, filtered by the params and sorted with
     * comparator. The result is empty until initialize has started.
     */
    public val pendingMessages: List<BaseMessage>
        get() = if (!collectionLifecycle.initializeStarted()) {
            Logger.w("Collection is not initialized.")
            emptyList()
        } else {
            channelManager.channelCacheManager.loadPendingMessages(channel).filter {
                params.belongsTo(it)
            }.sortedWith(comparator)
        }

    /**
     * Same as pendingMessages, for failed sends.
     */
    public val failedMessages: List<BaseMessage>
        get() = if (!collectionLifecycle.initializeStarted()) {
            Logger.w("Collection is not initialized.")
            emptyList()
        } else {
            channelManager.channelCacheManager.loadFailedMessages(channel).filter {
                params.belongsTo(it)
            }.sortedWith(comparator)
        }

    /**
     * The early exit tells the states apart. Any state before INITIALIZED gives 800100 and
     * disposal gives 800600. An initialized collection with no next page gets an empty list
     * without an error.
     */
    public fun loadNext(handler: BaseMessagesHandler?) {
        Logger.dev(">> MessageCollection::loadNext(). hasNext: $_hasNext, isLive: ${isLive()}")
        if (!hasNext || !isLive()) {
            runOnThreadOption(handler) {
                when (collectionLifecycle) {
                    CollectionLifecycle.CREATED,
                    CollectionLifecycle.INITIALIZE_STARTED,
                    CollectionLifecycle.INITIALIZED_CACHE -> {
                        it.onResult(null, SendbirdException("Collection has not been initialized.", 800100))
                    }
                    CollectionLifecycle.DISPOSED -> {
                        it.onResult(null, SendbirdException("Collection has been disposed.", 800600))
                    }
                    else -> {
                        it.onResult(listOf(), null)
                    }
                }
            }
            return
        }

        // Liveness and hasNext are checked again on the worker because both can change while the
        // task waits in the queue.
        worker.submit {
            val e = AtomicReference<SendbirdException>()
            val result = AtomicReference<LoadResult>()
            try {
                throwIfNotLive()
                if (!hasNext) {
                    result.set(LoadResult())
                    return@submit
                }
                val hasNoGap: Boolean
                val lastMessage: BaseMessage?
                var messageTs: Long

                // hasNoGap means the window's newest message lies inside the synced span, so a
                // server page fetched from it continues that span. An empty window counts as no
                // gap and pages from startingPoint.
                lastMessage = cachedMessages.getLatestMessage()
                hasNoGap = (lastMessage?.createdAt ?: Long.MIN_VALUE) <= latestSyncedTs.get()
                messageTs = lastMessage?.createdAt ?: startingPoint

                Logger.dev(">> MessageCollection::loadNext(). " +
                        "latestMessage: ${lastMessage?.messageId}, hasNoGap: $hasNoGap, ts: $messageTs")

                // The next page is anchored at messageTs. Messages sharing exactly that timestamp
                // are left out of the count, so the anchor does not inflate it. For example, with
                // nextResultSize 30, 29 new messages set _hasNext false, while exactly 30 keep it
                // true and trigger the latest-message confirmation.
                repository.loadNext(messageTs).let { retLoadResult ->
                    result.set(LoadResult(
                        cachedMessages.insertAllIfNotExist(retLoadResult.messages)
                            .excludeLocalUpdatedMessages(retLoadResult.upsertResults),
                        retLoadResult.upsertResults.filterMapToSentMessages()
                    ))
                    val fromCache = retLoadResult.fromCache
                    val messageCount = params.countExceptSameTsMessages(retLoadResult.messages, messageTs)
                    Logger.dev(">> MessageCollection::loadNext(). params size: ${params.nextResultSize}, count : $messageCount")
                    val prevHasNext = _hasNext
                    _hasNext = messageCount >= params.nextResultSize
                    Logger.dev(">> MessageCollection::loadNext(). fromCache: $fromCache, messages: ${retLoadResult.messages.size}, messageCount: $messageCount, prevHasNext: $prevHasNext, hasNext: $_hasNext")
                    if (messageCount == params.nextResultSize) {
                        Logger.d("messageCount=$messageCount, nextResultSize=${params.nextResultSize}")
                        updateChannelLatestMessages(result.get().messages)
                        confirmHasNext()
                    }
                    if (cachedMessages.size() == 0) {
                        return@submit
                    }

                    // When this page ends the next side, newer messages held only in the local
                    // cache are pulled in and appended to the result, as in initialize.
                    if (prevHasNext && !_hasNext) {
                        val latestCreatedAt = cachedMessages.getLatestMessage()!!.createdAt
                        val list = repository.loadNextFromCacheUntilEnd(latestCreatedAt).let { messages ->
                            cachedMessages.insertAllIfNotExist(messages)
                        }
                        if (list.isNotEmpty()) {
                            result.get().messages.addAll(list)
                        }
                        Logger.dev("-- list size = ${list.size}")
                    }

                    Logger.dev("fromCache=$fromCache, hasNoGap=$hasNoGap")
                    // The synced bound moves only for a server page that started inside the synced
                    // span. For example, with latestSyncedTs 500 and the window ending at 500, a
                    // server page up to 900 makes it 900. A page from the cache leaves it
                    // unchanged.
                    if (!fromCache && hasNoGap) {
                        latestSyncedTs.setIfBigger(cachedMessages.getLatestMessage()!!.createdAt)
                    }
                }
            } catch (ex: Exception) {
                e.set(SendbirdException(ex))
            } finally {
                // The caller's handler gets its result first. On success, the collection handler
                // then receives the sent-message updates and the added page.
                runOnThreadOption(this) {
                    runOnThreadOption(handler) {
                        it.onResult(
                            if (e.get() != null) null else result.get().messages,
                            e.get()
                        )
                    }
                    if (e.get() == null) {
                        runOnThreadOption(this) {
                            notifyMessagesUpdated(CollectionEventSource.MESSAGE_LOAD_NEXT, result.get().upsertToSentMessages)
                            notifyMessagesAdded(CollectionEventSource.MESSAGE_LOAD_NEXT, result.get().messages)
                        }
                    }
                }
            }
        }
    }

    /**
     * This mirrors loadNext toward older messages. The early exit uses the same state-to-error
     * mapping, and the worker re-checks liveness.
     */
    public fun loadPrevious(handler: BaseMessagesHandler?) {
        Logger.dev(">> MessageCollection::loadPrevious(). hasPrevious: $_hasPrevious, isLive: ${isLive()}")
        if (!hasPrevious || !isLive()) {
            runOnThreadOption(handler) {
                when (collectionLifecycle) {
                    CollectionLifecycle.CREATED,
                    CollectionLifecycle.INITIALIZE_STARTED,
                    CollectionLifecycle.INITIALIZED_CACHE -> {
                        it.onResult(null, SendbirdException("Collection has not been initialized.", 800100))
                    }
                    CollectionLifecycle.DISPOSED -> {
                        it.onResult(null, SendbirdException("Collection has been disposed.", 800600))
                    }
                    else -> {
                        it.onResult(listOf(), null)
                    }
                }
            }
            return
        }

        worker.submit {
            val e = AtomicReference<SendbirdException>()
            val result = AtomicReference<LoadResult>()
            try {
                throwIfNotLive()
                if (!hasPrevious) {
                    result.set(LoadResult())
                    return@submit
                }
                val hasNoGap: Boolean
                val oldestMessage = cachedMessages.getOldestMessage()
                // An empty window defaults to MAX_VALUE, so it counts as no gap and pages back
                // from startingPoint.
                hasNoGap = (oldestMessage?.createdAt ?: Long.MAX_VALUE) >= oldestSyncedTs.get()
                val messageTs = oldestMessage?.createdAt ?: startingPoint
                Logger.dev(">> MessageCollection::loadPrevious(). oldestMessage: ${oldestMessage?.messageId}, hasNoGap: $hasNoGap, ts: $messageTs")
                repository.loadPrevious(messageTs).let { retLoadResult ->
                    val fromCache = retLoadResult.fromCache
                    val messageCount = params.countExceptSameTsMessages(retLoadResult.messages, messageTs)
                    Logger.dev(">> MessageCollection::loadPrevious(). params size: ${params.previousResultSize}, count : $messageCount")
                    // For example, with previousResultSize 30, a page of 30 older messages (not
                    // counting the anchor timestamp) keeps _hasPrevious true, and 10 set it false.
                    _hasPrevious = messageCount >= params.previousResultSize
                    Logger.dev(">> MessageCollection::loadPrevious(). fromCache: $fromCache, messages: ${retLoadResult.messages.size}, messageCount: $messageCount, hasPrevious: $_hasPrevious")

                    result.set(LoadResult(
                        cachedMessages
                            .insertAllIfNotExist(retLoadResult.messages)
                            .excludeLocalUpdatedMessages(retLoadResult.upsertResults),
                        retLoadResult.upsertResults.filterMapToSentMessages()
                    ))
                    if (cachedMessages.size() == 0) {
                        return@submit
                    }

                    Logger.dev("fromCache=$fromCache, hasNoGap=$hasNoGap")
                    // Only a server page that started inside the synced span can lower
                    // oldestSyncedTs.
                    if (!fromCache && hasNoGap) {
                        oldestSyncedTs.setIfSmaller(cachedMessages.getOldestMessage()!!.createdAt)
                    }
                }
            } catch (ex: Exception) {
                e.set(SendbirdException(ex))
            } finally {
                runOnThreadOption(this) {
                    runOnThreadOption(handler) {
                        it.onResult(
                            if (e.get() != null) null else result.get().messages,
                            e.get()
                        )
                    }
                    if (e.get() == null) {
                        runOnThreadOption(this) {
                            notifyMessagesUpdated(CollectionEventSource.MESSAGE_LOAD_NEXT, result.get().upsertToSentMessages)
                            notifyMessagesAdded(CollectionEventSource.MESSAGE_LOAD_PREVIOUS, result.get().messages)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only when latestMessage moved to a newer message. With a null argument it asks
     * the server for the single newest message, before Long.MAX_VALUE, exclusive, with a default
     * payload filter. Errors count as no change. It does nothing when _hasNext is already false.
     * The call blocks, which is why most callers run it on the worker.
     */
    private fun updateChannelLatestMessage(message: BaseMessage?): Boolean {
        if (!_hasNext) {
            return false
        }

        Logger.d("updateChannelLatestMessage(). message: ${message?.summarizedToString()}")

        try {
            val lastMessage = message ?: params.clone().apply {
                previousResultSize = 1
                nextResultSize = 0
                isInclusive = false
                messagePayloadFilter = MessagePayloadFilter()
            }.let { msgParams ->
                messageManager.getMessagesBlocking(channel, Either.Right(Long.MAX_VALUE), msgParams).firstOrNull()
            }

            // For example, with latestMessage at 1000, a candidate at 1200 replaces it, while one
            // at 900 is ignored. When no latestMessage exists, any positive createdAt is accepted.
            if (lastMessage != null && lastMessage.createdAt > (latestMessage?.createdAt ?: 0L)) {
                latestMessage = lastMessage
                Logger.d("new latestMessage=$latestMessage")
                return true
            }
        } catch (e: Exception) {
            // ignored
        }

        Logger.d("latestMessage not changed; latestMessage=$latestMessage")
        return false
    }

    /**
     * An empty list changes nothing.
     */
    private fun updateChannelLatestMessages(nextMessages: List<BaseMessage>) {
        (nextMessages.lastOrNull() ?: return).let { lastMessage ->
            // the latest message changed, so look up whether an even newer one exists
            if (updateChannelLatestMessage(lastMessage)) {
                updateChannelLatestMessage(null)
            }
        }
    }

    /**
     * This can only lower _hasNext. For example, with latestMessage at 1200 and the window's
     * newest message at 1200 or later, no next page remains. If latestMessage is unknown, the flag
     * stays as it is.
     */
    private fun confirmHasNext() {
        if (!_hasNext) {
            return
        }

        val currentLastMessage = this.latestMessage ?: return

        Logger.d("confirmHasNext(). currentLastMessage=${currentLastMessage.summarizedToString()}, cachedMessages.latestMessage=${cachedMessages.getLatestMessage()?.summarizedToString()}")

        if (cachedMessages.getLatestMessage() != null && cachedMessages.getLatestMessage()!!.createdAt >= currentLastMessage.createdAt) {
            _hasNext = false
        }

        Logger.d("confirmHasNext() done. hasNext=$_hasNext")
    }

    /**
     * Does nothing until the collection is live. Message change logs resume from lastSyncedToken.
     * Without a token they start from the window's oldest createdAt, or from
     * context.changelogBaseTs when the window is empty.
     */
    public fun requestChangeLogs() {
        Logger.dev(">> MessageCollection::requestChangeLogs()")
        if (!isLive()) {
            return
        }

        repository.requestChangeLogs(object : TokenDataSource {
            override val token: String?
                get() = lastSyncedToken
            override val defaultTimestamp: Long?
                get() = cachedMessages.getOldestMessage().let { oldest ->
                    if (oldest != null) {
                        Logger.dev("oldestMessage=${oldest.messageId}, ts=${oldest.createdAt}")
                        oldest.createdAt
                    } else {
                        Logger.dev("changelogBaseTs=${context.changelogBaseTs}")
                        context.changelogBaseTs
                    }
                }
            override fun invalidateToken() {
                lastSyncedToken = null
            }
        }, object : MessageChangeLogsHandler {
            // Updated messages are classified like live updates. Deleted ids are removed from the
            // window and merged into the same result, so one notification pass covers both.
            override fun onResult(updatedMessages: List<BaseMessage>, deletedMessageIds: List<Long>, token: String?) {
                lastSyncedToken = token
                val result = upsertMessagesToCache(CollectionEventSource.MESSAGE_CHANGELOG, updatedMessages).also { results ->
                    results.addDeletedMessages(cachedMessages.removeAllByMessageId(deletedMessageIds))
                }
                notifyCacheUpsertResults(result)
            }
        })

        pollChangeLogsPager.request(object : TokenDataSource {
            override val token: String? get() = lastSyncedPollToken
            // Without a token, poll change logs start from the smallest poll updatedAt among
            // windowed poll messages. When no windowed message has a poll, this is null.
            override val defaultTimestamp: Long?
                get() {
                    val minPollUpdatedAt = cachedMessages
                        .filter { it is UserMessage && it.poll != null }
                        .mapNotNull { message ->
                            (message as? UserMessage)?.poll?.updatedAt
                        }
                        .minOrNull()
                    if (minPollUpdatedAt != null) {
                        Logger.dev("minPollUpdatedAt=$minPollUpdatedAt")
                    }
                    return minPollUpdatedAt
                }

            override fun invalidateToken() {
                lastSyncedPollToken = null
            }
        }, object : PollChangeLogsHandler {
            // Only polls whose message is in the window are applied, and only those where
            // applyPoll reports a change are announced. Deleted poll ids are not applied here.
            override fun onResult(updatedPolls: List<Poll>, deletedPollIds: List<Long>, token: String?) {
                lastSyncedPollToken = token
                val updatedPollMessages = updatedPolls
                    .map { updatedPoll ->
                        cachedMessages.get(updatedPoll.messageId) to updatedPoll
                    }
                    .mapNotNull { (updatedMessage, updatedPoll) ->
                        (updatedMessage as? UserMessage)?.takeIf { it.applyPoll(updatedPoll) }
                    }
                notifyMessagesUpdated(CollectionEventSource.POLL_CHANGELOG, updatedPollMessages)
            }
        })
    }

    /**
     * Fills forward from oldestTs, the synced edge, toward latestTs, the target. The method
     * returns without work when the gap worker is no longer enabled. Each pass inserts, notifies
     * and raises latestSyncedTs. concatEventMessageTs is set only after a loop that finishes
     * without an exception.
     */
    internal fun fillNextGap(fillHasMore: Boolean, oldestTs: Long, latestTs: Long) {
        Logger.dev(">> MessageCollection::fillNextGap(). hasMore: $fillHasMore, oldestTs=$oldestTs, latestTs=$latestTs")
        if (!fillNextGapWorker.isEnabled()) {
            return
        }

        fillNextGapWorker.submit {
            try {
                var ts = oldestTs
                var needRequestMessages = false
                do {
                    val messages = mutableListOf<BaseMessage>()
                    val upsertResults = mutableListOf<MessageUpsertResult>()
                    // When the server says more is pending, the gap is fetched in batches from ts.
                    if (fillHasMore) {
                        val fillResult = repository.fillNextGap(ts)
                        Logger.dev(">> MessageCollection::fillNextGap(). fillNextGap fromCache: ${fillResult.fromCache}, size: ${fillResult.messages.size}")
                        messages.addAll(fillResult.messages)
                        upsertResults.addAll(fillResult.upsertResults)
                    }
                    // If a non-empty batch does not reach the target, the loop repeats from the
                    // batch's newest timestamp. For example, a batch spanning 100..400 with target
                    // 1000 loops again from 400. A batch spanning 500..1200 reaches it.
                    needRequestMessages = shouldLoadMore(messages, latestTs)
                    if (!needRequestMessages) {
                        // Once the target is reached (or nothing was fetched), one regular page is
                        // loaded past the batch's newest timestamp, or past the target if the
                        // batch is empty, to decide whether more messages lie beyond.
                        ts = if (messages.isEmpty()) latestTs else messages.latestTsIfSorted
                        val retLoadResult = repository.loadNextWithoutCache(ts, params.nextResultSize)
                        Logger.dev(">> MessageCollection::fillNextGap(). loadNextWithoutCache fromCache: ${retLoadResult.fromCache}, size: ${retLoadResult.messages.size}")
                        val loadedMessages = retLoadResult.messages
                        upsertResults.addAll(retLoadResult.upsertResults)
                        if (loadedMessages.isNotEmpty()) {
                            messages.addAll(loadedMessages)
                            messages.sortWith(cachedMessages.comparator)
                        }
                        val messageCount = params.countExceptSameTsMessages(loadedMessages, ts)
                        // The gap fill can only lower _hasNext, never raise it again.
                        if (_hasNext) {
                            _hasNext = messageCount >= params.nextResultSize
                        }
                    }
                    ts = messages.latestTsIfSorted
                    latestSyncedTs.setIfBigger(ts)

                    val appliedMessages = cachedMessages.insertAllIfNotExist(messages)
                    // Only the final pass of a fill can end the next side, so that is the only
                    // pass that refreshes latestMessage and confirms _hasNext.
                    if (!needRequestMessages && _hasNext) {
                        updateChannelLatestMessages(appliedMessages)
                        confirmHasNext()
                    }
                    appliedMessages.excludeLocalUpdatedMessages(upsertResults).also { filtered ->
                        if (filtered.isNotEmpty()) {
                            runOnThreadOption(this) {
                                notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, filtered)
                            }
                        }
                    }
                    upsertResults.filterMapToSentMessages().also { filtered ->
                        if (filtered.isNotEmpty()) {
                            runOnThreadOption(this) {
                                notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, filtered)
                            }
                        }
                    }
                } while (needRequestMessages)
                concatEventMessageTs.set(true)
            } catch (e: Exception) {
                Logger.dev(e)
            }
        }
    }

    /**
     * Mirrors fillNextGap toward older messages. Here latestTs is the synced lower edge the fill
     * starts from, and oldestTs is the window's oldest timestamp it must reach. Unlike the next
     * side, the final page sets _hasPrevious either way, and additions are reported with
     * MESSAGE_LOAD_PREVIOUS.
     */
    private fun fillPreviousGap(fillHasMore: Boolean, oldestTs: Long, latestTs: Long) {
        Logger.dev(">> MessageCollection::fillPreviousGap(). hasMore: $fillHasMore, oldestTs=$oldestTs, latestTs=$latestTs")
        if (!fillPreviousGapWorker.isEnabled()) {
            return
        }

        fillPreviousGapWorker.submit {
            try {
                var ts = latestTs
                var needRequestMessages = false
                do {
                    val messages = mutableListOf<BaseMessage>()
                    val upsertResults = mutableListOf<MessageUpsertResult>()
                    if (fillHasMore) {
                        val fillResult = repository.fillPreviousGap(ts)
                        Logger.dev(">> MessageCollection::fillPreviousGap(). fillPreviousGap fromCache: ${fillResult.fromCache}, size: ${fillResult.messages.size}")
                        val loadedMessages = fillResult.messages
                        messages.addAll(loadedMessages)
                        upsertResults.addAll(fillResult.upsertResults)
                    }
                    // For example, a batch spanning 300..600 with target 100 loops again from 300.
                    // A batch spanning 50..600 covers the target, so the method then fetches the
                    // final page.
                    needRequestMessages = shouldLoadMore(messages, oldestTs)
                    if (!needRequestMessages) {
                        ts = if (messages.isEmpty()) oldestTs else messages.oldestTsIfSorted
                        repository.loadPreviousWithoutCache(ts, params.previousResultSize).let { retLoadResult ->
                            Logger.dev(">> MessageCollection::fillPreviousGap(). loadPreviousWithoutCache fromCache: ${retLoadResult.fromCache}, size: ${retLoadResult.messages.size}")
                            val loadedMessages = retLoadResult.messages
                            upsertResults.addAll(retLoadResult.upsertResults)
                            if (loadedMessages.isNotEmpty()) {
                                messages.addAll(loadedMessages)
                                messages.sortWith(cachedMessages.comparator)
                            }
                            val messageCount = params.countExceptSameTsMessages(loadedMessages, ts)
                            _hasPrevious = messageCount >= params.previousResultSize
                            Logger.dev("hasPrevious: $_hasPrevious, prevSize: $messageCount, param size: ${params.previousResultSize}")
                        }
                    }
                    if (messages.isNotEmpty()) {
                        ts = messages.oldestTsIfSorted
                        oldestSyncedTs.setIfSmaller(ts)
                    }

                    cachedMessages
                        .insertAllIfNotExist(messages)
                        .excludeLocalUpdatedMessages(upsertResults).also { filtered ->
                            if (filtered.isNotEmpty()) {
                                runOnThreadOption(this) {
                                    notifyMessagesAdded(CollectionEventSource.MESSAGE_LOAD_PREVIOUS, filtered)
                                }
                            }
                        }
                    upsertResults.filterMapToSentMessages().also { filtered ->
                        if (filtered.isNotEmpty()) {
                            runOnThreadOption(this) {
                                notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, filtered)
                            }
                        }
                    }
                } while (needRequestMessages)
            } catch (e: Exception) {
                Logger.dev(e)
            }
        }
    }

    /**
     * Used when the window is empty. The call retries only on exceptions, up to 3 failures; a
     * successful response ends the loop even when it is empty. After a non-empty load, it widens
     * the synced span, inserts and reports the messages, then hands off to fillNextGap from the
     * newest message toward Long.MAX_VALUE.
     */
    private fun fillPreviousAndNextBlocking(baseTs: Long) {
        Logger.dev("fillPreviousAndNextBlocking(). baseTs: $baseTs")
        var messages: List<BaseMessage>?
        var failCount = 0
        do {
            messages = null
            try {
                val retLoadResult = repository.loadPreviousAndNextWithoutCache(baseTs)
                Logger.dev("fillPreviousAndNextBlocking(). messagesSize: ${retLoadResult.messages.size}")
                messages = retLoadResult.messages
                if (messages.isNotEmpty()) {
                    val oldestTS = messages.oldestTsIfSorted
                    val latestTs = messages.latestTsIfSorted
                    Logger.dev("fillPreviousAndNextBlocking(). oldestTS: $oldestTS, latestTs: $latestTs")
                    oldestSyncedTs.setIfSmaller(oldestTS)
                    latestSyncedTs.setIfBigger(latestTs)

                    val appliedMessages = cachedMessages.insertAllIfNotExist(messages)
                    _hasPrevious = cachedMessages.getCountBefore(baseTs, true) >= params.previousResultSize
                    Logger.dev("++ hasPrevious=$_hasPrevious, hasNext=$_hasNext")

                    appliedMessages.excludeLocalUpdatedMessages(retLoadResult.upsertResults).also { filtered ->
                        if (filtered.isNotEmpty()) {
                            runOnThreadOption(this) {
                                notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, filtered)
                            }
                        }
                    }
                    retLoadResult.upsertResults.filterMapToSentMessages().also { filtered ->
                        if (filtered.isNotEmpty()) {
                            runOnThreadOption(this) {
                                notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, filtered)
                            }
                        }
                    }

                    cachedMessages.getLatestMessage()?.let { newestMessage ->
                        fillNextGap(true, newestMessage.createdAt, Long.MAX_VALUE)
                    }
                }
            } catch (e: Exception) {
                Logger.dev(e)
                ++failCount
            }
            Logger.dev("++ results size=${messages?.size ?: -1}, retry count=$failCount")
        } while (messages == null && failCount < 3)
    }

    /**
     * Compares the window with the synced span and either reports a huge gap or fills both sides.
     * It runs on its own worker and bails out if the collection is not live. An empty window is
     * instead rebuilt around startingPoint with the blocking fill.
     */
    public fun checkHugeGapAndFillGap() {
        Logger.dev("checkHugeGapAndFillGap(). cachedMessages size=${cachedMessages.size()}")
        if (!hugeGapDetectWorker.isEnabled() || !isLive()) {
            return
        }

        hugeGapDetectWorker.submit {
            try {
                throwIfNotLive()
            } catch (e: SendbirdException) {
                return@submit
            }

            if (cachedMessages.size() <= 0) {
                fillPreviousAndNextBlocking(startingPoint) // blocking
                concatEventMessageTs.set(true)
                return@submit
            }

            val currentOldestSyncedTs = oldestSyncedTs.get()
            val currentLatestSyncedTs = latestSyncedTs.get()

            val currentOldestTs = cachedMessages.getOldestMessage()!!.createdAt
            // When there is no next page, the forward target is Long.MAX_VALUE, so the fill
            // reaches the present.
            val currentLatestTs = if (_hasNext) cachedMessages.getLatestMessage()!!.createdAt else Long.MAX_VALUE
            // When a next page exists and the synced span already covers the window, nothing is
            // missing, so live messages may extend latestSyncedTs again.
            if (_hasNext && currentOldestSyncedTs <= currentOldestTs && currentLatestSyncedTs >= currentLatestTs) {
                Logger.dev("checkHugeGapAndFillGap(). messages synced. concat event messages")
                concatEventMessageTs.set(true)
                return@submit
            }
            try {
                // The counts tell the server how many windowed messages lie beyond each synced
                // edge. For example, with 40 windowed messages at or before oldestSyncedTs,
                // prevCount is 40.
                val gapCheckParams = GapCheckParams(
                    channel.url,
                    channel.channelType,
                    currentOldestTs,
                    currentOldestSyncedTs,
                    prevCount = cachedMessages.getCountBefore(currentOldestSyncedTs, true),
                    nextTs = currentLatestSyncedTs,
                    currentLatestTs,
                    nextCount = cachedMessages.getCountAfter(currentLatestSyncedTs, true)
                )
                val (hugeGap, retGapCheck) = repository.checkHugeGap(gapCheckParams)
                Logger.dev("checkHugeGapAndFillGap(). hugeGap: $hugeGap, hasMore: [${retGapCheck?.prevHasMore}, ${retGapCheck?.nextHasMore}]")
                Logger.dev("size: [${retGapCheck?.prevMessages?.size}, ${retGapCheck?.nextMessages?.size}]")

                // For a huge gap, nothing is filled; the handler is told through
                // onHugeGapDetected.
                if (hugeGap) {
                    runOnThreadOption(this) {
                        notifyHugeGapDetected()
                    }
                    return@submit
                } else if (retGapCheck != null) {
                    if (retGapCheck.prevMessages.isNotEmpty()) {
                        retGapCheck.prevMessages.oldestTsIfSorted.also { oldest ->
                            oldestSyncedTs.setIfSmaller(oldest)
                            Logger.dev("requested: ${gapCheckParams.prevCount}, received: ${retGapCheck.prevMessages.size}")
                            // Receiving at least as many previous messages as were counted locally
                            // means older history may remain, so _hasPrevious is set back to true.
                            if (retGapCheck.prevMessages.size >= gapCheckParams.prevCount) {
                                Logger.dev("changing hasPrevious")
                                _hasPrevious = true
                            }
                        }
                    }
                    if (retGapCheck.nextMessages.isNotEmpty()) {
                        retGapCheck.nextMessages.latestTsIfSorted.also { latest ->
                            latestSyncedTs.setIfBigger(latest)
                        }
                    }

                    mutableListOf<BaseMessage>().also { messages ->
                        messages.addAll(retGapCheck.nextMessages)
                        messages.addAll(retGapCheck.prevMessages)

                        val appliedMessages = cachedMessages.insertAllIfNotExist(messages)
                        appliedMessages.excludeLocalUpdatedMessages(retGapCheck.upsertResults).also { filtered ->
                            if (filtered.isNotEmpty()) {
                                runOnThreadOption(this) {
                                    notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, filtered)
                                }
                            }
                        }
                        retGapCheck.upsertResults.filterMapToSentMessages().also { filtered ->
                            if (filtered.isNotEmpty()) {
                                runOnThreadOption(this) {
                                    notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, filtered)
                                }
                            }
                        }

                        // The server's hasMore flags decide whether each gap worker fetches
                        // batches or goes straight to one closing page.
                        fillNextGap(retGapCheck.nextHasMore, latestSyncedTs.get(), currentLatestTs)
                        fillPreviousGap(retGapCheck.prevHasMore, currentOldestTs, oldestSyncedTs.get())
                    }
                }
            } catch (e: SendbirdException) {
                // When the check itself fails with a SendbirdException, both sides are filled as
                // though more messages were pending.
                Logger.dev("hugegap exception: ${Log.getStackTraceString(e)}")
                Logger.dev("Manually filling gap.")
                fillNextGap(true, latestSyncedTs.get(), currentLatestTs)
                fillPreviousGap(true, currentOldestTs, oldestSyncedTs.get())
            }
        }
    }

    /**
     * Classifies each message, then applies additions, updates and removals to the window in that
     * order. Messages classified as NONE are dropped. The returned result feeds
     * notifyCacheUpsertResults.
     */
    private fun upsertMessagesToCache(source: CollectionEventSource, messages: List<BaseMessage>): MessageCacheUpsertResults {
        Logger.dev("source: $source, messages: ${messages.size}")
        val updateActionMap = messages.groupByTo(mutableMapOf()) { message ->
            calculateUpdateAction(message)
        }
        val messagesToAdd = updateActionMap[UpdateAction.ADD] ?: emptyList()
        val messagesToUpdate = updateActionMap[UpdateAction.UPDATE]?.toMutableList() ?: mutableListOf()
        val messagesToDelete = updateActionMap[UpdateAction.DELETE] ?: emptyList()

        // When replies are shown with parent info, windowed replies whose parent is in this batch
        // get the new parent data and join the updated list.
        if (params.replyType != ReplyType.NONE && params.messagePayloadFilter.includeParentMessageInfo) {
            messagesToUpdate.addAll(
                messages
                    .filter { it.hasChildMessages() }
                    .flatMap { parentMessage ->
                        updateParentMessageInChildMessages(parentMessage)
                    }
            )
        }

        cachedMessages.insertAllIfNotExist(messagesToAdd)
        cachedMessages.updateAllIfExist(messagesToUpdate)
        cachedMessages.removeAllIfExist(messagesToDelete)

        return MessageCacheUpsertResults(
            source,
            messagesToAdd,
            messagesToUpdate,
            messagesToDelete
        )
    }

    /**
     * Returns only the windowed replies to this parent where applyParentMessage reports a change.
     */
    private fun updateParentMessageInChildMessages(parentMessage: BaseMessage): List<BaseMessage> {
        Logger.dev("MessageCollection::updateParentMessageInChildMessages(). parentMessage: ${parentMessage.messageId}")
        return cachedMessages.filter { it.parentMessageId == parentMessage.messageId }.filter { targetMessage ->
            targetMessage.applyParentMessage(parentMessage)
        }
    }

    /**
     * With an empty window, a message is added if it matches the params. Otherwise, a matching
     * message inside the view range is updated if present and added if not. A present message that
     * no longer matches or fits is deleted. Anything else is ignored.
     */
    private fun calculateUpdateAction(message: BaseMessage): UpdateAction {
        val belongToMessageCollection = params.belongsTo(message)

        return if (cachedMessages.isEmpty()) {
            if (belongToMessageCollection) UpdateAction.ADD else UpdateAction.NONE
        } else {
            val contains = cachedMessages.contains(message)
            Logger.dev("++ contains = $contains, belongsTo = $belongToMessageCollection")
            when {
                belongToMessageCollection && shouldAddMessageToView(message) -> {
                    if (contains) UpdateAction.UPDATE else UpdateAction.ADD
                }
                contains -> UpdateAction.DELETE
                else -> UpdateAction.NONE
            }
        }
    }

    /**
     * The view range is the window's bounds, or the synced bounds when the window is empty. Beyond
     * either end, a message fits only when no page remains on that side. For example, with a
     * window of 100..500, _hasPrevious true and _hasNext false: 300 and 800 fit, but 50 does not.
     */
    private fun shouldAddMessageToView(message: BaseMessage): Boolean {
        val ts = message.createdAt
        val oldest = cachedMessages.getOldestMessage()?.createdAt ?: oldestSyncedTs.get()
        val latest = cachedMessages.getLatestMessage()?.createdAt ?: latestSyncedTs.get()
        val result = (oldest..latest).contains(ts) || ts <= oldest && !_hasPrevious || ts >= latest && !_hasNext
        Logger.dev("shouldAddMessageToView(). message: ${message.summarizedToString()}, oldestMessage: ${cachedMessages.getOldestMessage()?.summarizedToString()}, oldest/latestTs: [$oldest/$latest], shouldAdd: $result")
        return result
    }

    /**
     * Mutates the messages in place, using the collection's payload filter.
     */
    private fun filterMessagePayload(messages: List<BaseMessage>) {
        for (message in messages) {
            message.filterMessagePayload(params.messagePayloadFilter)
        }
    }

    /**
     * Returns at once when no handler is set. It uses the same pre-live gate as the notify*
     * methods, then delivers added, updated and deleted lists in that order, skipping empty ones.
     * The data-set refresh runs only when something changed.
     */
    private fun notifyCacheUpsertResults(cacheApplyResults: MessageCacheUpsertResults) {
        Logger.i(">> MessageCollection::notifyCacheUpsertResults(). live: ${isLive()}")
        if (messageCollectionHandler == null) {
            return
        }
        if (!isLive()) {
            if (!collectionLifecycle.initializeStarted()) {
                return
            } else if (!isLocalSource(cacheApplyResults.collectionEventSource)) {
                return
            }
            Logger.dev("init started. local source: ${cacheApplyResults.collectionEventSource}")
        }
        Logger.dev(">> MessageCollection::notifyCacheUpsertResults(). context: ${cacheApplyResults.collectionEventSource}, added: ${cacheApplyResults.addedMessages.size}, updated: ${cacheApplyResults.updatedMessages.size}, deleted: ${cacheApplyResults.deletedMessages.size}")
        cacheApplyResults.addedMessages.let { messages ->
            if (messages.isEmpty()) {
                return@let
            }
            filterMessagePayload(messages)
            runOnThreadOption(messageCollectionHandler) {
                it.onMessagesAdded(
                    MessageContext(cacheApplyResults.collectionEventSource, messages[0].sendingStatus),
                    this,
                    messages
                )
            }
        }
        cacheApplyResults.updatedMessages.let { messages ->
            if (messages.isEmpty()) {
                return@let
            }
            filterMessagePayload(messages)
            runOnThreadOption(messageCollectionHandler) {
                it.onMessagesUpdated(
                    MessageContext(cacheApplyResults.collectionEventSource, messages[0].sendingStatus),
                    this,
                    messages
                )
            }
        }
        cacheApplyResults.deletedMessages.let { messages ->
            if (messages.isEmpty()) {
                return@let
            }
            runOnThreadOption(messageCollectionHandler) {
                it.onMessagesDeleted(
                    MessageContext(cacheApplyResults.collectionEventSource, messages[0].sendingStatus),
                    this,
                    messages
                )
            }
        }
        if (cacheApplyResults.hasChanges()) {
            runOnThreadOption(this) {
                notifyDataSetChangedExceptLocalSource(cacheApplyResults.collectionEventSource)
            }
        }
    }

    /**
     * Returns a copy of this list without the messages whose upsert result moved them
     * from pending or failed to succeeded.
     */
    private fun List<BaseMessage>.excludeLocalUpdatedMessages(upsertResults: List<MessageUpsertResult>): List<BaseMessage> {
        val mutableMessages = toMutableList()
        upsertResults.forEach { (_, message, type) ->
            if (type in setOf(MessageUpsertResult.UpsertType.PENDING_TO_SUCCEEDED, MessageUpsertResult.UpsertType.FAILED_TO_SUCCEEDED)) {
                mutableMessages.remove(message)
            }
        }
        return mutableMessages
    }

    /**
     * A rejection before the worker is delivered through runOnUiThread; later results go through
     * runOnThreadOption. On success, the handler receives the list returned by
     * deleteFailedMessages, not the input list.
     */
    public fun removeFailedMessages(failedMessages: List<BaseMessage>, handler: RemoveFailedMessagesHandler?) {
        Logger.dev(">> MessageCollection::removeFailedMessages(). size: ${failedMessages.size}. lifecycle: $collectionLifecycle")
        try {
            throwIfNotInitializeStarted()
        } catch (e: SendbirdException) {
            runOnUiThread(handler) {
                it.onResult(listOf(), e)
            }
            return
        }
        worker.submit {
            try {
                throwIfNotInitializeStarted()
                val deleted = channelManager.channelCacheManager.deleteFailedMessages(channel, failedMessages)
                Logger.dev(">> MessageCollection::removeFailedMessages(). deleted: ${deleted.size}")
                runOnThreadOption(handler) {
                    it.onResult(deleted, null)
                }
            } catch (e: Exception) {
                runOnThreadOption(handler) {
                    it.onResult(null, SendbirdException(e))
                }
            }
        }
    }

    /**
     * Same two-step state check as removeFailedMessages. Success is reported as a null exception.
     */
    public fun removeAllFailedMessages(handler: CompletionHandler?) {
        Logger.dev(">> MessageCollection::removeAllFailedMessages(). lifecycle: $collectionLifecycle")
        try {
            throwIfNotInitializeStarted()
        } catch (e: SendbirdException) {
            runOnUiThread(handler) {
                it.onResult(e)
            }
            return
        }
        worker.submit {
            try {
                throwIfNotInitializeStarted()
                channelManager.channelCacheManager.deleteAllFailedMessages(channel)
                runOnThreadOption(handler) {
                    it.onResult(null)
                }
            } catch (e: Exception) {
                runOnThreadOption(handler) {
                    it.onResult(SendbirdException(e))
                }
            }
        }
    }

    /**
     * Only a windowed UserMessage with a poll is touched, and the update goes through
     * onMessagesUpdated, so the usual classification applies.
     */
    private fun handlePollUpdateEvent(channel: GroupChannel, event: PollUpdateEvent) {
        if (!isCurrentChannel(channel.url)) {
            return
        }
        if (!isLive()) {
            return
        }
        worker.submit {
            val message = cachedMessages.get(event.messageId) as? UserMessage ?: return@submit
            if (message.poll?.applyPollUpdateEvent(event) == true) {
                onMessagesUpdated(CollectionEventSource.EVENT_POLL_UPDATED, channel, listOf(message))
            }
        }
    }

    /**
     * Vote acks and vote broadcasts both land here. An update is reported only when
     * applyPollVoteEvent reports a change.
     */
    private fun handlePollVoteEvent(channel: GroupChannel, event: PollVoteEvent) {
        if (!isCurrentChannel(channel.url)) {
            return
        }
        if (!isLive()) {
            return
        }
        worker.submit {
            val message = cachedMessages.get(event.messageId) as? UserMessage ?: return@submit
            if (message.poll?.applyPollVoteEvent(event) == true) {
                onMessagesUpdated(CollectionEventSource.EVENT_POLL_VOTED, channel, listOf(message))
            }
        }
    }

    /**
     * messages is copied into a mutable list so initialize and loadNext can append messages pulled
     * only from the cache. upsertToSentMessages holds local sends that became succeeded; callers
     * report them as updates, not additions.
     */
    private class LoadResult(
        _messages: List<BaseMessage> = emptyList(),
        val upsertToSentMessages: List<BaseMessage> = emptyList(),
    ) {
        val messages: MutableList<BaseMessage> = _messages.toMutableList()
    }

    companion object {
        /**
         * An empty batch never asks for more. A non-empty batch asks for more when endTs lies
         * outside its timestamp range.
         */
        private fun shouldLoadMore(list: List<BaseMessage>, endTs: Long): Boolean {
            Logger.dev("MessageCollection::shouldLoadMore(). list size=${list.size}, endTs=$endTs")
            return if (list.isEmpty()) {
                false
            } else {
                endTs !in list.tsRangeIfSorted()
            }
        }
    }
}
