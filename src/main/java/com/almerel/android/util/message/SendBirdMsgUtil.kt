/*
 * Builds a chat preview message from a mixed feed item, carrying its caption, its media converted
 * to feed data and its deeplink.
 */
package com.almerel.android.util.message

import com.almerel.android.R
import com.almerel.android.domain.dto.media.toFeedData
import com.almerel.android.network.model.feeds.ContentData
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.util.resources.ResourcesProvider

fun getPreviewMessage(data: MixedFeedData, resourcesProvider: ResourcesProvider): PreviewMessage {
    val contentData = ContentData(
        caption = data.description,
        data = data.mediaList.map {
            it.toFeedData()
        }
    )
    // The visible text is the chat_help_text string formatted with the creator's name, and
    // showPreview is set to true here whatever the input.
    return PreviewMessage(
        content = contentData,
        message = resourcesProvider.getString(R.string.chat_help_text, data.creator.name),
        messageLink = data.deeplink,
        showPreview = true
    )
}
