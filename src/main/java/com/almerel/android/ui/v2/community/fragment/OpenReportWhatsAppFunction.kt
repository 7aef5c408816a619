/*
 * Forwards a nullable message link to CommunityFragment.openReportWhatsApp; null is ignored.
 */
package com.almerel.android.ui.v2.community.fragment

private class OpenReportWhatsAppFunction(private val receiver: CommunityFragment) : (String?) -> Unit {
    override fun invoke(provider: String?) = receiver.openReportWhatsApp(provider)
}
