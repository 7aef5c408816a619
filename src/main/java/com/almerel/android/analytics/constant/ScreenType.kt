/*
 * Lists screen types for analytics, each carrying the lower-case string value that is sent instead
 * of the enum name.
 */
package com.almerel.android.analytics.constant

/**
 * value is the text form; it is not always unique across constants, so mapping a string back to a
 * constant is ambiguous for some values.
 */
enum class ScreenType(val value: String) {
    FEED("feed"),
    GENERIC_FEED("generic feed"),
    PROFILE("profile"),
    FULL_SCREEN_FEED("full screen feed"),
    SEARCH_DESIGNS("search designs"),
    SEARCH_PRODUCTS("search products"),
    SEARCH_PROFESSIONALS("search professionals"),
    SEARCH_PROJECTS("search projects"),
    BROWSE_DESIGNS("browse designs"),
    BROWSE_PRODUCTS("browse products"),
    BROWSE_PROFESSIONALS("browse professionals"),
    BROWSE_REQUIREMENTS("browse requirements"),
    BROWSE_PROJECTS("browse projects"),
    BOTTOM_TAB("bottom tab"),
    VENDOR_DASHBOARD("vendor dashboard"),
    CONTENT_NUDGE_FEED("content nudge feed"),
    DESIGN_POST_DEEPLINK_FEED("design post deeplink feed"),
    /**
     * FULLSCREEN_FEED and FULL_SCREEN_FEED both hold "full screen feed", so their value alone
     * cannot tell them apart.
     */
    FULLSCREEN_FEED("full screen feed"),
    VIDEO_POST_DEEPLINK_FEED("video post deeplink feed"),
    ZERO_SEARCH("zero search"),
    PROJECT_DETAILS_PAGE("project details page"),
    REQUIREMENT_DETAILS("requirement details"),
    REQUIREMENT_INTEREST("requirement interest"),
    REQUIREMENT_INTEREST_MESSAGE("requirement interest message"),
    /**
     * Unlike the other values, this one starts with a capital letter, matching the manage-leads
     * screen names.
     */
    MANAGE_LEADS("Manage leads"),
    REQUIREMENT_INTEREST_CALL("requirement interest call"),

}
