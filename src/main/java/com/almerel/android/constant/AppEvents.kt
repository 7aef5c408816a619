/*
 * Groups analytics event names as string constants in a companion object, so callers write
 * AppEvents.NAME; as const values they are inlined at each use site, so a change needs a rebuild
 * of every caller.
 */
package com.almerel.android.constant

class AppEvents {
    companion object {
        // events
        const val CATEGORY_POST_DETAILS_BACK = "category_post_details_back_event"
        /**
         * The constant name ends in EVENT, but the value sent has no _event suffix, unlike several
         * of its neighbours.
         */
        const val NAVIGATION_ITEM_OPENED_EVENT = "navigation_item_opened"
        const val MIXED_FEED_SCROLL_EVENT = "mixed_feed_scroll_event"
        const val LAND_ON_HOME_SCREEN_EVENT = "land_on_home_screen_event"
        const val GENERIC_FEED_VISITED = "generic_feed_visited"
        const val APP_EVENT_HASHTAG_POST_DETAILS_BACK = "hashtag_post_details_back_event"
        const val APP_EVENT_SEARCH_POST_DETAILS_BACK = "search_post_details_back_event"
        const val USER_PROFILE_VISITED = "user_profile_visited"
        const val CLICK_TO_TRIGGER_SURVEY = "click_to_trigger_survey"
    }
}
