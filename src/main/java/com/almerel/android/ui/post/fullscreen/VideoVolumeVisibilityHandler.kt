/*
 * Passes the unmuted flag, plus the videoVolume view from the player binding fixed at
 * construction, to the fragment's showVideoVolumeIcon.
 */
package com.almerel.android.ui.post.fullscreen

import com.almerel.android.databinding.VideoPlayerLayoutBinding

class VideoVolumeVisibilityHandler(private val fragment: PostFullscreenFragment, private val playerLayoutBinding: VideoPlayerLayoutBinding): (Boolean) -> Unit {
    override fun invoke(isUnmuted: Boolean) {
        fragment.showVideoVolumeIcon(isUnmuted, playerLayoutBinding.videoVolume)
    }
}
