/*
 * Builds analytics events for a requirement details screen and sends them through the logEvent
 * inherited from EventDispatcher. Almost every public method puts ids, a source and fixed labels
 * into a property map and passes it to the private log overloads. Those overloads copy the map and
 * add the constructor's adId as "ad_campaign_id". onPageVisited sends its event only once per
 * instance, guarded by a flag. onRequirementOptionScreenVisited and
 * onRequirementOptionScreenContinueClicked call logEvent directly, so their events never carry the
 * campaign id.
 */
package com.almerel.android.ui.requirements.component

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.EventDispatcher
import com.almerel.android.network.model.requirement.LeadsStatusData
import com.almerel.android.ui.requirements.data.HiredState
import com.almerel.android.ui.requirements.data.Requirement

/**
 * adId is optional; when it is null, log adds no "ad_campaign_id" property to any event.
 */
class RequirementDetailsEventHelper(analyticsHelper: AnalyticsHelper, private val adId: String?) :
    EventDispatcher(analyticsHelper) {

    /**
     * Starts false and is only ever set to true, never reset, so the page visit event is sent at
     * most once for this helper's lifetime.
     */
    private var isPageVisitDone: Boolean = false

    fun onPageVisited(
        landingSource: String?,
        requirement: Requirement,
        interestsData: LeadsStatusData?
    ) {
        // Repeated visits, for example from recompositions or returning to the screen, exit here
        // without logging.
        if (isPageVisitDone) return

        // interestState and clientContactState are "shown" only when interestsData is non-null and
        // the Boolean is exactly true, so a null flag counts as "not shown". Both state labels
        // come from the single hireState value. HIRED gives "hired" and "active", DEACTIVATED
        // gives "not hired" and "deactive", and any other state gives "not hired" and "active".
        log(
            "requirement detail page visited",
            mapOf(
                "source" to landingSource,
                "requirementId" to requirement.id,
                "interestsCount" to requirement.interestCount,
                "isSelf" to requirement.creator.isSelfPost,
                "interestState" to if (interestsData != null && interestsData.interestShown == true) "shown" else "not shown",
                "clientContactState" to if (interestsData != null && interestsData.leadUnlocked == true) "shown" else "not shown",
                "requirement_calls_count" to requirement.unlockedInterestsCount,
                "requirement_work_tags" to requirement.systemTags.map { it.title },
                "requirement_hired_state" to if (requirement.hireState == HiredState.HIRED) "hired" else "not hired",
                "requirement_state" to if (requirement.hireState == HiredState.DEACTIVATED) "deactive" else "active"
            )
        )

        // The flag is set after log returns, so if logging throws, the next call tries again.
        isPageVisitDone = true
    }

    fun onRequirementMessageClicked(requirementId: String, userId: String, source: String) {
        // Message and call clicks share one event name and differ only in the "type" value passed
        // to outReachClicked.
        outReachClicked(requirementId, userId, "message", source)
    }

    fun onRequirementCallClicked(requirementId: String, userId: String, source: String) {
        outReachClicked(requirementId, userId, "call", source)
    }

    fun onRequirementHireClicked(requirementId: String, userId: String, source: String) {
        log(
            "hire clicked",
            mapOf(
                "requirementId" to requirementId,
                "userId" to userId,
                "source" to source
            )
        )
    }

    /**
     * Shared body for the message and call outreach events; the type label is the only thing that
     * separates them.
     */
    private fun outReachClicked(
        requirementId: String,
        userId: String,
        outReachType: String,
        source: String
    ) {
        log(
            "outreach on requirement clicked",
            mapOf(
                "requirementId" to requirementId,
                "userId" to userId,
                "type" to outReachType,
                "source" to source
            )
        )
    }

    /**
     * Source is fixed to "hire detail" instead of being passed in by the caller.
     */
    fun onClickAddReview(requirementId: String, spUserId: String) {
        log(
            "click on add review",
            mapOf(
                "requirementId" to requirementId,
                "userId" to spUserId,
                "source" to "hire detail"
            )
        )
    }

    fun moreClickOnInterestedMessage(
        requirementId: String,
        userId: String,
        source: String
    ) {
        log(
            "more clicked on interest message",
            mapOf(
                "requirementId" to requirementId,
                "userId" to userId,
                "source" to source
            )
        )
    }

    fun onClickMoreOptions(requirementId: String, source: String) {
        log(
            "show more options clicked",
            mapOf(
                "postType" to "requirement",
                "source" to source,
                "postId" to requirementId
            )
        )
    }

    /**
     * Uses the postType/postId keys, like onClickMoreOptions and onClickGetHelp, not the
     * requirementId key.
     */
    fun trackBackClick(requirementId: String, source: String) {
        log(
            "Click on back",
            mapOf(
                "postType" to "requirement",
                "source" to source,
                "postId" to requirementId
            )
        )
    }

    fun onClickRequirementDelete(requirementId: String, userId: String) {
        log(
            "delete requirement",
            mapOf(
                "requirementId" to requirementId,
                "userId" to userId
            )
        )
    }

    fun onDeleteRequirementSuccessShown() {
        log("delete requirement success snippet shown")
    }

    /**
     * Sends the same event name as logSupportClick, but under postType/postId keys instead of
     * itemId.
     */
    fun onClickGetHelp(requirementId: String, source: String) {
        log(
            "contact us clicked",
            mapOf(
                "postType" to "requirement",
                "source" to source,
                "postId" to requirementId
            )
        )
    }

    fun onClickConfirmHire(requirementId: String, spUserId: String) {
        log(
            "confirm hire clicked",
            mapOf(
                "requirementId" to requirementId,
                "userId" to spUserId
            )
        )
    }

    /**
     * Uses the single-pair overload, which wraps the pair in a one-entry map before the campaign
     * id is added.
     */
    fun onConfirmHireSuccessOkayClicked(requirementId: String) {
        log(
            "hire successful okay clicked",
            "requirementId" to requirementId
        )
    }

    /**
     * userId may be null; the key is still sent with a null value rather than being left out.
     */
    fun onClickCancelHire(requirementId: String, userId: String?, source: String) {
        log(
            "cancel hire clicked",
            mapOf(
                "requirementId" to requirementId,
                "userId" to userId,
                "source" to source
            )
        )
    }

    fun onRequirementShareClicked(requirementId: String, source: String) {
        log(
            "user clicks on share media",
            mapOf(
                "requirementId" to requirementId,
                "source" to source,
                "postType" to "requirement"
            )
        )
    }

    fun onCallPurchase(requirementId: String) {
        log(
            "requirement_call_initiated",
            mapOf(
                "requirementId" to requirementId,
                "source" to "requirement detail"
            )
        )
    }

    /**
     * Sends the same event name as onRequirementOptionScreenContinueClicked, but goes through log,
     * so this one can carry the campaign id.
     */
    fun onConfirmShareInterestOnly(requirementId: String) {
        log(
            "click on continue",
            mapOf(
                "itemId" to requirementId,
                "itemType" to "requirement",
                "option" to "continue messaging",
                "source" to "requirement detail"
            )
        )
    }

    fun onInterestSendClicked(containsText: Boolean) {
        log("requirement send interest clicked", "hasText" to containsText)
    }

    fun onInterestSharedSnippetShown() {
        log("interest success snippet shown")
    }

    fun onGetHiredSnippetShown(source: String) {
        log("get hired education snippet shown", "source" to source)
    }

    fun onRequirementRequestReviewClicked(requirementId: String, userId: String) {
        log(
            "request review clicked",
            mapOf(
                "requirementId" to requirementId,
                "userId" to userId,
                "source" to "requirement detail"
            )
        )
    }

    fun onClickReportHire(requirementId: String, userId: String?) {
        log(
            "report hire clicked",
            mapOf(
                "requirementId" to requirementId,
                "userId" to userId
            )
        )
    }

    fun onClickConfirmHireBox() {
        log("hire message tick marked")
    }

    /**
     * The map's value type is inferred as String from the two String entries.
     */
    fun logBadgeClicked(id: String, source: String, type: String? = null) {
        val properties = mutableMapOf(
            "source" to source,
            "user_id" to id
        )

        // badgeType is added only when given, so a null type leaves the key out instead of sending
        // null.
        type?.let { properties["badgeType"] = it }

        log("badge indicator clicked", properties)
    }

    fun logCreditInfoClicked(requirementId: String, source: String?) {
        log(
            "credit info clicked",
            mapOf(
                "requirementId" to requirementId,
                "source" to source
            )
        )
    }

    /**
     * The caller picks the event name; only the requirementId and source properties are fixed
     * here.
     */
    fun logConnectClient(
        eventName: String,
        requirementId: String,
        source: String
    ) {
        log(
            eventName,
            mapOf(
                "requirementId" to requirementId,
                "source" to source
            )
        )
    }

    fun onRequirementContactClicked(
        requirementId: String,
        userId: String,
        professionId: Int?,
        source: String
    ) {
        log(
            "contact user clicked",
            mapOf(
                "userId" to userId,
                "postId" to requirementId,
                "source" to source,
                "postType" to "requirement",
                "profile_profession_id" to professionId
            )
        )
    }

    /**
     * Source defaults to "requirement detail" but can be overridden, unlike logSnippetClosed,
     * which always uses that value.
     */
    fun logSnippetShown(
        snippetType: String,
        itemId: String? = null,
        source: String = "requirement detail"
    ) {
        val properties = mutableMapOf(
            "snippetType" to snippetType,
            "itemType" to "requirement",
            "source" to source
        )
        // itemId is added only when non-null. For example, logSnippetShown("x") sends three
        // properties, plus ad_campaign_id when adId is set.
        itemId?.let { properties["itemId"] = it }
        log("snippet shown", properties)
    }

    fun logSnippetClosed(snippetType: String, itemId: String? = null) {
        val properties = mutableMapOf(
            "snippetType" to snippetType,
            "itemType" to "requirement",
            "source" to "requirement detail"
        )
        itemId?.let { properties["itemId"] = it }
        log("snippet closed", properties)
    }

    fun logSnippetActionClicked(snippetType: String, itemId: String, action: String) {
        log(
            "snippet action clicked",
            mutableMapOf(
                "snippetType" to snippetType,
                "itemType" to "requirement",
                "itemId" to itemId,
                "action" to action,
                "source" to "requirement detail"
            )
        )
    }

    fun logSupportClick(
        requirementId: String,
        source: String
    ) {
        // Sends the same event name as onClickGetHelp, but under an itemId key with no postType.
        log("contact us clicked", mapOf("itemId" to requirementId, "source" to source))
    }

    fun logMessageSent(receiverId: String, postId: String?, source: String) {
        // postId may be null and is then sent as a null value.
        log("message sent", mapOf("userId" to receiverId, "postId" to postId, "source" to source))
    }

    fun logPromptOnboard(
        type: String,
        eventAction: String,
        source: String
    ) {
        log("prompt to onboard", mapOf("type" to type, "action" to eventAction, "source" to source))
    }

    /**
     * Calls logEvent directly instead of log, so this event never gets ad_campaign_id.
     */
    fun onRequirementOptionScreenVisited(creditsBalance: Int, source: String) {
        logEvent(
            "requirement interest screen visited",
            mapOf(
                "creditBalance" to creditsBalance,
                "source" to source
            )
        )
    }

    fun onRequirementOptionSelected(option: String) {
        log("requirement interest screen option selected", "option" to option)
    }

    /**
     * Also calls logEvent directly, so it has no campaign id, unlike the event of the same name in
     * onConfirmShareInterestOnly.
     */
    fun onRequirementOptionScreenContinueClicked(option: String, source: String) {
        logEvent(
            "click on continue",
            mapOf(
                "option" to option,
                "source" to source
            )
        )
    }

    /**
     * Builds the same properties as onPageVisited except source, with no once-only guard, so every
     * click is logged.
     */
    fun onRequirementInterestClicked(
        requirement: Requirement,
        interestsData: LeadsStatusData?
    ) {
        log(
            "requirement interested clicked",
            mapOf(
                "requirementId" to requirement.id,
                "interestsCount" to requirement.interestCount,
                "isSelf" to requirement.creator.isSelfPost,
                "interestState" to if (interestsData != null && interestsData.interestShown == true) "shown" else "not shown",
                "clientContactState" to if (interestsData != null && interestsData.leadUnlocked == true) "shown" else "not shown",
                "requirement_calls_count" to requirement.unlockedInterestsCount,
                "requirement_work_tags" to requirement.systemTags.map { it.title },
                "requirement_hired_state" to if (requirement.hireState == HiredState.HIRED) "hired" else "not hired",
                "requirement_state" to if (requirement.hireState == HiredState.DEACTIVATED) "deactive" else "active"
            )
        )
    }

    /**
     * Convenience overload that turns a single key/value pair into a one-entry map.
     */
    private fun log(eventName: String, properties: Pair<String, Any?>) {
        log(eventName, mapOf(properties))
    }

    /**
     * Copies the input, or an empty map when it is null, so the caller's map is never changed by
     * the campaign id insertion.
     */
    private fun log(eventName: String, properties: Map<String, Any?>? = null) {
        val updatedProperties = (properties ?: mutableMapOf()).toMutableMap()

        // A caller-supplied "ad_campaign_id" is kept. For example, with adId "c1", {source: s}
        // becomes {source: s, ad_campaign_id: c1}.
        if (adId != null && !updatedProperties.containsKey("ad_campaign_id")) {
            updatedProperties["ad_campaign_id"] = adId
        }

        logEvent(
            eventName,
            updatedProperties
        )
    }
}
