/*
 * Builds a feed-item transformer that returns a copy of the given item with a web link preview
 * built from the stored details; every other field is copied from the input.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import com.almerel.android.domain.model.community.WebLinkPreviewDetails
import com.almerel.android.ui.common.model.feed.WebLinkPreviewData
import com.almerel.android.ui.home.model.MixedFeedData

internal class AttachWebLinkPreview(
    private val discussion: MixedFeedData,
    private val details: WebLinkPreviewDetails
) : (MixedFeedData) -> MixedFeedData {
    override fun invoke(item: MixedFeedData): MixedFeedData {
        return item.copy(
            webLink = WebLinkPreviewData(
                title = details.title ?: "",
                image = details.image,
                site = details.siteName
            )
        )
    }
}
