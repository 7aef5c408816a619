/*
 * Relays a nullable VideoPlayAction to the fragment's handleVideoPlay; the handler keeps only the
 * fragment reference and no state.
 */
package com.almerel.android.ui.post.fullscreen

import com.almerel.android.ui.post.fullscreen.data.VideoPlayAction

class VideoPlayHandler(private val fragment: PostFullscreenFragment): (VideoPlayAction?) -> Unit {
    override fun invoke(playAction: VideoPlayAction?) {
        fragment.handleVideoPlay(playAction)
    }
}
