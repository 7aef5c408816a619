/*
 * Hides the fragment's videoLoader; the safe call skips hiding when videoLoader is null.
 */
package com.almerel.android.ui.post.fullscreen

import com.almerel.android.util.makeGone

class HideVideoLoaderAction(private val fragment: PostFullscreenFragment): () -> Unit  {
    override fun invoke() {
        fragment.videoLoader?.makeGone()
    }
}
