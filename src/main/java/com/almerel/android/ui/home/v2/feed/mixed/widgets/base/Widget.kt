/*
 * Defines what a mixed-feed widget offers its host. Visibility, title and view-all setup are
 * required. Binding, updating, recycling and the video hooks default to empty bodies, so an
 * implementation overrides only those it uses.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.base

import android.view.View
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.WidgetClickListener

interface Widget<T : MixedFeedNudgeData, L : WidgetClickListener> {

    fun show()
    fun hide()
    fun setTitle(title: Int)
    fun setTitle(title: String?)
    /**
     * Takes the base data and listener types rather than T and L.
     */
    fun setUpViewAllButton(
        data: MixedFeedNudgeData,
        deeplink: String?,
        position: Int,
        widgetClickListener: WidgetClickListener
    )

    fun bind(
        data: T,
        position: Int,
        listener: L
    ) {
    }

    fun update(data: T, position: Int) {
    }

    fun onViewRecycled() {}
    val rootView: View
    val views: WidgetViews

    fun setVideoVolumeIcon(isMute: Boolean) {}
    fun ensureBindVideo(videoData: VideoData, listener: L) {}
}
