/*
 * Decides which feed video plays and when. Each visibility change replaces the visible list, stops
 * the current video if it left the screen, and starts the first visible video if the lifecycle
 * handler reports the feed as visible. Registered players are matched to visible items by id, and
 * the matching player is prepared, started, or set to start once an analytics listener sees it
 * become ready. When a video ends with autoplay on, playNext follows that video's nextVideoId
 * among the visible items. playingVideo holds the active id and is blank when idle; stopVideo
 * clears it, and playVideo will not start a video while it is set.
 */
package com.almerel.android.ui.common.video

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.almerel.android.analytics.VideoPlaybackStatsReporter
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.videoplayer.player.VideoPlayer

private const val TAG = "VIDEO_PLAYBACK"

/**
 * This class handles all video playback. It determines when the video should be started and stopped.
 *
 * @param videoPlaybackStatsReporter - reports all video watch metrics
 * @param lifeCycleHandler - tells the playback handler whether the screen is visible or not.
 */
class VideoPlaybackHandlerImpl(
    private val videoPlaybackStatsReporter: VideoPlaybackStatsReporter?,
    private val lifeCycleHandler: VideoLifeCycleHandler
) : VideoPlaybackHandler, PlaybackListener {


    /**
     * Id of the active video, or empty when idle; a non-blank value blocks any new start until
     * stopVideo clears it.
     */
    private var playingVideo = ""
    private val videoPlayers = mutableListOf<VideoPlayerData>()
    private val visibleVideos = mutableListOf<VideoData>()
    /**
     * Overwritten by every added player and every started video, so it holds only the latest
     * settings.
     */
    private var autoPlayNext: Boolean = false

    /**
     * Per-video mute flag, also overwritten on each add or play; it is combined with the global
     * setting in isAudioMuted.
     */
    private var alwaysMute = false

    init {
        // Registers for lifecycle callbacks; cleanup must be called to unregister this handler.
        lifeCycleHandler.addPlaybackListener(this)
    }

    override fun onVisibleItemsChange(visibleItems: List<VideoData>) {
        ConsoleLog.d(TAG, "***********\nvisible items changed")
        ConsoleLog.d(TAG, "now ${visibleItems.map { it.videoId }} :: prev ${visibleVideos.map { it.videoId }}")
        // The list is replaced wholesale and keeps the caller's order, since playVideo always
        // picks its first item.
        visibleVideos.clear()
        visibleVideos.addAll(visibleItems)
        //check if the current video playing is not visible, stop immediately
        if (playingVideo.isNotBlank()) {
            // For example, if "b" is playing and the visible ids become [c, d], everything stops,
            // and "c" may start below.
            if (visibleItems.none { it.videoId == playingVideo }) {
                stopVideo()
            }
        }
        // While the feed is hidden the list still updates, but nothing starts.
        if (lifeCycleHandler.isFeedVisible()) {
            playVideo()
        }
    }

    override fun addVideoPlayerData(videoPlayerData: VideoPlayerData) {
        videoPlayers.add(videoPlayerData)
        autoPlayNext = videoPlayerData.settings.autoPlay
        setMuteState(videoPlayerData.settings.mute)
        //set mute state based on the video settings provided
        videoPlayerData.videoPlayer.setVolume(if (isAudioMuted()) 0f else 1f)
        ConsoleLog.d(
            TAG,
            "added video player id = ${videoPlayerData.id}, vp = ${Utils.getVideoPlayerId(videoPlayerData.videoPlayer)}"
        )
    }

    override fun removeVideoPlayerData(videoPlayerData: VideoPlayerData) {
        // The player is stopped before it is dropped, whereas removeVideoPlayer only removes list
        // entries.
        videoPlayerData.videoPlayer.stop()
        ConsoleLog.d(TAG, "removeVideoPlayerData before ${videoPlayers.size}")
        videoPlayers.remove(videoPlayerData)
        ConsoleLog.d(
            TAG,
            "removeVideoPlayerData after ${videoPlayers.size}"
        )
    }

    override fun removeVideoPlayer(videoPlayer: VideoPlayer) {
        // The id is read before removal for logging; removeIf then drops every entry that holds
        // this player.
        val id = videoPlayers.firstOrNull { it.videoPlayer == videoPlayer }?.id
        val removed = videoPlayers.removeIf { it.videoPlayer == videoPlayer }
        ConsoleLog.d(
            TAG,
            "removeVideoPlayerData id = $id , vp = ${Utils.getVideoPlayerId(videoPlayer)} :: removed = $removed"
        )
    }

    override fun onVideoVolumeChanged(isMuted: Boolean) {
        // The global flag is updated first so that isAudioMuted sees it; a per-video mute still
        // forces volume 0.
        GlobalVideoSettings.updateAudioMute(isMuted)
        videoPlayers.forEach {
            it.videoPlayer.setVolume(if (isAudioMuted()) 0f else 1f)
        }
    }

    override fun resetPlayback() {
        reset()
    }

    override fun reset() {
        // Runs before the list is cleared, so every registered player is still reached by
        // stopVideo.
        stopVideo()
        ConsoleLog.d(TAG, "reset: ")
        videoPlayers.clear()
        visibleVideos.clear()
        playingVideo = ""
    }

    override fun playVideo() {
        ConsoleLog.d(TAG, "visible videoPosition $playingVideo")
        // With no visible items this returns and nothing plays.
        var videoData: VideoData? = getFirstItem() ?: return
        videoData?.let { playVideo(it) }
    }

    private fun getFirstItem() = visibleVideos.firstOrNull()

    private fun playVideo(
        videoData: VideoData
    ) {
        ConsoleLog.d(TAG, "playVideo is playing something ${playingVideo}")
        ConsoleLog.d(
            TAG,
            "new video to be played ${videoData.videoId}"
        )
        // A video that is already active wins; callers must call stopVideo first, as playNext
        // does.
        if (playingVideo.isNotBlank()) {
            return
        }
        val size = videoPlayers.size

        val positions = videoPlayers.map { it.id }
        ConsoleLog.d(
            TAG,
            "current videoPlayers size = $size positions = $positions"
        )
        setMuteState(videoData.settings.mute)
        autoPlayNext = videoData.settings.autoPlay
        // If no registered player has a matching id, nothing happens and playingVideo stays blank.
        videoPlayers.find { it.id == videoData.videoId }?.let {
            ConsoleLog.d(
                TAG,
                "player state = ${it.videoPlayer.playbackState}, position = ${videoData.videoId}"
            )
            videoPlaybackStatsReporter?.setNewPlayer(it.id, it.videoPlayer)
            when {
                // An idle player is only prepared in this call; this branch adds no listener.
                Player.STATE_IDLE == it.videoPlayer.playbackState -> {
                    it.videoPlayer.prepare()
                }
                Player.STATE_READY == it.videoPlayer.playbackState -> {
                    ConsoleLog.d(TAG, "Playing, position = ${videoData.videoId}")
                    it.videoPlayer.updatePlayback(4)
                    // This listener removes itself only after it has triggered playNext.
                    it.videoPlayer.addAnalyticsListener(object : AnalyticsListener {
                        override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
                            ConsoleLog.d(
                                TAG,
                                "state changed state = $state, pos = ${videoData.videoId}, playingPos = $playingVideo"
                            )
                            if (Player.STATE_ENDED == state) {
                                if (videoData.videoId == playingVideo && autoPlayNext) {
                                    playNext()
                                    it.videoPlayer.removeAnalyticsListener(this)
                                }
                            }
                        }
                    })
                }
                else -> {
                    ConsoleLog.d(
                        TAG,
                        "waiting to be ready, position = ${videoData.videoId}"
                    )
                    it.videoPlayer.addAnalyticsListener(object : AnalyticsListener {
                        override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
                            ConsoleLog.d(
                                TAG,
                                "state changed state = $state, pos = ${videoData.videoId}, playingPos = $playingVideo"
                            )
                            // The id check stops a player that becomes ready late from starting
                            // after another video has taken over.
                            if (Player.STATE_READY == state && videoData.videoId == playingVideo) {
                                it.videoPlayer.updatePlayback(4)
                                ConsoleLog.d(
                                    TAG,
                                    "state changed to ready, pos = ${videoData.videoId}, playingPos = $playingVideo"
                                )
                                // Without autoplay the listener is no longer needed once playback
                                // starts; with autoplay it stays to catch STATE_ENDED.
                                if (!autoPlayNext) {
                                    it.videoPlayer.removeAnalyticsListener(this)
                                }
                            }
                            if (Player.STATE_ENDED == state) {
                                if (videoData.videoId == playingVideo && autoPlayNext) {
                                    playNext()
                                    it.videoPlayer.removeAnalyticsListener(this)
                                }
                            }
                        }
                    })
                }
            }
            // This is set even when the player was only prepared, so later playVideo calls return
            // early until stopVideo.
            playingVideo = it.id
        }
    }


    override fun stopPlayback() {
        stopVideo()
    }

    override fun isAudioMuted(): Boolean {
        // Either the per-video flag or the global flag mutes the audio.
        return alwaysMute || GlobalVideoSettings.audioMuted
    }

    override fun stopVideo() {
        ConsoleLog.d(TAG, "stopVideo: ")
        // Acts on every registered player, not only the one that is playing.
        videoPlayers.forEach { discretePlayer ->
            discretePlayer.videoPlayer.updatePlayback(5)
            discretePlayer.videoPlayer.dePrioritize()
        }
        playingVideo = ""
    }

    private fun setMuteState(mute: Boolean) {
        alwaysMute = mute
    }

    fun playNext() {
        ConsoleLog.d(TAG, "play next $playingVideo")
        if (!autoPlayNext) {
            return
        }
        // For example, if "a" is playing with nextVideoId "b", all players stop and "b" plays only
        // if it is in the visible list; otherwise nothing is left playing.
        val nextVideoId = visibleVideos.filter {
            it.videoId == playingVideo
        }.firstOrNull()?.nextVideoId ?: return
        stopVideo()
        val nextVideoData = visibleVideos.filter {
            it.videoId == nextVideoId
        }.firstOrNull() ?: return
        playVideo(nextVideoData)
    }

    fun cleanup() {
        lifeCycleHandler.removePlaybackListener(this)
    }
}
