/*
 * Routes video playback for an AgileRecyclerView list. Every KoloVideoManager call is forwarded
 * unchanged to a KoloVideoManagerImpl. The class registers itself as the recycler view's
 * item-change listener, so each visible-item change reaches onVisibleItemChanged. That method
 * binds the player to a feed or fullscreen discussion video holder, and soft-unbinds for any other
 * holder. The position it records is shared with the position-aware unbind and preload overloads,
 * which leave the on-screen item undisturbed.
 */
package com.almerel.android.ui.video.list

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.ui.PlayerControlView
import com.almerel.android.ui.customeviews.recycler.AgileRecyclerView
import com.almerel.android.ui.customeviews.recycler.listener.AgileRecyclerItemChangedListener
import com.almerel.android.ui.discussions.di.DiscussionFullscreenAdapter
import com.almerel.android.ui.feeds.adapter.FeedsAdapter
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.videoplayer.listener.VideoPlayerListener
import com.almerel.android.videoplayer.manager.KoloVideoManager
import com.almerel.android.videoplayer.manager.KoloVideoManagerImpl
import com.almerel.android.videoplayer.player.CustomPlayerView
import com.almerel.android.videoplayer.player.VideoPlayer

class AgileRecyclerVideoManager(
    private val videoManager: KoloVideoManagerImpl,
    recyclerView: AgileRecyclerView
) : KoloVideoManager, AgileRecyclerItemChangedListener {
    /**
     * Adapter position of the item last handled by onVisibleItemChanged. Starting at -1 means the
     * first callback for a real position triggers a bind, while an early callback that itself
     * reports -1 is ignored.
     */
    private var currentPosition = -1
    private var currentItem: RecyclerView.ViewHolder? = null

    /**
     * Callbacks given the video URL each time a feed video holder becomes visible. Because this is
     * a set, adding the same function instance twice registers it once.
     */
    private val playbackStateListener = mutableSetOf<((String?) -> Unit)>()

    init {
        recyclerView.addOnItemChangeListener(this)
    }
    override fun bind(
        videoId: String?,
        videoUrl: String?,
        playerView: CustomPlayerView,
        listener: VideoPlayerListener?,
        controlView: PlayerControlView
    ) {
        videoManager.bind(videoId, videoUrl, playerView, listener, controlView)
    }

    override fun softBind(listener: VideoPlayerListener?, controlView: PlayerControlView) {
        videoManager.softBind(listener, controlView)
    }

    override fun softUnbind() {
        videoManager.softUnbind()
    }

    override fun unbind(playerView: CustomPlayerView, controlView: PlayerControlView) {
        videoManager.unbind(playerView, controlView)
    }

    override fun cleanup() {
        videoManager.cleanup()
    }

    override fun updatePlayback(player: VideoPlayer, playbackState: Int) {
        videoManager.updatePlayback(player, playbackState)
    }

    override fun updateLifecycleOwner(player: VideoPlayer) {
        videoManager.updateLifecycleOwner(player)
    }

    override fun preload(
        videoId: String?,
        videoUrl: String?,
        playerView: CustomPlayerView,
        listener: VideoPlayerListener?,
        controlView: PlayerControlView,
        enableCache: Boolean
    ) {
        videoManager.preload(videoId, videoUrl, playerView, listener, controlView, enableCache)
    }

    override fun onVisibleItemChanged(currentItemHolder: RecyclerView.ViewHolder?, adapterPosition: Int) {
        // Repeated callbacks for the same position do nothing: positions 2, 2, 5 bind at 2, skip,
        // then bind at 5.
        if(currentPosition != adapterPosition) {
            this.currentItem = currentItemHolder
            this.currentPosition = adapterPosition

            // Both video holder types are bound and passed to the player as their own
            // VideoPlayerListener, with the pause button shown and play hidden.
            when (currentItemHolder) {
                is FeedsAdapter.VideoFeedViewHolder -> {
                    videoManager.bind(
                            currentItemHolder.postId,
                            currentItemHolder.videoUrl,
                            currentItemHolder.binding.videoView,
                            currentItemHolder as VideoPlayerListener,
                            currentItemHolder.binding.profile.playerControlView
                    )
                    makeVisible(currentItemHolder.binding.videoControlsView.pauseButton)
                    makeGone(currentItemHolder.binding.videoControlsView.playButton)

                    // Only feed holders notify the playback-state callbacks; the discussion branch
                    // does not.
                    for(listener in playbackStateListener) {
                        listener(currentItemHolder.videoUrl)
                    }
                }
                is DiscussionFullscreenAdapter.VideoItemViewFSHolder -> {
                    videoManager.bind(
                            currentItemHolder.videoId,
                            currentItemHolder.videoUrl,
                            currentItemHolder.playerView,
                            currentItemHolder as VideoPlayerListener,
                            currentItemHolder.controlView
                    )
                    makeVisible(currentItemHolder.pauseButton)
                    makeGone(currentItemHolder.playButton)
                }
                else -> {
                    // Any other holder, null included, only soft-unbinds. Its position is still
                    // recorded, so further callbacks for it change nothing.
                    videoManager.softUnbind()
                }
            }
        }
    }

    override fun onPageChanged(currentItemHolder: RecyclerView.ViewHolder?, adapterPosition: Int) {
        // Not implemented
    }

    /**
     * With currentPosition 3, unbind(3, ...) returns at once and unbind(5, ...) delegates, so the
     * visible item keeps its playback.
     */
    fun unbind(adapterPosition: Int, playerView: CustomPlayerView, controlView: PlayerControlView) {
        if(currentPosition == adapterPosition) return
        videoManager.unbind(playerView, controlView)
    }

    fun preload(
        adapterPosition: Int,
        listener: VideoPlayerListener?,
        videoId: String?,
        videoUrl: String?,
        playerView: CustomPlayerView,
        controlView: PlayerControlView,
        enableCache: Boolean = true
    ) {
       // When the preloaded position is the visible one, the manager's currentPlayerView is
       // pointed at this playerView before preloading.
       if(currentPosition == adapterPosition) videoManager.currentPlayerView = playerView
       videoManager.preload(videoId, videoUrl, playerView, listener, controlView, enableCache)
    }

    /**
     * Adds rather than replaces, so several callbacks can be active at once.
     */
    fun setVideoPlaybackStateListener(listener: ((String?) -> Unit)) {
        playbackStateListener.add(listener)
    }

    /**
     * Removal needs the same function instance that was added.
     */
    fun removeVideoPlaybackStateListener(listener: ((String?) -> Unit)) {
        playbackStateListener.remove(listener)
    }
}
