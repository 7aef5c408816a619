/*
 * Groups seven string keys in a companion object, read as SessionKeys.NAME. None of their values
 * equals a value in PreferenceKeys.
 */
package com.almerel.android.constants

class SessionKeys {
    companion object {
        /**
         * The short value "profile" differs from PreferenceKeys.USER_PROFILE.
         */
        const val PROFILE_SESSION_STORAGE = "profile"
        const val COMMENT_SESSION = "comment_session"
        const val PROFILE_VISITED_DATA = "profile_visited_data"
        const val REQUIREMENT_EDIT_SESSION = "requirement_edit"
        const val FEED_FULLSCREEN_STORAGE = "feed_fullscreen"
        const val PRODUCT_DETAILS_SESSION = "product_details_session"
        const val REQUIREMENT_EDITED_LIST = "requirement_edited_list"
    }
}
