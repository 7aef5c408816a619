/*
 * Builds a single "app open" analytics event from the launch parameters and passes it to logEvent,
 * which comes from EventDispatcher. It first sorts the launch into organic, deeplink or
 * notifications, then adds keys that depend on which inputs are present. It also reads the
 * webEngage fields on EmployApp, which are shared across the app, and clears them.
 */
package com.almerel.android.ui.launch

import com.almerel.android.EmployApp
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.EventDispatcher
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.util.getDateAndTime
import com.almerel.android.util.isNotNullOrBlank

class LaunchEventsHelper(analyticsHelper: AnalyticsHelper) :
    EventDispatcher(analyticsHelper) {

    fun logAppOpen(
        notificationSource: String?,
        notificationType: String?,
        campaignId: String?,
        intentUrl: String?,
        processIntentUrl: Url?,
        deeplinkType: String,
        deferredDeeplink: Boolean
    ) {

        // A non-null notificationSource always gives "notifications", even if a URL is present.
        // For example, processIntentUrl set and notificationSource null gives "deeplink", and both
        // null gives "organic".
        val mSource = when {
            processIntentUrl == null && notificationSource == null -> "organic"
            notificationSource == null -> "deeplink"
            else -> "notifications"
        }

        val eventMap = mutableMapOf<String, Any?>().apply {
            put("source", mSource)

            when (notificationSource.isNotNullOrBlank()) {
                // Only plain spaces are removed. For example, source "notifications" with
                // notificationSource "push alert" gives "notifications_pushalert".
                true -> put("external_source", "${mSource}_${notificationSource?.replace(" ", "")}")
                false -> put("external_source", mSource)
            }

            if (intentUrl != null) {
                put("external_source_id", intentUrl)
            }

            // This key is always written, so its value can be null when no type was passed.
            put("apiNotificationType", notificationType)

            if (notificationSource != null) {
                put("notification_type", notificationSource)
            }

            if (intentUrl != null) {
                put("deeplink", intentUrl)
                // deeplinkSource may be null here, because intentUrl does not depend on a
                // notification being present.
                put("deeplinkSource", notificationSource)
                put("deeplinkType", deeplinkType)
                // A timestamp is added only when the link is deferred and an intentUrl exists.
                if (deferredDeeplink) put("time", getDateAndTime())
            }

            if (campaignId != null) {
                put("notification_campaign_id", campaignId)
            }

            // When app is clicked from webengage notification
            if (EmployApp.webEngageClick) {
                // The click flag is reset before anything else, so the webEngage data is attached
                // to one app open event only. webEngageType is cleared after it is copied, but
                // webEngageCampaignId is left as it is.
                EmployApp.webEngageClick = false
                put("webengageType", EmployApp.webEngageType)
                EmployApp.webEngageType = null

                if (EmployApp.webEngageCampaignId != null) {
                    // This put comes after the campaignId put above, so this id replaces the value
                    // taken from the campaignId parameter.
                    put("notification_campaign_id", EmployApp.webEngageCampaignId)
                }
            }
        }

        when {
            notificationSource == "notification" || notificationSource == "firebase" -> "source" to notificationSource
            else -> null
        }

        // The event name is fixed. Entries whose value is null are passed in the map unchanged.
        logEvent("app open", eventMap)
    }

}
