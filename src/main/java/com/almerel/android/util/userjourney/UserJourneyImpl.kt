/*
 * Keeps the state behind the app's onboarding prompts, mostly as counters and flags in KVStorage
 * plus a few fields that init loads once. Query methods read storage synchronously, while most
 * matching "shown" or "done" calls write through applicationCoroutineScope, so the write can land
 * after the caller returns. In init the object subscribes to GlobalBroker and routes every
 * MessageEvent to onEvent, which turns feed-swipe and screenshot messages into follow-up events. A
 * debounced block publishes the save tooltip event when showMixedFeedSaveTooltipOnLike is called.
 */
package com.almerel.android.util.userjourney

import cafe.adriel.broker.GlobalBroker
import cafe.adriel.broker.publish
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.domain.model.UserType
import com.almerel.android.eventbroker.EventType
import com.almerel.android.eventbroker.MessageEvent
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.home.v2.feed.mixed.data.SaveTooltipEventData
import com.almerel.android.util.HOME_OWNER_ID
import com.almerel.android.util.OnboardUtils
import com.almerel.android.util.debounce
import com.almerel.android.util.extensions.isGuestUser
import com.almerel.android.util.extensions.isNotGuestUser
import com.almerel.android.util.extensions.isNotHomeOwner
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val TAG = "UserJourneyImpl"

private const val MAX_WORK_LOCATION_NUDGE_COUNT = 10

private const val MAX_HIRED_NUDGE_COUNT = 5
/**
 * The Profile badge stops after five recorded displays, the Designs badge after twenty.
 */
private const val NEW_TAG_COUNT_MAX_NEW = 5
private const val NEW_TAG_COUNT_MAX_LONG = 20
private const val HIRE_PROFESSIONALS_BADGE_COUNT = 20
private const val HIDE_PROFILE_NUDGE_DELAY = 5000L

/**
 * ioContext is used only to deliver broker messages, and uiContext only to publish the debounced
 * save tooltip event.
 */
class UserJourneyImpl @Inject constructor(
    @Named(value = "IO") ioContext: CoroutineContext,
    @Named(value = "app_coroutine_scope") private val applicationCoroutineScope: CoroutineScope,
    private val kvStorage: KVStorage,
    private val frcHelper: FrcHelper,
    private val analyticsHelper: AnalyticsHelper,
    @Named(value = "UI") uiContext: CoroutineContext
) : UserJourney, GlobalBroker.Subscriber, GlobalBroker.Publisher {

    /**
     * Loaded from SESSION_COUNT_PREF in init and read again in onEvent, so a session increment
     * affects the storage permission prompt at once.
     */
    private var sessionCount: Int
    private var showUnVerifiedCreateTooltip: Boolean
    private var showVerifiedCreateTooltip: Boolean
    /**
     * Mirror of the stored mixed_feed_save_action_done flag; markMixedFeedSaveTooltipShown and
     * mixedFeedSaveActionDone clear it, and while it is false likes trigger nothing.
     */
    private var showMixedFeedSaveTooltipOnLike: Boolean
    /**
     * Not persisted, so land_on_home_screen_event fires once per instance of this class.
     */
    private var homeScreenTriggerDone: Boolean = false
    /**
     * Both start at 0, so the first ScreenShotEvent of an instance publishes both tooltip events;
     * only onPostSaveTooltipShown and onProductSaveTooltipShown change them.
     */
    private var screenShotEventCountForSession = 0
    private var pdpScreenShotEventCountForSession = 0
    private var debounceMixedFeedSave: (SaveTooltipEventData) -> Unit

    init {
        debounceMixedFeedSave = debounce(
            500L,
            applicationCoroutineScope
        ) { data: SaveTooltipEventData? ->
            ConsoleLog.d(TAG, "mixed feed save: 1 ")
            // The stored flag and guest status are read inside the block, so they are checked when
            // it runs, not when a like is reported.
            if (!kvStorage.getBoolean("mixed_feed_save_action_done") && !OnboardUtils.isGuestUser(kvStorage)) {
                ConsoleLog.d(TAG, "mixed feed save: 2 published ${data?.position} ")
                applicationCoroutineScope.launch(uiContext) {
                    publish(MessageEvent(EventType.MixedFeedSaveTooltipEvent, data))
                }
            }
        }
        GlobalBroker.subscribe(
            this, MessageEvent::class, applicationCoroutineScope, ioContext, false
        ) { onEvent(it) }
        sessionCount = kvStorage.getInt("SESSION_COUNT_PREF", 0)
        showUnVerifiedCreateTooltip = !kvStorage.getBoolean("UNVERIFIED_CREATE_TOOLTIP_DONE")
        showVerifiedCreateTooltip = !kvStorage.getBoolean("VERIFIED_CREATE_TOOLTIP_DONE")
        showMixedFeedSaveTooltipOnLike = !kvStorage.getBoolean("mixed_feed_save_action_done")
    }

    /**
     * With MAX_SESSION_COUNT 3 the count goes 0, 1, 2, 3, 4 and then stays, because the guard only
     * returns once it is above 3; the save is launched, not awaited.
     */
    override fun updateSessionCount() {
        if (sessionCount > MAX_SESSION_COUNT) return
        sessionCount++
        applicationCoroutineScope.launch { kvStorage.saveInt("SESSION_COUNT_PREF", sessionCount) }
    }

    override fun shouldShowCreateTooltip(): Boolean {
        val user = kvStorage.getModel("user_profile", User::class.java)
        val isOnBoardedForTheDay = kvStorage.getBoolean("user_onboarded")
        // service providers, or onboarded users whose profession is not 13
        val isProfileUser = kvStorage.getInt("USER_TYPE") == UserType.SERVICE_PROVIDER.ordinal ||
            (isOnBoardedForTheDay && user?.professionId != HOME_OWNER_ID)

        // A service provider who is not yet onboarded gets true once through the unverified
        // branch, and after onboarding once more through the verified branch, since each branch
        // has its own flag. With no stored profile, user?.professionId is null and differs from
        // HOME_OWNER_ID, so any onboarded user then counts.
        when {
            isProfileUser && isOnBoardedForTheDay && showVerifiedCreateTooltip -> {
                applicationCoroutineScope.launch {
                    // The in-memory flag and the stored flag both flip inside the launched
                    // coroutine, and init restores the field from storage on the next start.
                    showVerifiedCreateTooltip = false
                    kvStorage.saveBoolean("VERIFIED_CREATE_TOOLTIP_DONE", true)
                }
                return true // Verified user case - onBoarded is true
            }

            isProfileUser && !isOnBoardedForTheDay && showUnVerifiedCreateTooltip -> { // Unverified user case - onBoarded is false
                applicationCoroutineScope.launch {
                    showUnVerifiedCreateTooltip = false
                    kvStorage.saveBoolean("UNVERIFIED_CREATE_TOOLTIP_DONE", true)
                }
                return true
            }

            else -> return false
        }
    }

    override fun onEvent(event: MessageEvent) {
        ConsoleLog.d(TAG, "onEvent: MixedFeedSwipedAt5Event ${event.type}")
        when (event.type) {
            // The storage request needs the remote flag on, the prompt not yet done, and
            // sessionCount of at least 3, which updateSessionCount reaches on its third call from
            // a stored count of 0.
            EventType.FeedSwipedAt3Event -> {
                if (frcHelper.getBoolean("ENABLE_STORAGE_PERMISSION_FEED") &&
                    !kvStorage.getBoolean("HOME_STORAGE_PERM_DONE") && sessionCount >= 3
                ) {
                    publish(MessageEvent(EventType.StorageRequestEvent))
                }
            }

            // Only guests get the signup nudge, and only while the _signup_nudge_on_feed_shown
            // flag is unset.
            EventType.FeedSwipedAt10Event -> {
                if (!kvStorage.getBoolean("_signup_nudge_on_feed_shown") &&
                    OnboardUtils.isGuestUser(kvStorage)
                ) {
                    publish(MessageEvent(EventType.SignupNudgeEvent))
                }
            }
            // The two counters are checked separately, so one screenshot can publish both events.
            EventType.ScreenShotEvent -> {
                if (screenShotEventCountForSession == 0)
                // show tooltip when the session counter is at zero
                    publish(MessageEvent(EventType.SaveScreenShotTooltipEvent))
                if (pdpScreenShotEventCountForSession == 0)
                // show tooltip when the session counter is at zero
                    publish(MessageEvent(EventType.PDPScreenShotEvent))
            }

            else -> Unit
        }
    }

    /**
     * The delay runs on Dispatchers.IO; until it ends and the flag is saved,
     * shouldShowProfileCompletionNudge still returns true.
     */
    override fun hideProfileCompletionNudge() {
        applicationCoroutineScope.launch(Dispatchers.IO) {
            delay(HIDE_PROFILE_NUDGE_DELAY)
            kvStorage.saveBoolean("profile_complete_done", true)
        }
    }

    override fun shouldShowProfileCompletionNudge(): Boolean {
        return !kvStorage.getBoolean("profile_complete_done")
    }

    /**
     * Clears only the field, not storage, so the next init re-enables the tooltip unless
     * mixedFeedSaveActionDone has stored its flag.
     */
    override fun markMixedFeedSaveTooltipShown() {
        ConsoleLog.d(TAG, "markMixedFeedSaveTooltipShown: ")
        showMixedFeedSaveTooltipOnLike = false
    }

    override fun showMixedFeedSaveTooltipOnLike(position: Int) {
        ConsoleLog.d(TAG, "showMixedFeedSaveTooltipOnLike: $position")
        // The tapped position reaches the debounced block as SaveTooltipEventData and is published
        // as the event's data.
        if (showMixedFeedSaveTooltipOnLike)
            debounceMixedFeedSave(SaveTooltipEventData(position))
    }

    override fun mixedFeedSaveActionDone() {
        ConsoleLog.d(TAG, "mixedFeedSaveActionDone: ")
        applicationCoroutineScope.launch {
            kvStorage.saveBoolean("mixed_feed_save_action_done", true)
            showMixedFeedSaveTooltipOnLike = false
        }
    }

    override fun shouldShowHowToGetHiredNudge(): Boolean {
        val nudgeCount = kvStorage.getInt("new_how_to_get_hired_nudge_count", 0)
        // True for stored counts 0 through 4, so the nudge shows five times when
        // howToGetHiredNudgeShown follows each display.
        return nudgeCount < MAX_HIRED_NUDGE_COUNT
    }

    override fun howToGetHiredNudgeShown() {
        val nudgeCount = kvStorage.getInt("new_how_to_get_hired_nudge_count", 0)
        applicationCoroutineScope.launch {
            kvStorage.saveInt("new_how_to_get_hired_nudge_count", nudgeCount + 1)
        }
    }

    override fun markRequirementCreatedLifeTime() {
        // The stored flag limits the "Requirement Created" analytics event to the first call that
        // sees it unset.
        if (!kvStorage.getBoolean("is_req_created_in_lifetime")) {
            analyticsHelper.logEvent("Requirement Created")
            applicationCoroutineScope.launch {
                kvStorage.saveBoolean("is_req_created_in_lifetime", true)
            }
        }
    }

    override fun onPostSaveTooltipShown() {
        // cycles through 0..2; the tooltip shows again when it wraps to 0
        screenShotEventCountForSession =
            (screenShotEventCountForSession + 1) % 3
    }

    override fun onProductSaveTooltipShown() {
        // cycles through 0..2; the tooltip shows again when it wraps to 0
        pdpScreenShotEventCountForSession =
            (pdpScreenShotEventCountForSession + 1) % 3
    }

    override fun userLandedOnHomeScreen() {
        if (homeScreenTriggerDone) return
        analyticsHelper.triggerEvent("land_on_home_screen_event", null)
        homeScreenTriggerDone = true
    }

    override fun shouldShowWorkLocationNudge(): Boolean {
        // True until work_location_nudge_count reaches 10; saveWorkLocationNudgeShown adds one per
        // call on Dispatchers.IO.
        val nudgeCount = kvStorage.getInt("work_location_nudge_count", 0)
        return nudgeCount < MAX_WORK_LOCATION_NUDGE_COUNT
    }

    override fun saveWorkLocationNudgeShown() {
        val nudgeCount = kvStorage.getInt("work_location_nudge_count", 0)
        applicationCoroutineScope.launch(Dispatchers.IO) {
            kvStorage.saveInt("work_location_nudge_count", nudgeCount + 1)
        }
    }

    /**
     * Tab names must match these exact strings; any other name returns false. The Profile badge
     * also needs a non-guest, non-home-owner user, while the others depend on their counters only.
     */
    override fun shouldShowNewBadge(tabName: String): Boolean {
        val user = kvStorage.getModel("user_profile", User::class.java)
        return when (tabName) {
            "Profile" -> {
                val count = kvStorage.getInt("profile_nav_tab_new_tag_count_sp")
                user.isNotGuestUser() && user.isNotHomeOwner() && count < NEW_TAG_COUNT_MAX_NEW
            }

            "Designs" -> {
                kvStorage.getInt("design_nav_tab_new_tag_count_new") < NEW_TAG_COUNT_MAX_LONG
            }

            "Professionals" -> {
                kvStorage.getInt("hire_professionals_badge") < HIRE_PROFESSIONALS_BADGE_COUNT
            }

            else -> false
        }
    }

    override fun newBadgeShown(tabName: String) {
        applicationCoroutineScope.launch(Dispatchers.IO) {
            // Uses the same tab strings as shouldShowNewBadge; an unknown name changes nothing.
            when (tabName) {
                "Profile" -> {
                    increasePreferenceCount("profile_nav_tab_new_tag_count_sp")
                }

                "Designs" -> {
                    increasePreferenceCount("design_nav_tab_new_tag_count_new")
                }

                "Professionals" -> {
                    increasePreferenceCount("hire_professionals_badge")
                }
            }
        }
    }

    override fun showUseCreditsNudge(): Boolean {
        val user = kvStorage.getModel("user_profile", User::class.java)
        // Shows until useCreditsNudgeShown saves new_sp_use_credits_nudge, and only to users who
        // are neither guests nor home owners.
        return !isGuestUser(user) && user.isNotHomeOwner() &&
                !kvStorage.getBoolean("new_sp_use_credits_nudge")
    }

    override fun useCreditsNudgeShown() {
        applicationCoroutineScope.launch { kvStorage.saveBoolean("new_sp_use_credits_nudge", true) }
    }

    override fun updateUseCreditsNudgeCount() {
        val user = kvStorage.getModel("user_profile", User::class.java)
        if (isGuestUser(user) || !user.isNotHomeOwner()) return
        var count = kvStorage.getInt("sp_use_credits_nudge_session_count")
        // After the same user filter the stored count goes 0 to 3; at a stored 3 the count <
        // MAX_SESSION_COUNT check fails and nothing is saved.
        if (count < MAX_SESSION_COUNT) {
            count += 1
            applicationCoroutineScope.launch { kvStorage.saveInt("sp_use_credits_nudge_session_count", count) }
        }
    }

    /**
     * Read-then-write of one counter; newBadgeShown calls it inside its Dispatchers.IO coroutine.
     */
    private suspend fun increasePreferenceCount(prefName: String) {
        val count = kvStorage.getInt(prefName)
        kvStorage.saveInt(prefName, count + 1)
    }

    override fun onRequirementContactDone(requirementId: String) {
        applicationCoroutineScope.launch {
            // Only one requirement id is pending at a time; a newer contact overwrites the stored
            // one.
            kvStorage.saveString("requirement_id_contacted", requirementId)
        }
    }

    override fun onRequirementFeedbackDone(requirementId: String, success: Boolean) {
        val storedId = kvStorage.getString("requirement_id_contacted")
        // Clears the pending id only when it matches; success is not consulted, so a failed
        // feedback clears it too, and a different id leaves it in place.
        if (storedId == requirementId)
            applicationCoroutineScope.launch { kvStorage.saveString("requirement_id_contacted", null) }
    }

    override fun shouldLaunchRequirementFeedback(): String? {
        return kvStorage.getString("requirement_id_contacted")
    }

    override fun updateNotificationPermissionCount() {
        applicationCoroutineScope.launch {
            val count = kvStorage.getInt("feed_notification_permission_count")
            // Both the read and the save run in the coroutine, and the count stops at 30.
            if (count < 30)
                kvStorage.saveInt("feed_notification_permission_count", count + 1)
        }
    }

    companion object {
        /**
         * updateSessionCount lets sessionCount reach 4 against this value, while
         * updateUseCreditsNudgeCount stops its stored count at 3.
         */
        private const val MAX_SESSION_COUNT: Int = 3
    }
}
