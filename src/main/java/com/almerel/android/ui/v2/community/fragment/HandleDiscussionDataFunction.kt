/*
 * Function object passing each nullable discussion list straight to
 * CommunityFragment.handleDiscussionData.
 */
package com.almerel.android.ui.v2.community.fragment

import com.almerel.android.network.model.post.FeedBase

private class HandleDiscussionDataFunction(private val receiver: CommunityFragment) : (List<FeedBase>?) -> Unit {
    override fun invoke(list: List<FeedBase>?) = receiver.handleDiscussionData(list)
}
