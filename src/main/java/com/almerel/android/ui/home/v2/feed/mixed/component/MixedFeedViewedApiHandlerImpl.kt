/*
 * Reports which mixed feed items the user has seen, but only when a remote config list of source
 * patterns enables it. Callers pass the visible positions to updateVisibleItemsForApi, which
 * reports nudges and most items at once, but reports posts only after onMediaLoaded has marked
 * their position. Both paths share two synchronized position sets and run as coroutines on
 * ioContext. clearData resets media state and both report handlers, and flushData sends pending
 * post views.
 */
package com.almerel.android.ui.home.v2.feed.mixed.component

import com.almerel.android.domain.handler.post.viewed.NudgeViewedReportHandler
import com.almerel.android.domain.handler.post.viewed.PostViewedReportHandler
import com.almerel.android.frc.FrcHelper
import com.almerel.android.ui.home.model.AdData
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.model.MixedFeedPostData
import com.almerel.android.ui.home.model.MixedFeedPromotedPostData
import com.almerel.android.ui.home.model.MixedFeedSPDashboardHeaderNudgeData
import com.almerel.android.ui.home.model.MixedFeedSinglePostNudgeData
import com.almerel.android.util.isNotNullOrBlank

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

import java.util.Collections

class MixedFeedViewedApiHandlerImpl(
    frcHelper: FrcHelper,
    private val postViewedReportHandler: PostViewedReportHandler,
    private val nudgeViewedReportHandler: NudgeViewedReportHandler,
    private val ioContext: CoroutineContext,
    source: String
) : MixedFeedViewedApiHandler, CoroutineScope {
    /**
     * Computed once, on first use. It is true only when source is not blank and fully matches at
     * least one configured pattern. For example, pattern "home.*" enables source "home_feed",
     * while a blank source always disables it.
     */
    private val viewedApiEnabled by lazy {
        frcHelper.getAsList(key = "MIXED_FEED_VIEWED_API_SOURCES")
            ?.map { it.toString() }
            .orEmpty()
            .run {
                if (source.isNotNullOrBlank()) any { Regex(it).matches(source) } else false
            }
    }
    /**
     * Positions from the latest visibility update. onMediaLoaded checks this set to decide whether
     * to report right away.
     */
    private val currentlyVisibleItems = Collections.synchronizedSet(mutableSetOf<Int>())
    /**
     * Positions whose media has loaded. They are kept until clearData, so later visibility updates
     * report those posts on sight.
     */
    private val mediaLoadedPositions = Collections.synchronizedSet(mutableSetOf<Int>())

    override fun updateVisibleItemsForApi(
        positions: List<Int>,
        currentFeedData: List<MixedFeedBase>
    ) {
        launch {
            if (!viewedApiEnabled) return@launch

            // Cleared before refilling, so a position that has scrolled away is no longer reported
            // when its media loads.
            currentlyVisibleItems.clear()
            // A set, so a post id seen twice in one update is reported once.
            val postIds = mutableSetOf<String>()
            val nudgeIds = mutableListOf<String>()
            positions.forEach { position ->
                currentlyVisibleItems.add(position)

                val item = currentFeedData.getOrNull(position) ?: return@forEach
                val id = item.id ?: return@forEach

                // Posts and promoted posts are reported here only if their position is in
                // mediaLoadedPositions. Otherwise onMediaLoaded reports them once their media
                // loads while they are still visible.
                val isPost = item is MixedFeedPostData || item is MixedFeedPromotedPostData

                //post with media loaded
                if (isPost && mediaLoadedPositions.contains(position)) {
                    postIds.add(id)
                    return@forEach
                }

                if (item is MixedFeedData && isPost.not()) {
                    postIds.add(id)
                    return@forEach
                }

                // Dashboard header nudges are never reported as viewed.
                if (item is MixedFeedNudgeData && item !is MixedFeedSPDashboardHeaderNudgeData) {
                    nudgeIds.add(id)
                    return@forEach
                }

                // An ad wrapping a single post nudge reports the wrapped post's id. Any other ad
                // reports its data id as a nudge.
                if (item is AdData) {
                    (item.data as? MixedFeedSinglePostNudgeData)?.let {
                        postIds.add(it.item.id)
                        return@forEach
                    }
                    nudgeIds.add(item.data.id)
                }
            }
            // Posts are reported one at a time, while nudges go in a single batched call.
            postIds.forEach { reportViewedPosts(it) }
            if (nudgeIds.isNotEmpty()) {
                nudgeViewedReportHandler.markViewed(nudgeIds)
            }
        }
    }

    override fun onMediaLoaded(position: Int, currentFeedData: List<MixedFeedBase>) {
        launch {
            //if item is visible and loaded now then mark it viewed
            if (currentlyVisibleItems.contains(position)) {
                // Unwraps ads as updateVisibleItemsForApi does, but an ad without a wrapped post
                // is reported through the post handler using the ad's own id.
                val item = currentFeedData.getOrNull(position) ?: return@launch
                (item as? AdData)?.let {
                    (it.data as? MixedFeedSinglePostNudgeData)?.let {
                        reportViewedPosts(it.item.id)
                    } ?: reportViewedPosts(item.id)
                } ?: reportViewedPosts(item.id)
            }
            // Recorded even when the item is not visible, so a later visibility update reports the
            // post.
            mediaLoadedPositions.add(position)
        }
    }

    /**
     * Runs synchronously and leaves currentlyVisibleItems untouched.
     */
    override fun clearData() {
        mediaLoadedPositions.clear()
        nudgeViewedReportHandler.clearData()
        postViewedReportHandler.clearData()
    }

    override fun flushData() {
        launch(ioContext) { postViewedReportHandler.flushData() }
    }

    /**
     * Every launch in this class runs on ioContext.
     */
    override val coroutineContext = ioContext

    private suspend fun reportViewedPosts(id: String) {
        postViewedReportHandler.markViewed(id)
    }

}
