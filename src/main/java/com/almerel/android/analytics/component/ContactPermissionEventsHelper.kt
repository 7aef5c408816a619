/*
 * Logs contact-permission funnel events through the analytics helper, tagging each one with the
 * source given at construction. Education-snippet events also carry a CTA type. Permission prompt
 * events carry only the source.
 */
package com.almerel.android.analytics.component

import com.almerel.android.analytics.AnalyticsHelper

class ContactPermissionEventsHelper(
    private val analyticsHelper: AnalyticsHelper,
    private val source: String?
) {
    fun logRationaleBottomSheetShown(ctaType: String) =
        logCTATypeEvent("contact education snippet shown", ctaType)

    fun logAllowClicked(ctaType: String) =
        logCTATypeEvent("contact education snippet allow clicked", ctaType)

    fun onPermissionGranted() = analyticsHelper.logEvent(
        "contact access allowed",
        "source" to source
    )

    fun onPermissionDenied() = analyticsHelper.logEvent(
        "contact access denied",
        "source" to source
    )

    fun onPermissionPromptShown() = analyticsHelper.logEvent(
        "contact access prompt shown",
        "source" to source
    )

    /**
     * Shared by the two education-snippet events, so both send the same source and ctaType keys.
     */
    private fun logCTATypeEvent(eventName: String, ctaType: String) = analyticsHelper.logEvent(
        eventName,
        mapOf(
            "source" to source,
            "ctaType" to ctaType
        )
    )

    fun logRationaleBottomsheetDismissed() =
        analyticsHelper.logEvent(
            "contact access prompt dismissed",
            "source" to source
        )
}
