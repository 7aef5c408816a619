/*
 * Names the actions a profile view reports to its listener; the header view below sends eight of
 * them.
 */
package com.almerel.android.ui.customeviews.user.profile

enum class ProfileAction {
    FOLLOW,
    UNFOLLOW,
    FOLLOWERS_LIST,
    FOLLOWING_LIST,
    SHARE,
    BLOCK,
    REPORT,
    READ_BIO,
    LAUNCH_CAMPAIGN,
    COPY_URL,
    PROFILE_URL_CLICKED,
    PRO_URL_SHARE,
    CHANGE_CONTENT_LOCATION
}
