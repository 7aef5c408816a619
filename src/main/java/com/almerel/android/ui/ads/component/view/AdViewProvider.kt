package com.almerel.android.ui.ads.component.view

import android.view.View
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.home.v2.feed.mixed.widgets.data.NudgeMode

/**
 *  This interface defines the operations that can be
 *  performed on different types of ads.
 */
interface AdViewProvider<in T> {
    /**
     *  Initialize the ad view
     */
    fun init(data: T, position: Int, mode: NudgeMode, completionListener: () -> Unit)

    /**
     *  Update the ad view
     */
    fun updateData(data: T, position: Int)

    /**
     * Handle visibility change in view
     */
    fun onNudgeVisibleChange(data: T, position: Int)

    /**
     *  Ensure binding of the video with the ad view.
     */
    fun ensureBindVideo(videoData: VideoData)

    /**
     *  Get the current ad view
     */
    val adView: View?
}
