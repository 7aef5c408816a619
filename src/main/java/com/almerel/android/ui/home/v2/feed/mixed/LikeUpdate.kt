/*
 * Returns a copy of a feed item with its liked flag and like count both taken from the like event,
 * so the two values come from one source.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import com.almerel.android.ui.common.event.data.LikeEventData
import com.almerel.android.ui.home.model.MixedFeedData

internal class LikeUpdate(
    private val data: LikeEventData
) : (MixedFeedData) -> MixedFeedData {
    override fun invoke(item: MixedFeedData): MixedFeedData {
        return item.copy(liked = data.isLiked, likeCount = data.likeCount)
    }
}
