/*
 * Holds every analytics event name string for the app as compile-time constants inside the
 * companion object of EventNames, and has no methods or state. Comment blocks group the constants
 * by screen or flow, though several values sit under a heading their text does not match. Callers
 * read them as EventNames.NAME, and the Kotlin compiler copies each const string into every use
 * site, so a changed value reaches only code recompiled against this file. The literal text,
 * including case, underscores and spaces, is what callers pass along; the constant's name never
 * leaves the app, and it often differs from its value.
 */
package com.almerel.android.analytics

/**
 * Declares no instance members, so nothing here needs an instance; the companion exists to place
 * the constants under the EventNames name.
 */
class EventNames {

    /**
     * const val is only allowed at top level or inside an object, which is why the constants live
     * in a companion; for Java callers each one becomes a static final String field on EventNames
     * itself.
     */
    companion object {

        /**
         * Events belonging to login and signup flows
         */
        const val LOGIN_PHONE_NUMBER_SUBMITTED = "login phone number submitted"
        /**
         * Values in this login group mix styles (lowercase with spaces, snake_case, capitalised
         * words), and no code here normalises them, so each string is used exactly as written.
         */
        const val LOGIN_SCREEN_SHOWN = "login screen shown"
        /**
         * Together with CONTACT_ACCESS_ALLOWED, CONTACT_ACCESS_DENIED,
         * CONTACT_ACCESS_DENIED_PERMANENTLY and CONTACT_ACCESS_PROMPT_DISMISSED, this gives
         * separate strings for showing the contact prompt and for each of its outcomes.
         */
        const val CONTACT_ACCESS_PROMPT_SHOWN ="contact access prompt shown"
        /**
         * The value says "contact" in the singular although the constant ends in CONTACTS;
         * anything matching on this event has to use the string, not the constant's name.
         */
        const val CLICK_ON_ALLOW_CONTACTS = "click on allow contact"
        const val CLICK_ON_OPEN_SETTINGS = "click on open settings"
        /**
         * Unlike the storage trio below, this string and LOCATION_PERMISSION carry no given or
         * denied word, so the name alone does not separate a grant from a refusal.
         */
        const val NOTIFICATION_PERMISSION = "notification permission"
        const val LOCATION_PERMISSION = "location permission"
        const val STORAGE_PERMISSION_PROMPT = "storage permission prompt"
        const val STORAGE_PERMISSION_GIVEN = "storage permission given"
        const val STORAGE_PERMISSION_DENIED = "storage permission denied"
        const val CONTACT_ACCESS_ALLOWED = "contact access allowed"
        const val CONTACT_ACCESS_DENIED = "contact access denied"
        const val CONTACT_ACCESS_DENIED_PERMANENTLY = "contact access denied permanently"
        const val CONTACT_ACCESS_PROMPT_DISMISSED = "contact access prompt dismissed"
        const val OTP_SCREEN_SHOWN = "otp screen shown"
        const val OTP_SUBMITTED = "otp submitted"
        const val OTP_VERIFICATION_FAILED = "otp verification failed"
        const val OTP_GENERATION_FAILED = "otp generation failed"
        /**
         * "sign up successful" and SIGNED_UP's "signedup" are two distinct strings, so the two
         * constants are not interchangeable and produce different names.
         */
        const val SIGN_UP_SUCCESS = "sign up successful"
        const val SIGN_UP_CLICKED = "signup clicked"
        const val CONTINUE_AS_GUEST_CLICKED = "continue as guest clicked"
        const val CONTINUE_CLICKED = "click on continue"
        const val PROMPT_ONBOARD = "prompt to onboard"
        /**
         * ONBOARD_SUCCESS ("onboarding success") and ON_BOARDED ("onboarded") are likewise
         * separate strings despite their similar constant names.
         */
        const val ONBOARD_SUCCESS = "onboarding success"
        /**
         * The value is snake_case and shares no words with the constant name IN_APP_REVIEW, so a
         * lookup by the constant name's wording would not find it.
         */
        const val IN_APP_REVIEW = "show_rating_dialog"
        const val ONBOARD_REQUESTED = "onboarding requested"
        const val ON_BOARDED = "onboarded"
        const val SIGNED_UP = "signedup"
        /**
         * This value and the three after it begin with a capital letter and use "Want" or "Stage"
         * rather than the constant's REQUIREMENT wording; the capitalised text is the name as
         * sent.
         */
        const val REQUIREMENT_SCREEN_SHOWN = "Want screen shown"
        const val REQUIREMENT_SELECTED = "Want selected"
        const val STAGE_SCREEN_SHOWN = "Stage screen shown"
        const val STAGE_SELECTED = "Stage selected"
        const val ONBOARDED_SERVICES = "onboarding services"
        const val ONBOARDED_SERVICES_SCREEN_SHOWN = "onboarding services screen shown"
        const val ONBOARD_NAME_ADDED = "onboard profile name added"
        const val ONBOARD_COMPANY_ADDED = "onboard profile company added"
        const val ONBOARD_EXPERIENCE_ADDED = "onboard profile experience added"
        const val ONBOARD_JOB_SELECTED = "onboard job selected"
        const val ONBOARD_JOB_SELECTION_SCREEN_SHOWN = "onboard job selection screen shown"
        /**
         * The value is the bare word "skip", shorter than any other string in this group, so it
         * carries no screen or flow prefix of its own.
         */
        const val STAGE_SKIP = "skip"
        /**
         * This value and the three after it are title-case nouns rather than action phrases like
         * their neighbours.
         */
        const val REQUIREMENT_CREATED_LIFETIME = "Requirement Created"
        const val HOME_OWNER_EVENT = "Home Owner"
        const val SERVICE_PROVIDER_EVENT = "Service Provider"
        const val SUPPLIER_EVENT = "Material Supplier"
        const val MESSAGE_SENT = "message sent"
        const val HIRES_TAB_VISITED = "hires tab visited"
        /**
         * Written in snake_case, unlike the space-separated strings on either side of it.
         */
        const val MANAGE_LEADS_VISITED = "manage_leads_visited"
        const val MESSAGE_SHEET_SHOWN = "message sheet shown"
        const val CLICK_ON_SENT_INVITES = "click on Sent Invites"
        const val CLICK_ON_INVITE_NOW = "click on Invite Now"
        const val SKIP_INVITE ="skip invite clicked"
        const val REQUEST_REVIEW_CLICKED ="request review clicked"
        const val INVITE_BANNER_CLICKED ="invite banner clicked"
        const val CANCEL_HIRE_CLICKED ="cancel hire clicked"
        /**
         * Another snake_case value; its neighbours use spaces, so a matcher built for one style
         * does not catch the other.
         */
        const val REQUIREMENT_CALL_INITIATED ="requirement_call_initiated"
        const val HIRE_SUCCESS_OKAY_CLICKED ="hire successful okay clicked"
        const val FOLLOW_FRIENDS =  "follow friends"
        const val FOLLOW_FRIENDS_BANNER_SHOWN = "follow friends banner shown"
        const val INVITE_BANNER_SHOWN = "invite banner shown"
        const val INVITE_SHEET_SHOWN = "invite sheet shown"
        const val POPUP_SHOWN = "popup shown"
        const val PROFILE_BANNER_SHOWN = "profile banner shown"
        const val PROFILE_BANNER_CLICKED = "profile banner clicked"
        /**
         * The missing spaces around the equals signs here and on the next few lines are formatting
         * only and do not change any value.
         */
        const val USE_ANOTHER_PHONE_NUMBER_CLICK="click on another phone number"
        const val RESEND_OTP_CLICKED="resend otp clicked"
        const val TRUE_CALLER_AVAILABLE= "truecaller login available"
        const val TRUE_CALLER_LOGIN_PROMPT="truecaller login prompt"
        const val TRUE_CALLER_ERROR="truecaller error"
        const val LOGIN_TRUE_CALLER = "click on truecaller login"
        const val CLICK_COUNTRY_CODE= "click on change country code"


        /*
        Events related to file uploads and compression
         */
        const val FILE_NOT_FOUND_ERROR="upload - file not found"
        /**
         * The value is "image upload begin"; the word BACKGROUND in the constant name does not
         * appear in the string.
         */
        const val IMAGE_UPLOAD_BACKGROUND_BEGIN="image upload begin"
        /**
         * This and the following upload and processing strings all begin with "discussion video",
         * though constant names such as UPLOAD_STARTED and UPLOAD_COMPLETED carry no such prefix.
         */
        const val UPLOAD_STARTED="discussion video upload started"
        const val UPLOAD_COMPLETED = "discussion video upload completed"
        const val VIDEO_PROCESSED="discussion video processed"
        const val VIDEO_PROCESS_STARTED="discussion video process started"
        /**
         * A generic upload failure string, distinct from FILE_NOT_FOUND_ERROR and
         * DISCUSSION_UPLOAD_ERROR, which each have their own text.
         */
        const val UPLOAD_ERROR = "error during upload"
        const val VIDEO_PROCESSED_FAILED="discussion video processed failed"
        const val IMAGE_NOT_COMPRESSED = "image not compressed"
        const val VIDEO_NOT_COMPRESSED = "video not compressed"
        /**
         * The string names a measurement; the measured duration itself does not appear here and
         * has to travel with the event some other way.
         */
        const val IMAGE_COMPRESSION_TIME = "image compression time"

        /**
         * Events related to search
         */
        const val SEARCH_CATEGORY_CLICKED = "search category clicked"
        /**
         * SEARCH_CATEGORY_CLICKED, this query string and SEARCH_CATEGORY_OPTION_SELECTED share the
         * "search category" prefix, so a prefix match picks up all three.
         */
        const val SEARCH_CATEGORY_QUERY = "search category query"
        const val SEARCH_CATEGORY_OPTION_SELECTED= "search category option selected"

        /**
         * Events related to notifications
         */
        const val NOTIFICATION_CREATED = "notification created"
        /**
         * The " - " separator inside the value is part of the name string.
         */
        const val NOTIFICATION_CLICKED = "notification screen - notification clicked"
        const val NOTIFICATION_CTA_CLICKED = "notification CTA clicked"
        /**
         * The constant says CHANGED but the value says "tab opened"; the value is what counts.
         */
        const val NOTIFICATION_TAB_CHANGED= "notification screen tab opened"

        /**
         * Events related on Saved post and tab on profile page
         *
         */
        const val TAB_ON_PROFILE_CLICKED = "tab_on_profile_clicked"
        /**
         * TAB_IN_NOTIFICATION_VISITED and UNREAD_NOTIFICATION_SCREEN sit under the profile heading
         * but their strings refer to the notification screen.
         */
        const val TAB_IN_NOTIFICATION_VISITED = "tab in notification visited"
        const val UNREAD_NOTIFICATION_SCREEN = "unread in notification screen"
        const val SAVED_POST_TAB_CLICKED = "saved post tab clicked"

        /**
         * Events related to feed load and general navigation
         */
        const val GENERIC_FEED_VISITED = "generic feed visited"
        const val GENERIC_WEB_VIEW_OPENED = "generic webview opened"
        /**
         * snake_case, unlike the other strings in this group.
         */
        const val WEBVIEW_STACK_ERROR = "webview_event_stack_error"
        const val FEED_ERROR = "feed error"
        const val PAGE_VISITED = "page visited"
        const val NO_INTERNET_ERROR ="no internet error"
        const val API_ERROR ="common api error"
        const val ERROR_PROMPT_SHOWN = "error prompt shown"
        const val HORIZONTAL_SCROLL_ITEM_VIEWED = "horizontal scroll item viewed"


        //all product categories
        const val ALL_CATEGORIES_PRODUCTS_PAGE_VISITED = "all product categories page visited"
        const val CATEGORY_PAGE_VISITED = "category page visited"
        /**
         * The constant says CHIP, the value says "button".
         */
        const val FILTER_CHIP_CLICKED= "filter button clicked"
        const val FILTER_SELECTED= "filter selected"
        const val FILTER_UNSELECTED= "filter unselected"
        const val FILTER_NAME_CLICKED= "filter name clicked"
        /**
         * The value is the singular "filter applied" although the constant is FILTERS_APPLIED.
         */
        const val FILTERS_APPLIED= "filter applied"
        const val PRODUCTS_CLICKED = "product clicked"
        const val PRODUCT_OR_MATERIAL_POST = "product or material post"
        const val ADD_SUGGESTED_CATEGORIES = "add suggested category"
        const val ADD_RATE_CLICKED = "add rate card"
        const val PRODUCTS_ON_COLLECTION_CLICKED = "products on collection clicked"
        const val PRODUCTS_ON_POST_VIEWED = "products on post viewed"


        /**
         * Events related to share and clicks on post
         */
        const val POST_CREATED ="createPost"
        /**
         * A camelCase value, like POST_CREATED's "createPost", unlike the phrase-style strings
         * around it.
         */
        const val PROFILE_UPDATED ="updateProfile"
        const val POST_SHARE_SHEET_OPEN = "user views share sheet"
        const val POST_SHARE_SHEET_CLICK = "user clicks on share sheet action"
        const val POST_SHARE_SHEET_CLICK_FAIL = "failed to share post"
        /**
         * Starts with a capital letter; "Post clicked" and a lowercase "post clicked" would be
         * different strings.
         */
        const val POST_CLICK = "Post clicked"
        const val CATEGORY_LINK_POST_CLICKED = "category_link_on_post_clicked"
        const val MORE_CLICK = "click on more"
        const val POST_LIKE_CLICK = "user clicks on like"
        /**
         * "user clicks on share" (USER_CLICKS_ON_SHARE) is a prefix of this value, so a prefix
         * match on the shorter string also catches this one.
         */
        const val POST_SHARE_CLICK = "user clicks on share media"
        const val USER_CLICKS_ON_SHARE = "user clicks on share"
        const val POST_REPORT_CLICK = "user clicks on report"
        const val POST_MORE_OPTIONS_CLICKED = "user click on more options"
        const val DELETE_POST = "delete post"
        const val PROJECT_CLICKED = "project_clicked"
        const val WHATSAPP_CLICKED = "Whatsapp clicked"
        const val EMAIL_CLICKED = "email clicked"
        const val CALL_CLICKED = "call clicked"
        const val WEBLINK_CLICKED = "weblink clicked"
        /**
         * This value and the next two end in "new"; PROFILE_MESSAGE_USER_CLICKED further down
         * holds the same profile text without that suffix, so the two profile strings differ only
         * by it.
         */
        const val FEED_MESSAGE_CLICK = "feed message button clicked new"
        const val DISCUSSION_MESSAGE_CLICK = "discussion message button clicked new"
        const val PROFILE_MESSAGE_CLICK = "profile message button clicked new"
        const val TOOLTIP_SHOWN = "tooltip shown"
        const val TOOLTIP_CLICKED = "tooltip clicked"
        const val SHARED_ON_APP = "shared on app"
        const val HIDE_POST = "hide post"
        /**
         * This value, STATUS_CLICKED and STATUS_HISTORY_CLICKED use snake_case among
         * space-separated neighbours.
         */
        const val SAVE_STATUS_CLICKED ="save_status_clicked"
        const val STATUS_CLICKED ="status_clicked"
        const val EDIT_POST_CLICKED = "edit post clicked"
        const val SEE_SIMILAR_CLICKED = "see similar clicked"
        const val DELETE_REQUIREMENT="delete requirement"
        /**
         * The full value is long ("delete requirement success snippet shown"); it shares the
         * "delete requirement" prefix with DELETE_REQUIREMENT.
         */
        const val DELETE_REQ_SUCCESS_SHOWN="delete requirement success snippet shown"
        const val EDIT_POST_SUBMIT_CLICKED = "edit post submit clicked"
        const val REQUIREMENT_SEND_INTERESTED_CLICKED="requirement send interest clicked"
        const val REQUIREMENT_INTEREST_SHARED_SUCCESS_SHOWN="interest success snippet shown"
        const val REQUIREMENT_DETAIL_PAGE_VISITED="requirement detail page visited"
        const val REQ_INTERESTED_CLICKED="requirement interested clicked"
        const val REQ_INTERESTS_SCREEN_VISITED="requirement interest screen visited"
        const val REQ_INTERESTS_SCREEN_OPTION="requirement interest screen option selected"
        const val CLOSE_REQUIREMENT="close requirement"
        const val STATUS_HISTORY_CLICKED ="status_history_clicked"

        /**
         * Events related to requirement details screen
         */

        const val GET_CLIENT_CONTACTS="get client contact clicked"
        /**
         * Extends GET_CLIENT_CONTACTS's string with "confirm", giving a separate name for the
         * confirmation step.
         */
        const val GET_CLIENT_CONTACTS_CONFIRM="get client contact confirm clicked"
        const val REQUIREMENT_NUDGE_VIEW_ALL_CLICKED="requirement nudge view all clicked"
        const val CONTACT_SELECTED = "contact selected"
        const val CLIENT_CONTACT_SELECTED = "client contact selected"
        const val SELECT_CLIENT_CONTACT_CLICKED = "select client contact clicked"


        /**
         * Events related to app and language change
         */
        const val APP_LAUNCH = "app open"
        /**
         * APP_LAUNCH's value is "app open"; that string, this exit one, APP_RESUME and
         * APP_BACKGROUND form the app lifecycle set.
         */
        const val APP_EXIT = "app exit"
        const val APP_RESUME = "app resume"
        const val APP_BACKGROUND = "app background"
        /**
         * The constants say BOTTOMSHEET but the values say "bottom snippet"; the same holds for
         * the profession constants below.
         */
        const val LANGUAGE_BOTTOMSHEET_SNIPPET_SHOWN ="language bottom snippet shown"
        const val LANGUAGE_BOTTOMSHEET_SNIPPET_OPTION_SELECTED ="language bottom snippet option selected"
        const val PROFESSION_BOTTOMSHEET_SNIPPET_SHOWN="profession bottom snippet shown"
        const val PROFESSION_BOTTOMSHEET_SNIPPET_CLOSED="profession bottom snippet closed"
        const val PROFESSION_BOTTOMSHEET_SNIPPET_OPTION_SELECTED="profession bottom snippet option selected"
        const val PROFESSION_BOTTOMSHEET_SNIPPET_FORWARD_CLICKED="profession bottom snippet forward clicked"
        const val SNIPPET_SHOWN = "snippet shown"
        const val SNIPPET_CLOSED = "snippet closed"
        const val SNIPPET_ACTION_CLICKED = "snippet action clicked"
        /*
        App update
         */
        const val FORCE_UPDATE_SCREEN_SHOWN ="force app update screen shown"
        /**
         * FLEXIBLE_UPDATE_COMPLETE_CLICKED's value is "flexible app complete clicked", without the
         * word "update" that this one and FORCE_UPDATE_SCREEN_SHOWN contain.
         */
        const val FLEXIBLE_UPDATE_SCREEN_SHOWN ="flexible app update screen shown"
        const val FLEXIBLE_UPDATE_COMPLETE_CLICKED ="flexible app complete clicked"

        /**
         * No heading covers this set; the constants say SHEET while two of the three values say
         * "snippet".
         */
        const val MORE_LIKE_THIS_SHEET_CLOSED = "more like this snippet closed"
        const val MORE_LIKE_THIS_SHEET_NUDGE_SHOWN = "more like this introduction nudge shown"
        const val MORE_LIKE_THIS_SHEET_SWIPED = "more like this snippet swiped"

        const val FEATURE_INTRODUCTION_NUDGE_SHOWN = "feature introduction nudge shown"

        /*
         Dynamic tab
          */
        const val DYNAMIC_TAB_FAILED ="dynamic tab failed"
        /**
         * Sits under the dynamic tab heading but its capitalised value refers to a refresh token
         * worker.
         */
        const val REFRESH_TOKEN_WORKER_EVENT = "Refresh Token worker event"


        /**
         * Events related to feed screen
         */
        const val FEED_IMAGE_LOAD_EVENT = "feed image load event"
        /**
         * Unlike FEED_IMAGE_LOAD_EVENT, the value includes the word "initial".
         */
        const val FEED_VIDEO_LOAD_EVENT = "feed video initial load event"
        const val ADD_UGT_CATEGORY_CLICKED="add ugt category clicked"
        const val FEED_TAB_SELECTED = "feed tab selected"
        const val COMMUNITY_TAB_SELECTED = "community tab visited"
        const val CATEGORY_PAGE_TAB_CLICKED = "category page tab clicked"
        const val FEED_NON_VERIFIED_VIEWED ="feed verification screen shown"
        /**
         * The value is written "up-to date", with one hyphen, and must be matched in exactly that
         * form.
         */
        const val FEED_EMPTY_VIEWED = "feed up-to date screen shown"
        /**
         * The constant says FEED but the value is "post time spent".
         */
        const val FEED_TIME_SPENT = "post time spent"
        /**
         * The value "item_viewed" is snake_case and drops the DURATION in the constant name.
         */
        const val ITEM_VIEWED_DURATION = "item_viewed"
        const val NUDGE_VIEWED_DURATION = "nudge viewed duration"
        const val END_OF_NUDGE_FEED = "end of nudge feed"
        /**
         * Capitalised "Nudge shown" beside lowercase "nudge clicked"; the two strings differ in
         * case as well as word.
         */
        const val NUDGE_SHOWN = "Nudge shown"
        const val NUDGE_CLICKED = "nudge clicked"
        const val USER_PULL_TO_REFRESH ="user pull to refresh"
        const val MORE_CLICK_CAPTION ="more click on caption"
        const val LESS_CLICK_CAPTION ="less click on caption"
        const val START_SHOWING_POST_FROM_USER = "start showing post from user"
        const val HIDE_POST_FROM_USER = "hide post from user"
        const val HASHTAG_CLICKED = "hashtag clicked"
        const val COLLECTION_CLICKED = "collection clicked"
        const val USER_FOLLOW_CLICKED_PROFILE="follow clicked profile"
        const val USER_UNFOLLOW_CLICKED_PROFILE="unfollow clicked profile"
        /**
         * "follow clicked" is a prefix of both "follow clicked profile" and "follow clicked feed",
         * so a prefix match on it picks up all three.
         */
        const val FOLLOW_CLICK="follow clicked"
        /**
         * The value puts the verb first ("follow question"), unlike the "... clicked" strings
         * around it.
         */
        const val QUESTION_FOLLOW_CLICKED="follow question"
        const val SHARE_CLICKED= "share_clicked"
        const val USER_FOLLOW_CLICKED_FEED = "follow clicked feed"
        const val MUTE_CLICKED = "mute clicked"
        const val UNMUTE_CLICKED = "unmute clicked"
        const val ITEM_PRESENT_COLLECTION = "item present in collection"
        const val POST_VIEWED_BY_USER = "post viewed by user"
        const val IMAGE_SWIPE = "image swiped"
        const val FILTER_CLEAR_CLICKED= "clear filter clicked"
        /**
         * The value is "post viewed legacy", distinct from POST_VIEWED_BY_USER and
         * POST_VIEWED_AGGREGATE.
         */
        const val POST_VIEWED = "post viewed legacy"
        const val WEBLINK_ADDED_POST = "weblink added in post"
        const val COLLECTION_POST_CLICKED = "collection post clicked"
        const val PDP_FIRST_VISIT = "product details page first visit"
        const val PRODUCT_CATEGORY_CLICKED ="product category clicked"
        const val PRODUCT_SUB_CATEGORY_CLICKED ="product sub category clicked"
        const val POST_VIEWED_AGGREGATE = "post viewed aggregate"
        const val SCREEN_VIEWED = "screen viewed"
        const val HASH_TAG_SELECTED ="hashtag selected"
        /**
         * The constant mentions a deeplink but the value only says the feed tab id is not present.
         */
        const val FEED_TAB_DEEPLINK_INVALID = "feed tab id not present"


        /**
        * Events related to product screenshot in collection
         */
        const val ITEM_ADDED_COLLECTION = "item added to collection successfully"
        /**
         * "screenshot taken" is a prefix of SCREENSHOT_TAKEN_POST and SCREENSHOT_TAKEN_PDP, so a
         * prefix match covers all three.
         */
        const val SCREENSHOT_TAKEN= "screenshot taken"
        const val SHOW_MORE_OPTION_CLICKED= "show more options clicked"
        const val ITEM_ON_POST_CLICKED= "item on post clicked"
        const val SCREENSHOT_TAKEN_POST= "screenshot taken post"
        const val SCREENSHOT_TAKEN_PDP= "screenshot taken pdp"
        const val CREATE_MOVE_CLICKED = "create and move clicked"
        const val CREATE_NEW_FOLDER_CLICKED = "create new folder clicked"
        const val SYSTEM_COLLECTION_VISITED = "system collection visited"
        const val SAVED_TOAST_CLICKED = "saved successful toast clicked"
        const val VIEW_SAVED_POST_CLICK = "view saved post clicked"


        /**
         * Events related to banners
         */
        const val BANNER_SHOWN = "banner shown"
        const val BANNER_CLICKED = "banner clicked"
        const val FESTIVAL_BANNER_CLICKED = "festival banner clicked"
        const val FESTIVAL_BANNER_SHOWN = "festival banner shown"
        const val FESTIVAL_POSTER_VISITED = "festival poster visited"
        const val FESTIVAL_POSTER_SHARE_CLICKED = "festival poster share clicked"
        const val FESTIVAL_POSTER_SCROLLED = "festival poster scrolled"
        const val BANNER_SNIPPET_CLICKED = "banner snippet clicked"
        const val BANNER_SNIPPET_SHOWN = "banner snippet shown"
        /**
         * The constant says REFRESH_CLICKED but the value is "snippet clicked".
         */
        const val CONTACT_SYNC_SUCCESSFUL_REFRESH_CLICKED = "contact sync successful snippet clicked"
        const val CONTACT_SYNC_SUCCESSFUL_SHOWN = "contact sync successful snippet shown"
        const val CONTACT_SYNCING_TIME = "contact syncing time"
        /**
         * A single "toggled" string covers both directions, so the name alone does not say whether
         * the mode was switched on or off.
         */
        const val DATA_SAVER_MODE = "data saver mode toggled"
        const val DATA_SAVER_MODE_VISITED = "data saver screen visited"
        const val POST_NOT_AVAILABLE = "post not available"


        /**
         * Events related to profile end point providing service details proof of work
         */

        const val SP_REFERENCE_VISITED = "references page visited"
        /**
         * The value begins "save contact references", wording the constant does not use.
         */
        const val SP_REFERENCE_SAVE_CLICKED= "save contact references clicked"
        const val SP_REFERENCE_SAVE_OKAY_CLICKED = "reference added successfully okay clicked"


        /**
         * Events related to the service provider profile completion flow
         */
        const val SP_COMPLETE_NUDGE_SHOWN = "SP profile complete nudge shown"
        /**
         * This value and the following profile completion strings begin with uppercase "SP"; that
         * case is part of each name.
         */
        const val SP_COMPLETE_NUDGE_CLICKED = "SP profile complete nudge clicked"
        const val SP_COMPLETE_PROFILE_VISITED = "SP profile complete screen visited"
        const val SP_COMPLETE_PROFILE_DONE_CLICKED = "SP profile complete done clicked"
        const val SP_COMPLETE_PROFILE_ITEM_CLICKED = "SP profile complete item clicked"
        const val SP_COMPLETE_PROFILE_ITEM_VISITED = "SP profile complete item screen visited"
        const val SP_COMPLETE_PROFILE_ITEM_DONE_CLICKED = "SP profile complete item done clicked"
        const val SP_COMPLETE_PROFILE_POST_ITEM_CLICKED = "SP profile complete post clicked"


        /**
         * Events related to pro load and share button click
         */
        const val PRO_URL_TAP = "pro url tapped"
        /**
         * Capitalisation in this group is mixed ("click on profile details" beside "Click on
         * profile posts"), and each string keeps its own case.
         */
        const val PROFILE_DETAIL_CLICK = "click on profile details"
        const val PROFILE_POST_CLICK = "Click on profile posts"
        const val PROFILE_SAVED_CLICK = "Click on profile saved post"
        const val PROFILE_REVIEWS_CLICK = "click on profile reviews"
        const val PROFILE_RATES_CLICK = "click on profile rates"
        const val SELF_PROFILE_DETAIL_CLICK = "Click on own profile details"
        const val SELF_PROFILE_POST_CLICK = "Click on own profile posts"
        const val SELF_PROFILE_SAVED_CLICK = "Click on own saved posts"
        const val SELF_PROFILE_REVIEWS_CLICK = "click on own reviews"
        const val SELF_PROFILE_RATES_CLICK = "click on own rates"
        /**
         * The value begins with a space, and that space is part of the name string.
         */
        const val SHARE_PROFILE_CLICK = " Click on share profile"
        /**
         * "Edit profile" is capitalised and distinct from EDIT_PROFILE_CLIKED's lowercase "edit
         * profile clicked".
         */
        const val EDIT_PROFILE = "Edit profile"
        const val EDIT_PROFILE_SAVED = "edit profile saved"
        const val ABOUT_ME_CLICKED = "about me clicked"
        const val ACTION_CTA_CLICKED = "action cta clicked"
        const val COPY_CONTACTS = "copy contact clicked"
        const val INVITE_FRIENDS= "Invite friends"
        const val MUTUAL_CONTACTS_CLICKED = "mutual contacts clicked"
        const val EDIT_PROFESSION = "edit profession"
        const val SAVE_EDITED_PROFESSION = "save edited profession"
        const val SEARCH_SERVICES = "search services made"
        const val SEARCH_PROFESSION = "search profession made"
        const val VIEW_SERVICES = "view services"
        const val SAVE_PROFILE = "Save profile"
        const val SHARE_BOARD = "share board"
        /**
         * "Share profile", "Share my profile" and SHARE_PROFILE_CLICK's " Click on share profile"
         * are three different strings.
         */
        const val SHARE_PROFILE = "Share profile"
        const val SHARE_MY_PROFILE = "Share my profile"
        const val MORE_CLICK_INTERESTED_MESSAGE = "more clicked on interest message"
        const val CHECK_YOUR_CREDITS = "check your credits clicked"
        const val SERVICES_SELECTED = "services selected"


        /**
         * Events related to ask for review flow in feed
         */
        const val OUT_REACH_SCREEN_VISITED = "outreach flow visited"
        /**
         * Each value in this review group is phrased differently ("visited", "clicked", "click
         * on"), so no single pattern matches them all.
         */
        const val ASK_REVIEW_SCREEN_VISITED = "ask for review screen visited"
        const val REVIEW_TAB_VISITED = "reviews tab visited"
        const val OUTREACH_ON_REQUIREMENT_CLICKED="outreach on requirement clicked"
        const val CLICK_ON_ASK_FOR_REVIEW = "ask for review clicked"
        const val CLICK_ON_ADD_REVIEW = "click on add review"
        const val CLICK_ON_REQUEST_REVIEW = "click on request review"
        const val SHARE_REVIEW_LINK_NOW="share review link now"


        /**
         * Events related to rate us screen and badges
         */
        const val ALL_BADGES_SCREEN_VISITED = "all badges screen visited"
        const val BADGE_CLICKED = "badge clicked"
        const val BADGE_ACTION_CLICKED = "badge cta clicked"
        /**
         * The constant says CONTENT but the value is just "nudge swiped".
         */
        const val CONTENT_NUDGE_SWIPED = "nudge swiped"
        const val BADGE_INDICATOR_CLICKED = "badge indicator clicked"
        const val BADGE_INDICATOR_VISIT_PROFILE_CLICKED = "badge indicator visit profile clicked"
        const val RATE_US_CLICKED = "rate us clicked"


        /**
         * Events related to discussions
         */
        const val DISCUSSIONS_TOOLTIP_NEXT = "discussion tooltip click on next"
        const val DISCUSSIONS_TOOLTIP_KNOW_MORE = "discussion tooltip click on Know more"
        const val DISCUSSIONS_TOOLTIP_GOT_IT = "discussion tooltip click on got it"
        /**
         * This value also begins with a space before "discussion".
         */
        const val ADD_VIDEO_CLICKED = " discussion add video clicked"
        const val DISCUSSION_CREATE_CLICKED = "discussion create clicked"
        const val CREATE_DISCUSSION_CAPTION_ADDED= "create discussion caption added"
        const val CREATE_DISCUSSION_IMAGE_ADDED= "create discussion image added"
        const val DISCUSSION_UPLOAD_ERROR="discussion upload error"
        const val DISCUSSION_CREATED="discussion create success"
        const val DISCUSSION_CREATED_FAILURE="discussion create failure"
        const val DISCUSSION_DETAIL_VIEWED="discussion detail viewed"
        const val ON_YOUTUBE_VIDEO_ADDED="on youtube video added"
        const val DISCUSSION_COMMENT_CLICKED = "discussion comment clicked"
        const val DISCUSSION_COMMENT_POSTED = "discussion comment posted"
        const val DISCUSSION_MEDIA_CLICKED = "discussion media clicked"
        const val DISCUSSION_SHARE_CLICKED= "discussion share clicked"
        /**
         * VIDEO_SEEK_USED's value is "discussion seek used" while SEEK_BAR_USED's is "seek bar
         * used"; they are separate names.
         */
        const val VIDEO_SEEK_USED="discussion seek used"
        const val SEEK_BAR_USED="seek bar used"
        const val DISCUSSION_LIKE_CLICKED="discussion like clicked"
        /**
         * The value says "submit" where the constant says POST.
         */
        const val ADD_CATEGORY_POST_CLICKED="add category submit clicked"
        const val PLAY_CLICKED="discussion play clicked"
        const val PAUSE_CLICKED="discussion pause clicked"
        const val ZOOM_TRIED="zoom tried"
        /**
         * The value "answer submitted" does not mention discussion.
         */
        const val DISCUSSION_ANSWER_POSTED="answer submitted"
        const val WRITE_ANSWER_CLICKED = "write your answer clicked"
        const val CLICK_ON_ANSWER_TAB="click on answers tab"
        const val ADD_PRICE_CLICKED="add price clicked"
        const val ADD_PRICE_POST="add price on post"
        const val CAPTION_ENTERED="caption typed"


        /**
         * Events related to create Post Flow
         */
        const val CREATE_POST_IMAGE_SELECTED = "image selected"
        /**
         * The value is "video screen selected", which does not match CREATE_POST_IMAGE_SELECTED's
         * "image selected" pattern.
         */
        const val CREATE_POST_VIDEO_SELECTED = "video screen selected"
        /**
         * The value "next clicked" is the same string as NEXT_CLICKED, so events from either
         * constant carry an identical name.
         */
        const val CREATE_POST_NEXT_CLICKED="next clicked"
        const val CREATE_POST_CLICKED = "create post clicked"
        const val CREATE_POST_SUBMIT_CLICKED = "create post submit clicked"
        const val CREATE_OPTION_CLICKED = "create option clicked"
        /**
         * The value reads "wrong content type selected", not the constant's wording.
         */
        const val NON_IMAGE_ENTRIES_SELECTED = "wrong content type selected"
        const val GO_TO_ADD_CATEGORY ="go to add category"
        const val VIDEO_UPLOAD_BLOCKED = "video upload blocked"
        const val CREATE_POST_EXIT_CONFIRM_SHOWN = "create post exit confirmation shown"
        const val CREATE_POST_EXIT_CONFIRM_OPTION_SELECTED = "create post exit confirmation option selected"

        /**
         * Events related to video player
         */
        const val VIDEO_PLAYER_NETWORK_ERROR = "video player network error"

        /**
         * Events related to Hire request workflow
         */
        const val CREDITS_SNIPPET_SHOWN = "credit snippet shown"
        const val GET_MORE_CREDITS = "get more credits clicked"
        const val CREDITS_PILL_EXPANDED = "credit pill expanded"
        const val CREDIT_INFO_CLICKED = "credit info clicked"
        const val HIRE_MESSAGE_TICK_MARKED = "hire message tick marked"
        const val HIRE_CLICKED = "hire clicked"
        const val REPORT_HIRE_CLICKED = "report hire clicked"
        const val CONFIRM_HIRE_CLICKED = "confirm hire clicked"
        const val APPLY_CLICK = "click on apply"
        /**
         * snake_case "more_clicked", distinct from MORE_CLICK's "click on more".
         */
        const val MORE_CLICKED = "more_clicked"
        const val HIDE_IMAGE_TAG_ITEMS_CLICKED = "hide image tag items"
        const val SHOW_IMAGE_TAG_ITEMS_CLICKED = "show image tag items"

        /**
         * Events for location module
         */
        const val AD_VIEWED = "ad_viewed"
        /**
         * AD_VIEWED and AD_CLICK use snake_case; this group also holds discover, requirement and
         * contact strings besides location ones.
         */
        const val AD_CLICK = "ad_clicked"
        const val CHANGE_LOCATION_CLICKED = "change location clicked"
        const val LEARN_MORE_CLICKED = "learn more clicked"
        /**
         * The value ends in "location clicked" although the constant says CHANGED.
         */
        const val UNSERVICEABLE_LOCATION_CHANGED= "location unserviceable location clicked"
        const val UNSERVICEABLE_LOCATION_DISMISSED= "location unserviceable screen dismissed"
        const val DISCOVER_PROFILE_CLICKED = "discover user profile clicked"
        const val DISCOVER_SHARE_CLICKED = "discover user share clicked"
        const val DISCOVER_FOLLOW_CLICKED = "discover user follow clicked"
        /**
         * "location unserviceable change" is shared by this value and
         * UNSERVICEABLE_LOCATION_CHANGE_SUBMIT, which differ only in their last word.
         */
        const val UNSERVICEABLE_LOCATION_CHANGE_CLICK= "location unserviceable change click"
        const val UNSERVICEABLE_LOCATION_CHANGE_SHOWN= "location unserviceable screen shown"
        const val UNSERVICEABLE_LOCATION_CHANGE_SUBMIT= "location unserviceable change submit"
        const val CONFIRM_LOCATION_CLICKED = "confirm location clicked"
        /**
         * HIRING_OPTION_SELECTED and HIRING_OPTION_DESELECTED give separate strings for the two
         * directions.
         */
        const val HIRING_OPTION_SELECTED = "hiring option selected"
        const val HIRING_OPTION_DESELECTED = "hiring option deselected"
        const val BUDGET_OPTION_SELECTED = "create requirement budget option selected"
        const val CREATE_REQUIREMENT_CLICKED = "create requirement clicked"
        const val POST_REQUIREMENT_CLICKED= "post requirement clicked"
        const val LOCATION_SELECTED= "location selected"
        const val LOCATION_SEARCHED= "location searched"
        const val POST_REQUIREMENT_CLOSE_CLICKED= "post your requirement close clicked"
        const val POST_REQUIREMENT_POST_CLICKED= "post your requirement post clicked"
        const val REQUIREMENT_CARD_CLICKED= "requirement card clicked"
        const val LOCATION_FIELD_CLICKED= "location field clicked"
        const val ADD_BUDGET_CLICKED= "create requirement add budget clicked"
        /**
         * The value "selected days" is a bare phrase with no screen prefix.
         */
        const val SELECTED_DAYS= "selected days"
        const val MUTUAL_CONTACTS_LIST_SHOWN = "mutual contacts snippet shown"
        const val CHECK_MUTUAL_CONTACT_CLICKED = "check mutual contacts clicked"
        const val CONTACT_SEARCH_CLICKED = "search contacts clicked"
        const val CONTACT_USER_CLICKED = "contact user clicked"
        const val EDIT_CONTACT_SELECTED = "edit contact field selected"


        /**
         * Events related to profile and app navigation
         */
        const val SOCIAL_MEDIA_LINK_CLICK="Click on social media profile links"
        const val COUNTRY_CODE_SELECTED= "country code selected"
        /**
         * The value says "navigation item opened" where the constant says CLICKED.
         */
        const val HOME_NAVIGATION_ITEM_CLICKED= "navigation item opened"
        const val SETTINGS_VISITED= "settings screen visited"
        /**
         * The value is "contact us clicked", not the constant's HELP wording.
         */
        const val GET_HELP_CLICKED= "contact us clicked"
        const val FAQ_CLICKED= "faq clicked"
        const val LOCATION_DETECTED= "location detected"
        const val LOCATION_SCREEN_VISITED= "location selection screen visited"
        const val REQUIREMENTS_TAB_VISITED= "requirements tab visited"
        const val PROFILE_VIEWED= "user profile visited"
        const val PROFILE_CLICKED= "user profile clicked"
        const val TAG_BACK_CLICKED="tag back clicked"
        const val TAG_CLICKED = "tag clicked"
        const val SELECT_LOCATION_CLICKED="select location clicked"
        const val USER_CLICKED_LOGOUT = "user clicked on logout"

        /**
         * Events related to clicks on back, next, etc
         */
        const val PEOPLE_TAB_CLICK ="click on people"
        const val CLICK_ON_SEE_ALL ="click on see all people on kolo"
        const val CONTENT_TAB_CLICK ="click on content"
        /**
         * "click on change location" differs from CHANGE_LOCATION_CLICKED's "change location
         * clicked"; the two constants produce two names.
         */
        const val CHANGE_LOCATION_CLICK ="click on change location"
        const val PROFILE_PIC_CLICKED="profile pic clicked"
        const val POST_LOCATION_CLICKED="post location clicked"
        const val POST_MATERIAL_CLICKED="post material clicked"
        const val POST_PRICE_TYPE_CLICKED="post price type clicked"
        const val BACK_CLICK ="Click on back"
        const val FOLLOWING_CLICK ="Click on following"
        /**
         * The value is "Click on cross", not the constant's CLEAR.
         */
        const val CLEAR_CLICK ="Click on cross"
        const val NEXT_CLICK ="Click on next"
        /**
         * Same string as CREATE_POST_NEXT_CLICKED, while NEXT_CLICK holds the separate "Click on
         * next".
         */
        const val NEXT_CLICKED = "next clicked"
        const val CLICK_KOLO_SUPPORT ="Click on reach kolo support"
        const val VIEW_ALL_CLICK ="Click on view all"
        const val FOLLOWERS_CLICK ="Click on followers"
        const val RESET_CLICK ="Click on reset filter"
        /**
         * "click on photo" is also COMMENT_GALLERY_CLICK's value, so the two constants produce the
         * same name string.
         */
        const val CLICK_ON_PHOTO = "click on photo"
        /**
         * The value "Comment viewed by user" describes a view, though the constant says CLICK.
         */
        const val COMMENT_CLICK = "Comment viewed by user"
        const val COMMENT_CAMERA_CLICK ="click on camera"
        const val COMMENT_GALLERY_CLICK = "click on photo"
        const val REPLY_COMMENT_DONE ="comment replied"
        const val REPLY_COMMENT_CLICK ="reply comment click"
        const val POST_COMMENT_ADDED ="comment by user"
        const val COMMENT_LIKE_CLICK ="click on like on comment"
        const val REPLY_VIEW_MORE_CLICK ="reply view more click"
        const val DELETE_COMMENT_CLICK ="click on delete comment"
        const val REPORT_REVIEW_CLICKED ="report review clicked"
        /**
         * This and OPEN_DEFERRED_DEEPLINK are snake_case.
         */
        const val INVALID_DEEPLINK="invalid_deeplink"
        const val OPEN_DEFERRED_DEEPLINK="open_deferred_deeplink"

        /**
         * This value and SEARCH_RESULTS begin with a space, which is part of each name.
         */
        const val SEARCH_TAB =" Search tab clicked"
        const val SEARCH_RESULTS =" Search result count"
        const val SEARCH_CLICKED ="Search Clicked"
        const val SEARCH_QUERY_MADE ="Search query made"

        /**
         * Events related to on screen behaviour
         */
        const val SCREEN_CLOSED = "screen closed"
        const val SCREEN_VIEWED_AGGREGATE = "screen viewed aggregate"
        /**
         * The value is "heartbeat" with no space, unlike the constant's HEART_BEAT.
         */
        const val HEART_BEAT_EVENT = "heartbeat"

        /**
         * Events related to caption page
         */
        const val POST_COMMENT_MENTIONS_SEARCH_USED = "post comment mention search used"
        /**
         * This string and DISCUSSION_COMMENT_WITH_MENTIONS use the same wording as their post
         * counterparts with "discussion" in place of "post".
         */
        const val DISCUSSION_COMMENT_MENTIONS_SEARCH_USED = "discussion comment mention search used"
        const val POST_COMMENT_WITH_MENTIONS = "post comment with mentions"
        const val DISCUSSION_COMMENT_WITH_MENTIONS = "discussion comment with mentions"
        const val CAPTION_PAGE_VIEWED ="caption page viewed"

        /**
         * Events related to Category addition
         */
        const val CATEGORY_HIERARCHY = "category hierarchy present"
        /**
         * The value carries its own "share" wording; CATEGORY_HIERARCHY's value above reads
         * "category hierarchy present".
         */
        const val SHARE_CATEGORY_PAGE_CLICKED = "share category page clicked"

        /*
        Events for following categories
         */
        const val FOLLOW_ALL_CATEGORY_SCREEN_VISITED = "follow categories all tags page visited"
        const val FOLLOW_CATEGORY_CLICKED = "follow categories follow clicked"
        const val FOLLOW_CATEGORY_DONE_CLICKED = "follow categories click continue"
        /**
         * "follow category clicked" is singular, while the other values in this group start
         * "follow categories".
         */
        const val FOLLOW_CATEGORY_PAGE_CLICKED = "follow category clicked"
        const val FOLLOW_CATEGORY_PARENT_CLICKED = "follow categories category clicked"
        const val FOLLOW_CATEGORY_SHOW_ALL = "follow categories show me everything"
        const val SKIP_FOLLOW_CATEGORY = "skip follow category"
        const val VIEW_ALL_CLICK_CATEGORIES_NUDGE = "follow categories see all clicked"

        /**
         * No heading covers these education strings; the hired ones start "get hired education".
         */
        const val GET_HIRED_EDUCATION_PAGE_VISITED = "get hired education page visited"
        const val GET_HIRED_EDUCATION_SNIPPET_SHOWN = "get hired education snippet shown"
        const val HIRE_EDUCATION_VIDEO_CLICKED = "get hired education page video clicked"
        const val EDU_VIDEO_CLICKED = "education video clicked"
        const val CONTACT_EDU_SNIPPET_SHOWN="contact education snippet shown"
        const val CONTACT_EDU_SNIPPET_ALLOW_CLICKED ="contact education snippet allow clicked"

        /*
        Events for Work Location Block Screen
          */

         const val WORK_LOCATION_BLOCK_SCREEN_SHOWN = "work location block screen shown"

        /*
        Events for Hashtag Page
         */
        const val HASHTAG_PAGE_VISITED = "hashtag page visited"
        /**
         * A generic "save clicked" string placed under the hashtag heading with nothing
         * hashtag-specific in its text.
         */
        const val SAVE_CLICKED = "save clicked"
        const val FOLLOW_HASHTAG_PAGE_CLICKED = "follow hashtag clicked"
        const val SHARE_HASHTAG_PAGE_CLICKED = "share hashtag page clicked"

        /*
        Event for hash tag on posts
         */
        const val HASH_TAGS_ON_POST ="hashtag on posts"
        /**
         * This group's strings use "hashtag" as one word.
         */
        const val CREATE_HASH_TAGS_CLICK = "create hashtag clicked"

        /*
        Event for post material in product page
         */

        const val POST_MATERIAL_ADDED ="post material selected"
        /**
         * These "selected" and "added" strings pair with POST_MATERIAL_CLICKED and
         * POST_PRICE_TYPE_CLICKED further up.
         */
        const val POST_PRICE_TYPE_SELECTED ="post price type selected"
        const val POST_LOCATION_SELECTED ="post location selected"
        const val POST_PRICE_ADDED ="post price added"


        const val PROFILE_VIEWS_CLICKED ="profile views clicked"
        /**
         * "search contacts" is a prefix of CONTACT_SEARCH_CLICKED's "search contacts clicked".
         */
        const val SEARCH_CONTACTS ="search contacts"

        /*
        Event for Invite Bottom Sheet
         */

        const val INVITE_SHEET_DISMISSED   ="invite sheet dismissed"
        /**
         * The strings from here to REMOVE_CONTACT_ACTION have no capitals, unlike several groups
         * above.
         */
        const val CLICK_ON_SELECT_ALL_CONTACTS = "click on select all contacts"
        const val CLICK_ON_SHARE_GENERIC_LINK = "click on share generic link"
        const val BACK_CLICKED_SEARCH_CONTACTS = "back clicked in search contact"
        const val REMOVE_CONTACT_CLICKED = "remove contact clicked"
        const val REMOVE_CONTACT_ACTION = "remove contact action"

        /*
        Events for Ask Price
         */

        const val ASK_PRICE_CLICKED = "ask price clicked"
        const val SHARE_SHEET_SHOWN = "share sheet shown"
        /**
         * "download media" (DOWNLOAD_MEDIA) is a prefix of this value, so a prefix match on it
         * catches both.
         */
        const val SHARE_DOWNLOAD_BUTTON_CLICKED = "download media clicked"
        const val SHARE_COPY_BUTTON_CLICKED = "copy link clicked"
        const val SHARE_MORE_BUTTON_CLICKED = "more on share sheet clicked"
        const val DOWNLOAD_MEDIA ="download media"
        const val DOWNLOAD_COMMENT_MEDIA ="download comment media"
        /**
         * The same text as PROFILE_MESSAGE_CLICK minus its trailing " new".
         */
        const val PROFILE_MESSAGE_USER_CLICKED="profile message button clicked"

        const val CHECK_REQUIREMENT_CLICKED = "check requirement clicked"

        /*
        Events for Product Whatsapp CTA and Profile CONTACT CTA
         */
        const val PROFILE_CUSTOM_CTA_CLICKED ="profile custom cta clicked"
        /**
         * The value begins "more contact options", which the constant words differently.
         */
        const val PROFILE_CONTACT_OPTIONS_MORE = "more contact options clicked"

        /*
        Events for the connection feedback screen
         */
        const val CONNECTION_FEEDBACK_SCREEN_VISITED = "connection_feedback_screen_visited"
        /**
         * This value and CONNECTION_FEEDBACK_SCREEN_VISITED are snake_case.
         */
        const val CONNECTION_FEEDBACK_SCREEN_OPTION_SELECTED = "connection_feedback_screen_option_selected"

        /*
        Event for Dashboard Experiment
         */
        const val SP_DASHBOARD_VISITED = "dashboard visited"
        /**
         * The constant name is used exactly as spelled here and callers must reference it that
         * way.
         */
        const val EDIT_PROFILE_CLIKED = "edit profile clicked"
        /**
         * The value holds two spaces between "profile" and "picture", and both are part of the
         * name string.
         */
        const val EDIT_PROFILE_PICTURE_CLICKED = "edit profile  picture clicked"
        const val EDIT_SERVICES = "edit services"
        const val EDIT_LOCATION = "edit location"

        /**
         * "click on answer" is a different string from CLICK_ON_ANSWER_TAB's "click on answers
         * tab".
         */
        const val CLICK_ON_ANSWER = "click on answer"
    }
}
