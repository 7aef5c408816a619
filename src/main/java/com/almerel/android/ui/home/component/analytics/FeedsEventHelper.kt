package com.almerel.android.ui.home.component.analytics

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.EventDispatcher
import com.almerel.android.analytics.data.TabScrollData
import com.almerel.android.analytics.getAnalyticsPosition

/**
 * Fixed event names and property keys for the feed screen; every method sends through the
 * inherited logEvent.
 */
class FeedsEventHelper(analyticsHelper: AnalyticsHelper) : EventDispatcher(analyticsHelper) {

    /**
     * Logs an event when a feed tab is selected.
     *
     * @param name The name of the selected tab
     * @param position The position of the selected tab
     * @param lastTabScrollData Optional data about the previous tab's scroll state
     */
    fun onSelectTab(
        name: String,
        position: Int,
        lastTabScrollData: TabScrollData?
    ) {
        // Kept mutable because the scroll keys below are added only when lastTabScrollData is
        // non-null.
        val hashMap = mutableMapOf<String, Any?>(
            "tab name" to name,
            "position" to position
        )

        // Add last scroll data if available
        lastTabScrollData?.let {
            // The raw index goes through getAnalyticsPosition before it is logged, rather than
            // being sent as-is.
            hashMap["firstVisiblePosition"] =
                it.firstVisibleItemPosition.getAnalyticsPosition()
            hashMap["canScrollDown"] = it.canScrollDown
            // The previous tab's name comes from the scroll data, so it is absent whenever
            // lastTabScrollData is null.
            hashMap["previousTabName"] = it.tabName
        }

        logEvent("feed tab selected", hashMap)
    }

    /**
     * Logs when create tooltip is shown to the user
     */
    fun logShowCreateTooltip() {
        // Shares the "tooltip shown" event with the screenshot tooltip; only tooltip_type and
        // source differ.
        logEvent("tooltip shown", mapOf("tooltip_type" to "create"))
    }

    /**
     * Logs when create tooltip is clicked by the user
     */
    fun logOnToolTipClicked() {
        logEvent("tooltip clicked", mapOf("tooltip_type" to "create"))
    }

    /**
     * Logs when user is prompted to sign up
     *
     * @param action The action that triggered the signup prompt
     */
    fun logSignupPrompted(action: String) {
        // Same "prompt to onboard" event the profile and home helpers send; here source is always
        // "feed".
        logEvent(
            "prompt to onboard", mapOf(
                "type" to "signup sheet",
                "action" to action,
                "source" to "feed"
            )
        )
    }

    /**
     * Logs when the create option is clicked
     */
    fun logOnCreateOptionClicked() {
        logEvent("create option clicked", mapOf("source" to "feed"))
    }

    /**
     * Logs when create requirement option is clicked
     */
    fun logCreateRequirementClicked() {
        logEvent(
            eventName = "create requirement clicked", mapOf(
                "source" to "feed",
                "postType" to "create requirement"
            )
        )
    }

    /**
     * Logs when search is clicked from the feeds tab
     *
     * @param tabId The ID of the current tab
     */
    fun logSearchClicked(tabId: Int?) {
        // When tabId is null the map carries a null value under "tab id".
        logEvent(
            "Search Clicked", mapOf(
                "source" to "feed",
                "tab id" to tabId
            )
        )
    }

    /**
     * Logs when invalid tab ID is found in deeplink parameters
     *
     * @param tabId The invalid tab ID that was provided
     */
    fun logInvalidTabIdDeeplink(tabId: String) {
        // Takes the raw deeplink string rather than an Int, since the value is logged as it
        // arrived.
        logEvent("feed tab id not present", mapOf("tab id" to tabId))
    }

    /**
     * Logs when create post is clicked from the feeds tab
     */
    fun logCreatePostClicked() {
        logEvent(
            "create post clicked", mapOf(
                "source" to "feed",
                "postType" to "feed"
            )
        )
    }

    /**
     * Logs when create question is clicked from the feeds tab
     */
    fun logCreateQuestionClicked() {
        // The logged event name differs from the method name; the string is what gets recorded.
        logEvent("discussion create clicked", mapOf("source" to "feed"))
    }

    /**
     * Logs when screenshot saving tooltip is shown to the user
     */
    fun logScreenshotTooltipShown() {
        logEvent(
            "tooltip shown", mapOf(
                "tooltip_type" to "screenshot save",
                "source" to "feed"
            )
        )
    }

    /**
     * Logs when credit info is clicked from the credit info snippet
     */
    fun logCreditInfoClicked() {
        logEvent("credit info clicked", mapOf("source" to "credit info snippet"))
    }

    /**
     * Logs when user checks their credits from the credit info snippet
     */
    fun logCheckYourCredits() {
        logEvent(
            "check your credits clicked",
            mapOf("source" to "credit info snippet")
        )
    }

    /**
     * Logs when education video is clicked from credit info snippet
     */
    fun logEduVideoClicked() {
        logEvent(
            "education video clicked",
            mapOf("source" to "credit info snippet")
        )
    }

    /**
     * Logs nudge events related to using credits
     *
     * @param eventName The name of the event to log
     */
    fun logUseCreditsNudge(eventName: String) {
        // The caller chooses the event name; only the two properties are fixed here.
        logEvent(
            eventName = eventName,
            mapOf(
                "snippetType" to "credit info snippet",
                "source" to "feed"
            )
        )
    }
}
