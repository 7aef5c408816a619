/*
 * Function object forwarding a nullable string list to
 * CommunityFragment.onYoutubeLinkMediaClicked, which ignores null.
 */
package com.almerel.android.ui.v2.community.fragment

private class OnYoutubeLinkMediaClickedFunction(private val receiver: CommunityFragment) : (List<String>?) -> Unit {
    override fun invoke(images: List<String>?) = receiver.onYoutubeLinkMediaClicked(images)
}
