/*
 * Sets the contract for a view that hosts a mixed-feed nudge. The view is set up from a data class
 * or instance plus a NudgeMode, bound and updated per adapter position, and told about visibility,
 * recycling and video volume.
 */
package com.almerel.android.ui.common.nudge.components

import android.view.View
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.v2.feed.mixed.widgets.data.NudgeMode

interface INudgeWrapper {
    /**
     * Sets up from the data type alone; unlike the overload below, the completion listener is
     * optional.
     */
    fun <T : MixedFeedNudgeData> nudgeInit(clazz: Class<T>, mode: NudgeMode, completionListener: (() -> Unit)? = null)

    fun <T : MixedFeedNudgeData> nudgeInit(data: T, mode: NudgeMode, completionListener: () -> Unit)

    fun <T : MixedFeedNudgeData> nudgeBind(data: T, position: Int)

    fun <T : MixedFeedNudgeData> nudgeUpdate(data: T, position: Int)

    val view: View?

    fun onViewRecycled()

    fun onNudgeVisibleChange(data: MixedFeedNudgeData, position: Int)

    fun setVideoVolumeIcon(mute: Boolean)

    fun ensureBindVideo(videoData: VideoData?)

}
