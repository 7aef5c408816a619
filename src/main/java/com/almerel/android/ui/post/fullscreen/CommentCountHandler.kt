/*
 * Hands a nullable comment count string, unparsed, to the fragment's handleCommentCount.
 */
package com.almerel.android.ui.post.fullscreen

class CommentCountHandler(private val fragment: PostFullscreenFragment): (String?) -> Unit {
    override fun invoke(commentCount: String?) {
        fragment.handleCommentCount(commentCount)
    }
}
