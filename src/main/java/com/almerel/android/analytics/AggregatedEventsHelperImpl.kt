/*
 * Batches post-view, post-time-spent and screen-time analytics and sends them as aggregate events,
 * and runs a repeating heartbeat timer while the app is in the foreground. Public log and flush
 * methods start coroutines on the IO context that send messages to one actor. The actor merges
 * each message into its own post set or screen map, and flushes when a size or time threshold is
 * crossed. Flushes group posts by source and attach any video playback stats. The heartbeat starts
 * on onAppEntered and is cancelled on onAppExited.
 */
package com.almerel.android.analytics

import android.os.CountDownTimer
import com.almerel.android.analytics.data.AnalyticsPostInfo
import com.almerel.android.frc.FrcHelper
import com.almerel.android.frc.model.TimeSpentEventConfig
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.tools.log.L
import com.almerel.android.ui.home.model.TrackingData
import com.almerel.android.util.isNotEmpty
import com.webengage.sdk.android.WebEngage
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.launch

/**
 * events that happen at scroll speed and need to be logged in batches on
 * pre configured number or time thresholds
 */
class AggregatedEventsHelperImpl @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val frcHelper: FrcHelper,
    @Named("IO") private val ioContext: CoroutineContext
) : AggregatedEventsHelper, ScreenEventsHelper, CoroutineScope {
    /**
     * Thresholds come from the remote "TIME_SPENT_ATTRIBUTES_V2" model when getModel returns one;
     * otherwise the hard-coded millisecond values are used.
     */
    private val timeSpentEventConfig =
        frcHelper.getModel("TIME_SPENT_ATTRIBUTES_V2", TimeSpentEventConfig::class.java)
            ?: TimeSpentEventConfig(1 * 60 * 1000L, 1 * 60 * 1000L, 30 * 1000L, 5 * 60 * 1000L)
    private val heartBeatThresholdInMillis = timeSpentEventConfig.heartBeatThreshold
    /**
     * Holds the running heartbeat timer, or null when the app has exited or the threshold is zero
     * or negative. onAppEntered only creates a timer while this is null.
     */
    private var heartBeatTimer: CountDownTimer? = null

    @ObsoleteCoroutinesApi
    private var eventPublisher: SendChannel<AggregatedEventMessage>? = null

    override val coroutineContext: CoroutineContext = ioContext

    /**
     * Written by addPlaybackStat callers and read and cleared by the actor during a post flush, so
     * every access locks on the set.
     */
    private val playbackStats = mutableSetOf<VideoPlaybackStatsReporter.PlaybackStat>()

    init {
        launch { eventPublisher = eventPublisherActor() }
    }

    /**
     * Both collections are local to this actor and are touched only by its loop, which handles one
     * message at a time in arrival order, so they need no locking. An exception in one message is
     * logged and the loop goes on with the next.
     */
    fun CoroutineScope.eventPublisherActor() = actor<AggregatedEventMessage> {
        val postEvents = mutableSetOf<PostViewedEvent>()
        val screenViewedEvents = mutableMapOf<String, Long>()
        for (it in this.channel) {
            try {
                when (it) {
                    is PostViewedInvoke -> {
                        mergePostViewedEvent(it.event, postEvents)
                    }
                    is PostTimeSpentInvoke -> {
                        mergePostTimeSpent(it.event, postEvents)
                    }
                    is ScreenViewedInvoke -> {
                        mergeScreenViewedEvent(it.event, screenViewedEvents)
                    }
                    is ScreenEventFlush -> {
                        flushScreenViewedEvent(screenViewedEvents)
                        // The ack completes only after the flush has run, so an awaiting sender
                        // knows the screen data has been logged.
                        it.ack.complete(true)
                    }
                    is PostEventFlush -> {
                        flushPostViewedEvent(postEvents)
                        it.ack.complete(true)
                    }
                }
            } catch (e: Exception) {
                L.trace("AggregatedEventsHelperImpl eventPublisherActor")
                L.nonFatal(e)
            }
        }
    }

    private fun flushScreenViewedEvent(
        screenViewedEvents: MutableMap<String, Long>
    ) {
        // An empty map logs nothing.
        if (screenViewedEvents.keys.isEmpty()) {
            return
        }
        analyticsHelper.logEvent("screen viewed aggregate", screenViewedEvents)
        ConsoleLog.d("EventAggregate", "flushScreenViewedEvent: $screenViewedEvents")
        screenViewedEvents.clear()
    }

    private fun flushPostViewedEvent(postEvents: MutableSet<PostViewedEvent>) {
        if (postEvents.isEmpty()) {
            return
        }
        // Each distinct source gets its own "post viewed aggregate" event. For example, three
        // posts from source A and one from B produce two events.
        postEvents.groupBy { it.postInfo.source }.forEach { (source, events) ->
            val individualTimeSpent = mutableListOf<Map<String, Any?>>()
            PostViewAggregatedEvent().let { postViewedAggregatedEvent ->
                postViewedAggregatedEvent.source = source
                events.forEach { postViewedEvent ->
                    individualTimeSpent.add(getTimeSpentMap(postViewedEvent))
                    if (postViewedEvent.postInfo.haveProducts) {
                        postViewedAggregatedEvent.postsWithItems++
                    }
                    when (postViewedEvent.postInfo.postType) {
                        "image" -> {
                            postViewedAggregatedEvent.count++
                            postViewedAggregatedEvent.imageCount++
                            postViewedAggregatedEvent.timeSpentImage += postViewedEvent.timeSpent ?: 0L
                        }
                        "multiImage" -> {
                            postViewedAggregatedEvent.count++
                            postViewedAggregatedEvent.imageCount++
                            postViewedAggregatedEvent.timeSpentMultiImage +=
                                postViewedEvent.timeSpent ?: 0L
                        }
                        "video" -> {
                            postViewedAggregatedEvent.count++
                            postViewedAggregatedEvent.videoCount++
                            postViewedAggregatedEvent.timeSpentVideo += postViewedEvent.timeSpent ?: 0L
                        }
                        "text" -> {
                            postViewedAggregatedEvent.count++
                            postViewedAggregatedEvent.textCount++
                        }
                        "promoted"->{
                            postViewedAggregatedEvent.count++
                            postViewedAggregatedEvent.promotedPostCount++
                            postViewedAggregatedEvent.timeSpentPromotedPost += postViewedEvent.timeSpent ?: 0L
                        }
                        "imageTags" -> {
                            // Unlike the other types, "imageTags" adds to imageTagCount and its
                            // time but not to count.
                            postViewedAggregatedEvent.imageTagCount++
                            postViewedAggregatedEvent.timeSpentImageTag += postViewedEvent.timeSpent ?: 0L
                        }
                        else -> return@forEach
                    }

                }
                // toMap must return a mutable map, since keys are added to it below.
                val data = postViewedAggregatedEvent.toMap()
                // The stats are cleared after being put on the first source's event, so later
                // source groups in the same flush carry no playbackStat.
                synchronized(playbackStats) {
                    if(playbackStats.isNotEmpty()) {
                        data["playbackStat"] = playbackStats.map {
                            mapOf(
                                "id" to it.videoId,
                                "total" to it.totalDuration,
                                "watched" to it.playedDuration
                            )
                        }
                        playbackStats.clear()
                    }
                }
                if(individualTimeSpent.isNotEmpty()){
                    data["individualTimeSpent"] = individualTimeSpent
                }
                analyticsHelper.logEvent("post viewed aggregate", data)
                ConsoleLog.d(
                    "EventAggregate",
                    "flushPostViewedEvent: $postViewedAggregatedEvent"
                )
            }
        }
        // Cleared only after every source group has been logged.
        postEvents.clear()
    }

    private fun mergePostViewedEvent(
        postViewedEvent: PostViewedEvent,
        postEvents: MutableSet<PostViewedEvent>
    ) {
        postEvents.add(postViewedEvent)
        ConsoleLog.d("EventAggregate", "mergePostViewedEvent: $postEvents")
        // Checked with >=, so the 30th distinct event triggers a flush.
        if (postEvents.size >= MAX_BATCH_SIZE) {
            // Called from inside the actor, flushPostEvents launches a separate coroutine to send
            // the flush message. The actor therefore never suspends sending to its own channel,
            // and the flush runs after messages already queued.
            flushPostEvents()
        }
    }

    private fun mergePostTimeSpent(timeSpentEvent: PostViewedEvent, postEvents: MutableSet<PostViewedEvent>) {
        // A post is matched on both postId and source, so the same post shown in two sources keeps
        // two entries.
        val event = postEvents.find { event ->
            event.postInfo.postId == timeSpentEvent.postInfo.postId && event.postInfo.source == timeSpentEvent.postInfo.source
        }
        if(event != null){
            val existingEvent = event
            val newEvent = timeSpentEvent
            val trackingData = existingEvent.trackingData
            // logPostTimeSpent always sets timeSpent, so the value given in the call replaces the
            // stored one. The fallback uses the time since trackingData.startTime, or 0 when there
            // is no start time (-1).
            event.timeSpent = if (newEvent.timeSpent != null) {
                newEvent.timeSpent
            } else {
                if(trackingData != null && trackingData.startTime != -1L) System.currentTimeMillis() - trackingData.startTime
                else 0L
            }
        } else {
            postEvents.add(timeSpentEvent)
        }
        ConsoleLog.d("EventAggregate", "mergePostTimeSpent: $postEvents")
        // Sums the known times spent across the batch. For example, 10000 + 15000 + 8000 = 33000
        // ms flushes when timeSpentThresholdPost is 30000.
        if (postEvents.size >= MAX_BATCH_SIZE || (postEvents.mapNotNull { it.timeSpent }.reduce{a, b->a+b} > timeSpentEventConfig.timeSpentThresholdPost)) {
            flushPostEvents()
        }
    }

    private fun mergeScreenViewedEvent(
        screenViewedEvent: ScreenViewedEvent,
        eventMap: MutableMap<String, Long>
    ) {
        // Time is added up per screen name. For example, two visits of 4000 and 6000 ms to one
        // screen give 10000.
        eventMap[screenViewedEvent.screenName] = (eventMap[screenViewedEvent.screenName] ?: 0L) + screenViewedEvent.timeSpent
        // Only screens in TRACKABLE_PARENT_SCREENS, or whose names start with a listed prefix,
        // also count toward the timeSpentAggregate total.
        if (ScreenNames.TRACKABLE_PARENT_SCREENS.contains(screenViewedEvent.screenName)
            || ScreenNames.TRACKABLE_PARENT_SCREEN_PREFIX.firstOrNull { screenViewedEvent.screenName.startsWith(it) } != null
        ) {
            eventMap[TIME_SPENT_AGGREGATE] = (eventMap[TIME_SPENT_AGGREGATE] ?: 0L) + screenViewedEvent.timeSpent
        }
        val total = eventMap[TIME_SPENT_AGGREGATE] ?: 0L
        ConsoleLog.d("EventAggregate", "mergeScreenViewedEvent: $eventMap, total ${total}")
        // The key count includes the timeSpentAggregate key itself. With MAX_KEY_SIZE 10 and a
        // strict >, the flush comes at the eleventh key.
        if (eventMap.keys.size > MAX_KEY_SIZE || total > (timeSpentEventConfig.timeSpentThresholdScreen)) {
            flushScreenEvents()
        }
    }

    override fun logPostViewed(postInfo: AnalyticsPostInfo, trackingData: TrackingData?) {
        // Returns at once. The event reaches the actor later on the IO context.
        launch {
            val postViewedEvent = PostViewedEvent(postInfo, timeSpent = null, trackingData = trackingData?.copy())
            eventPublisher?.send(PostViewedInvoke(postViewedEvent))
        }
    }

    override fun logPostTimeSpent(postInfo: AnalyticsPostInfo, timeSpent: Long) {
        launch {
            val postViewedEvent = PostViewedEvent(postInfo, timeSpent = timeSpent)
            eventPublisher?.send(PostTimeSpentInvoke(postViewedEvent))
        }
    }

    override fun logScreenTimeSpent(screenName: String, timeSpent: Long) {
        launch {
            val screenViewedEvent = ScreenViewedEvent(screenName = screenName , timeSpent = timeSpent)
            eventPublisher?.send(ScreenViewedInvoke(screenViewedEvent))
        }
    }

    override fun logScreenVisited(screenName: String) {
        // Goes straight to WebEngage and does not pass through the actor or any batching.
        WebEngage.get().analytics().screenNavigated(screenName)
    }

    override fun flushEvents() {
        // Both calls only queue flush messages, and posts are queued before screens.
        flushPostEvents()
        flushScreenEvents()
    }

    override suspend fun flushEventsSync(appExitInfo: Pair<String, Long>) {
        val event = ScreenViewedEvent(
            screenName = appExitInfo.first,
            timeSpent = appExitInfo.second
        )
        // The exit screen time is sent first, so the actor merges it before the later screen flush
        // message in the same channel.
        eventPublisher?.send(ScreenViewedInvoke(event))
        val postEventFlush = CompletableDeferred<Boolean>()
        eventPublisher?.send(PostEventFlush(postEventFlush))
        val screenEventFlush = CompletableDeferred<Boolean>()
        eventPublisher?.send(ScreenEventFlush(screenEventFlush))
    }

    override fun flushPostEvents() {
        launch {
            val postEventFlush = CompletableDeferred<Boolean>()
            eventPublisher?.send(PostEventFlush(postEventFlush))
        }
    }

    override fun flushScreenEvents() {
        launch {
            val screenEventFlush = CompletableDeferred<Boolean>()
            eventPublisher?.send(ScreenEventFlush(screenEventFlush))
        }
    }

    override fun addPlaybackStat(playbackStat: VideoPlaybackStatsReporter.PlaybackStat) {
        synchronized(playbackStats) {
            playbackStats.add(playbackStat)
        }
    }

    override fun onAppExited() {
        // apply runs only when a timer exists, and it leaves the field null so the next
        // onAppEntered builds a new one.
        heartBeatTimer?.apply {
            ConsoleLog.d("COUNTDOWN_TIMER", "timer Cancel")
            cancel()
            heartBeatTimer = null
        }
    }

    override fun onAppEntered() {
        heartBeatTimer ?: run {
            heartBeatTimer = createCountDownTimer(heartBeatThresholdInMillis, heartBeatThresholdInMillis)
        }
    }

    fun resetTimer(millisInFuture: Long){
        ConsoleLog.d("EventAggregate", "resetTimer")
        heartBeatTimer?.cancel()
        heartBeatTimer = null
        // The shortened first period is only used once. After that the timer restarts with the
        // full threshold, because onFinish calls start or resetTimer.
        heartBeatTimer = createCountDownTimer(millisInFuture, heartBeatThresholdInMillis)
    }

    private fun createCountDownTimer(
        millisInFuture: Long,
        heartBeatThresholdInMillis: Long
    ): CountDownTimer? {
        // A zero or negative threshold turns the heartbeat off, since no timer is created.
        if (heartBeatThresholdInMillis <= 0) {
            return null
        }

        val timer = object : CountDownTimer(millisInFuture, heartBeatThresholdInMillis) {
            override fun onFinish() {
                val lastEventMillis = analyticsHelper.getLastEventMillis()
                // A value of -1 means no earlier event, and it is treated as a full threshold
                // having passed, so a heartbeat is logged.
                val millisFromLastEvent = if(lastEventMillis > -1L) System.currentTimeMillis() - lastEventMillis else heartBeatThresholdInMillis
                ConsoleLog.d("COUNTDOWN_TIMER", "onFinish: $millisFromLastEvent")
                if(millisFromLastEvent >= heartBeatThresholdInMillis) {
                    analyticsHelper.logEvent("heartbeat")
                    this.start()
                } else {
                    // Waits only for the rest of the threshold. For example, with a 60000 ms
                    // threshold and the last event 20000 ms ago, the timer is reset to 40000 ms.
                    resetTimer(heartBeatThresholdInMillis - millisFromLastEvent)
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                ConsoleLog.d("COUNTDOWN_TIMER", "onTick: $millisInFuture")
            }
        }
        ConsoleLog.d("COUNTDOWN_TIMER", "timer Create")
        timer.start()
        return timer
    }

    private fun getTimeSpentMap(
        event: PostViewedEvent
    ): Map<String, Any?> {
        // The postType value comes from event.type, not from postInfo.postType, which is the field
        // that picks the counters.
        return mapOf(
            "postId" to event.postInfo.postId ,
            "postType" to event.type,
            "timeSpent" to event.timeSpent
        )
    }

    companion object {
        const val MAX_BATCH_SIZE = 30
        const val MAX_KEY_SIZE = 10
        const val TIME_SPENT_AGGREGATE = "timeSpentAggregate"
    }
}
