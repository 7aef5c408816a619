package com.almerel.android.util.comment

import com.almerel.android.ui.common.engagment.model.EngagementSourceData
import com.almerel.android.ui.home.model.MixedFeedData

/**
 * The creator's name doubles as the current page name.
 */
fun toCommentSourceData(data: MixedFeedData) = EngagementSourceData(
    postId = data.id,
    userName = data.creator.name,
    postDeeplink = data.deeplink,
    userId = data.creator.id
)

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.
