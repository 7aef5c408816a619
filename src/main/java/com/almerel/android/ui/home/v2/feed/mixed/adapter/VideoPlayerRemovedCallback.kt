/*
 * Decides, when the player is taken away, whether the holder should release its player.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

/**
 * Runs when the player view loses its player to another cell: the holder drops its hold on the
 * player without stopping it, since it now plays elsewhere.
 */
internal class VideoPlayerRemovedCallback(
    private val position: Int,
    private val baseMediaViewHolder: BaseMediaViewHolder<*>,
) : () -> Unit {
    override fun invoke() {
        // Either test is enough: the holder still sits at the captured position, or it still holds
        // a player.
        if (baseMediaViewHolder.bindingAdapterPosition == position || baseMediaViewHolder.videoPlayer != null) {
            baseMediaViewHolder.handleViewRecycled(true)
        }
    }
}
