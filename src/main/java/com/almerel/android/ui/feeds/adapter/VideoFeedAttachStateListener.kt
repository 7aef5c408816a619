/*
 * Ties a video post's player to the window lifecycle of its view. On attach, the adapter's shared
 * player preloads the holder's video. It binds playback only if this row is the adapter's current
 * position. On detach, it unbinds the video and player-control views and cancels the holder's
 * pending showProducts callback.
 */
package com.almerel.android.ui.feeds.adapter

import android.view.View

internal class VideoFeedAttachStateListener(
    private val adapter: FeedsAdapter,
    private val holder: FeedsAdapter.VideoFeedViewHolder
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        adapter.pagerVideoPlayer.preload(
            holder.absoluteAdapterPosition,
            holder,
            holder.postId,
            holder.videoUrl,
            holder.binding.videoView,
            holder.binding.profile.playerControlView
        )
        // Rows that are not current are only preloaded, so playback stays bound to one row.
        if (holder.layoutPosition == adapter.currentPosition) {
            adapter.pagerVideoPlayer.bind(
                holder.postId,
                holder.videoUrl,
                holder.binding.videoView,
                holder,
                holder.binding.profile.playerControlView
            )
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        adapter.pagerVideoPlayer.unbind(
            holder.absoluteAdapterPosition,
            holder.binding.videoView,
            holder.binding.profile.playerControlView
        )
        // This cancels the pending showProducts callback so that it does not run after the view
        // has left the window.
        holder.binding.root.removeCallbacks(holder.showProducts)
    }
}
