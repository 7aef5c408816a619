/*
 * Keeps one active player per screen and moves it between views. bind takes a player from the
 * PlayerProvider pool through preload when the view is empty, then records the player, its view
 * and the video id. softBind starts playback, looping and lifecycle tracking, and bind calls it
 * only while isVisible is true. softUnbind and cleanup pause the current player, while unbind and
 * onStop hand players back to the pool. onResume rebuilds playback from the PlayerViewTrackInfo
 * stored in the view's tag, and the states 2 and 3 passed to updatePlayback mean playing and not
 * playing.
 */
package com.almerel.android.videoplayer.manager

import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.ui.PlayerControlView
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.videoplayer.domain.PlayerViewTrackInfo
import com.almerel.android.videoplayer.extensions.getTrackInfo
import com.almerel.android.videoplayer.extensions.getVideoPlayer
import com.almerel.android.videoplayer.extensions.removeVideoPlayer
import com.almerel.android.videoplayer.extensions.setTrackInfo
import com.almerel.android.videoplayer.extensions.setVideoPlayer
import com.almerel.android.videoplayer.lifecycle.LifecycleCallbacks
import com.almerel.android.videoplayer.listener.VideoPlayerListener
import com.almerel.android.videoplayer.player.CustomPlayerView
import com.almerel.android.videoplayer.player.VideoPlayer
import com.almerel.android.videoplayer.player.provider.PlayerProvider

private const val TAG = "VIDEOPLAY_TEST M"

/**
 * Implementation class for managing Kolo video player instances.
 * This class implements the [KoloVideoManager] and [LifecycleCallbacks] interfaces.
 */
open class KoloVideoManagerImpl(
    private val playerProvider: PlayerProvider,
    private val loopVideo: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val videoPlaybackStatsReporter: VideoPlayerSetListener? = null
) : KoloVideoManager, LifecycleCallbacks {

    /**
     * Set only by a successful bind and read only by log messages, so it stays empty until the
     * first bind.
     */
    private var videoId = ""
    /**
     * Set by a successful bind; onResume reads its player and tag to restore playback.
     */
    var currentPlayerView: CustomPlayerView? = null
    /**
     * softUnbind, cleanup, softBind, onPause and onStop all act on this player, and each does
     * nothing while it is null.
     */
    private var currentPlayer: VideoPlayer? = null
    /**
     * When false, bind still prepares and prioritizes the player but skips softBind, so nothing
     * plays until onResume or an explicit softBind.
     */
    var isVisible = false

    override fun preload(
        videoId: String?,
        videoUrl: String?,
        playerView: CustomPlayerView,
        listener: VideoPlayerListener?,
        controlView: PlayerControlView,
        enableCache: Boolean
    ) {
        ConsoleLog.d(TAG, "preload $videoId")
        // A null id or url makes preload a no-op, and an empty pool also returns before either
        // view is touched.
        if (videoId != null && videoUrl != null) {
            // Fetch a player from the pool and set it to the PlayerView
            val player = playerProvider.getPlayerFromPool() ?: return
            // setVideoPlayer clears the player's listener, so a preloaded player has no listener
            // until softBind sets one.
            playerView.setVideoPlayer(videoPlayer = player)

            controlView.setVideoPlayer(videoPlayer = player)
            // Set track info for reference
            playerView.setTrackInfo(
                trackInfo = PlayerViewTrackInfo(
                    videoId = videoId,
                    videoUrl = videoUrl,
                    listener = listener,
                    controlView = controlView
                )
            )
            // The tag set above lets onResume rebind this view later from its stored id, url,
            // listener and control view.
            player.prioritize()

            // Prepare the video for playback
            player.prepareVideo(videoId = videoId, videoUrl = videoUrl)
        }
    }

    override fun unbind(playerView: CustomPlayerView, controlView: PlayerControlView) {
        ConsoleLog.d(TAG, "unbind $videoId")
        // removeVideoPlayer also sets the view tags to null, so onResume finds no track info for
        // an unbound view and returns early.
        if (playerView.player is VideoPlayer) {
            (playerView.player as VideoPlayer).dePrioritize()
            // Release the player back to the pool
            playerProvider.releasePlayerFromPool(playerView.player as? VideoPlayer)

            // Remove the player from the PlayerView
            playerView.removeVideoPlayer()

            // Remove the player from the ControllerView
            controlView.removeVideoPlayer()
        }
    }

    /**
     * Pauses and deprioritizes the player but leaves it attached and held in currentPlayer, so
     * softBind can resume it without preparing again.
     */
    override fun softUnbind() {
        ConsoleLog.d(TAG, "softUnbind $videoId")
        currentPlayer?.let {
            // 3: not playing
            currentPlayer?.updatePlayback(3)
            currentPlayer?.dePrioritize()
        }
    }

    /**
     * Runs the same steps as softUnbind; the player stays attached and is not returned to the
     * pool.
     */
    override fun cleanup() {
        ConsoleLog.d(TAG, "cleanup $videoId")
        currentPlayer?.let {
            currentPlayer?.updatePlayback(3)
            currentPlayer?.dePrioritize()
        }
    }

    override fun bind(
        videoId: String?,
        videoUrl: String?,
        playerView: CustomPlayerView,
        listener: VideoPlayerListener?,
        controlView: PlayerControlView
    ) {

        ConsoleLog.d(TAG, "bind $videoId is screen visible $isVisible")

        if (videoId != null && videoUrl != null) {


            // Pauses the previous player first, so when moving from video A to video B, A gets
            // state 3 before B is prioritized.
            softUnbind()

            // Attach the player if present else prepare
            if (playerView.player == null) {
                // Only an empty view is filled from the pool; a view that already holds a player
                // is reused as it is.
                preload(
                    videoId = videoId,
                    videoUrl = videoUrl,
                    playerView = playerView,
                    listener = listener,
                    controlView = controlView,
                    enableCache = false
                )
            }

            // The pool may have had no free player, so the view can still be empty here.
            if (playerView.player == null) return

            (playerView.player as? VideoPlayer)?.prioritize()

            this.currentPlayerView = playerView

            this.currentPlayer = playerView.player as VideoPlayer
            this.videoId = videoId

            // The reporter is called after currentPlayer is assigned, so the non-null assertion
            // holds here.
            videoPlaybackStatsReporter?.setNewPlayer(videoId, currentPlayer!!)

            if (isVisible) softBind(
                listener = listener,
                controlView = controlView
            )
        }

    }

    /**
     * A non-null listener after this call is what onResume checks to tell whether the player was
     * already soft-bound.
     */
    override fun softBind(listener: VideoPlayerListener?, controlView: PlayerControlView) {
        ConsoleLog.d(TAG, "softBind $videoId")
        currentPlayer?.let {
            currentPlayer?.currentPlayerListener = listener
            // 2: playing
            currentPlayer?.updatePlayback(2)
            currentPlayer?.setRepeatVideo(loopVideo)
            updateLifecycleOwner(player = currentPlayer!!)
        }
    }

    override fun updatePlayback(player: VideoPlayer, playbackState: Int) {
        ConsoleLog.d(TAG, "updatePlayback to $playbackState")

        player.updatePlayback(playbackState)
    }

    override fun updateLifecycleOwner(player: VideoPlayer) {
        // Update the lifecycle owner of the player
        player.listenToLifecycle(lifecycleOwner)
    }

    /**
     * Returns early when no view was bound or the view has no track info.
     */
    override fun onResume() {
        ConsoleLog.d(TAG, "onResume")

        if (currentPlayerView == null) return
        val data = currentPlayerView!!.getTrackInfo() ?: return
        val player = currentPlayerView!!.getVideoPlayer()
        // The view lost its player, so a full bind restarts it from the stored track info.
        if (player == null) {
            bind(
                videoId = data.videoId,
                videoUrl = data.videoUrl,
                playerView = currentPlayerView!!,
                listener = data.listener,
                controlView = data.controlView
            )
        } else if (player != currentPlayer) {
            // Clean the old player
            currentPlayer?.cleanupOwnerPlayerView()
            // The view now holds a different player, so the old one drops its view references
            // before the new one is adopted.
            currentPlayer?.cleanupOwnerPlayerControlView()

            // Update the player
            currentPlayer = currentPlayerView?.getVideoPlayer() ?: return

            // Soft bind
            softBind(
                listener = data.listener,
                controlView = data.controlView
            )
        } else if (player.currentPlayerListener == null) {
            // The same player is attached but was never soft-bound, for example after a bind while
            // isVisible was false.
            softBind(
                listener = data.listener,
                controlView = data.controlView
            )
        } else {
            // Fully bound already, so only playback resumes.
            currentPlayer?.updatePlayback(2)
        }
    }

    override fun onPause() {
        ConsoleLog.d(TAG, "onPause")
        currentPlayer?.updatePlayback(3)
    }

    override fun onStop() {
        ConsoleLog.d(TAG, "onStop")
        // The player is paused and detached from both views before it goes back to the pool.
        currentPlayer?.let { player ->
            player.updatePlayback(3)
            player.cleanupOwnerPlayerView()
            player.cleanupOwnerPlayerControlView()
            playerProvider.releasePlayerFromPool(player)
        }
    }

    override fun onDestroy() {

    }
}
