/*
 * Forwards a nullable share message to CommunityFragment.openSharePost unchanged.
 */
package com.almerel.android.ui.v2.community.fragment

private class OpenSharePostFunction(private val receiver: CommunityFragment) : (String?) -> Unit {
    override fun invoke(postId: String?) = receiver.openSharePost(postId)
}
