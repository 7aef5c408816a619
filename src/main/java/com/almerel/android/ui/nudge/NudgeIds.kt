/*
 * Names known nudges as string constants whose values equal their own names, so changing a value
 * changes the id other code receives.
 */
package com.almerel.android.ui.nudge

class NudgeIds {
    companion object {
        const val LANGUAGE_SELECTION_POPUP = "LANGUAGE_SELECTION_POPUP"
        const val USER_TYPE_SELECTION_POPUP = "USER_TYPE_SELECTION_POPUP"
        const val COMMUNITY_QNA = "COMMUNITY_QNA"
        const val USE_CREDITS_POPUP = "USE_CREDITS_POPUP"
        const val FEED_STORAGE_PERMISSION = "FEED_STORAGE_PERMISSION"
        const val WORK_LOCATION_SP_FULLSCREEN = "WORK_LOCATION_SP_FULLSCREEN"
        const val COMMUNITY_REQMNT = "COMMUNITY_REQMNT"
        const val CREDITS_TOOLTIP = "CREDITS_TOOLTIP"
        const val CREATE_POST_TOOLTIP = "CREATE_POST_TOOLTIP"
    }
}
