/*
 * Passes the nullable flag to the fragment's handleVideoVolume unchanged, null included.
 */
package com.almerel.android.ui.home.v2.feed.mixed

class VideoVolumeHandler(private val fragment: MixedFeedFragment) : Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        fragment.handleVideoVolume(value)
    }
}
