/*
 * Tracks which feed rows in the current window hold playable video or nudges, and publishes the
 * results through LiveData. onFindVideosInWindow takes per-position visibility fractions and drops
 * those under 30%. It then exposes the single most visible video as the playing item and switches
 * explore-posts and generic-items nudges on or off. To switch a nudge, it rebuilds the nudge data
 * with a fresh random change id and hands the copy back through the updateFeedList callback. The
 * nudge positions shown on the previous call are kept, so a nudge that leaves view gets a hide
 * update on the next call. findVisibleVideoPositions works on its own: it clamps a first/last
 * range to the list and publishes candidate positions.
 */
package com.almerel.android.ui.home.v2.feed.mixed.component

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.common.model.feed.MediaContent
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.home.model.AdData
import com.almerel.android.ui.home.model.GenericVideoItem
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedExplorePostsNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericItemsNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericVideoNudgeData
import com.almerel.android.ui.home.model.MixedFeedSinglePostNudgeData
import com.almerel.android.util.isNotEmpty
import java.util.UUID
import kotlin.math.max
import kotlin.math.min

private const val TAG = "MixedFeedVideoInWindowEst"

class MixedFeedVideoInWindowEstimatorImpl: MixedFeedVideoInWindowEstimator {

    /**
     * Holds at most one item: the most visible video from the last call, or an empty list when
     * nothing won.
     */
    private val _visibleVideoItems = MutableLiveData<List<VideoData>>(emptyList())
    override val visibleVideoItems: LiveData<List<VideoData>>
        get() = _visibleVideoItems

    private val _visibleVideoPositions = MutableLiveData<List<Int>>(emptyList())
    override val visibleVideoPositions: LiveData<List<Int>>
        get() = _visibleVideoPositions


    /**
     * Explore-posts nudge positions shown on the last call; the next call reads them back to work
     * out which nudges left view and must be hidden.
     */
    private val _visibleContentNudgePositions = MutableLiveData<List<Int>>(emptyList())
    override val visibleNudgePositions: LiveData<List<Int>>
        get() = _visibleContentNudgePositions

    /**
     * Generic-items nudge positions shown on the last call. It is not exposed and is only used to
     * find positions to hide.
     */
    private val _visibleGenericNudgePositions = MutableLiveData<List<Int>>(emptyList())


    /**
     * Pairs are (adapter position, visible fraction). If no video wins, explore nudges are
     * re-evaluated and the video list is cleared, but only when it is non-empty, so observers do
     * not get repeated empty emissions. If a video wins, every tracked explore nudge is hidden.
     * Generic nudges are evaluated in both cases.
     */
    override fun onFindVideosInWindow(
        visibleVideos: List<Pair<Int, Float>>,
        feedData: List<MixedFeedBase>,
        updateFeedList: (Int, MixedFeedBase) -> Unit
    ) {
        // Inclusive threshold: 0.30 is kept and 0.29 is dropped. The nudge checks below run on
        // this filtered list, so every nudge also needs at least 30% visibility.
        val filtered = visibleVideos.filter {
            it.second >= 0.30
        }
        ConsoleLog.d(TAG, "onFindVideosInWindow::allVideos -> ${visibleVideos} filtered -> ${filtered}")
        val mostVisibleVideoItem = findMostVisibleVideoItem(filtered, feedData)
        ConsoleLog.d(TAG, "onFindVideosInWindow::mostVisibleVideo -> ${mostVisibleVideoItem}")
        // A null result also covers the case where an explore-posts nudge out-ranked every video,
        // and that is the case in which explore nudges get shown.
        if (mostVisibleVideoItem == null) {
            findVisibleContentNudges(filtered, feedData, updateFeedList)
            if (_visibleVideoItems.value.orEmpty().isNotEmpty()) {
                _visibleVideoItems.value = emptyList()
            }
        }
        else {
            hideAllNudges(feedData, updateFeedList)
            _visibleVideoItems.value = listOf(mostVisibleVideoItem)
        }
        findVisibleGenericNudges(filtered, feedData, updateFeedList)
    }

    /**
     * Keeps a running maximum and replaces the result only on a strictly greater fraction, so ties
     * keep the earlier entry. An explore nudge that out-ranks the current best resets the result
     * to null but still raises the maximum. Example: video (3, 0.6), explore (4, 0.9), video (5,
     * 0.7) gives null, because 0.7 cannot beat 0.9. Positions outside feedData resolve to null and
     * are skipped.
     */
    private fun findMostVisibleVideoItem(visibleVideos: List<Pair<Int, Float>>, feedData: List<MixedFeedBase>): VideoData? {
        var mostVisibleVideo: VideoData? = null
        var max = 0f
        if (visibleVideos.isNotEmpty()) {
            visibleVideos.forEach { visibleVideoPair ->
                val position = visibleVideoPair.first
                val visibleFraction = visibleVideoPair.second
                val mixedFeedAd = feedData.getOrNull(position)
                // Unwraps ads and single-post nudges, so the wrapped post or nudge is what gets
                // judged.
                val mixedFeedData = getMixedFeedFromAd(mixedFeedAd)
                if (mixedFeedData != null) {
                    (mixedFeedData as? MixedFeedData)?.let { feedData ->
                        if (feedData.doesHaveVideo) {
                            if (visibleFraction > max) {
                                max = visibleFraction
                                mostVisibleVideo = VideoData(
                                    videoId = feedData.id, position = position,
                                    videoUrl = (feedData.mediaList[0] as MediaContent).url
                                )
                            }
                        }
                    }
                    (mixedFeedData as? MixedFeedGenericVideoNudgeData)?.let { feedData ->
                        if (visibleFraction > max) {
                            max = visibleFraction
                            mostVisibleVideo = VideoData(
                                videoId = feedData.id, position = position,
                                videoUrl = (feedData.items[0] as GenericVideoItem).media.url
                            )
                        }
                    }

                    (mixedFeedData as? MixedFeedExplorePostsNudgeData)?.let { feedData ->
                        if (visibleFraction > max) {
                            max = visibleFraction
                            // a more visible explore posts nudge takes over from any video found so far
                            mostVisibleVideo = null
                        }
                    }
                }
            }
        }
        return mostVisibleVideo
    }

    /**
     * Unwraps one level of AdData, and also the item inside a single-post nudge, whether bare or
     * inside an ad. Anything else, including null, is returned unchanged.
     */
    private fun getMixedFeedFromAd(mixedFeedAd: MixedFeedBase?): MixedFeedBase? {
        var mixedFeedData = mixedFeedAd
        if (mixedFeedAd is AdData) {
            val content = mixedFeedAd.data
            mixedFeedData = if (content is MixedFeedSinglePostNudgeData) {
                content.item
            } else content
        }
        else if (mixedFeedAd is MixedFeedSinglePostNudgeData) {
            mixedFeedData = mixedFeedAd.item
        }
        return mixedFeedData
    }

    /**
     * Both ends are clamped to 0..lastIndex. For example, first -2 and last 40 on a 10-item feed
     * give 0..9. If first lands after last, the range is empty and an empty list is published. An
     * empty feed returns early and leaves the previous value in place.
     */
    override fun findVisibleVideoPositions(
        firstVisiblePosition: Int,
        lastVisiblePosition: Int,
        feedData: List<MixedFeedBase>
    ) {
        val positions = mutableListOf<Int>()
        if (feedData.isEmpty()) { return }
        // This holds the last index, not the size, so both bounds stay valid indexes.
        val feedSize = feedData.lastIndex
        val start = max(0, firstVisiblePosition).coerceAtMost(feedSize)
        val end = min(lastVisiblePosition.coerceAtLeast(0), feedSize)
        ConsoleLog.d(TAG, "find video pos $start $end")
        for (i in start..end) {
            val mixedFeedAd = feedData.getOrNull(i)
            val mixedFeed = getMixedFeedFromAd(mixedFeedAd)
            ConsoleLog.d(TAG, "loop $i $mixedFeed")
            // Counts as a candidate: a post with video, a generic video nudge, an explore-posts
            // nudge or a generic-items nudge.
            if (mixedFeed is MixedFeedData) {
                if (mixedFeed.doesHaveVideo) {
                    positions.add(i)
                }
            }
            if (mixedFeed is MixedFeedGenericVideoNudgeData) {
                positions.add(i)
            }
            if (mixedFeed is MixedFeedExplorePostsNudgeData) {
                positions.add(i)
            }
            if (mixedFeed is MixedFeedGenericItemsNudgeData) {
                positions.add(i)
            }
        }
        ConsoleLog.d(TAG, "findVisibleVideoPositions::allVideos prev ${IntRange(start, end)}-> $positions")
        _visibleVideoPositions.value = positions
    }

    /**
     * Touches only explore-posts nudges; generic-items nudges are left as they are.
     */
    override fun hideAllNudges(
        feedData: List<MixedFeedBase>,
        updateFeedList: (Int, MixedFeedBase) -> Unit
    ) {
        hideNudges(_visibleContentNudgePositions.value.orEmpty(), feedData, updateFeedList)
        _visibleContentNudgePositions.value = emptyList()
    }

    /**
     * Starts from the previously shown positions and removes each one that is still visible;
     * whatever remains is hidden. Example: previously shown [2, 7], now visible 7 and 9, so [7, 9]
     * are shown and [2] is hidden.
     */
    private fun findVisibleContentNudges(
        visibleVideos: List<Pair<Int, Float>>,
        feedData: List<MixedFeedBase>,
        updateFeedList: (Int, MixedFeedBase) -> Unit
    ) {
        val visibleNudges = mutableListOf<Int>()
        // This must be read before the field is overwritten below, or nudges that left view would
        // never be hidden.
        val hiddenNudgePositions = _visibleContentNudgePositions.value.orEmpty().toMutableList()
        visibleVideos.forEach { (position, fractionVisible) ->
            val mixedFeedAd = feedData.getOrNull(position)
            val mixedFeedData = getMixedFeedFromAd(mixedFeedAd)
            // content nudge
            if (mixedFeedData is MixedFeedExplorePostsNudgeData) {
                if (fractionVisible > 0) {
                    visibleNudges.add(position)
                    hiddenNudgePositions.remove(position)
                }
            }
        }
        _visibleContentNudgePositions.value = visibleNudges
        ConsoleLog.d(TAG, "onFindVideosInWindow:: visible content nudges -> $visibleNudges")
        showNudges(visibleNudges, feedData, updateFeedList)
        hideNudges(hiddenNudgePositions, feedData, updateFeedList)
    }

    /**
     * Uses the same show/hide diffing as content nudges, but keeps its own state and applies a
     * stricter visibility threshold.
     */
    private fun findVisibleGenericNudges(
        visibleVideos: List<Pair<Int, Float>>,
        feedData: List<MixedFeedBase>,
        updateFeedList: (Int, MixedFeedBase) -> Unit
    ) {
        val visibleNudges = mutableListOf<Int>()
        val hiddenNudgePositions = _visibleGenericNudgePositions.value.orEmpty().toMutableList()
        visibleVideos.forEach { (position, fractionVisible) ->
            val mixedFeedAd = feedData.getOrNull(position)
            val mixedFeedData = getMixedFeedFromAd(mixedFeedAd)
            if (mixedFeedData is MixedFeedGenericItemsNudgeData) {
                // Strictly more than half must be visible, so exactly 0.5 does not count.
                if (fractionVisible > 0.5) {
                    visibleNudges.add(position)
                    hiddenNudgePositions.remove(position)
                }
            }
        }
        _visibleGenericNudgePositions.value = visibleNudges
        ConsoleLog.d(TAG, "onFindVideosInWindow:: visible generic items nudges -> $visibleNudges")
        showNudges(visibleNudges, feedData, updateFeedList)
        hideNudges(hiddenNudgePositions, feedData, updateFeedList)
    }

    /**
     * Only one level of AdData is unwrapped here; single-post nudges are not. The explore update
     * is tried first and then the generic one. A null result means the item is not a nudge or is
     * already visible, so no callback fires. An update to an ad is rewrapped as a copy of that ad.
     */
    private fun showNudges(
        visibleNudges: List<Int>,
        feedData: List<MixedFeedBase>,
        updateFeedList: (Int, MixedFeedBase) -> Unit
    ) {
        visibleNudges.forEach { position ->
            val feedAd = feedData.getOrNull(position)
            val mixedFeedData = (feedAd as? AdData)?.data ?: feedAd
            // show nudge
            val updatedMixedFeedNudgeData =
                // get explore posts nudge data
                getUpdatedExplorePostsNudgeData(mixedFeedData)
                    ?: // get generic items nudge data
                    getUpdatedGenericItemsNudgeData(mixedFeedData)
            updatedMixedFeedNudgeData?.let {
                // if it is of type ad, return ad
                val updatedFeedItem = if (feedAd is AdData) feedAd.copy(data = updatedMixedFeedNudgeData)
                else updatedMixedFeedNudgeData
                updateFeedList(position, updatedFeedItem)
            }
        }
    }

    /**
     * Returns null when the nudge is already visible, so showing twice emits nothing. Otherwise it
     * returns a copy with a new random scrollChangeId, so each show produces distinct data.
     */
    private fun getUpdatedExplorePostsNudgeData(mixedFeedData: MixedFeedBase?): MixedFeedExplorePostsNudgeData? {
        return if (mixedFeedData is MixedFeedExplorePostsNudgeData) {
            if (!mixedFeedData.data.isVisible) {
                mixedFeedData.copy(
                    data = mixedFeedData.data.copy(
                        isVisible = true,
                        scrollChangeId = UUID.randomUUID().toString()
                    )
                )
            } else null
        } else null
    }

    private fun getUpdatedGenericItemsNudgeData(mixedFeedData: MixedFeedBase?): MixedFeedGenericItemsNudgeData? {
        return if (mixedFeedData is MixedFeedGenericItemsNudgeData) {
            if (!mixedFeedData.isVisible) {
                mixedFeedData.copy(
                    visible = true,
                    changeId = UUID.randomUUID().toString()
                )
            } else null
        } else null
    }

    /**
     * Unlike showing, hiding does not check the current state, so every listed nudge gets an
     * update with a new change id even if it is already hidden.
     */
    private fun hideNudges(
        hiddenNudges: List<Int>,
        feedData: List<MixedFeedBase>,
        updateFeedList: (Int, MixedFeedBase) -> Unit
    ) {
        ConsoleLog.d(TAG, "onFindVideosInWindow:: hide nudges -> $hiddenNudges")
        hiddenNudges.forEach { position ->
            val feedAd = feedData.getOrNull(position)
            val mixedFeedData = (feedAd as? AdData)?.data ?: feedAd
            // hide nudge
            val updatedMixedFeedNudgeData =
                // get explore posts nudge data
                getHiddenExplorePostsNudgeData(mixedFeedData)
                    ?: // get generic items nudge data
                    getHiddenGenericItemsNudgeData(mixedFeedData)
            updatedMixedFeedNudgeData?.let {
                // if it is of type ad, return ad
                val updatedFeedItem = if (feedAd is AdData) feedAd.copy(data = updatedMixedFeedNudgeData)
                else updatedMixedFeedNudgeData
                updateFeedList(position, updatedFeedItem)
            }
        }
    }

    /**
     * Always returns a hidden copy with a new scrollChangeId for explore nudges; it returns null
     * for any other type.
     */
    private fun getHiddenExplorePostsNudgeData(mixedFeedData: MixedFeedBase?): MixedFeedExplorePostsNudgeData? {
        return if (mixedFeedData is MixedFeedExplorePostsNudgeData) {
            mixedFeedData.copy(
                data = mixedFeedData.data.copy(
                    isVisible = false,
                    scrollChangeId = UUID.randomUUID().toString()
                )
            )
        } else null
    }

    /**
     * Always returns a hidden copy with a new changeId for generic-items nudges; it returns null
     * for any other type.
     */
    private fun getHiddenGenericItemsNudgeData(mixedFeedData: MixedFeedBase?): MixedFeedGenericItemsNudgeData? {
        return if (mixedFeedData is MixedFeedGenericItemsNudgeData) {
            mixedFeedData.copy(
                visible = false,
                changeId = UUID.randomUUID().toString()
            )
        } else null
    }
}
