/*
 * Adapts a SinglePostWidgetView to the Widget interface. Binding, updates, recycling, the volume
 * icon and video binding go to the view. Show, hide, title and view-all calls go to a BaseWidget
 * built around the view's root.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge

import android.view.View

import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.model.MixedFeedSinglePostNudgeData
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.BaseWidget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.Widget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.WidgetViews
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.PostsWidgetClickListener
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.WidgetClickListener
import com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge.view.SinglePostWidgetView

class PostWidget(
    private val widgetView: SinglePostWidgetView,
) : Widget<MixedFeedSinglePostNudgeData, PostsWidgetClickListener> {
    /**
     * Built with only the view's root, with no title or view-all view.
     */
    private val baseWidget = BaseWidget(
        WidgetViews(
            rootView = widgetView.getView(),
            titleView = null,
            viewAllBtn = null,
        ),
    )

    override fun bind(
        data: MixedFeedSinglePostNudgeData,
        position: Int,
        listener: PostsWidgetClickListener,
    ) {
        widgetView.bind(data, position, listener)
    }

    override fun onViewRecycled() {
        widgetView.onViewRecycled()
    }

    override fun setVideoVolumeIcon(isMute: Boolean) {
        widgetView.setVideoVolumeIcon(isMute)
    }

    /**
     * The view receives only the video data.
     */
    override fun ensureBindVideo(videoData: VideoData, listener: PostsWidgetClickListener) {
        widgetView.ensureBindVideo(videoData)
    }

    override fun show() = baseWidget.show()

    override fun hide() = baseWidget.hide()

    override fun setTitle(title: Int) = baseWidget.setTitle(title)

    override fun setTitle(title: String?) = baseWidget.setTitle(title)

    override val rootView: View
        get() = baseWidget.rootView

    override val views: WidgetViews
        get() = baseWidget.views

    /**
     * Unlike the other shared members, update goes to the view rather than to baseWidget.
     */
    override fun update(
        data: MixedFeedSinglePostNudgeData,
        position: Int,
    ) = widgetView.update(data, position)

    override fun setUpViewAllButton(
        data: MixedFeedNudgeData,
        deeplink: String?,
        position: Int,
        widgetClickListener: WidgetClickListener,
    ) = baseWidget.setUpViewAllButton(data, deeplink, position, widgetClickListener)
}
