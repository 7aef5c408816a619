/*
 * String constants naming screens for analytics events, grouped loosely into feeds and profiles,
 * search screens, requirement screens, zero-search states and manage-leads tabs. Many values are
 * the same text as a ScreenType value, so a screen name and a screen type can share one string.
 */
package com.almerel.android.analytics.constant

class ScreenName {
    companion object {
        const val DESIGNS = "designs"
        const val PRODUCTS = "products"
        const val PROFESSIONALS = "professionals"
        const val PROJECTS = "projects"
        /**
         * SELF_PROFILE holds "profile", the same text as ScreenType.PROFILE, while the HO and SP
         * variants below carry their own prefixes.
         */
        const val SELF_PROFILE = "profile"
        const val HO_PROFILE = "HO profile"
        const val SP_PROFILE = "SP profile"
        const val FULL_SCREEN_FEED = "full screen feed"
        const val VENDOR_DASHBOARD = "vendor dashboard"
        const val CONTENT_NUDGE_FEED = "content nudge feed"
        const val DESIGN_POST_DEEPLINK_FEED = "design post deeplink feed"
        const val VIDEO_POST_DEEPLINK_FEED = "video post deeplink feed"

        /**
         * The four search names are the same text as the four SEARCH_ ScreenType values.
         */
        const val SEARCH_DESIGN = "search designs"
        const val SEARCH_PRODUCTS = "search products"
        const val SEARCH_PROFESSIONALS = "search professionals"
        const val SEARCH_PROJECTS = "search projects"
        const val REQUIREMENTS = "requirements"
        const val REQUIREMENT_DETAILS = "requirement details"
        const val REQUIREMENT_INTEREST = "requirement interest"
        const val REQUIREMENT_INTEREST_MESSAGE = "requirement interest message"
        const val REQUIREMENT_INTEREST_CALL = "requirement interest call"

        /**
         * The four zero-search names each add a suffix to the "zero search" text that
         * ScreenType.ZERO_SEARCH uses alone.
         */
        const val ZERO_SEARCH_PROFESSIONAL = "zero search professional"
        const val ZERO_SEARCH_PRODUCT = "zero search product"
        const val ZERO_SEARCH_DESIGN= "zero search design"
        const val ZERO_SEARCH_GLOBAL= "zero search global"

        /**
         * These values repeat ScreenId's manage-leads constants; ScreenType.MANAGE_LEADS holds
         * only the shared "Manage leads" prefix.
         */
        const val MANAGE_LEADS_NEW = "Manage leads New"
        const val MANAGE_LEADS_UNLOCKED = "Manage leads Unlocked"
        const val MANAGE_LEADS_HIRED = "Manage leads Hired"
        const val MANAGE_LEADS_ENGAGED = "Manage leads Engaged"
        const val PROFILE_POSTS = "profile posts"
    }
}
