/*
 * Reads the fragment's viewModel on each call and invokes its onClickVideo.
 */
package com.almerel.android.ui.post.fullscreen

class VideoClickHandler(private val fragment: PostFullscreenFragment): () -> Unit {
    override fun invoke() {
        fragment.viewModel.onClickVideo()
    }
}
