/*
 * Fetches poll change logs for a channel on one background worker, paging through server results
 * until no continuation token is left. request reads the token from a TokenDataSource. If the
 * token is empty, it first queries by the source's default timestamp and then follows tokens,
 * passing each page to the handler. getPollChangeLogsBlocking sends a PollChangeLogsRequest
 * through the context's request queue, waits for the reply and writes updated polls into the
 * channel cache. retryCount is shared across submitted runs. dispose shuts the worker down.
 */
package com.sendbird.android.internal.poll

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.handler.PollChangeLogsHandler
import com.sendbird.android.internal.handler.TokenDataSource
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.message.PollChangeLogsRequest
import com.sendbird.android.internal.utils.CancelableExecutorService
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.TaskQueue
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.utils.NamedExecutors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicReference

/**
 * Limits invalid-token restarts: runs one to three may each fail with 400111 and resubmit, and the
 * fourth run, seeing retryCount 3, reports the error without querying.
 */
private const val MAX_RETRY_COUNT = 3

internal class PollChangeLogsPager(
    private val channel: BaseChannel,
    private val context: SendbirdContext,
    private val channelManager: ChannelManager,
) {
    /**
     * A single thread runs submitted tasks one at a time, so a resubmitted request queues behind
     * the task that issued it.
     */
    private val changeLogsWorker =
        CancelableExecutorService(NamedExecutors.newSingleThreadExecutor("p-clog"))
    private var retryCount: Int = 0

    fun request(source: TokenDataSource, handler: PollChangeLogsHandler): Future<String?> {
        // If the worker reports itself disabled, a placeholder future is returned and nothing is
        // fetched.
        if (!changeLogsWorker.isEnabled) return TaskQueue.dummyFuture()
        return changeLogsWorker.submit {
            if (retryCount >= MAX_RETRY_COUNT) {
                Logger.dev("exceeded max retry count")
                handler.onError(
                    SendbirdException(
                        message = "Invalid token error exceeded max retry count",
                        code = 400111
                    )
                )
                // Resets the count so a later request starts with a full retry budget.
                retryCount = 0
                return@submit null
            }
            val lastToken = AtomicReference(source.token)
            var res: PollChangeLogsResult? = null
            try {
                // Only group channels are paged; for other channels the task skips the fetch and
                // its future yields null.
                if (channel is GroupChannel) {
                    if (lastToken.get().isNullOrEmpty()) {
                        Logger.dev("++ poll changelogs token=${lastToken.get()}")
                        // Without a default timestamp, the task ends with null and neither handler
                        // callback is called.
                        val ts = source.getDefaultTimestamp() ?: return@submit null
                        Logger.dev("++ poll changelogs default timestamp=$ts")
                        res =
                            getPollChangeLogsBlocking(channel.channelType, channel.url, Either.Right(ts))
                        // The token is kept only when hasMore is true, so a single complete page
                        // skips the loop below, though the handler still receives res.token.
                        lastToken.set(if (res.hasMore) res.token else null)
                        handler.onResult(res.updatedPolls, res.deletedPollIds, res.token)
                    }
                    while (!lastToken.get().isNullOrEmpty()) {
                        res = try {
                            getPollChangeLogsBlocking(
                                channelType = channel.channelType,
                                channelUrl = channel.url,
                                tokenOrTimestamp = Either.Left(lastToken.get()),
                            )
                        } catch (e: SendbirdException) {
                            Logger.dev("message changelog api error with token: $e")
                            // Only code 400111 invalidates the token and resubmits. Any other
                            // error is rethrown to the outer catch, which reports it through
                            // handler.onError. Either way this task's future yields null.
                            when (e.code) {
                                // invalid token: drop it and start over
                                400111 -> {
                                    source.invalidateToken()
                                    retryCount++
                                    request(source, handler)
                                }

                                else -> throw e
                            }
                            return@submit null
                        }
                        lastToken.set(if (res.hasMore) res.token else null)
                        handler.onResult(res.updatedPolls, res.deletedPollIds, res.token)
                    }
                }
            } catch (e: Exception) {
                Logger.w(e)
                handler.onError(SendbirdException(e))
            }
            // Both a finished run and a reported error reset retryCount to zero.
            Logger.dev("PollChangeLogs retryCount: $retryCount")
            retryCount = 0
            // The future yields the last fetched page's token, or null when no page was fetched.
            res?.token
        }
    }

    fun dispose() {
        Logger.dev("PollChangeLogsPager dispose")
        changeLogsWorker.shutdown()
    }

    fun getPollChangeLogsBlocking(
        channelType: ChannelType,
        channelUrl: String,
        tokenOrTimestamp: Either<String, Long>,
    ): PollChangeLogsResult {
        // A negative timestamp such as -1 throws before any request is sent; tokens are not
        // checked here.
        if (tokenOrTimestamp is Either.Right<Long> && tokenOrTimestamp.value < 0L) {
            val invalidArgumentsException =
                SendbirdInvalidArgumentsException("ts should not be a negative value.").apply {
                    Logger.w(message)
                }
            throw invalidArgumentsException
        }
        val request = PollChangeLogsRequest(
            isOpenChannel = channelType == ChannelType.OPEN,
            channelUrl = channelUrl,
            tokenOrTimestamp = tokenOrTimestamp,
        )
        // Blocks the worker thread until the response arrives; a failure is rethrown as its
        // exception.
        return when (val res = context.requestQueue.send(request).get()) {
            is Response.Failure -> throw res.e
            is Response.Success<JsonObject> -> {
                val pollChangeLogRes = PollChangeLogsResult(context, res.value)
                // The cache is updated with the changed polls before the result goes back to
                // request and its handler.
                channelManager.channelCacheManager.updateMessagesWithPolls(pollChangeLogRes.updatedPolls)
                PollChangeLogsResult(
                    updatedPolls = pollChangeLogRes.updatedPolls,
                    deletedPollIds = pollChangeLogRes.deletedPollIds,
                    token = pollChangeLogRes.token,
                    hasMore = pollChangeLogRes.hasMore,
                )
            }
        }
    }
}
