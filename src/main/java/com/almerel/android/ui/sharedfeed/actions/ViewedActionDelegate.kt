/*
 * Turns feed items coming on screen, and page changes, into analytics events and view reports.
 * onItemViewed splits by item kind. A nudge gets a "Nudge shown" event and a background API call.
 * A post gets a legacy event, aggregated view entries (repeated under an image tag type when one
 * exists), a first-view flag check and a background markViewed call. Time-spent tracking reads a
 * start time from each item's trackingData, logs the gap to the end time, then resets the start.
 * The class is its own CoroutineScope, so background work is launched in the injected ioContext.
 */
package com.almerel.android.ui.sharedfeed.actions

import com.almerel.android.analytics.AggregatedEventsHelper
import com.almerel.android.analytics.EventDispatcher
import com.almerel.android.analytics.data.AnalyticsPostInfo
import com.almerel.android.api.ApiServices
import com.almerel.android.domain.handler.post.viewed.PostViewedReportHandler
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.model.product.ProductItemLoaded
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.model.MixedFeedPostData
import com.almerel.android.ui.home.model.MixedFeedPromotedPostData
import com.almerel.android.ui.home.utility.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ViewedActionDelegate(
    private val ioContext: CoroutineContext,
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage,
    private val eventDispatcher: EventDispatcher,
    private val aggregatedEventsHelper: AggregatedEventsHelper,
    private val postViewedReportHandler: PostViewedReportHandler,
) : ViewedAction, CoroutineScope {

    /**
     * Every plain launch in this class runs in this context.
     */
    override val coroutineContext: CoroutineContext
        get() = ioContext

    override fun onItemViewed(
        feedBase: MixedFeedBase,
        position: Int,
        source: String,
    ) {
        // Items that are neither nudges nor MixedFeedData produce no event and no report.
        when (feedBase) {
            is MixedFeedNudgeData -> {
                logNudgeViewed(feedBase, position, source)
                updateNudgeViewed(feedBase)
            }

            is MixedFeedData -> {
                logPostViewed(feedBase, source)
                updatePostViewed(feedBase)
            }
            else -> {}
        }
    }

    override fun trackPageChanged(
        feedBase: MixedFeedData?,
        feedBaseBefore: MixedFeedData?,
        feedBaseAfter: MixedFeedData?,
        source: String,
    ) {
        val currentTime = System.currentTimeMillis()
        // Both neighbours of the new page are closed with one shared timestamp; the current page's
        // feedBase is not used here. Example: a previous post whose startTime is 1000 and a
        // currentTime of 4000 logs 3000.
        trackTimeSpent(feedBaseBefore, currentTime, source)
        trackTimeSpent(feedBaseAfter, currentTime, source)
    }

    override fun trackTimeSpent(feedBase: MixedFeedData?, endTime: Long, source: String) {
        // A start time counts only when it is above 0, so 0 and -1 both mean there is no open
        // interval to log.
        feedBase?.trackingData?.let { trackingData ->
            if (trackingData.startTime != -1L && trackingData.startTime > 0) {
                val id = feedBase.id
                timeSpentEvent(
                    postInfo = AnalyticsPostInfo(
                        postId = id,
                        source = source,
                        postType = Utils.getPostTypeFromData(feedBase),
                        haveProducts = haveProducts(feedBase),
                    ),
                    trackingData.startTime,
                    endTime,
                    imageTagPostType = Utils.getPostTypeForImageTag(feedBase.mediaList),
                )
                // Resetting to 0 makes a repeated call for the same item log nothing until a new
                // start time is set.
                trackingData.startTime = 0
            }
        }
    }

    /**
     * Products count only when they are in the loaded state, and only for post and promoted post
     * items; every other kind reports false.
     */
    private fun haveProducts(feedBase: MixedFeedData): Boolean {
        return when (feedBase) {
            is MixedFeedPostData -> {
                feedBase.products is ProductItemLoaded
            }

            is MixedFeedPromotedPostData -> {
                feedBase.products is ProductItemLoaded
            }

            else -> {
                false
            }
        }
    }

    /**
     * Calculate the time spent and dispatch the "time spent on the post" event.
     *
     * @param postInfo The analytics info of the post.
     * @param startTime The start time.
     * @param endTime The end time.
     * @param imageTagPostType The image tag post type, if any.
     */
    private fun timeSpentEvent(
        postInfo: AnalyticsPostInfo,
        startTime: Long,
        endTime: Long,
        imageTagPostType: String?,
    ) {
        // The unit follows the inputs, which are milliseconds when called from trackPageChanged.
        // For example, a start of 2000 and an end of 3500 give 1500.
        val timeSpent = endTime - startTime

        eventDispatcher.logEvent(
            "post time spent",
            mutableMapOf(
                "postId" to postInfo.postId,
                "postType" to postInfo.postType,
                "timeSpent" to timeSpent,
                "source" to postInfo.source,
            ),
        )
        aggregatedEventsHelper.logPostTimeSpent(postInfo, timeSpent)
        // When the media list yields an image tag type, the same duration is counted a second time
        // under that type.
        imageTagPostType?.let {
            // also log the time spent under the image tag post type
            aggregatedEventsHelper.logPostTimeSpent(postInfo.copy(postType = it), timeSpent)
        }
    }

    private fun logPostViewed(
        data: MixedFeedData,
        source: String,
    ) {
        val postId = data.id
        val postType = Utils.getPostTypeFromData(data)
        val userId = data.creator.id
        eventDispatcher.logEvent(
            "post viewed legacy",
            mutableMapOf(
                "userId" to userId,
                "postId" to postId,
                "source" to source,
                "postType" to postType,
            ),
        )

        val postInfo =
            AnalyticsPostInfo(
                postId = postId,
                source = source,
                postType = postType,
                haveProducts = haveProducts(data),
            )
        // The aggregated view entry also receives the item's trackingData.
        aggregatedEventsHelper.logPostViewed(postInfo, data.trackingData)
        // Called on every post view, but it logs only while the stored flag is unset.
        userViewedPostOnce()
        Utils.getPostTypeForImageTag(data.mediaList)?.let {
            aggregatedEventsHelper.logPostViewed(postInfo.copy(postType = it), data.trackingData)
        }
    }

    private fun logNudgeViewed(
        data: MixedFeedNudgeData,
        position: Int,
        source: String,
    ) {
        eventDispatcher.logEvent(
            "Nudge shown",
            mapOf(
                "nudgeId" to data.id,
                "position" to position,
                "type" to "FULL_SCREEN_IMAGE_NUDGE",
                "source" to source,
            ),
        )
    }

    private fun updatePostViewed(feedBase: MixedFeedBase) {
        // Reporting runs in the background, so onItemViewed returns before markViewed finishes.
        launch {
            postViewedReportHandler.markViewed(feedBase.id)
        }
    }

    private fun updateNudgeViewed(feedBase: MixedFeedNudgeData) {
        launch {
            val accessKey = kvStorage.getString("user_access_key").toString()
            // A failing call is logged as non-fatal and swallowed, so it never reaches the caller.
            try {
                apiServices.viewNudge(accessKey, feedBase.id)
            } catch (e: Exception) {
                L.trace("Mark Nudge viewed")
                L.nonFatal(e)
            }
        }
    }

    private fun userViewedPostOnce() {
        kotlin.run {
            // The event fires only while the stored flag is false. Saving true afterwards makes
            // every later call do nothing.
            launch(ioContext) {
                val viewedPostOnce = kvStorage.getBoolean("user_viewed_post_once")
                if (!viewedPostOnce) {
                    eventDispatcher.logEvent("post viewed by user", emptyMap())
                    kvStorage.saveBoolean("user_viewed_post_once", true)
                }
            }
        }
    }
}
