/*
 * Passes a nullable pair of id strings, as a whole, to the fragment's showSimilarPosts.
 */
package com.almerel.android.ui.post.fullscreen

class SimilarPostsHandler(private val fragment: PostFullscreenFragment) : (Pair<String, String>?) -> Unit {
    override fun invoke(ids: Pair<String, String>?) {
        fragment.showSimilarPosts(ids)
    }
}
