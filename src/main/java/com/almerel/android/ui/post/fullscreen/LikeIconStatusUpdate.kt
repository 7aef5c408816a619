/*
 * Calls setLikeIconStatus on the actions layout's like button, always with the literal true, so no
 * current like state is read.
 */
package com.almerel.android.ui.post.fullscreen

import com.almerel.android.databinding.PostFullscreenLayoutBinding
import com.almerel.android.util.ui.feed.setLikeIconStatus

class LikeIconStatusUpdate(private val binding: PostFullscreenLayoutBinding): () -> Unit {
    override fun invoke() {
        setLikeIconStatus(binding.actionsLayout.likeBtn, true)
    }
}
