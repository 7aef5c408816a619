/*
 * Adapts a NudgeWrapper to the AdViewProvider contract, passing the inner data of each AdData to
 * the matching wrapper call. Each provider owns one wrapper, created with a LoadingMediaDrawable
 * at construction. init registers a completion callback that records the wrapper's view, then
 * binds at once. Until that callback runs, adView hands out a placeholder view.
 */
package com.almerel.android.ui.ads.component.view

import android.content.Context
import android.view.View
import com.almerel.android.ui.common.nudge.components.NudgeWrapper
import com.almerel.android.ui.common.nudge.components.NudgeWrapperListener
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.common.video.VideoPlaybackHandler
import com.almerel.android.ui.home.model.AdData
import com.almerel.android.ui.home.v2.feed.mixed.widgets.data.NudgeMode
import com.almerel.android.ui.video.provider.VideoPlayerPool
import com.almerel.android.widget.drawable.LoadingMediaDrawable
import javax.inject.Inject

/**
 *  Provides ad views rendered through a [NudgeWrapper].
 */
class NudgeAdViewProvider(
    private val context: Context,
    private val playbackHandler: VideoPlaybackHandler,
    private val listener: NudgeWrapperListener,
    private val maxVideoHeight: Int,
) : AdViewProvider<AdData> {

    @Inject
    lateinit var videoPlayerPool: VideoPlayerPool

    private var view: View? = null

    /**
     * Built once per provider, so repeated init calls on the same instance reuse this wrapper.
     */
    private val nudgeWrapper = NudgeWrapper(
        context,
        LoadingMediaDrawable(context),
        playbackHandler,
        listener,
        maxVideoHeight,
    )

    override fun init(data: AdData, position: Int, mode: NudgeMode, completionListener: () -> Unit) {
        nudgeWrapper.nudgeInit(data.data, mode) {
            view = nudgeWrapper.view
            completionListener()
        }

        // Runs as soon as nudgeInit returns, whether or not its completion callback has fired yet.
        nudgeWrapper.nudgeBind(data.data, position)
    }

    override fun updateData(data: AdData, position: Int) {
        nudgeWrapper.nudgeUpdate(data.data, position)
    }

    override val adView: View
        get() {
            // Before init completes, each read returns a new empty View that is not stored, so two
            // reads give two different views.
            return view ?: View(context)
        }

    override fun ensureBindVideo(videoData: VideoData) {
        nudgeWrapper.ensureBindVideo(videoData)
    }

    override fun onNudgeVisibleChange(data: AdData, position: Int) {
        nudgeWrapper.onNudgeVisibleChange(data.data, position)
    }
}
