/*
 * Wraps one feeds Post as a list entry tagged CONTENT.
 */
package com.almerel.android.ui.home.adapter.model

import com.almerel.android.network.model.feeds.Post

class ContentItem(
    val post: Post
) : ContentBaseItem() {
    override val type: ContentItemType = ContentItemType.CONTENT
}
