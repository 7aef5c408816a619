/*
 * Defines what a single-post feed widget must offer. bind takes data, a position and a click
 * listener, and update refreshes data and position. The other methods cover the volume icon, video
 * binding, recycling and the root view.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge.view

import android.view.View
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.home.model.MixedFeedSinglePostNudgeData
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.PostsWidgetClickListener

interface SinglePostWidgetView {

    fun bind(
        data: MixedFeedSinglePostNudgeData,
        position: Int,
        listener: PostsWidgetClickListener
    )

    fun update(
        data: MixedFeedSinglePostNudgeData,
        position: Int
    )

    fun setVideoVolumeIcon(isMute: Boolean)

    fun onViewRecycled()

    fun ensureBindVideo(videoData: VideoData)

    fun getView(): View
}
