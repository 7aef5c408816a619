/*
 * Sets out the LiveData of visible video positions, video items and nudge positions for a mixed
 * feed. Its methods take either a first/last visible range or (Int, Float) pairs along with the
 * feed list. Item changes go out through an updateFeedList callback that gets a position and a
 * feed item.
 */
package com.almerel.android.ui.home.v2.feed.mixed.component

import androidx.lifecycle.LiveData
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.home.model.MixedFeedBase

interface MixedFeedVideoInWindowEstimator {

    val visibleVideoPositions: LiveData<List<Int>>

    val visibleVideoItems: LiveData<List<VideoData>>

    val visibleNudgePositions: LiveData<List<Int>>

    fun onFindVideosInWindow(
        visibleVideos: List<Pair<Int, Float>>,
        feedData: List<MixedFeedBase>,
        updateFeedList: (position: Int, feedData: MixedFeedBase) -> Unit,
    )

    fun findVisibleVideoPositions(
        firstVisiblePosition: Int,
        lastVisiblePosition: Int,
        feedData: List<MixedFeedBase>,
    )

    fun hideAllNudges(
        feedData: List<MixedFeedBase>,
        updateFeedList: (position: Int, feedData: MixedFeedBase) -> Unit,
    )
}
