/*
 * Routes a follow click for the item at a given position. Question or discussion items follow the
 * post itself, and every other item type follows its user.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedQuestionDiscussionData

internal class FollowClickAction(
    private val data: MixedFeedData,
    private val viewModel: MixedFeedViewModel,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        if (data is MixedFeedQuestionDiscussionData) {
            viewModel.followPost(position, data)
        } else {
            viewModel.followUser(position, data)
        }
    }
}
