/*
 * Logs analytics events for the mutual-contacts flow. Each event is sent through the analytics
 * helper, mostly tagged with the source fixed at construction. Some events add the screen's own
 * details, while the two contact-sync events send only their name.
 */
package com.almerel.android.analytics.component

import com.almerel.android.analytics.AnalyticsHelper

class MutualContactEventsHelper(
    private val analyticsHelper: AnalyticsHelper,
    private val source: String?
) {
    fun onClickCheckMutualContacts(sourceId: String) = analyticsHelper.logEvent(
        "check mutual contacts clicked",
        mapOf(
            "source" to source,
            "sourceId" to sourceId,
        )
    )

    /**
     * The flowSource value is fixed, so every login screen opened from here is attributed to the
     * mutual contacts flow.
     */
    fun logLoginScreenShown(action: String) = analyticsHelper.logEvent(
        "login screen shown",
        mapOf(
            "source" to source,
            "action" to action,
            "flowSource" to "mutual contacts flow",
        )
    )

    /**
     * Sends no properties, not even the source.
     */
    fun onContactSyncSuccessful() =
        analyticsHelper.logEvent("contact sync successful snippet shown")

    fun onContactSyncRefreshClicked() =
        analyticsHelper.logEvent("contact sync successful snippet clicked")

    fun onMutualContactClicked(sourceId: String) = analyticsHelper.logEvent(
        "mutual contacts clicked",
        mapOf(
            "source" to source,
            "sourceId" to sourceId,
        )
    )

    /**
     * The user id is sent under the key "profileID". The profession may be null and is passed
     * through as is.
     */
    fun onMutualContactsListShown(count: Int, userId: String, profession: String?) =
        analyticsHelper.logEvent(
            "mutual contacts snippet shown",
            mapOf(
                "source" to source,
                "count" to count,
                "profileID" to userId,
                "profession" to profession,
            )
        )

    fun onMutualContactsCallClicked(number: String) = analyticsHelper.logEvent(
        "call clicked",
        mapOf(
            "phone number" to number,
            "source" to source,
        )
    )
}
