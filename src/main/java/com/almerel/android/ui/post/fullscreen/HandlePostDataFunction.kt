/*
 * Lets the fragment's post-data handler travel as a function value; each invocation passes the
 * data straight through.
 */
package com.almerel.android.ui.post.fullscreen

import com.almerel.android.ui.home.model.MixedFeedData

// Forwards post data to PostFullscreenFragment.handlePostData.
private class HandlePostDataFunction(
    private val receiver: PostFullscreenFragment,
) : Function1<MixedFeedData, Unit> {
    override fun invoke(p1: MixedFeedData) {
        receiver.handlePostData(p1)
    }
}
