/*
 * Forwards the nullable flag to the fragment's handlePostReqButtonVisibility unchanged, including
 * null.
 */
package com.almerel.android.ui.home.v2.feed.mixed

class PostReqButtonVisibilityHandler(private val fragment: MixedFeedFragment) : Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        fragment.handlePostReqButtonVisibility(value)
    }
}
