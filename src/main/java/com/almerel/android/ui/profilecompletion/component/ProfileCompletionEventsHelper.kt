/*
 * Logs analytics events for the profile-completion screen and its step screens through
 * AnalyticsHelper. Each public handler builds a property map with the shared private helpers and
 * logs it under a fixed event name. The screen map holds source, percent and strength, and the
 * step map holds source, percent, milestone and type. Two mutable fields are shared by all
 * handlers: source, which setSource sets and onItemVisited clears, and isVisitedEventDone, one
 * flag that guards both visited events until setVisitedEvent resets it. Companion functions turn
 * percentages into strength labels and completion types into analytics strings.
 */
package com.almerel.android.ui.profilecompletion.component

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.ui.home.v2.profile.data.ProfileCompletionData
import com.almerel.android.ui.profilecompletion.data.CaptionMissingPostItem
import com.almerel.android.ui.profilecompletion.data.ProfileCompletionItem
import com.almerel.android.ui.profilecompletion.data.ProfileCompletionStep
import com.almerel.android.ui.profilecompletion.data.ProfileCompletionStepItem
import com.almerel.android.ui.profilecompletion.data.ProfileCompletionType
import com.almerel.android.ui.profilecompletion.data.RatesItem

class ProfileCompletionEventsHelper(
    val analyticsHelper: AnalyticsHelper,
) {
    /**
     * Sent as "source" in every common map and by onBackClick; it stays null until setSource is
     * called and is null again after onItemVisited.
     */
    private var source: String? = null

    /**
     * One flag serves both onVisitedEvent and onItemVisited, so whichever runs first blocks the
     * other until setVisitedEvent(false) is called.
     */
    private var isVisitedEventDone = false

    fun setVisitedEvent(visited: Boolean) {
        isVisitedEventDone = visited
    }

    fun setSource(source: String?) {
        this.source = source
    }

    /**
     * Logs at most once per reset of the flag, and adds one ITEM_ entry per stage to the screen's
     * common data.
     */
    fun onVisitedEvent(data: ProfileCompletionData, stages: List<ProfileCompletionItem>) {
        if (isVisitedEventDone) return
        val profileCompletionCommonData = getProfileCompletionCommonData(data).toMutableMap()
        addStagesData(profileCompletionCommonData, stages)
        analyticsHelper.logEvent(
            "SP profile complete screen visited",
            profileCompletionCommonData,
        )
        isVisitedEventDone = true
    }

    fun onItemClicked(data: ProfileCompletionItem) {
        analyticsHelper.logEvent(
            "SP profile complete item clicked",
            getProfileCompletionStepCommonData(
                data.completionPercent,
                data.milestone,
                data.type
            )
        )
    }

    /**
     * After logging, it clears source, so every later event from this helper sends a null source
     * until setSource is called again.
     */
    fun onItemVisited(data: ProfileCompletionStep) {
        if (isVisitedEventDone) return
        analyticsHelper.logEvent(
            "SP profile complete item screen visited",
            getProfileCompletionStepCommonData(
                data.completionPercent,
                data.milestone,
                data.type
            )
        )
        source = null
        isVisitedEventDone = true
    }

    fun onDoneClicked(data: ProfileCompletionData) {
        analyticsHelper.logEvent(
            "SP profile complete done clicked",
            getProfileCompletionCommonData(data)
        )
    }

    fun onItemDoneClicked(data: ProfileCompletionStep) {
        analyticsHelper.logEvent(
            "SP profile complete item done clicked",
            getProfileCompletionStepCommonData(
                data.completionPercent,
                data.milestone,
                data.type
            )
        )
    }

    /**
     * Chooses the kind of item by its class: RatesItem gives "rate card" and false,
     * CaptionMissingPostItem gives "post" and true, and any other item gives "post" and false.
     */
    fun onPostItemClicked(data: ProfileCompletionStep, item: ProfileCompletionStepItem) {
        val (analyticsType, isCaptionMissing) = when (item) {
            is RatesItem -> {
                "rate card" to false
            }
            is CaptionMissingPostItem -> {
                "post" to true
            }
            else -> {
                "post" to false
            }
        }

        val profileCompletionCommonData =
            getProfileCompletionStepCommonData(
                data.completionPercent,
                data.milestone,
                data.type
            ).toMutableMap()
        // Replaces the step type string from the common map with the item kind, so this event's
        // "type" no longer names the completion type.
        profileCompletionCommonData["type"] = analyticsType
        profileCompletionCommonData["is caption missing"] = isCaptionMissing

        analyticsHelper.logEvent(
            "SP profile complete post clicked",
            profileCompletionCommonData
        )
    }

    /**
     * Strength is worked out from the same percent; for example, 75 gives "AVERAGE".
     */
    private fun getProfileCompletionCommonData(data: ProfileCompletionData): Map<String, Any?> {
        return mapOf(
            "source" to source,
            "percent" to data.percent,
            "strength" to getPercentToStrengthMap(data.percent)
        )
    }

    private fun getProfileCompletionStepCommonData(
        percent: Int,
        milestone: Int,
        type: ProfileCompletionType
    ): Map<String, Any?> {
        return mapOf(
            "source" to source,
            "percent" to percent,
            "milestone" to milestone,
            "type" to getProfileCompletionTypeToStr(type)
        )
    }

    /**
     * Each key comes from the stage type; for example, NEW_POSTS at 40 percent adds
     * "ITEM_SP_CREATE_POST" = 40. If two stages share a type, the later one overwrites the
     * earlier.
     */
    private fun addStagesData(
        profileCompletionCommonData: MutableMap<String, Any?>,
        stages: List<ProfileCompletionItem>
    ) {
        stages.forEach {
            profileCompletionCommonData["ITEM_${getProfileCompletionTypeToStr(it.type)}"] =
                it.completionPercent
        }
    }

    fun onClickCreatePost() {
        analyticsHelper.logEvent(
            "create post clicked",
            "source" to "sp complete profile"
        )
    }

    fun onClickCreateRate() {
        analyticsHelper.logEvent(
            "add rate card",
            "source" to "sp complete profile"
        )
    }

    /**
     * Sends whatever source holds at the time, which may be null.
     */
    fun onBackClick() {
        analyticsHelper.logEvent(
            "Click on back",
            "source" to source
        )

    }
    companion object {
        /**
         * Only exactly 100 gives COMPLETE. Any value of 50 or more otherwise gives AVERAGE,
         * including values above 100; for example, 49 gives POOR and 50 gives AVERAGE.
         */
        fun getPercentToStrengthMap(percent: Int): String {
            return when {
                percent == 100 -> {
                    "COMPLETE"
                }

                percent >= 50 -> {
                    "AVERAGE"
                }

                else -> {
                    "POOR"
                }
            }
        }

        /**
         * This when has no else branch, so adding a ProfileCompletionType constant will not
         * compile until it is given a string here.
         */
        fun getProfileCompletionTypeToStr(
            profileCompletionType: ProfileCompletionType
        ): String {
            return when (profileCompletionType) {
                ProfileCompletionType.BASIC_INFO -> {
                    "SP_BASIC_INFO"
                }

                ProfileCompletionType.NEW_POSTS -> {
                    "SP_CREATE_POST"
                }

                ProfileCompletionType.NEW_REVIEWS -> {
                    "SP_REQUEST_REVIEW"
                }

                ProfileCompletionType.REFERENCES -> {
                    "SP_REFERENCE"
                }

                ProfileCompletionType.HIRES -> {
                    "SP_REQUIREMENT"
                }
            }
        }
    }
}
