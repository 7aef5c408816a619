/*
 * Sends home-screen analytics events straight to the inherited logEvent, with no default
 * properties added. The three in-app review methods share one event name, "show_rating_dialog",
 * and differ only in their flags: "success" is true or false, or "complete" is true. That flag is
 * how these outcomes are told apart downstream. The other methods log navigation, onboarding
 * prompts, app exit, flexible update and deferred deeplink events, often with fixed or empty
 * property maps.
 */
package com.almerel.android.ui.home.component.analytics

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.EventDispatcher

class HomeActivityEventsHelper(analyticsHelper: AnalyticsHelper) : EventDispatcher(analyticsHelper){

    fun logInAppReviewSuccess(message : String?){
        logEvent(
            "show_rating_dialog",
            mapOf(
                "success" to true,
                "message" to message
            )
        )
    }

    fun logInAppReviewFailure(message : String?){
        logEvent(
            "show_rating_dialog",
            mapOf(
                "success" to false,
                "message" to message
            )
        )
    }

    /**
     * Unlike the two calls above, this one sets "complete" rather than "success", so its event
     * carries no "success" key.
     */
    fun logInAppReviewComplete(message: String?) {
        logEvent(
            "show_rating_dialog",
            mapOf(
                "complete" to true,
                "message" to message
            )
        )
    }

    /**
     * The "source" key is added only when source is non-null; for example, ("feed", null) logs
     * just {"tab": "feed"}.
     */
    fun logHomeNavigationSelected(tab : String, source: String?){
        val props = mutableMapOf<String, Any?>("tab" to tab)
        source?.run{
            props["source"] = this
        }
        logEvent("navigation item opened", props)
    }

    fun logPromptOnboard(eventAction : String, source : String){
        logEvent(
            "prompt to onboard",
            mutableMapOf(
                "action" to eventAction,
                "source" to source
            )
        )
    }

    /**
     * Uses the same event name as logPromptOnboard, but every property value here is fixed.
     */
    fun trackSignupPrompt() {
        logEvent("prompt to onboard", mapOf(
            "type" to "signup sheet",
            "action" to "feed swiped",
            "source" to "feed")
        )}

    /**
     * Sends an empty property map because this event has no properties to attach.
     */
    fun logAppExit() = logEvent("app exit", emptyMap())

    fun trackFlexibleUpdateScreenShown() = logEvent("flexible app update screen shown", emptyMap())

    fun trackFlexibleUpdateCompleteClicked() = logEvent("flexible app complete clicked", emptyMap())

    fun logOpenDeferredDeeplink(time : String) = logEvent("open_deferred_deeplink", mapOf("time" to time))

}
