/*
 * Turns actions on the create and edit post screens into named analytics events sent through
 * AnalyticsHelper.logEvent. Each call takes one of three shapes: the event name alone, the name
 * with one property pair, or the name with a property map. Boolean choices are reported as the
 * strings "enabled" or "disabled". Many events also attach a "flowSource" pair that is read from
 * the mutable config at the moment of the call, so callers should assign config before logging
 * anything in an edit flow.
 */
package com.almerel.android.ui.home.v2.create.component

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.getPriceTypeStr
import com.almerel.android.domain.model.common.PriceType
import com.almerel.android.domain.model.common.RateIncludes
import com.almerel.android.network.model.common.PostData
import com.almerel.android.network.model.post.PostVideoData
import com.almerel.android.ui.home.v2.create.data.CreatePostFlowConfig

class CreatePostEventsHelper(
    val analyticsHelper: AnalyticsHelper,
) {
    /**
     * All flags start false, so getModeFromConfig reports "create" until a caller replaces this
     * value.
     */
    var config = CreatePostFlowConfig(
        isEditFlow = false,
        isFromDiscussion = false,
        isProfileCompleteFlow = false,
    )

    fun logPageVisited(
        postData: PostData?,
        fileList: ArrayList<String>?,
    ) {
        // A null file list counts as zero media.
        val mediaCount = fileList?.size ?: 0
        val mediaType =
            when (postData?.content?.data?.getOrNull(0)) {
                is PostVideoData -> "video/*"
                else -> "image/*"
            }
        analyticsHelper.logEvent(
            "caption page viewed",
            mapOf(
                "media_count" to mediaCount,
                "type" to mediaType,
            ),
        )
    }

    fun logEditSubmitDone(
        editedCaption: String?,
        originalCaption: String?,
    ) {
        analyticsHelper.logEvent(
            "edit post submit clicked",
            mutableMapOf(
                "edited caption" to editedCaption,
                "original caption" to originalCaption,
            ),
        )
    }

    fun logSubmitClicked(
        isAddCategory: Boolean,
        addPrice: Boolean,
        isProduct: Boolean,
        price: Float?,
        location: String?,
    ) {
        // Exactly one of these two events fires, and "next clicked" is always logged after it.
        if (isAddCategory) {
            analyticsHelper.logEvent(
                "go to add category",
                "type" to "post",
            )
        } else {
            analyticsHelper.logEvent("create post submit clicked")
        }

        // Each flag is reduced to "enabled" or "disabled"; no raw price or location text is sent.
        analyticsHelper.logEvent(
            "next clicked",
            mapOf(
                "add price" to if (addPrice) "enabled" else "disabled",
                "product" to if (isProduct) "enabled" else "disabled",
                "price" to if ((price ?: 0f) > 0f) "enabled" else "disabled",
                "location" to if (location.isNullOrBlank()) "disabled" else "enabled",
            ),
        )
    }

    fun logHashTagClicked(hashTag: String) {
        analyticsHelper.logEvent(
            "hashtag selected",
            mutableMapOf("hashtags" to hashTag),
        )
    }

    fun logAddHashTagClicked() {
        analyticsHelper.logEvent("create hashtag clicked")
    }

    fun logHashTagCountOnSubmit(caption: String) {
        // Splits on runs of whitespace and keeps tokens that begin with "#", including duplicates
        // and a bare "#". For example, "Nice #tile work #tile #" gives ["#tile", "#tile", "#"]
        // with a count of 3. A tag with a character in front of it, such as "(#x", is not counted.
        val listOfHashTags =
            caption.split(Regex("\\s+")).filter { it.startsWith("#") }
        analyticsHelper.logEvent(
            "hashtag on posts",
            mutableMapOf("hashtags" to listOfHashTags, "count" to listOfHashTags.size),
        )
    }

    fun logCaptionEntered() {
        analyticsHelper.logEvent("caption typed")
    }

    fun logPostCreated() {
        analyticsHelper.logEvent("createPost")
    }

    fun logAddPriceOnPostToggled(isSelected: Boolean) {
        analyticsHelper.logEvent(
            event = "add price on post",
            properties = mapOf(
                getStatusMapFromBoolean(isSelected),
                getModeFromConfig(),
            ),
        )
    }

    fun logProductOrMaterialToggled(isSelected: Boolean) {
        analyticsHelper.logEvent(
            event = "product or material post",
            properties = mapOf(
                getStatusMapFromBoolean(isSelected),
                getModeFromConfig(),
            ),
        )
    }

    fun logPostPriceTypeClicked() {
        analyticsHelper.logEvent(
            event = "post price type clicked",
            property = getModeFromConfig(),
        )
    }

    fun logPostPriceTypeSelected(
        priceType: PriceType,
        customText: String?,
    ) {
        analyticsHelper.logEvent(
            event = "post price type selected",
            properties = mapOf(
                "price type" to getPriceTypeStr(priceType),
                "custom text" to customText,
                getModeFromConfig(),
            ),
        )
    }

    fun logPostMaterialClicked() {
        analyticsHelper.logEvent(
            event = "post material clicked",
            property = getModeFromConfig(),
        )
    }

    fun logPostMaterialSelected(priceIncludes: RateIncludes) {
        // This when is an expression, so it must cover every RateIncludes case; adding a case will
        // not compile until a label is added here.
        val valueStr =
            when (priceIncludes) {
                RateIncludes.NotApplicable -> "NA"
                RateIncludes.Labour -> "Labour"
                RateIncludes.MaterialAndLabour -> "Labour + Material"
            }

        analyticsHelper.logEvent(
            event = "post material selected",
            properties = mapOf(
                "value" to valueStr,
                getModeFromConfig(),
            ),
        )
    }

    fun logPriceEntered(price: Float) {
        analyticsHelper.logEvent(
            event = "post price added",
            properties = mapOf(
                "price" to price,
                getModeFromConfig(),
            ),
        )
    }

    fun logLocationClicked() {
        analyticsHelper.logEvent(
            event = "post location clicked",
            property = getModeFromConfig(),
        )
    }

    fun logLocationSelected(locationStr: String) {
        analyticsHelper.logEvent(
            event = "post location selected",
            properties = mapOf(
                "location" to locationStr,
                getModeFromConfig(),
            ),
        )
    }

    /**
     * The "source" value is fixed to "post" for both contact events that send it.
     */
    fun onSelectContactClicked() {
        analyticsHelper.logEvent(
            event = "select client contact clicked",
            property = "source" to "post",
        )
    }

    fun onContactSelected() {
        analyticsHelper.logEvent("client contact selected")
    }

    fun onClientContactRemoved() {
        analyticsHelper.logEvent(
            event = "remove contact clicked",
            property = "source" to "post",
        )
    }

    /**
     * The action string is passed through as given, with no validation.
     */
    fun onRemoveContactAction(action: String) {
        analyticsHelper.logEvent(
            event = "remove contact action",
            property = "actionType" to action,
        )
    }

    fun onEditContactClicked() {
        analyticsHelper.logEvent(
            event = "edit contact field selected",
        )
    }

    /**
     * Returns a single pair so it can be combined with other pairs inside mapOf.
     */
    private fun getStatusMapFromBoolean(isSelected: Boolean): Pair<String, String> =
        "status" to if (isSelected) "enabled" else "disabled"

    /**
     * Reads config on every call, so reassigning config changes the flowSource of every later
     * event.
     */
    private fun getModeFromConfig(): Pair<String, String> =
        "flowSource" to if (config.isEditFlow) "edit" else "create"
}
