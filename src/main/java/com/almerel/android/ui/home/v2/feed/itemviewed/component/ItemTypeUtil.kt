/*
 * Maps a mixed feed item to the type and subtype labels used in view-tracking events. Both
 * functions run a `when` that picks the first branch whose check passes, so the order of the
 * checks decides the label. `getItemType` never returns null and falls back to "Post".
 * `getItemSubType` returns null when no branch matches.
 */
package com.almerel.android.ui.home.v2.feed.itemviewed.component

import com.almerel.android.ui.home.model.AdData
import com.almerel.android.ui.home.model.MixedFeedAnswerDiscussionData
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedDiscussionData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.model.MixedFeedProfessionalData
import com.almerel.android.ui.home.model.MixedFeedProjectData
import com.almerel.android.ui.home.model.MixedFeedQuestionDiscussionData
import com.almerel.android.ui.home.model.MixedFeedRequirementData

class ItemTypeUtil {
    companion object {
        /**
         * An AdData or nudge is labelled before the type check is reached, and a MixedFeedData
         * whose type is 200 gets "Ad" before the professional and project checks are tried.
         */
        fun getItemType(data: MixedFeedBase): String {
            return when {
                data is AdData -> "Ad"
                data is MixedFeedNudgeData -> "Nudge"
                // Mixed feed items of type 200 are ads
                data is MixedFeedData && data.type == 200 -> "Ad"
                data is MixedFeedProfessionalData -> "User"
                data is MixedFeedProjectData -> "project"
                else -> {
                    "Post"
                }
            }
        }

        /**
         * A requirement is labelled before the wrapping-nudge check is reached. A MixedFeedData
         * with a wrapping nudge takes the nudge's type ahead of the discussion and "Design"
         * branches. The result is null when the matching nudge or project type is itself null.
         */
        fun getItemSubType(data: MixedFeedBase): String? {
            return when {
                data is MixedFeedNudgeData -> data.type
                data is MixedFeedRequirementData -> "Requirement"
                data is MixedFeedData && data.wrappingNudgeInfo != null -> {
                    data.wrappingNudgeInfo?.type
                }
                data is MixedFeedDiscussionData || data is MixedFeedQuestionDiscussionData || data is MixedFeedAnswerDiscussionData -> {
                    "Discussion"
                }
                data is MixedFeedData -> "Design"
                data is MixedFeedProjectData -> {
                    data.type
                }
                else -> null
            }
        }
    }
}
