/*
 * Contract for a host that can update a comment count and open a comments sheet from engagement
 * data, a self flag, an engagement type, a source and a user to share.
 */
package com.almerel.android.ui.feeds.fragment

import com.almerel.android.network.model.User
import com.almerel.android.ui.common.engagment.model.EngagementData
import com.almerel.android.ui.common.engagment.ui.EngagementType

interface CommentsListener{
    fun updateCommentCount(count: Int)
    fun openCommentsSheet(
        socialSummaryData: EngagementData,
        isSelf: Boolean,
        engagementType: EngagementType,
        commentSource: String,
        toShareUser: User,
    )
}
