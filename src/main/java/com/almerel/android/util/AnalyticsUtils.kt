/*
 * Turns exceptions and feed items into string values for analytics. logExceptionEvent sends one
 * event, and the two type functions label each MixedFeedData subtype by whether it has video and
 * how many media items it holds. The two label sets use different spellings, such as "multi image"
 * and "multiImage", so one cannot stand in for the other.
 */
package com.almerel.android.util

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.ui.home.model.MixedFeedAnswerDiscussionData
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedDiscussionData
import com.almerel.android.ui.home.model.MixedFeedPostData
import com.almerel.android.ui.home.model.MixedFeedPromotedPostData
import com.almerel.android.ui.home.model.MixedFeedQuestionDiscussionData
import com.almerel.android.ui.home.model.MixedFeedRequirementData

/**
 * The event carries exactly two parameters: the whole stack trace as a single string, and an error
 * source derived from the same exception.
 */
fun logExceptionEvent(analyticsHelper: AnalyticsHelper, eventName: String, exception: Exception) {
    analyticsHelper.logEvent(
        eventName,
        mapOf(
            "exception" to exception.stackTraceToString(),
            "errorSource" to getErrorSourceValue(exception),
        ),
    )
}

fun getVideoUploadSource(fromDiscussion: Boolean) =
    if (fromDiscussion) "discussions" else "feed"

/**
 * Promoted posts give null. A post with no video and no media gives "image", while any other
 * non-video type with no media gives "text"; three images give "multi image".
 */
fun getDesignType(data: MixedFeedData): String? = when (data) {
    is MixedFeedPostData ->
        if (!data.doesHaveVideo) {
            if (data.mediaList.size > 1) {
                "multi image"
            } else {
                "image"
            }
        } else {
            "video"
        }

    is MixedFeedPromotedPostData -> null

    else ->
        if (!data.doesHaveVideo) {
            if (data.mediaList.size > 1) {
                "multi image"
            } else if (data.mediaList.isEmpty()) {
                "text"
            } else {
                "image"
            }
        } else {
            "video"
        }
}

/**
 * This when has no else branch, so it compiles only while its cases cover every MixedFeedData
 * subtype, and any new subtype must be added here.
 */
fun getAggregateType(data: MixedFeedData): String = when (data) {
    is MixedFeedAnswerDiscussionData,
    is MixedFeedQuestionDiscussionData,
    is MixedFeedDiscussionData,
    -> "text"

    is MixedFeedPostData -> if (data.doesHaveVideo) {
        "video"
    } else if (data.mediaList.size > 1) {
        "multiImage"
    } else {
        "image"
    }
    is MixedFeedRequirementData -> "requirement"
    is MixedFeedPromotedPostData -> "promoted"
}
