/*
 * Hosts one ad as a vertical stack: a promoted tag that stays at index 0, and below it the view
 * built by a NudgeAdViewProvider. setData replaces the provider and any earlier ad view, and the
 * new view is attached only when the provider's init reports completion. updateData,
 * ensureBindVideo and onNudgeVisibleChange just forward to the current provider, so they do
 * nothing until setData has run once. Visibility tracking is set up separately through track and
 * does not depend on the provider.
 */
package com.almerel.android.ui.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.almerel.android.dls.R
import com.almerel.android.dls.util.getDimensionInt
import com.almerel.android.ui.ads.component.view.AdViewProvider
import com.almerel.android.ui.ads.component.view.NudgeAdViewProvider
import com.almerel.android.ui.common.components.track.TrackConfiguration
import com.almerel.android.ui.common.components.track.ViewVisibilityTracker
import com.almerel.android.ui.common.components.track.VisibilityCallback
import com.almerel.android.ui.common.components.track.setUpTracker
import com.almerel.android.ui.common.nudge.components.NudgeWrapperListener
import com.almerel.android.ui.common.textview.PromotedTextView
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.common.video.VideoPlaybackHandler
import com.almerel.android.ui.home.listener.observer.ScreenLifeCycleObserver
import com.almerel.android.ui.home.model.AdData
import com.almerel.android.ui.home.v2.feed.mixed.widgets.data.NudgeMode

class AdContainerView(
    context: Context,
    attributeSet: AttributeSet? = null,
    private val playbackHandler: VideoPlaybackHandler,
    private val listener: NudgeWrapperListener,
    private val maxVideoHeight: Int,
    private val mode: NudgeMode,
) : LinearLayout(context, attributeSet) {

    /**
     * Null until the first setData; the safe calls below make every forwarding method a no-op
     * before then.
     */
    private var adViewProvider: AdViewProvider<in AdData>? = null
    /**
     * The same tracker instance is handed to setUpTracker on every track call.
     */
    private var visibilityTracker: ViewVisibilityTracker = ViewVisibilityTracker()

    /**
     * For callers without XML attributes; passes a null attribute set to the primary constructor.
     */
    constructor(
        context: Context,
        playbackHandler: VideoPlaybackHandler,
        listener: NudgeWrapperListener,
        maxVideoHeight: Int,
        mode: NudgeMode
    ) : this(context, null, playbackHandler, listener, maxVideoHeight, mode)

    init {
        // Vertical, so the tag added next sits above the ad view appended later.
        orientation = VERTICAL
        addPromotedTag()
    }

    fun setData(data: AdData, position: Int) {
        // Drop the previous ad view, keeping the promoted tag at index 0
        if (childCount > 1) {
            removeViewAt(1)
        }

        // Each call builds a fresh provider, so nothing from the previous ad is reused.
        adViewProvider = NudgeAdViewProvider(context, playbackHandler, listener, maxVideoHeight)

        adViewProvider?.init(data, position, mode) {
            // The provider is read when the callback runs, not when it is created, so a later
            // setData that finishes first decides which view is added here.
            adViewProvider?.adView?.let(::addNudgeView)
        }
    }

    fun updateData(data: AdData, position: Int) {
        adViewProvider?.updateData(data, position)
    }

    fun track(
        callback: VisibilityCallback,
        configuration: TrackConfiguration,
        observer: ScreenLifeCycleObserver,
    ) {
        setUpTracker(
            visibilityTracker = this.visibilityTracker,
            callback = callback,
            observer = observer,
            configuration = configuration,
        )
    }

    fun ensureBindVideo(videoData: VideoData) {
        adViewProvider?.ensureBindVideo(videoData)
    }

    fun onNudgeVisibleChange(data: AdData, position: Int) {
        adViewProvider?.onNudgeVisibleChange(data, position)
    }

    private fun addPromotedTag() {
        PromotedTextView(context).apply {
            val params = MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                // The start inset is applied only in NORMAL mode; the top margin applies in every
                // mode.
                marginStart = if (NudgeMode.NORMAL == mode) {
                    context.getDimensionInt(R.attr.spacing_8x)
                } else 0
                topMargin = context.getDimensionInt(R.attr.spacing_6x)
            }
            
            // The tag is itself a LinearLayout, so the container's addView is named outright.
            this@AdContainerView.addView(this, params)
        }
    }

    private fun addNudgeView(view: View) {
        // Android throws if a child that already has a parent is added, so a view that is already
        // attached, here or elsewhere, is left where it is.
        if (null != view.parent) {
            return
        }

        // Keeps the view's own layout params if it has any; otherwise it fills the width and wraps
        // its height.
        val params = view.layoutParams ?: MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
        addView(view, params)
    }
}
