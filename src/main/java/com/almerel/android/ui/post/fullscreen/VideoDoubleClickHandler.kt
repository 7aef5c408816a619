/*
 * Reads the fragment's viewModel on each call and invokes its onDoubleClick.
 */
package com.almerel.android.ui.post.fullscreen

class VideoDoubleClickHandler(private val fragment: PostFullscreenFragment): () -> Unit {
    override fun invoke() {
        fragment.viewModel.onDoubleClick()
    }
}
