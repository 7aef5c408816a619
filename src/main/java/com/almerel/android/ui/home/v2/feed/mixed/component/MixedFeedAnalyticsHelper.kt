/*
 * Turns user actions in a mixed feed into named analytics events with property maps, covering post
 * taps, likes, shares, mute toggles, nudge clicks, screen visits, credit and snippet events. Each
 * public method builds its own map, and post actions share the logPostEvent and getDefaultPostMap
 * path. The private logEvent that takes a map adds the source and the ad campaign id when they are
 * absent, then passes the filled map on. Positions go through getAnalyticsPosition, which depends
 * on dataType. Most events carry the tabId stored by setTabId, and two flags keep two events to
 * one firing per instance.
 */
package com.almerel.android.ui.home.v2.feed.mixed.component

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.EventDispatcher
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedPostData
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.utils.thread.JobQueue
import com.almerel.android.utils.thread.SingleThreadExecutor

/**
 * The analyticsHelper and jobQueue go straight to EventDispatcher; jobQueue defaults to the
 * SingleThreadExecutor instance. The source, dataType, sourceId and adId fields are mutable and
 * are read each time an event is built, so changing one affects only events logged after the
 * change.
 */
class MixedFeedAnalyticsHelper(
    analyticsHelper: AnalyticsHelper, 
    var source: String,
    var dataType: String? = null,
    var sourceId: String? = null,
    var adId: String? = null,
    jobQueue: JobQueue = SingleThreadExecutor.getInstance()
) : EventDispatcher(analyticsHelper, jobQueue) {

    /**
     * Starts at 0 until setTabId is called and is sent under the "tab id" key by most post and
     * media events.
     */
    private var tabId = 0
    /**
     * Set only by trackEndOfFeed after it logs, and never cleared here, so the end-of-feed event
     * fires at most once for this helper.
     */
    private var endReachedFired = false

    /**
     * Same one-shot guard as endReachedFired, used by logManageLeadsVisited.
     */
    private var manageLeadsVisitedFired = false

    fun onOpenPost(
        postId: String,
        postType: Int,
        designType: String? = null,
        position: Int,
        distributionId: String?,
        promotionDeeplink: String?,
        creatorId: String,
        promotionClickType : String? = null
    ) {

        // distributionId goes in even when null, while the three optional values below are added
        // only when non-null, so a missing key and a null value mean different things to the
        // receiver.
        val props = mutableMapOf<String, Any?>(
            "postId" to postId,
            "postType" to postType,
            "position" to getAnalyticsPosition(position),
            "tab id" to tabId,
            "distributionId" to distributionId,
            "creatorId" to creatorId
        )

        designType?.apply {
            props["design type"] = this
        }

        promotionDeeplink?.apply {
            props["promotionDeeplink"] = this
        }

        promotionClickType?.apply {
            props["promotionClickType"] = this
        }
        logEvent("Post clicked", props)
    }

    fun onPostLike(postId: String, postType: Int, position: Int, distributionId: String?, creatorId: String, adId: String? = null) {
        // The adId parameter shadows the field. When it is null, logPostEvent adds no campaign key
        // and the field adId is filled in later by logEvent.
        logPostEvent("user clicks on like", postId, postType, position, distributionId, adId, mapOf("creatorId" to creatorId))
    }

    fun onFollowed(
        postId: String,
        postType: Int,
        position: Int,
        distributionId: String?,
        creatorId: String,
        adId: String? = null
    ) {
        // extraProperties are merged after the default map, so this "tab id" replaces the default
        // one with the same value.
        logPostEvent("follow clicked", postId, postType, position, distributionId, adId,
            mapOf("tab id" to tabId, "creatorId" to creatorId))
    }

    fun onPostShare(
        postId: String,
        postType: Int,
        position: Int,
        distributionId: String?,
        creatorId: String,
        adId: String? = null
    ) {
        logPostEvent("user clicks on share media", postId, postType, position, distributionId, adId, mapOf("creatorId" to creatorId))
    }

    fun onClickPostComment(postId: String, postType: Int, position: Int, distributionId: String?, adId: String? = null) {
        logPostEvent("Comment viewed by user", postId, postType, position, distributionId, adId)
    }

    /**
     * Logs the same event name as onReportPost but requires a position.
     */
    fun onClickReport(postId: String, postType: Int, position: Int, distributionId: String?) {
        logPostEvent("user clicks on report", postId, postType, position, distributionId)
    }

    /**
     * Unlike the post helpers, position is optional here and the key is left out when it is null.
     * No sourceId is added.
     */
    fun onClickMessage(
        receiverId: String,
        postId: String,
        position: Int?,
        distributionId: String?,
        postType: Int,
    ) {
        val params = mutableMapOf<String, Any?>(
            "userId" to receiverId,
            "postId" to postId,
            "distributionId" to distributionId,
            "tab id" to tabId,
            "postType" to postType
        )
        position?.let { params["position"] = getAnalyticsPosition(position) }
        logEvent("feed message button clicked new", params)
    }
    /**
     * professionId is reported as profile_profession_id, and an explicit adId takes precedence
     * over the field adId that logEvent would otherwise add.
     */
    fun onClickContactUser(
        receiverId: String,
        postId: String,
        position: Int?,
        distributionId: String?,
        postType: Int,
        adId: String? = null,
        professionId: Int?
    ) {
        val params = mutableMapOf<String, Any?>(
            "userId" to receiverId,
            "postId" to postId,
            "distributionId" to distributionId,
            "tab id" to tabId,
            "postType" to postType
        )
        position?.let { params["position"] = getAnalyticsPosition(position) }
        adId?.let { params["ad_campaign_id"] = adId }
        professionId?.let { params["profile_profession_id"] = professionId }

        logEvent("contact user clicked", params)
    }


    /**
     * Shares its property shape with onHashTagClick, so the event name is the only thing that
     * tells them apart.
     */
    fun onPostClickTag(tag: String, deeplink: String) {
        val params = mapOf(
            "tag" to tag, "deeplink" to deeplink
        )

        logEvent("tag clicked", params)
    }

    fun onHashTagClick(tag: String, deeplink: String) {
        val params = mapOf(
            "tag" to tag, "deeplink" to deeplink
        )

        logEvent("hashtag clicked", params)
    }

    fun onPromptOnboarding(postType: Int?, onboardingType: String, action: String) {

        // postType may be null, and the key is still sent with a null value.
        val params = mapOf(
            "type" to onboardingType,
            "action" to action,
            "postType" to postType
        )

        logEvent("prompt to onboard", params)
    }

    /**
     * Logs the same "mute clicked" name as onMuteNudgeVideo. Post events carry postId while nudge
     * events carry nudgeId and no distributionId.
     */
    fun onMuteVideo(postId: String, position: Int, distributionId: String?) {

        val params = mapOf(
            "postId" to postId,
            "position" to getAnalyticsPosition(position),
            "distributionId" to distributionId,
            "tab id" to tabId
        )

        logEvent("mute clicked", params)
    }

    fun onUnMuteVideo(postId: String, position: Int, distributionId: String?) {
        val params = mapOf(
            "postId" to postId,
            "position" to getAnalyticsPosition(position),
            "distributionId" to distributionId,
            "tab id" to tabId

        )

        logEvent("unmute clicked", params)
    }

    fun onMuteNudgeVideo(nudgeId: String, position: Int) {

        val params = mapOf(
            "nudgeId" to nudgeId,
            "position" to getAnalyticsPosition(position),
            "tab id" to tabId
        )

        logEvent("mute clicked", params)
    }

    fun onUnMuteNudgeVideo(nudgeId: String, position: Int) {
        val params = mapOf(
            "nudgeId" to nudgeId,
            "position" to getAnalyticsPosition(position),
            "tab id" to tabId
        )

        logEvent("unmute clicked", params)
    }

    fun onClickReadMore(postId: String, postType: Int, position: Int, distributionId: String?, adId: String?) {
        logPostEvent("more click on caption", postId, postType, position, distributionId, adId)
    }

    fun onClickReadLess(postId: String, postType: Int, position: Int, distributionId: String?, adId: String?) {
        logPostEvent("less click on caption", postId, postType, position, distributionId, adId)
    }

    /**
     * Uses the single-pair logEvent overload, which wraps the pair into a map.
     */
    fun onClickMuteUser(userId: String) {
        logEvent("hide post from user", "userId" to userId)
    }

    /**
     * Emits the same event name as onClickReport but accepts a null position, in which case
     * getDefaultPostMap leaves the position key out.
     */
    fun onReportPost(postId: String, postType: Int, position: Int?, distributionId: String?) {
        logPostEvent("user clicks on report", postId, postType, position, distributionId)
    }

    fun onRefresh() {
        logEvent("user pull to refresh")
    }



    /**
     * Builds the default post map, re-puts source, then merges extraProperties so their keys win.
     * adId is written last, so only a non-null argument sets ad_campaign_id here.
     */
    private fun logPostEvent(
        eventName: String,
        postId: String,
        postType: Int,
        position: Int?,
        distributionId: String?,
        adId: String? = null,
        extraProperties: Map<String, Any>? = null
    ) {
        val properties = if (extraProperties != null) {
            getDefaultPostMap(postId, postType, position, distributionId).toMutableMap().apply {
                put("source", source)
                putAll(extraProperties)
            }
        } else {
            getDefaultPostMap(postId, postType, position, distributionId).toMutableMap().apply {
                put("source", source)
            }
        }
        adId?.let { properties["ad_campaign_id"] = it }
        logEvent(eventName, properties)
    }

    /**
     * position and sourceId are added only when present. For example, position 2 outside the
     * dashboard becomes 3, and an unset sourceId leaves that key absent.
     */
    private fun getDefaultPostMap(postId: String, postType: Int, position: Int?, distributionId: String?): Map<String, Any?> {
        val params = mutableMapOf<String, Any?>(
            "postId" to postId,
            "source" to source,
            "postType" to postType,
            "distributionId" to distributionId,
            "tab id" to tabId
        )
        position?.let { params["position"] = getAnalyticsPosition(position) }
        sourceId?.let { params["sourceId"] = it }
        return params
    }



    fun logOnClickCategoryNudgeViewAll() {
        logEvent("follow categories see all clicked")
    }

    /**
     * Checks the count before the type: two or more media give "multi image" and a single media of
     * type 0 gives "image". Everything else gives "video", including an empty list, because
     * firstOrNull is then null and does not equal 0.
     */
    fun logAskPriceClicked(mixedFeedPostData: MixedFeedPostData, position: Int) {
        // media type 0 is an image
        val mediaType = if (mixedFeedPostData.mediaList.size > 1) "multi image"
        else if (mixedFeedPostData.mediaList.firstOrNull()?.type == 0) "image"
        else "video"

        val params = mapOf(
            "id" to mixedFeedPostData.id,
            "media type" to mediaType,
            "creatorId" to mixedFeedPostData.creator.id,
            "position" to getAnalyticsPosition(position),
            "distributionId" to mixedFeedPostData.distributionId,
            "tab id" to tabId
        )
        logEvent("ask price clicked", params)
    }

    /**
     * Takes MixedFeedData rather than MixedFeedPostData and reports no media type or creator.
     */
    fun logAddPriceClicked(mixedFeedPostData: MixedFeedData, position: Int) {
        val params = mapOf(
            "id" to mixedFeedPostData.id,
            "position" to getAnalyticsPosition(position),
            "distributionId" to mixedFeedPostData.distributionId,
            "tab id" to tabId
        )

        logEvent("add price clicked", params)
    }

    /**
     * The media type comes only from doesHaveVideo, so any media without video is reported as
     * "image".
     */
    fun logDiscussionMediaClicked(
        id: String,
        type: Int,
        doesHaveVideo: Boolean,
        position: Int,
        distributionId: String?
    ) {

        val params = mapOf(
            "id" to id,
            "postType" to type,
            "media type" to if (doesHaveVideo) "video" else "image",
            "position" to getAnalyticsPosition(position),
            "distributionId" to distributionId,
            "tab id" to tabId
        )

        logEvent("discussion media clicked", params)
    }

    /**
     * Only a non-null adId argument is written here. Otherwise logEvent may still add the field
     * adId.
     */
    fun logImageSwipe(id: String, type: Int, creatorId: String, position: Int, distributionId: String?,adId: String? = null) {
        val params = mutableMapOf<String, Any?>(
            "postId" to id,
            "postType" to type,
            "creatorId" to creatorId,
            "position" to getAnalyticsPosition(position),
            "distributionId" to distributionId,
            "tab id" to tabId
        )
        adId?.let { params["ad_campaign_id"] = it }
        logEvent("image swiped", params)
    }

    fun logZoomTried(id: String, distributionId: String?) {
        logEvent("zoom tried", mapOf("postId" to id, "distributionId" to distributionId))
    }

    fun setTabId(tabId: Int) {
        this.tabId = tabId
    }

    /**
     * viewedDuration is sent as given under timeSpent, and no tab id is attached.
     */
    fun onNudgeViewed(id: String, viewedDuration: Long, position: Int) {
        val params = mapOf(
            "nudgeId" to id,
            "timeSpent" to viewedDuration,
            "position" to getAnalyticsPosition(position)
        )

        logEvent("nudge viewed duration", params);
    }

    /**
     * The map is typed with non-null values, so only present optional values are added.
     */
    fun onClickOptions(postId: String, adId: String? = null) {
        val params = mutableMapOf<String, Any>(
            "itemType" to "post",
            "postId" to postId
        )
        adId?.let { params["ad_campaign_id"] = it }
        logEvent("show more options clicked", params)
    }

    fun logBadgeIndicatorClicked(userId: String, type: String? = null, adId: String? = null) {
        val params = mutableMapOf<String, Any>(
            "userId" to userId
        )
        type?.let { params["badgeType"] = it }
        adId?.let { params["ad_campaign_id"] = it }
        logEvent("badge indicator clicked", params)
    }

    fun logNudgeShown(nudgeType: String, nudgeId: String, position: Int) {
        val properties = mapOf(
            "type" to nudgeType, "nudgeId" to nudgeId, "position" to getAnalyticsPosition(position)
        )
        logEvent("Nudge shown", properties)
    }

    /**
     * title and deeplink are always present, possibly as null, and extraProperties are merged
     * last, so they can replace any of the base keys.
     */
    fun logNudgeClicked(
        nudgeType: String,
        nudgeId: String,
        position: Int,
        title: String? = null,
        deeplink: String? = null,
        extraProperties: Map<String, Any?>? = null
    ) {
        val params = mutableMapOf<String, Any?>(
            "type" to nudgeType,
            "nudgeId" to nudgeId,
            "position" to getAnalyticsPosition(position),
            "title" to title,
            "deeplink" to deeplink
        )
        extraProperties?.let { params.putAll(it) }
        logEvent("nudge clicked", params)
    }

    fun logNudgeCtaClicked(
        nudgeType : String,
        nudgeId: String,
        deeplink: String?,
        position: Int,
        extraProperties: Map<String, Any?>? = null
    ) {
        val params = mutableMapOf<String, Any?>(
            "type" to nudgeType,
            "nudgeId" to nudgeId,
            "position" to getAnalyticsPosition(position),
            "deeplink" to deeplink
        )
        extraProperties?.let { params.putAll(it) }
        logEvent("action cta clicked", params)
    }

    /**
     * Reuses logNudgeClicked with no title and no extra properties.
     */
    fun logVideoNudgeClicked(
        nudgeType: String,
        nudgeId: String,
        deeplink: String?,
        position: Int
    ) {
        logNudgeClicked(
            nudgeType,
            nudgeId,
            position,
            deeplink = deeplink
        )
    }

    fun logProductNudgeClicked(
        nudgeType: String,
        nudgeId: String,
        itemId: String,
        deeplink: String,
        position: Int
    ) {
        logNudgeClicked(
            nudgeType,
            nudgeId,
            position,
            deeplink = deeplink,
            extraProperties = mapOf("itemId" to itemId)
        )
    }

    /**
     * itemId is always sent under its key, even when it is null.
     */
    fun logGridNudgeClicked(
        nudgeType: String,
        nudgeId: String,
        itemId: String?,
        deeplink: String?,
        title: String?,
        position: Int
    ) {
        logNudgeClicked(
            nudgeType, nudgeId, position, title, deeplink, mapOf("itemId" to itemId)
        )
    }

    /**
     * When collectionType passes isNotNullOrBlank it is sent through toString(). Otherwise the
     * event goes out with only what logEvent adds.
     */
    fun logSearchClicked(collectionType: String?) {
        if (collectionType.isNotNullOrBlank())
            logEvent("Search Clicked", "collectionType" to collectionType.toString())
        else
            logEvent("Search Clicked")
    }

    /**
     * Reports a view-all tap as a nudge click whose title is fixed to "ViewAll".
     */
    fun logNudgeViewAllClicked(
        nudgeType: String,
        nudgeId: String,
        position: Int,
        deeplink: String?,
        extraProperties: Map<String, Any?>? = null
    ) {
        logNudgeClicked(
            nudgeType = nudgeType,
            nudgeId = nudgeId,
            position = position,
            title = "ViewAll",
            deeplink = deeplink,
            extraProperties = extraProperties
        )
    }

    /**
     * Checks for video first, so a multi-media post that holds a video is reported as "video".
     * This order differs from logAskPriceClicked, and this event uses the post_type key instead of
     * postType.
     */
    fun logSeeSimilarClicked(data: MixedFeedData, position: Int) {
        val mediaType = when {
            data.doesHaveVideo -> "video"
            data.mediaList.size > 1 -> "multi image"
            else -> "image"
        }
        logEvent("see similar clicked", mapOf(
            "postId" to data.id,
            "post_type" to data.type,
            "media type" to mediaType,
            "position" to getAnalyticsPosition(position)
        ))
    }

    /**
     * Sends the id under nudgeId together with the full stack trace text of the exception.
     */
    fun logParsingError(id: String, exception: Exception) {
        logEvent("feed error", mapOf("nudgeId" to id, "exception" to exception.stackTraceToString()))
    }

    fun logSeekBarUsed(id: String, distributionId: String?, position: Int) {
        logEvent("seek bar used", mapOf(
            "postId" to id,
            "position" to getAnalyticsPosition(position),
            "distributionId" to distributionId
        ))
    }

    /**
     * Guarded by endReachedFired, so later calls return without logging. A null nudgeId is sent as
     * a null value.
     */
    fun trackEndOfFeed(nudgeId: String?) {
        if (endReachedFired) return
        logEvent("end of nudge feed", "nudgeId" to nudgeId)
        endReachedFired = true
    }

    /**
     * The dataType, tabId and source parameters shadow the fields. The first two branches use the
     * source argument and send tabId as genericFeedId, while the collection branch reads
     * this.source. A dataType outside these cases logs nothing.
     */
    fun handleScreenVisitedEvent(
        dataType: String,
        tabId: String?,
        title: String?,
        deeplink: String?,
        source: String?,
        deeplinkUrl: String?
    ) {
        when (dataType) {
            "mixed_feed_standalone" -> logEvent("generic feed visited", hashMapOf(
                "source" to source,
                "genericFeedId" to tabId,
                "genericFeedTitle" to title,
                "deeplink" to deeplink
            ))

            "sp_dashboard" -> logEvent("dashboard visited", "source" to source)

            "system_collection_projects",
                "system_collection_requirements",
                "system_collection_interests",
                "professionals_feed" -> {
                // Both system_collection_requirements and system_collection_interests map to
                // "requirement".
                val collectionType = when (dataType) {
                    "professionals_feed" -> "professionals"
                    "system_collection_projects" -> "projects"
                    else -> "requirement"
                }
                logEvent("system collection visited", mapOf(
                    "source" to this.source,
                    "collectionType" to collectionType,
                    "systemCollectionDeeplink" to deeplinkUrl
                ))
            }
        }
    }

    /**
     * A source key set here stops logEvent from replacing it with the field source.
     */
    fun logCreditsClicked() {
        logEvent("credit pill expanded", "source" to "dashboard")
    }

    fun logCreditsSnippetShown(credits: Int?) {
        logEvent("credit snippet shown", mapOf(
            "creditBalance" to credits,
            "source" to "dashboard"
        ))
    }

    fun logCreditDialogAction(eventName : String) {
        logEvent(eventName, "source" to "dashboard")
    }


    // Dashboard positions are reported as they are, everywhere else they are made 1-based
    fun getAnalyticsPosition(position: Int): Int {
        return if (dataType == "sp_dashboard") position else position + 1
    }


    /**
     * A Kotlin string template writes a null title as "null", giving "generic_feed_null". That key
     * also keeps logEvent from adding the field source.
     */
    fun onClickShareFeed(title : String?, link : String?) {
        logEvent("user clicks on share", mapOf(
            "source" to "generic_feed_$title",
            "deeplink" to link
        ))
    }

    /**
     * Only present optional values are added, because the map holds non-null values.
     */
    fun logSnippetShown(snippetType: String, itemId: String? = null, itemType: String? = null) {
        val params = mutableMapOf<String, Any>("snippetType" to snippetType)
        itemId?.let { params["itemId"] = it }
        itemType?.let { params["itemType"] = it }
        logEvent("snippet shown", params)
    }

    fun logSnippetClosed(snippetType: String) {
        logEvent("snippet closed", "snippetType" to snippetType)
                }

    /**
     * source is set explicitly to the field value, so logEvent leaves it as is.
     */
    fun onReqReadMoreClicked(itemId: String, adId: String?) {
        val params = mutableMapOf<String, Any>(
            "itemId" to itemId,
            "itemType" to "requirement",
            "source" to source
        )
        adId?.let { params["ad_campaign_id"] = it }
        logEvent("more_clicked", params)
    }

    fun onPostLinkClicked(itemId: String, itemDeeplink: String) {
        logEvent("category_link_on_post_clicked", mapOf(
            "category_link_id" to itemId,
            "category_link_deeplink" to itemDeeplink,
            "source" to source
        ))
    }

    /**
     * is_featured is sent as the strings "yes" or "no", not as a boolean.
     */
    fun onProjectClicked(position: Int, projectId: String, isFeatured: Boolean) {
        logEvent("project_clicked", mapOf(
            "position" to getAnalyticsPosition(position),
            "project_id" to projectId,
            "is_featured" to if (isFeatured) "yes" else "no",
            "source" to source
        ))
            }

    /**
     * item_sub_type and deeplink are sent even when null.
     */
    fun onShareClicked(
        itemId: String,
        itemType: String,
        itemSubType: String?,
        isFeatured: Boolean,
        deeplink: String?,
        position: Int
    ) {
        logEvent("share_clicked", mapOf(
            "itemId" to itemId,
            "itemType" to itemType,
            "item_sub_type" to itemSubType,
            "is_featured" to if (isFeatured) "yes" else "no",
            "deeplink" to deeplink,
            "source" to source,
            "position" to getAnalyticsPosition(position)
        ))
    }

    fun onReqCallClicked(itemId: String, position: Int) {
        logEvent("call clicked", mapOf(
            "itemId" to itemId,
            "source" to source,
            "position" to getAnalyticsPosition(position)
        ))
    }

    /**
     * Like trackEndOfFeed, this fires once per instance because the flag is set after the first
     * log and never reset.
     */
    fun logManageLeadsVisited(count: String?) {
        if (manageLeadsVisitedFired) return
        logEvent(
            "manage_leads_visited", mapOf("count" to count, "source" to source)
        )
        manageLeadsVisitedFired = true
    }


    /**
     * Lets single-property calls pass one pair, which becomes a one-entry map.
     */
    private fun logEvent(eventName: String, properties: Pair<String, Any?>) {
        logEvent(eventName, mapOf(properties))
    }

    // Fills in the source and the ad campaign id when the properties don't carry them yet
    private fun logEvent(eventName: String, properties: Map<String, Any?>? = null) {
        // Copies the input, so the caller's map is not changed, and treats null as an empty map.
        // The source check uses containsKey, so a key that is present with a null value is left as
        // it is.
        val finalProperties = properties?.toMutableMap() ?: mutableMapOf<String, Any?>()
        if (!finalProperties.containsKey("source")) {
            finalProperties["source"] = source
        }
        // The field adId is added only when it is non-null and the key is absent, so an explicit
        // ad_campaign_id from a caller always stays.
        if (adId != null && !finalProperties.containsKey("ad_campaign_id")) {
            finalProperties["ad_campaign_id"] = adId
        }
        logEvent(eventName, finalProperties)
    }
}
