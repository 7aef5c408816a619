/*
 * Measures how long a feed video takes to become ready after play is requested, and reports that
 * time with the video id as a "feed video initial load event". Three player events work together:
 * onPlayWhenReadyChanged marks the moment play is requested, onLoadStarted marks the first load
 * while play is requested, and onPlaybackStateChanged turns a pending mark into a report once the
 * player reaches STATE_READY. The marks belong to one player view, held by weak reference; if the
 * player now serves a different view, the marks are dropped. Lifecycle pause clears all state and
 * lifecycle play rebinds the view.
 */
package com.almerel.android.ui.video.track

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.videoplayer.extensions.getTrackInfo
import com.almerel.android.videoplayer.listener.VideoPlayerStateListener
import com.almerel.android.videoplayer.player.CustomPlayerView
import com.almerel.android.videoplayer.player.VideoPlayer

import java.lang.ref.WeakReference

open class TrackEventListener(
	private val ownerPlayer: VideoPlayer,
	private val analyticsHelper: AnalyticsHelper,
) : AnalyticsListener, VideoPlayerStateListener {

	/**
	 * The view the pending marks were taken for. It is held weakly, so it does not keep the view
	 * reachable, and it is compared by referent with the player's current view.
	 */
	private var currentPlayerView: WeakReference<CustomPlayerView>? = null
	/**
	 * Start marks in realtime milliseconds; -1 means no mark is pending.
	 */
	private var loadTimeMs = -1L
	private var playTimeMs = -1L
	private var playWhenReadyState = false
	/**
	 * Set once a time has been reported for the current play request, which stops later loads from
	 * opening a new mark.
	 */
	private var initialLoadLogged = false

	override fun onLoadStarted(
		eventTime: EventTime,
		loadEventInfo: LoadEventInfo,
		mediaLoadData: MediaLoadData
	) {

		// A different view, or a null one after pause, means a new video, so the reported flag is
		// cleared before deciding whether to mark.
		if (currentPlayerView?.get() != ownerPlayer.ownerPlayerView?.get())
			initialLoadLogged = false
		playWhenReadyState = ownerPlayer.playWhenReady
		currentPlayerView = ownerPlayer.ownerPlayerView
		// Only the first load after a play request opens a mark; an existing mark is kept.
		if (playWhenReadyState && loadTimeMs == -1L && !initialLoadLogged)
			loadTimeMs = eventTime.realtimeMs
		ConsoleLog.d(TAG, "onLoadStarted: started")
		super.onLoadStarted(eventTime, loadEventInfo, mediaLoadData)
	}

	override fun onPlayWhenReadyChanged(eventTime: EventTime, playWhenReady: Boolean, reason: Int) {
		playWhenReadyState = playWhenReady
		if (playWhenReadyState) {
			ConsoleLog.d(TAG, "onPlayWhenReadyChanged: true")
			playTimeMs = eventTime.realtimeMs
			loadTimeMs = -1L
			initialLoadLogged = false
			currentPlayerView = ownerPlayer.ownerPlayerView

			// If the player is already ready when play is requested, there was no wait, so 0 is
			// reported. playTimeMs is then cleared so the next READY does not report again.
			if (ownerPlayer.playbackState == Player.STATE_READY) {
				val videoId = ownerPlayer.ownerPlayerView?.get()?.getTrackInfo()?.videoId
				ConsoleLog.d(TAG, "videoLoaded already ready 0")
				analyticsHelper.logEvent(
					"feed video initial load event",
					mapOf("timeTaken" to 0, "id" to videoId)
				)
				playTimeMs = -1L
				initialLoadLogged = true
			}
		}
		super.onPlayWhenReadyChanged(eventTime, playWhenReady, reason)
	}

	override fun onPlaybackStateChanged(eventTime: EventTime, playbackState: Int) {
		// Refreshes the cached flag from the player rather than relying on the last play-request
		// event.
		playWhenReadyState = ownerPlayer.playWhenReady
		ConsoleLog.d(TAG, "onPlaybackStateChanged: $playbackState")
		if (playbackState == Player.STATE_READY) {
			if (currentPlayerView?.get() == ownerPlayer.ownerPlayerView?.get()) {
				val loadTime = eventTime.realtimeMs
				when {

					// The load mark wins when both marks are set. For example, play requested at
					// 1000, load started at 1200 and ready at 1500 reports 300. A negative gap is
					// clamped to 0.
					loadTimeMs != -1L && playWhenReadyState -> {
						val videoId = ownerPlayer.ownerPlayerView?.get()?.getTrackInfo()?.videoId
						ConsoleLog.d(TAG,"videoLoaded loadstarted and ready " + (loadTime - loadTimeMs).coerceAtLeast(0))
						analyticsHelper.logEvent(
							"feed video initial load event",
							mapOf("timeTaken" to (loadTime - loadTimeMs).coerceAtLeast(0), "id" to videoId)
						)
						loadTimeMs = -1L
						playTimeMs = -1L
						initialLoadLogged = true
					}
					// Fallback when no load was marked after the request. For example, play at
					// 1000 and ready at 1400 reports 400.
					playTimeMs != -1L && playWhenReadyState -> {
						val videoId = ownerPlayer.ownerPlayerView?.get()?.getTrackInfo()?.videoId
						ConsoleLog.d(TAG, "videoLoaded playwhenready and ready " + (loadTime - playTimeMs).coerceAtLeast(0))
						analyticsHelper.logEvent(
							"feed video initial load event",
							mapOf("timeTaken" to (loadTime - playTimeMs).coerceAtLeast(0), "id" to videoId)
						)
						playTimeMs = -1L
						initialLoadLogged = true
					}

				}
			}
			else {
				// The player now serves another view, so this ready state says nothing about the
				// marked video; the view is rebound and the marks are dropped without a report.
				ConsoleLog.d(TAG, "videoLoaded but reused state")
				currentPlayerView = ownerPlayer.ownerPlayerView
				loadTimeMs = -1L
				playTimeMs = -1L
			}
		}
		super.onPlaybackStateChanged(eventTime, playbackState)
	}

	/**
	 * A pause always discards an unreported mark.
	 */
	override fun onLifecyclePause() {
		currentPlayerView = null
		loadTimeMs = -1L
		playTimeMs = -1L
		initialLoadLogged = false
	}

	/**
	 * Rebinds the view only; the marks stay cleared until the next play request or load.
	 */
	override fun onLifecyclePlay() {
		currentPlayerView = ownerPlayer.ownerPlayerView
	}

	override fun onTracksChanged(eventTime: EventTime, tracks: Tracks) {
		super.onTracksChanged(eventTime, tracks)
	}

	override fun onDownstreamFormatChanged(eventTime: EventTime, mediaLoadData: MediaLoadData) {
		super.onDownstreamFormatChanged(eventTime, mediaLoadData)
	}

}
