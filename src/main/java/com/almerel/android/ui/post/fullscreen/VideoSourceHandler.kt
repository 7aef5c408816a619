/*
 * Hands a nullable url string straight to the fragment's handleVideoSource.
 */
package com.almerel.android.ui.post.fullscreen

class VideoSourceHandler(private val fragment: PostFullscreenFragment) : (String?) -> Unit {
    override fun invoke(url: String?) {
        fragment.handleVideoSource(url)
    }
}
