/*
 * Forwards a nullable link to CommunityFragment.openWhatsappWithLink; null is ignored.
 */
package com.almerel.android.ui.v2.community.fragment

private class OpenWhatsappWithLinkFunction(private val receiver: CommunityFragment) : (String?) -> Unit {
    override fun invoke(whatsapp: String?) = receiver.openWhatsappWithLink(whatsapp)
}
