/*
 * Forwards nullable ShareFeed data to the fragment's handleShare, passing null through rather than
 * filtering it.
 */
package com.almerel.android.ui.post.fullscreen

import com.almerel.android.ui.common.model.ShareFeed

class ShareHandler(private val fragment: PostFullscreenFragment):(ShareFeed?) -> Unit {
    override fun invoke(shareFeedData: ShareFeed?) {
        fragment.handleShare(shareFeedData)
    }
}
