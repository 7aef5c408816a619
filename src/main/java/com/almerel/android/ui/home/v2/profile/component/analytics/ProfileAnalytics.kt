/*
 * Records profile-screen actions as analytics events, sending each one through the EventDispatcher
 * base as an event name and a property map. Most handlers go through two private logEvent
 * overloads. The single-Pair overload forwards its pair straight to the base. The map overload
 * first adds a default "source" of "profile" and, when adId is set, an "ad_campaign_id". Handlers
 * that call super.logEvent directly get neither default. profileViewed reads the completion data
 * stored by setProfileCompletionInfo, so that call must come first for completion fields to be
 * filled.
 */
package com.almerel.android.ui.home.v2.profile.component.analytics

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.EventDispatcher
import com.almerel.android.network.model.ProfileCTA
import com.almerel.android.network.model.User
import com.almerel.android.network.model.UserBadge
import com.almerel.android.ui.home.v2.profile.data.ProfileCompletionData
import com.almerel.android.ui.home.v2.profile.data.ProfileVisitInfo
import com.almerel.android.ui.home.v2.profile.data.ProfileVisitedData
import com.almerel.android.ui.profilecompletion.component.ProfileCompletionEventsHelper
import com.almerel.android.util.isNotNullOrEmpty
import com.almerel.android.util.trackMessage

/**
 * adId is read only by the map overload of logEvent, and profileVisitedData only by profileViewed;
 * both are fixed at construction.
 */
class ProfileAnalytics(
    private val analyticsHelper: AnalyticsHelper,
    val adId: String? = null,
    val profileVisitedData: ProfileVisitedData? = null
) : EventDispatcher(analyticsHelper) {

    /**
     * Stays null until setProfileCompletionInfo runs, and profileViewed then sends null percent
     * and strength.
     */
    private var profileCompletionData: ProfileCompletionData? = null

    /**
     * Uses the Pair overload, so the event carries only userId, with no default source or ad
     * campaign id.
     */
    fun onClickFollowUser(userId: String) {
        logEvent("follow clicked profile", "userId" to userId)
    }

    fun onClickUnfollowUser(userId: String) {
        logEvent("unfollow clicked profile", "userId" to userId)
    }

    fun onClickInviteFriends() {
        logEvent("Invite friends")
    }

    fun onClickMuteUser(userId: String) {
        logEvent("hide post from user", "userId" to userId)
    }

    fun onClickUnMuteUser(userId: String) {
        logEvent("start showing post from user", "userId" to userId)
    }

    fun onClickMessageUser(user: User) {
        // Sent through analyticsHelper.trackMessage rather than logEvent, so neither default
        // property is added.
        analyticsHelper.trackMessage(user, "sendbird", "profile message button clicked new")
    }

    fun messageSent(userId: String) {
        logEvent("message sent", "userId" to userId)
    }

    fun onContactUserViaWhatsApp(user: User) {
        analyticsHelper.trackMessage(user, "whatsapp")
    }

    fun profileViewed(
        userId: String,
        visitInfo: ProfileVisitInfo?,
        isSelf: Boolean,
        badges: List<UserBadge>?,
        mutualContactsPresent: Boolean,
        credits: Int?,
        cta: ProfileCTA?,
        professionId: Int?
    ) {
        // Strength is derived only when a percent exists, keeping both fields null together.
        val percent = profileCompletionData?.percent
        val badgeNames = badges?.map { it.title }
        // Values may be null, so missing visitInfo fields are sent as null keys. "source" here
        // comes from visitInfo, because this method calls the base directly and skips the
        // "profile" default.
        val map = hashMapOf<String, Any?>(
            "userId" to userId,
            "id" to visitInfo?.contentId,
            "source" to visitInfo?.source,
            "isSelf" to isSelf,
            "badges present" to badges.isNotNullOrEmpty(),
            "badge name" to badgeNames,
            "profile completion percent" to percent,
            "profile completion strength" to percent?.let { ProfileCompletionEventsHelper.getPercentToStrengthMap(it) },
            "mutualContactsPresent" to mutualContactsPresent,
            "creditBalance" to credits
        )

        // With a CTA the map gains ctaName and the flag true; without one, only the flag is added,
        // set to false.
        cta?.let {
            map.apply {
                this["ctaName"] = it.text
                this["isProfileCustomCTAPresent"] = true
            }
        } ?: run { map["isProfileCustomCTAPresent"] = false }

        // Unlike the keys above, the profession id key is left out entirely when the id is null,
        // rather than sent as null.
        professionId?.let {
            map.apply {
                this["profile_profession_id"] = it
            }
        }

        profileVisitedData?.let {
            map.apply {
                this["item_id"] = it.itemId
                this["item_type"] = it.itemType
                this["item_sub_type"] = it.itemSubType
            }
        }
        // The same map goes out twice: to the base dispatcher and to triggerEvent under a
        // snake_case name.
        super.logEvent("user profile visited", map)
        analyticsHelper.triggerEvent("user_profile_visited", map)
    }

    fun onClickFollowers() {
        logEvent("Click on followers")
    }

    fun onClickFollowing() {
        logEvent("Click on following")
    }

    fun onChangeTab(tabName: String?, userId: String, isSelf: Boolean) {
        // A null tab name logs nothing.
        tabName?.let {
            super.logEvent(
                "tab_on_profile_clicked",
                mapOf("userId" to userId, "tab name" to it, "isSelf" to isSelf)
            )
        }
    }

    fun onEditProfileClicked() {
        logEvent("edit profile clicked")
    }
    fun onClickAboutMe(id: String) {
        logEvent("about me clicked", "userId" to id)
    }

    fun onShareWebsite() {
        logEvent("Share my profile")
    }

    fun onClickSocialMedia(userId: String, socialMedia: String) {
        super.logEvent(
            "Click on social media profile links",
            mapOf("link type" to socialMedia, "userId" to userId, "profile contact icon" to true)
        )
    }

    fun onShareOthersProfile() {
        logEvent("Share profile")
    }

    fun onClickProfilePhoto(userId: String) {
        logEvent("profile pic clicked", "userId" to userId)
    }

    fun trackPrompt(sheetType: String, eventAction: String) {
        super.logEvent("prompt to onboard", mapOf("type" to sheetType, "action" to eventAction))
    }

    fun onClickBadge(name: String, isSelf: Boolean) {
        super.logEvent("badge clicked", mapOf("badge name" to name, "isSelf" to isSelf))
    }

    fun onClickBadgeAction(isSelf: Boolean) {
        logEvent("badge cta clicked", "isSelf" to isSelf)
    }

    fun onClickLearnMore(title: String) {
        super.logEvent("learn more clicked", mapOf("title" to title, "type" to "badges"))
    }

    /**
     * Uses the same percent-to-strength mapping as profileViewed, so the nudge and visit events
     * report strength alike.
     */
    fun onProfileCompleteNudgeShown(percent: Int) {
        super.logEvent(
            "SP profile complete nudge shown",
            mapOf("percent" to percent, "strength" to ProfileCompletionEventsHelper.getPercentToStrengthMap(percent))
        )
    }

    fun onProfileCompleteNudgeClicked(percent: Int) {
        super.logEvent(
            "SP profile complete nudge clicked",
            mapOf("percent" to percent, "strength" to ProfileCompletionEventsHelper.getPercentToStrengthMap(percent))
        )
    }

    /**
     * Must be called before profileViewed for completion fields to appear.
     */
    fun setProfileCompletionInfo(data: ProfileCompletionData) {
        this.profileCompletionData = data
    }

    fun onLogOutClicked() {
        logEvent("user clicked on logout")
    }

    fun onMoreOptionsClicked(isSelf: Boolean, source: String = "profile") {
        super.logEvent(
            "show more options clicked",
            mapOf("itemType" to "profile", "source" to source, "isSelf" to isSelf)
        )
    }

    fun onClickMiniatureBadge(userId: String) {
        logEvent("badge indicator clicked", "userId" to userId)
    }

    /**
     * The caller supplies the event name, and it is sent with no properties through the
     * single-argument call.
     */
    fun onClickCreate(eventName: String) {
        logEvent(eventName)
    }

    fun logCreditsClicked() {
        logEvent("credit pill expanded")
    }

    /**
     * The caller's source is the only property, and the Pair overload does not add ad_campaign_id.
     */
    fun logCreditDialogAction(eventName: String, source: String) {
        logEvent(
            eventName,
            "source" to source
        )
    }

    fun logGetHelpClicked(source: String) {
        logEvent(
            "contact us clicked",
            "source" to source
        )
    }

    fun customCTAClicked(cta: ProfileCTA) {
        super.logEvent("profile custom cta clicked", mapOf("ctaName" to cta.text, "deeplink" to cta.link))
    }

    fun onClickContactUser(user: User) {
        super.logEvent(
            "contact user clicked",
            mapOf("userId" to user.id, "profile_profession_id" to user.professionId)
        )
    }

    fun logUseCreditsNudge(eventName: String) {
        logEvent(eventName, "snippetType" to "credit info snippet")
    }

    fun onCheckCreditsClicked() {
        logEvent("check your credits clicked", "source" to "credit info snippet")
    }

    fun logVideoThumbnailClicked() {
        logEvent("education video clicked", "source" to "credit info snippet")
    }

    /**
     * Wraps the one pair in a map and hands it to the base, bypassing the defaults. For example,
     * onClickFollowUser("42") sends only {"userId": "42"}.
     */
    private fun logEvent(eventName: String, properties: Pair<String, Any>) {
        super.logEvent(eventName, mapOf(properties))
    }

    // Fills in the default source and the ad campaign id when they are missing
    private fun logEvent(eventName: String, properties: Map<String, Any?>? = null) {
        // toMutableMap builds a new map, so the caller's map is never modified. A null argument
        // starts empty, so even a bare event gets source "profile".
        val map = properties?.toMutableMap() ?: mutableMapOf()
        // A source the caller passed is kept. For example, mapOf("source" to "feed") stays "feed".
        if (!map.containsKey("source")) {
            map["source"] = "profile"
        }
        // An ad_campaign_id the caller already set is not overwritten, and nothing is added when
        // adId is null.
        if (adId != null && !map.containsKey("ad_campaign_id")) {
            map["ad_campaign_id"] = adId
        }
        super.logEvent(eventName, map)
    }
}
