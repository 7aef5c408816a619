/*
 * Lists animation JSON file names as constants. Each value is a complete file name with its
 * extension, so a lookup must match it exactly, hyphens and underscores included.
 */
package com.almerel.android.constants

class AnimatedJsonFileConstants {
    companion object {
        const val CREDITS_SPENT_ANIMATION = "credits_spent-animation.json"
        const val INTERESTS_SHARED_ANIMATION = "interest_shared-animation.json"
        const val BOTH_INTERESTS_CREDITS_ANIMATION =
            "interests_shared_credits_spent-animation.json"
        const val REQ_DELETED_ANIMATION = "req_deleted-animation.json"
        const val HIRING_SUCCESSFUL_ANIMATION = "hiring_successful-animation.json"
    }
}
