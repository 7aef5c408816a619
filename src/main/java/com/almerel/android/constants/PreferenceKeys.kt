/*
 * Collects string keys naming flags, counters and saved values, reached as PreferenceKeys.NAME
 * through the companion object, so no instance is needed. Nearly all are compile-time constants.
 * Feed tooltip keys are instead built per FeedToolTipType by getFeedTooltipPreference, from a
 * private suffix. Each value is the literal key, so a changed string no longer matches anything
 * written under the old one. Two constants with equal values would also share one entry.
 */
package com.almerel.android.constants

import com.almerel.android.domain.model.feed.FeedToolTipType

class PreferenceKeys {
    companion object {
        const val CONTENT_LOCATION_AREA = "content_location_area_str"
        const val CONTENT_LOCATION_AREA_CODE = "content_location_area_code"
        /**
         * Values do not share one casing: some repeat the constant name in upper case and others
         * are lower snake case, so each key must be copied exactly as written.
         */
        const val SESSION_COUNT_PREF = "SESSION_COUNT_PREF"
        const val MIXED_FEED_INTRO_COUNT = "mixed_feed_intro_count"
        const val REQUIREMENT_ID_CONTACTED = "requirement_id_contacted"
        const val USER_VIEWED_POST_ONCE = "user_viewed_post_once"
        const val REQ_NOTIFICATION_PERMISSION_COUNT = "req_notification_permission_count"

        const val SERVICE_SELECTION_SKIPPED = "service_selection_skipped"
        const val VIDEO_COMPRESS_STATS = "video_compress_stats"

        const val DEFERRED_DEEPLINK = "deferred_deeplink"

        const val HOME_STORAGE_PERM_DONE = "HOME_STORAGE_PERM_DONE"

        /**
         * The value begins with an underscore, as SIGNUP_NUDGE_ON_FEED_SHOWN does, and that
         * underscore is part of the key.
         */
        const val USER_SESSION_EXPIRED = "_user_session_expired"

        /**
         * Builds the key with a string template: the tooltip type's string form followed by the
         * suffix. A type whose string form is X gives "X_feed_tooltip_show". Distinct types need
         * distinct string forms, or they share one key.
         */
        fun getFeedTooltipPreference(toolTipType: FeedToolTipType) =
            "${toolTipType}$FEED_TOOLTIP_SHOWN"

        /**
         * Private, so callers get tooltip keys only through getFeedTooltipPreference. Using it
         * above its declaration works because class members may be referenced before they are
         * declared.
         */
        private const val FEED_TOOLTIP_SHOWN = "_feed_tooltip_show"

        const val SIGNUP_NUDGE_ON_FEED_SHOWN = "_signup_nudge_on_feed_shown"


        const val USER_ACCESS_KEY = "user_access_key"
        const val USER_PROFILE = "user_profile"


        const val USER_TYPE = "USER_TYPE"
        const val SIGN_UP_REQUEST = "signUpRequest"
        /**
         * This value contains a space.
         */
        const val USER_INTENT = "user intent"


        /**
         * The value is SAVE_AREA_LOCATION, without the D that the constant name has.
         */
        const val SAVED_AREA_LOCATION = "SAVE_AREA_LOCATION"
        const val SAVED_USER_INTENT = "SAVED_USER_INTENT"
        const val SAVED_AREA_CODE = "SAVED_AREA_CODE"
        const val PROFILE_COMPLETE_DONE = "profile_complete_done"

        const val DISABLED_INTRO_FOR_USER = "disabled_intro_for_user"

        const val USER_ONBOARDED = "user_onboarded"

        const val RECENT_SEARCHES = "recent_searches"


        const val UNVERIFIED_CREATE_TOOLTIP_DONE = "UNVERIFIED_CREATE_TOOLTIP_DONE"
        const val VERIFIED_CREATE_TOOLTIP_DONE = "VERIFIED_CREATE_TOOLTIP_DONE"

        const val NOTIFICATION_PERMISSION_ASKED_ON_MESSAGE =
            "notification_permission_asked_on_message"

        const val FEED_NOTIFICATION_PERMISSION_COUNT = "feed_notification_permission_count"
        const val MIXED_FEED_SAVE_ACTION_DONE = "mixed_feed_save_action_done"

        const val IS_CREDITS_TOOLTIP_SHOWN = "is_credits_tooltip_shown"

        const val IS_REQUIREMENT_CREATED_LIFETIME = "is_req_created_in_lifetime"

        const val IS_SENDBIRD_USER_CONNECTED_ONCE = "is_sendbird_user_connected_once"

        /**
         * The value does not match the constant name, so search by the value when tracing stored
         * data.
         */
        const val IS_SP_USE_CREDITS_NUDGE_SHOWN = "new_sp_use_credits_nudge"

        const val SP_USE_CREDITS_NUDGE_SESSION_COUNT = "sp_use_credits_nudge_session_count"

        const val NEW_HOW_GET_HIRED_NUDGE_COUNT = "new_how_to_get_hired_nudge_count"

        const val TAG_TAB_TOOLTIP_SHOWN = "tag_tab_tooltip_shown"

        const val WORK_LOCATION_NUDGE_COUNT = "work_location_nudge_count"

        const val WORK_LOCATION_SUCCESS_NUDGE_DONE = "work_location_success_nudge_done"

        const val COMMUNITY_FILTER_TOOLTIP_SHOWN = "community_filter_tooltip_shown"

        const val REVIEW_TAB_BOTTOMSHEET_NUDGE_SHOWN = "review_tab_bottomsheet_nudge_shown"
        const val REVIEW_TAB_NUDGE_SHOWN_COUNT = "review_tab_nudge_shown_count"

        const val SAVE_NAV_TOOLTIP_SHOWN = "save_nav_tooltip_shown"

        const val IS_SHOP_IN_NAV_ENABLED = "is_shop_in_nav_enabled"

        const val SHOW_PROFILE_TAB_NEW_TAG_COUNT_SP = "profile_nav_tab_new_tag_count_sp"

        /**
         * This key and SHOW_DESIGN_TAB_NEW_TAG_COUNT_NEW are different strings, so a count kept
         * under one is not seen under the other.
         */
        const val SHOW_DESIGN_TAB_NEW_TAG_COUNT = "show_design_tab_new_tag_count"

        const val SHOW_DESIGN_TAB_NEW_TAG_COUNT_NEW = "design_nav_tab_new_tag_count_new"

        const val SHOW_HIRE_PROS_NEW_TAG_COUNT = "show_hire_pros_new_tag_count"

        const val SHOW_SHOP_NEW_TAG_COUNT = "show_shop_new_tag_count"

        const val PROGRESSIVE_SIGN_UP_SESSION_COUNT = "progressive_sign_up_session_count"

        const val PROGRESSIVE_SIGN_UP_LANGUAGE_FLAG = "progressive_sign_up_language_flag"

        const val COMMUNITY_REQUIREMENTS_TAB_TOOLTIP_SHOWN =
            "community_requirements_tab_tooltip_shown"
        const val COMMUNITY_QnA_TAB_TOOLTIP_SHOWN = "community_qna_tab_tooltip_shown"
        const val SIGNUP_CATEGORY_INTENT_COMPLETE = "signup_category_intent_complete"
        const val SIGNUP_CATEGORY_INTENT_GUEST_USER_COMPLETE =
            "signup_category_intent_guest_user_complete"

        const val PDP_FIRST_VISIT_LOGGED = "pdp_first_visit_logged"

        const val COMMUNITY_NAV_NEW_BADGE_SHOWN = "community_nav_new_badge_shown"

        const val SHOW_MORE_LIKE_THIS_SHEET_ANIMATION = "show_more_like_this_sheet_animation"

        const val SHOW_HIRE_PROFESSIONALS_BADGE = "hire_professionals_badge"

        const val RATE_TAB_TOOLTIP_SHOWN = "rate_tab_tooltip_shown"

        const val RATE_LIST_FEATURE_NUDGE_SHOWN = "rate_list_feature_nudge_shown"

        const val SAW_PROFILE_REDESIGN = "saw_profile_redesign"
    }
}
