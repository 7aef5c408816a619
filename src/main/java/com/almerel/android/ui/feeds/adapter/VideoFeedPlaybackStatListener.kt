/*
 * When playback reports a URL matching the holder's current one, it shows products after three
 * seconds.
 */
package com.almerel.android.ui.feeds.adapter

class VideoFeedPlaybackStatListener(private val holder: FeedsAdapter.VideoFeedViewHolder): (String?) -> Unit {
    override fun invoke(videoUrl: String?) {
        if(holder.videoUrl == videoUrl){
            holder.binding.root.postDelayed(holder.showProducts, 3000L)
        }
    }
}
