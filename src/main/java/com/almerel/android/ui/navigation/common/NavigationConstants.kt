/*
 * Collects string keys under one companion so the code that writes an argument and the code that
 * reads it use the same literal; DiscussionsNavigation uses SOURCE and ANSWER_ID as URL parameter
 * names. Each key is a const val, so its value is inlined into callers at compile time, and
 * changing one means recompiling every user.
 */
package com.almerel.android.ui.navigation.common

class NavigationConstants {
    /**
     * No two keys share a value, so a map or bundle holding several of them never has one entry
     * overwrite another; keep new values distinct as well.
     */
    companion object {
        const val COMMENT_ID = "comment_id"
        const val POST_ID = "post_id"
        const val ID = "id"
        const val TITLE = "title"
        const val URL = "url"
        const val END_POINT = "end_point"
        const val DESCRIPTION = "description"
        const val IS_VIDEO = "is_video"
        const val SCREEN_NAME = "screen_name"
        const val USER_ID = "user_id"
        const val USER_NAME = "user_name"
        const val URL_TYPE = "url_type"
        const val AD_ID = "ad_id"
        const val REQUEST_PAGE = "request_page"
        const val SHOW_DIVIDER = "show_divider"
        const val SHOW_TOOLBAR = "show_toolbar"
        /**
         * The value drops the is_ prefix that the constant name carries, so a lookup by literal
         * must use "show_appbar", not "is_show_appbar".
         */
        const val IS_SHOW_APPBAR = "show_appbar"
        const val DATA_TYPE = "data_type"
        const val CATEGORY_ID = "category_id"
        const val SCREEN_TITLE = "screen_title"
        const val IS_OWN_PROFILE = "is_own_profile"
        const val TAB_ID = "tab_id"
        const val USED_AS_BOTTOM_NAV_SCREEN = "used_as_bottom_nav_screen"
        const val IS_TAB_SCREEN = "is_tab_screen"
        /**
         * Only this value is upper-case, and string keys match case-sensitively, so "option" would
         * not find it.
         */
        const val OPTION = "OPTION"
        const val REQUIREMENT_ID = "requirement_id"
        const val REQUIREMENT = "requirement"
        const val SELECTED_TAB = "selected_tab"
        const val PROFILE_VISIT_INFO = "profile_visit_info"
        const val DISCUSSION_ID = "discussion_id"
        const val QUESTION_ID = "question_id"
        const val IS_FOLLOW = "is_follow"
        const val SHOW_VIDEO_CONTROLS = "show_video_controls"
        const val IS_INVITE_FLOW = "is_invite_flow"
        const val SNACK_BAR_BOTTOM_PADDING = "snack_bar_bottom_padding"
        const val VIDEO_START_POSITION = "video_start_position"
        const val BOTTOM_NAV_INDEX = "bottom_nav_index"
        const val IS_SHOW_CONTENT_LOCATION_CHANGE = "is_show_content_location_change"
        const val PAGE_TYPE = "page_type"
        const val FIND_LOCATION_LAUNCH_TYPE = "find_location_launch_type"
        const val SEARCHED_LAT_LNG = "searched_lat_lng"
        const val SHOW_CREDITS_DIALOG = "show_credits_dialog"
        const val NEXT_PAGE_URL = "next_page_url"
        const val URL_WITH_FILTERS = "url_with_filters"
        const val SELECTED_FILTERS = "selected_filters"
        /**
         * DiscussionsNavigation uses this as the URL parameter name for the caller's source, while
         * getCommunityUrl puts its source under a separate "bundle_source" key.
         */
        const val SOURCE = "source"
        const val SEARCH_LAUNCH_TYPE = "search_launch_type"
        const val QUERY = "query"
        const val REQ_CREDITS_DATA = "req_credits_data"
        const val SP_USER = "sp_user"
        const val MIXED_FEED_EXTRA_DATA = "mixed_feed_extra_data"
        const val START_POSITION = "start_position"
        const val DEEPLINK_URL = "deeplink_url"
        const val DEEPLINK_TAB_ID = "deeplink_tab_id"
        const val ANSWER_ID = "answer_id"
        const val ENABLE_BACK_BUTTON = "enable_back_button"
        const val ENABLE_GUEST_USER_FLOW = "enable_guest_user_flow"
    }
}
