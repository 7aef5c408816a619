/*
 * Replaces a feed at a list position with a text feed carrying link preview details, then
 * publishes the list with repeated content ids removed as the discussions data.
 */
package com.almerel.android.ui.v2.community.viewmodels

import com.almerel.android.domain.model.community.WebLinkPreviewDetails
import com.almerel.android.network.model.post.FeedBase
import com.almerel.android.network.model.post.TextFeed
import com.almerel.android.util.replaceAt
import com.almerel.android.util.update

suspend fun CommunityViewModel.applyLinkPreviewFailure(
    distinctList: MutableList<FeedBase>,
    index: Int,
    feedBase: FeedBase,
    data: WebLinkPreviewDetails
) {
    // A null feed returns early, leaving both the list and the published data unchanged.
    distinctList.replaceAt(index, TextFeed(feedBase.feed ?: return, data))
    // Keep only the first feed for each content id
    val updatedList = distinctList.distinctBy { it.feed?.content?.id }
    _discussionsData.update(updatedList)
}
