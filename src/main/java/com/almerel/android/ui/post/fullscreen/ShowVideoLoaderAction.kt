/*
 * Shows the fragment's videoLoader; the safe call skips showing when videoLoader is null.
 */
package com.almerel.android.ui.post.fullscreen

import com.almerel.android.util.makeVisible

class ShowVideoLoaderAction(private val fragment: PostFullscreenFragment): () -> Unit  {
    override fun invoke() {
        fragment.videoLoader?.makeVisible()
    }
}
