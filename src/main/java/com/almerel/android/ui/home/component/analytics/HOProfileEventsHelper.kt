/*
 * Logs profile-screen analytics events through the inherited logEvent, always funnelling calls
 * through the private log helper. Each public method supplies an event name and, optionally, a few
 * properties. log then adds a "source" entry taken from the constructor unless the caller already
 * supplied one. The constructor's source therefore acts as a default stamped on every event from
 * one instance.
 */
package com.almerel.android.ui.home.component.analytics

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.EventDispatcher

/**
 * source is the default value for the "source" property on every event this instance logs.
 */
class HOProfileEventsHelper(analyticsHelper: AnalyticsHelper, private val source: String) :
    EventDispatcher(analyticsHelper) {

    fun logMoreOptionClicked(isSelf: Boolean) {
        log(
            "show more options clicked",
            mapOf("itemType" to "profile",
                "isSelf" to isSelf
            )
        )
    }

    fun logShareMyProfile() = log("Share my profile")

    fun logShareOthersProfile() = log("Share profile")

    fun logBannerShown(deeplink: String?) =
        log(
            "profile banner shown",
            mapOf("deeplink" to deeplink)
        )

    fun logInviteBannerShown() = log("invite banner shown")

    fun logFollowClickedProfile(userId: String) {
        log(
            "follow clicked profile",
            mapOf("userId" to userId)
        )
    }

    fun logUnFollowClickedProfile(userId: String) {
        log(
            "unfollow clicked profile",
            mapOf("userId" to userId)
        )
    }

    fun onClickLogout() = log("user clicked on logout")

    fun onClickInviteFriends() =
        log("Invite friends")

    fun logProfileVisited(props: Map<String, Any>) =
        log("user profile visited", props)

    fun logFollowersClicked() = log("Click on followers")

    fun logAboutMeClicked() = log("about me clicked")

    fun logFollowingClicked() = log("Click on following")

    fun logEditProfileClicked() = log("edit profile clicked")

    fun logSignUpPrompt(sheetType: String, eventAction: String) {
        log(
            "prompt to onboard", mapOf(
                "type" to sheetType, "action" to eventAction
            )
        )
    }

    /**
     * This event sets its own "source", so log leaves it alone and the constructor's source is not
     * applied.
     */
    fun logRatedUs() {
        log(
            "rate us clicked",
            mapOf("source" to "profile more " + "bottomSheet")
        )
    }

    /**
     * log copies this map before adding "source", so mutability here has no effect.
     */
    fun logMuteUser() = log(
        "hide post",
        mutableMapOf("flag" to "no")
    )

    fun logInviteUserBannerClicked() {
        log("invite banner clicked")
    }

    fun logFestivalBannerClicked() {
        log("festival banner clicked")
    }

    fun logGenericBannerClicked(deeplink : String?) {
        log(
            "profile banner clicked",
            mapOf("deeplink" to deeplink)
        )
    }

    /**
     * Example: with source "home" and logFollowClickedProfile("u1"), logEvent receives {"userId":
     * "u1", "source": "home"}, and a null properties map yields {"source": "home"}.
     */
    private fun log(eventName: String, properties: Map<String, Any?>? = null) {
        // The copy keeps the caller's map unchanged and gives a writable map even when properties
        // is null.
        val logProperties = properties.orEmpty().toMutableMap()
        // This checks only whether the key is present, so a caller-supplied "source" mapped to
        // null is kept as null and not replaced.
        if (!logProperties.contains("source")) {
            logProperties["source"] = source
        }
        logEvent(eventName, logProperties)
    }
}
