/*
 * Function object forwarding a nullable Url to CommunityFragment.openPost, which ignores null.
 */
package com.almerel.android.ui.v2.community.fragment

import com.almerel.android.deeplink.handler.Url

private class OpenPostFunction(private val receiver: CommunityFragment) : (Url?) -> Unit {
    override fun invoke(url: Url?) = receiver.openPost(url)
}
