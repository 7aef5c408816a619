/*
 * Forwards a nullable liked flag, null included, to the fragment's handleLikeAction.
 */
package com.almerel.android.ui.post.fullscreen

class LikeActionHandler(private val fragment: PostFullscreenFragment): (Boolean?) -> Unit {
    override fun invoke(isLiked: Boolean?) {
        fragment.handleLikeAction(isLiked)
    }
}
