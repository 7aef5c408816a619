package com.almerel.android.ui.home.v2.feed.mixed

import com.almerel.android.ui.common.model.ShareFeed

/**
 * Passes the share payload, except null, to the fragment unchanged.
 */
class ShareHandler(private val fragment: MixedFeedFragment) : Function1<ShareFeed?, Unit> {
    override fun invoke(feed: ShareFeed?) {
        fragment.handleShare(feed ?: return)
    }
}
