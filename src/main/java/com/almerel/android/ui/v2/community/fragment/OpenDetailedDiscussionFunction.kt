/*
 * Forwards a nullable id to CommunityFragment.openDetailedDiscussion, which opens even for null.
 */
package com.almerel.android.ui.v2.community.fragment

private class OpenDetailedDiscussionFunction(private val receiver: CommunityFragment) : (String?) -> Unit {
    override fun invoke(postId: String?) = receiver.openDetailedDiscussion(postId)
}
