/*
 * Forwards the nullable flag to CommunityFragment.openCreateDiscussion; only true opens anything.
 */
package com.almerel.android.ui.v2.community.fragment

private class OpenCreateDiscussionFunction(private val receiver: CommunityFragment) : (Boolean?) -> Unit {
    override fun invoke(open: Boolean?) = receiver.openCreateDiscussion(open)
}
