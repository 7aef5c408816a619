/*
 * Deprecated sealed root of the feed entry types in this package: each subtype passes either a
 * Post or null up as feed and supplies its own linkPreviewData.
 */
package com.almerel.android.network.model.post

import com.almerel.android.domain.model.community.WebLinkPreviewDetails
import com.almerel.android.network.model.feeds.Post

@Deprecated(
    "use MixedFeedBase & related classes for all post related domain data",
    replaceWith = ReplaceWith(
        "MixedFeedBase",
        imports = ["com.almerel.android.ui.home.model.MixedFeedBase"]
    )
)
sealed class FeedBase(val feed: Post?) {
    /**
     * Abstract so each subtype decides it: the singleton objects fix it to null, while the data
     * classes default it to null.
     */
    abstract val linkPreviewData: WebLinkPreviewDetails?
}
