/*
 * Hands the nullable link to the fragment's openWhatsappWithLink unchanged.
 */
package com.almerel.android.ui.requirements.fragment

internal class WhatsappLinkHandler(private val fragment: RequirementDetailFragment) :
    (String?) -> Unit {
    override fun invoke(link: String?) {
        fragment.openWhatsappWithLink(link)
    }
}
