/*
 * Forwards a nullable deeplink to CommunityFragment.openGetHelpPost, which ignores null.
 */
package com.almerel.android.ui.v2.community.fragment

private class OpenGetHelpPostFunction(private val receiver: CommunityFragment) : (String?) -> Unit {
    override fun invoke(whatsapp: String?) = receiver.openGetHelpPost(whatsapp)
}
