/*
 * Gathers plain string labels, mostly short lowercase phrases such as "home", "search" and
 * "profile", as constants on a companion object that are read by class name with no instance or
 * setup. Several strings also appear in EventProperties, so one text can turn up in both classes.
 * Spelling varies between spaces, underscores and capitals, and strings compare exactly, so a
 * value has to be copied as written. SOURCE_POST_DETAILS_SCREEN_SUFFIX begins with an underscore
 * and reads as a fragment rather than a full label.
 */
package com.almerel.android.analytics

/**
 * The class holds no state, and the companion is its only content, so there is nothing to
 * construct.
 */
class EventPropertySourceValues {
    companion object {
        const val SOURCE_HOME = "home"
        const val SOURCE_SHOP = "shop"
        const val SOURCE_SEARCH = "search"
        const val SOURCE_SEARCH_IMAGE = "image search"
        const val SOURCE_PROFILE = "profile"
        /**
         * This is the same "own profile" text as EventProperties.OWN_PROFILE.
         */
        const val SOURCE_OWN_PROFILE = "own profile"
        const val SOURCE_NAV_BAR = "nav bar"
        const val SOURCE_WEB_ENGAGE = "web engage"
        const val SEARCH_LOCATION_SCREEN = "search location screen"
        const val SOURCE_LOGIN = "login"
        const val SOURCE_LAUNCH = "launch"
        const val SOURCE_PDP = "product detail page"
        /**
         * The capitalised "Designs" does not equal "designs" under Kotlin's exact string
         * comparison.
         */
        const val SOURCE_DESIGNS = "Designs"
        const val ZERO_SEARCH_DESIGNS = "zero search designs"
        const val ZERO_SEARCH_GLOBAL = "zero search global"
        const val ZERO_SEARCH_PROFESSIONALS = "zero search professionals"
        const val ZERO_SEARCH_PRODUCTS = "zero search products"
        /**
         * This is the same "hashtag" text as EventProperties.HASHTAG_NAME, while
         * SOURCE_HASHTAG_PAGE is the separate "hashtag_page".
         */
        const val SOURCE_HASHTAG = "hashtag"
        const val SOURCE_MORE_LIKE_THIS = "more_like_this_snippet"
        const val COMMENTS = "comments"
        const val SOURCE_CAPTION_PAGE = "caption page"
        const val REFERENCES = "references"
        /**
         * Here "bottomSheet" has a capital S, while BADGE_BOTTOMSHEET and
         * SOURCE_LOCATION_CHANGE_BOTTOMSHEET write "bottomsheet", so a case-sensitive match on
         * that word gives different results.
         */
        const val SOURCE_PROFILE_BOTTOMSHEET = "profile more bottomSheet"
        const val BADGE_BOTTOMSHEET = "badge bottomsheet"
        const val SOURCE_PROFESSIONALS = "professionals"
        const val SOURCE_SYSTEM_COLLECTION = "system collection"
        const val SOURCE_RATECARD = "rate card"
        const val SOURCE_REVIEWS = "reviews"
        const val CHAT = "chat"
        const val SOURCE_FOLLOWER_FOLLOWING = "follower/following"
        const val ALL_TAGS_PAGE = "all tags page"
        /**
         * The V2 page has its own text, "all tags v2 page", so it never equals ALL_TAGS_PAGE.
         */
        const val ALL_TAGS_PAGE_V2 = "all tags v2 page"
        const val SOURCE_DISCOVER = "discover"
        const val BOTTOM_SNIPPET = "bottom snippet"
        const val SOURCE_DIRECT = "direct"
        const val ALL_BADGES_SCREEN = "all badges screen"
        const val SOURCE_LIKE_LIST = "post_like_list"
        const val SOURCE_SPLASH_SCREEN = "splash screen"
        const val SOURCE_ONBOARDING = "onboarding"
        const val SOURCE_ALL_FEED = "feed_1"
        const val SOURCE_VIDEO_FEED = "feed_2"
        const val SOURCE_NOTIFICATION_FEED = "notification_feed"
        const val SOURCE_FEED = "feed"
        const val SOURCE_REQ_INTERESTS_SCREEN = "requirement interest screen"
        const val SOURCE_MUTUAL_CONTACTS_FLOW = "mutual contacts flow"
        const val SOURCE_REQUIREMENT_DETAIL = "requirement detail"
        const val SOURCE_REQUIREMENT_FEEDBACK_WEB_VIEW = "connection feedback web view"
        /**
         * SOURCE_REQUIREMENT is the plural "requirements", while SOURCE_REQUIREMENT_DETAIL and
         * SOURCE_REQUIREMENT_FORM use the singular.
         */
        const val SOURCE_REQUIREMENT = "requirements"
        const val SOURCE_REQUIREMENT_FEEDBACK = "connection feedback screen"
        const val SOURCE_CREATE_REQUIREMENT = "create requirement"
        const val SOURCE_NOTIFICATION = "notifications"
        const val WORK_LOCATION_BLOCK_SCREEN = "work location block screen"
        const val SOURCE_WORK_LOCATION = "location selection screen"
        const val SOURCE_PROFESSIONALS_ENTRY = "professionals entry point"
        /**
         * The underscored "create_discussion" differs from EventProperties.DISCUSSION_CREATE,
         * which holds "create discussion" with a space.
         */
        const val SOURCE_CREATE_DISCUSSION = "create_discussion"
        const val SOURCE_TRUECALLER_PROMPT = "truecaller prompt"
        const val ORGANIC = "organic"
        const val SIGNUP_PROFILE = "signup profile"
        const val SIGNUP = "signup"
        const val SOURCE_ONBOARD_LOCATION = "onboard location"
        const val SOURCE_REQUIREMENT_FORM = "requirement form"
        const val SOURCE_PROFILE_INSIGHTS_NUDGE = "profile insights nudge"
        const val POST = "post"
        const val COLLECTION = "collection"
        /**
         * The value starts with an underscore so it can follow a bare word: POST + this suffix
         * gives "post_details_screen", and COLLECTION + it gives "collection_details_screen".
         */
        const val SOURCE_POST_DETAILS_SCREEN_SUFFIX = "_details_screen"
        const val SOURCE_HIRE_EDUCATION_SNIPPET = "hire education snippet"
        const val SOURCE_GET_HIRED = "get hired education page"
        const val MIXED_FEED = "mixed feed"
        /**
         * This is the same "deeplink" text as EventProperties.DEEPLINK.
         */
        const val SOURCE_DEEPLINK = "deeplink"
        const val SOURCE_GENERIC_WEB_VIEW = "generic web view"
        const val SOURCE_EDIT_PROFILE = "edit profile"
        const val SOURCE_CREDITS_BUY_SUCCESSFUL = "credits buy successful"
        const val SOURCE_CONFIRM_HIRE = "confirm hire page"
        const val REDIRECT_FROM_REVIEW_FORM = "redirect from review form"
        const val SOURCE_INVITE_SHEET = "invite sheet"
        const val SOURCE_CREATE_PROFILE = "create profile"
        const val SOURCE_HIRE_SUCCESS = "hire successful snippet"
        const val SOURCE_CATEGORY_PAGE = "category_page"
        const val SOURCE_PRODUCT_ALL_CATEGORIES = "all products categories"
        const val SOURCE_HIRE_DETAIL = "hire detail"
        const val SOURCE_OUT_REACH_FLOW = "outreach form"
        const val SOURCE_NOTIFICATION_BANNER = "notification_banner"
        const val SOURCE_SP_DASHBOARD = "dashboard"
        const val SOURCE_HIRE_INTERESTED = "confirm requirement interest page"
        const val SOURCE_EDIT_CAPTION_PAGE = "edit caption page"
        const val SOURCE_DISCUSSION = "discussions"
        const val SOURCE_BOOKMARKS = "bookmarks"
        const val BOOKMARK_SAVED = "bookmark_saved"
        const val SOURCE_DISCUSSION_DETAIL = "discussion_detail"
        const val SOURCE_DISCUSSION_QNA = "question detail"
        const val SOURCE_HASHTAG_PAGE = "hashtag_page"
        const val SP_COMPLETE_PROFILE = "sp complete profile"
        /**
         * This value is written with spaces, so it is not what MIXED_FEED +
         * SOURCE_POST_DETAILS_SCREEN_SUFFIX builds; that join gives "mixed feed_details_screen".
         */
        const val MIXED_FEED_DETAILS_SCREEN = "mixed feed details screen"
        const val SAVED_COMMUNITY_POST = "saved community post"
        const val PREVIOUS_SESSION = "previous_session"
        const val SOURCE_ADD_REVIEW = "add review screen"
        const val SOURCE_ANSWERS_PROFILE = "answers in profile"
        const val SOURCE_LOCATION_CHANGE_BOTTOMSHEET = "location change bottomsheet"
        const val SOURCE_PRO_URL_ON_PROFILE = "pro url on profile"
    }
}
