/*
 * Returns a copy of a feed item whose comment count is replaced by the count carried in the
 * comment event, with all other fields copied unchanged.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import com.almerel.android.ui.common.event.data.CommentEventData
import com.almerel.android.ui.home.model.MixedFeedData

internal class CommentCountUpdate(
    private val data: CommentEventData
) : (MixedFeedData) -> MixedFeedData {
    override fun invoke(item: MixedFeedData): MixedFeedData {
        return item.copy(
            comments = data.commentCount
        )
    }
}
