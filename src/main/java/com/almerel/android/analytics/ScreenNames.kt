/*
 * Holds the fixed screen identifiers used as analytics screen names. They are compile-time string
 * constants on the companion object of an otherwise empty interface, so code reaches them as
 * ScreenNames.HOME and so on without an instance. The values mix spellings and casing, so callers
 * must use the constant rather than retype the text.
 */
package com.almerel.android.analytics

interface ScreenNames {
    companion object {
        const val DISCUSSION = "discussion"
        const val DISCUSSION_DETAIL = "discussion_detail"
        const val NUDGE_FEED = "nudge_feed"
        const val EDIT_PROFILE = "profile_edit"
        const val MANAGE_LEADS = "manage_leads"
        const val APPLICATION = "totalTimeSpent"
        const val HOME = "Home"
        const val PROFILE = "Profile"
        const val DESIGN = "Designs"
        const val PROFESSIONALS = "Professionals"
        const val SHOP = "Products"
        const val FEED = "feed"
        const val PROFILE_FEED = "profile_feed"
        const val SAVED_POSTS_FEED = "saved_posts_feed"
        const val DISCOVER_FEED = "discover_feed"
        const val SEARCH_FEED = "search_feed"
        const val DISCOVER = "discover"
        const val NOTIFICATION = "notification"
        const val CHAT_PARENT = "chat_parent"
        const val SEARCH = "search"
        const val CHAT = "chat"
        const val SAVED_POSTS = "saved_posts"
        const val COMMENTS = "comments"
        const val ADD_CATEGORIES = "add_categories"
        const val SEARCH_PROFESSIONALS = "search_professionals"
        const val SEARCH_CONTENT = "search_content"
        const val RATES = "rates"
        const val OTHERS_PROFILE = "Others profile"
        const val REQUIREMENTS = "requirements"
        const val CREATE_POST = "create_post"
        const val ANSWERS = "answers"
        const val SEARCH_QnA = "search_qna"
        const val SEARCH_PROJECTS = "search_projects"
        const val COMMUNITY_QNA = "community_qna"
        const val COMMUNITY_TAB = "community_tab"
        const val INNER_FEED = "inner_feed"
        const val CATEGORY_PAGE = "category_page"
        const val HASHTAG_PAGE = "hashtag_page"

        /**
         * Exact screen names grouped as trackable parents. It also holds DEFAULT_SCREEN_NAME, the
         * fallback name that ScreenTrackerImpl gives a tracked screen with no name, so such
         * screens fall in this group too.
         */
        val TRACKABLE_PARENT_SCREENS = listOf(
            PROFILE_FEED, PROFILE,
            SAVED_POSTS_FEED, DISCOVER_FEED, SEARCH_FEED, FEED, SAVED_POSTS, NOTIFICATION, DISCOVER, SEARCH_CONTENT,
            SEARCH_PROFESSIONALS, SEARCH_QnA, COMMENTS, PROFESSIONALS, CHAT_PARENT, CREATE_POST, RATES, ADD_CATEGORIES,
            DEFAULT_SCREEN_NAME, REQUIREMENTS, CATEGORY_PAGE, HASHTAG_PAGE, NUDGE_FEED
        )

        /**
         * A second group, named for prefixes; FEED appears in both lists, so it counts both as an
         * exact name and as a prefix.
         */
        val TRACKABLE_PARENT_SCREEN_PREFIX = listOf(
            FEED, COMMUNITY_TAB, DISCUSSION_DETAIL, INNER_FEED
        )
    }
}
