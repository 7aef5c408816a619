/*
 * Swaps the feed at the given index for a text feed holding link preview details, then publishes
 * the list with repeated content ids removed.
 */
package com.almerel.android.ui.v2.community.viewmodels

import com.almerel.android.domain.model.community.WebLinkPreviewDetails
import com.almerel.android.network.model.post.FeedBase
import com.almerel.android.network.model.post.TextFeed
import com.almerel.android.util.replaceAt
import com.almerel.android.util.update

suspend fun CommunityViewModel.applyLinkPreviewSuccess(
    distinctList: MutableList<FeedBase>,
    index: Int,
    feedBase: FeedBase,
    data: WebLinkPreviewDetails
) {
    // Returns before any change when the feed is null.
    distinctList.replaceAt(index, TextFeed(feedBase.feed ?: return, data))
    // Keep only the first feed for each content id
    _discussionsData.update(distinctList.distinctBy { it.feed?.content?.id })
}
