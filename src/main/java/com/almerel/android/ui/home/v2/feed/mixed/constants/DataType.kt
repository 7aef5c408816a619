/*
 * Defines top-level string constants naming the kinds of data a mixed feed can be built from. All
 * values are distinct, so a given string matches at most one constant. Several names differ from
 * their values: for example, DATA_TYPE_SHOP holds "shop_feed" and DATA_TYPE_DESIGNS holds
 * "designs_feed". Strings arriving from elsewhere must therefore match the value, not the name.
 */
package com.almerel.android.ui.home.v2.feed.mixed.constants

const val DATA_TYPE_MIXED_FEED = "mixed_feed"
const val DATA_TYPE_MIXED_FEED_STANDALONE = "mixed_feed_standalone"
const val DATA_TYPE_DESIGNS = "designs_feed"
const val DATA_TYPE_PROFESSIONALS_FEED = "professionals_feed"
const val DATA_TYPE_DISCOVER = "discover"
const val DATA_TYPE_COMMUNITY_POSTS = "community_posts"
const val DATA_TYPE_NEW_LEADS = "new_leads"
const val DATA_TYPE_UNLOCKED_LEADS = "unlocked_leads"
const val DATA_TYPE_HIRED_LEADS = "hired_leads"
const val DATA_TYPE_ENGAGED_LEADS = "engaged_leads"
const val DATA_TYPE_SHOP = "shop_feed"
const val DATA_TYPE_MY_POSTS_FEED = "my_posts_feed"
const val DATA_TYPE_USER_POSTS = "user_posts"
const val DATA_TYPE_USER_UNLOCK_REQ = "user_unlock_requirements"
const val DATA_TYPE_USER_HIRES_REQ = "user_hires_requirements"
/**
 * The four SYSTEM_COLLECTION values all begin with "system_collection", so a prefix check would
 * match all four. Only a whole-string comparison tells them apart.
 */
const val DATA_TYPE_SYSTEM_COLLECTION = "system_collection"
const val DATA_TYPE_SYSTEM_COLLECTION_REQ = "system_collection_requirements"
const val DATA_TYPE_SYSTEM_COLLECTION_INTERESTS = "system_collection_interests"
const val DATA_TYPE_SYSTEM_COLLECTION_PROJECTS = "system_collection_projects"
const val DATA_TYPE_HIRE_PROS_FEED = "hire_pros_feed"
const val DATA_TYPE_ANSWERED_POSTS = "answered_posts"
const val DATA_TYPE_COLLECTION = "collection"
const val DATA_TYPE_MY_REQUIREMENTS = "my_requirements"
const val DATA_TYPE_ALL_REQUIREMENTS = "all_requirements"
const val DATA_TYPE_SP_DASHBOARD = "sp_dashboard"
const val DATA_TYPE_DEEPLINK = "deeplink_feed"
const val DATA_TYPE_SEE_SIMILAR = "see_similar"
/**
 * "search" is a prefix of the three search values that follow, so matching must compare whole
 * strings.
 */
const val DATA_TYPE_SEARCH = "search"
const val DATA_TYPE_SEARCH_PROJECTS = "search_projects"
const val DATA_TYPE_SEARCH_QNA = "search_qna"
const val DATA_TYPE_SEARCH_PROFESSIONALS = "search_professionals"
/**
 * Unlike the other values, this one carries a "data_type_" prefix, which must be included when
 * matching it.
 */
const val DATA_TYPE_RECENT_SEARCH = "data_type_recent_search"
const val DATA_TYPE_DISCOVER_PROFESSIONALS = "discover_professionals"
const val DATA_TYPE_CATEGORY_PAGE = "category_page"
const val DATA_TYPE_CONTENT_NUDGE = "content_nudge"
