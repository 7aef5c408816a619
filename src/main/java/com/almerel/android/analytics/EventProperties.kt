/*
 * Collects the string keys for event properties as compile-time constants on a companion object,
 * so callers write EventProperties.SOURCE and Kotlin inlines the text where it is used. Callers
 * see only the string. A constant's Kotlin name can change freely, but editing its value changes
 * the key at every call site. The strings mix spaces, camelCase and snake_case, and several
 * constants share one string, so two differently named constants can fill the same key. The class
 * holds no state and no methods, so nothing has to be created or called before a key is read.
 */
package com.almerel.android.analytics

/**
 * An instance carries nothing, because every key lives in the companion, so reading a key needs no
 * object.
 */
class EventProperties {
    /**
     * Kotlin rejects a second constant with an existing name but accepts a repeated string, so a
     * new value has to be checked against the ones below by hand.
     */
    companion object {
        const val SOURCE = "source"
        /**
         * TYPE and RATE_CARD_TYPE both hold "type", so a rate card type and a generic type written
         * to one event fall under the same key.
         */
        const val TYPE = "type"
        const val PAGE = "page"
        const val SECTION = "section"
        const val TAB = "tab"
        const val TAB_NAME = "tab name"
        /**
         * LANGUAGE holds the singular "language", while LANGUAGES_SPOKEN further down holds
         * "languages", which is a separate key.
         */
        const val LANGUAGE = "language"
        const val CREDIT_BALANCE = "creditBalance"
        /**
         * MESSAGE and ACTION_MESSAGE both hold "message", so if both are put into one map, the
         * later value replaces the earlier one.
         */
        const val MESSAGE = "message"
        const val IS_CREATOR = "isCreator"
        const val PROFILE_PROF_ID = "profile_profession_id"
        const val CATEGORY_NAME = "category"
        const val SECTION_NAME = "section name"
        const val ITEM_TYPE = "itemType"
        const val ACTION = "action"
        /**
         * COUNT and RESULT_COUNT share "count", while other counts use their own text, such as
         * NOTIFICATION_COUNT's "notif unread count".
         */
        const val COUNT = "count"
        const val REQUIREMENT_ID = "requirementId"
        const val DESTINATION = "destination"
        const val MILESTONE = "milestone"
        const val TIME = "time"
        const val POST_TYPE = "postType"
        const val HASHTAGS = "hashtags"
        const val WITH_MATERIALS = "with materials"
        const val DEEPLINK = "deeplink"
        const val HASHTAG_NAME = "hashtag"
        const val CAPTION_MISSING = "is caption missing"
        const val TOTAL_TIME_SPENT = "totalTimeSpent"
        const val ID = "id"
        /**
         * NOTIFICATION_COUNT ("notif unread count") and NOTIFICATION_UNREAD_COUNT
         * ("notification_unread_count") are different strings, so one never matches the other.
         */
        const val NOTIFICATION_COUNT = "notif unread count"
        const val MESSAGE_COUNT = "message unread count"
        const val CITY = "city"
        const val NUMBER = "number"
        const val HIRING_INTENT_TYPE = "hiring intent"
        const val NAME = "name"
        const val EDITED_CAPTION = "edited caption"
        const val ORIGINAL_CAPTION = "original caption"
        const val LIST = "list"
        const val REASON = "reason"
        const val USER_ID = "userId"
        /**
         * FOLLOWER_COUNT and FOLLOWING_COUNT hold the bare nouns "followers" and "following", with
         * no count word in the string.
         */
        const val FOLLOWER_COUNT = "followers"
        const val FOLLOWING_COUNT = "following"
        const val TOP = "top"
        const val POST_ID = "postId"
        const val HAS_TEXT = "hasText"
        const val TEXT_COUNT = "textCount"
        const val MEDIA_TYPE = "media type"
        const val PRICE_TYPE = "price type"
        const val PROFESSION = "profession"
        const val DISCUSSION_ID = "discussionId"
        const val PRICE = "price"
        const val SERVICES = "services"
        const val BITRATE = "bitrate"
        const val IMAGE_COUNT = "imageCount"
        const val VIDEO_COUNT = "videoCount"
        const val BITRATE_INITIAL = "bitrate initial"
        const val FILE_SIZE = "fileSize"
        const val FILE_SIZE_INITIAL = "fileSize initial"
        const val PROCESSING_TIME = "processing time"
        const val DESIGN_TYPE = "design type"
        const val ACTOR_ID = "actor_id"
        const val RECEIVER_ID = "receiver_id"
        const val STACK_SIZE = "stack_size"
        const val IS_STACK_EMPTY = "is_event_stack_empty"
        const val IS_PRESENT = "is_present"
        const val AD_ID = "ad_id"
        const val AD_CAMPAIGN_ID = "ad_campaign_id"
        const val AD_CAMPAIGN_NAME = "ad_campaign_name"
        const val COMPANY = "company"
        const val QUERY = "query"
        const val FILTER_NAME = "filterName"
        const val FILTER_TYPE = "filter type"
        /**
         * The value ends in its dot, so FILTER_PREFIX + CITY builds "filter.city". FILTER and
         * FILTERS hold "filter" and "filters", with no dot.
         */
        const val FILTER_PREFIX = "filter."
        const val RESULTS = "results"
        const val SNIPPET_TYPE = "snippetType"
        const val SOURCE_ID = "sourceId"
        /**
         * PREVIOUS_TAB_NAME is "previousTabName", not the "previous_tab name" that PREVIOUS_PREFIX
         * + TAB_NAME builds, so the two forms are separate keys.
         */
        const val PREVIOUS_TAB_NAME = "previousTabName"
        const val SCREEN_TYPE = "screen_type"
        const val IS_EXTERNAL_VIDEO = "isExternalVideo"
        /**
         * The trailing underscore joins straight onto another key, so ALL_PREFIX + COUNT gives
         * "all_count".
         */
        const val ALL_PREFIX = "all_"
        /**
         * The same joining applies here, so PREVIOUS_PREFIX + SOURCE gives "previous_source".
         */
        const val PREVIOUS_PREFIX = "previous_"
        /**
         * The error keys mix a bare word ("error") with camelCase forms such as "errorMessage" and
         * "exactError".
         */
        const val ERROR = "error"
        const val EXCEPTION = "exception"
        const val ERROR_MSG = "errorMessage"
        const val ERROR_CODE = "errorCode"
        const val ERROR_SOURCE = "errorSource"
        const val EXACT_ERROR = "exactError"
        const val TITLE = "title"
        /**
         * CATEGORY_NAME is "category" while CATEGORY_NAME_STR is "categoryName", so the names
         * differ by a suffix and the strings by a whole word.
         */
        const val CATEGORY_NAME_STR = "categoryName"
        const val SUB_CATEGORY_NAME = "subCategoryName"
        const val ITEM_ID = "itemId"
        const val EXPERIENCE = "experience"
        const val TAG = "tag"
        const val GENERIC_FEED_ID = "genericFeedId"
        const val GENERIC_FEED_TITLE = "genericFeedTitle"
        const val SUCCESS = "success"
        const val FAILURE = "failure"
        const val UNREAD = "unread"
        const val COMPLETE = "complete"
        const val COMMENTED_BY = "commented by"
        const val REPLIED_BY = "repliedBy"
        const val PLAYBACK_STAT = "playbackStat"
        const val POSITION = "position"
        const val PERCENT = "percent"
        const val REVIEW_ID = "review id"
        const val COUNT_OF_REVIEWS = "reviews count"
        const val NAV_SAVE = "navigation save"
        const val SCREENSHOT_SAVE = "screenshot save"
        const val CLICK_TYPE = "click type"
        const val USER_NAME = "user name"
        const val COUNT_ANSWERS = "count of answers"
        const val FEED_COMMENTS = "feed comments"
        const val COMMUNITY_TAB = "communityTab"
        const val OPTION_ID = "option ID"
        const val ANSWER_ID = "answer id"
        const val APP_NAME = "app name"
        const val LINK_TYPE = "link type"
        /**
         * The TIME_SPENT family shares the "timeSpent" stem and adds a media or post kind in
         * camelCase. TOTAL_TIME_SPENT and INDIVIDUAL_TIME_SPENT build their strings differently.
         */
        const val TIME_SPENT = "timeSpent"
        const val TIME_SPENT_IMAGE = "timeSpentImage"
        const val TIME_SPENT_VIDEO = "timeSpentVideo"
        const val TIME_SPENT_RATES = "timeSpentRates"
        const val TIME_SPENT_MULTI_IMAGE = "timeSpentMultiImage"
        /**
         * The name ends in POSTS, but the string is singular: "timeSpentPromotedPost".
         */
        const val TIME_SPENT_PROMOTED_POSTS = "timeSpentPromotedPost"
        const val TIME_SPENT_IMAGE_TAG = "timeSpentImageTag"
        const val FIRST_VISIBLE_POSITION = "firstVisiblePosition"
        const val IS_ACTOR = "is_actor"
        const val PROFILE_ID = "profileID"
        const val CAN_SCROLL_DOWN = "canScrollDown"
        const val HAS_MEDIA = "has media"
        const val MEDIA_COUNT = "media_count"
        const val INDEX = "index"
        const val WEBLINK_ADDED = "weblink added"
        const val NO_OF_CONTACTS_ADDED = "noOfContactsAdded"
        const val PERMISSIONS = "permissions"
        const val ACCESS_TO_CONTACTS = "access to contacts"
        const val SEARCH_FROM = "search from"
        const val DISCUSSION_COMMENTS = "discussion comments"
        const val DISCUSSION_CREATE = "create discussion"
        const val CUSTOM_TEXT = "custom text"
        const val EXCEEDED_VALUE = "exceeded_value"
        /**
         * Kotlin compares strings case-sensitively, so "OTP screen" keeps its capitals and is not
         * equal to "otp screen".
         */
        const val OTP_SCREEN = "OTP screen"
        const val COUNTRY_CODE = "country code"
        const val PHONE_NUMBERS = "phone numbers"
        const val PHONE_NUMBER = "phone number"
        const val KEY = "key"
        const val VALUE = "value"
        const val OPTION = "option"
        const val COMMENT = "comment"
        const val COMMENT_ID = "commentId"
        const val SUB_SOURCE = "subSource"
        const val POST_WITH_ITEMS = "postWithItems"
        /**
         * NOTIFICATION_TYPE ("notification_type"), TYPE_NOTIFICATION ("notification type") and
         * BE_NOTIFICATION_TYPE ("apiNotificationType") are three distinct keys despite their close
         * names.
         */
        const val NOTIFICATION_TYPE = "notification_type"

        const val CATEGORY_PAGE_ID = "categoryPageId"
        const val FILTERS = "filters"
        const val IS_FEATURED = "is_featured"
        const val CREATOR_ID = "creatorId"
        /**
         * "hiring intent popup" extends HIRING_INTENT_TYPE's "hiring intent" by one word, so the
         * two keys never coincide.
         */
        const val HIRING_INTENT_POPUP = "hiring intent popup"
        const val STATUS = "status"
        const val STRENGTH = "strength"
        const val CTA_TYPE = "ctaType"
        const val CATEGORY_LINK_DEEPLINK = "category_link_deeplink"
        const val CATEGORY_LINK_ID = "category_link_id"
        const val SYSTEM_COLLECTION_DEEPLINK = "systemCollectionDeeplink"
        const val PROMOTED_POSTS_COUNT = "promotedPostCount"
        const val COLLECTION_NAME = "collectionName"
        const val COLLECTION_ID = "collectionId"
        const val PROMOTION_CLICK_TYPE = "promotionClickType"
        const val STATE = "state"
        const val PROMOTION_DEEPLINK = "promotionDeeplink"
        const val COLLECTION_TYPE = "collectionType"
        const val PRODUCT = "product"
        const val ADD_PRICE = "add price"
        const val POST_RESPONSE_SIZE = "post_response_size"

        const val USER_AGE = "userAge"
        /**
         * Like OTP_SCREEN and IDEMPOTENCY_KEY, this value keeps its capitals.
         */
        const val SOCIAL_MEDIA = "Social Media"
        /**
         * IS_GUEST is all lowercase, "isguest", unlike the camelCase "isCreator" or "isSelf".
         */
        const val IS_GUEST = "isguest"
        const val FILTER = "filter"
        const val FOLLOWED = "followed"
        const val UNIT = "unit"
        const val FLAG = "flag"
        const val BOARD_NAME = "boardName"
        const val DEEPLINK_TYPE = "deeplinkType"
        const val PRODUCT_ID = "productId"
        const val ITEM_COUNT = "itemCount"
        const val DEEPLINK_SOURCE = "deeplinkSource"
        const val IS_HOST_REACHABLE = "hostReachable"
        const val CONNECTION_ITEM_ID = "connection_item_id"
        const val BE_NOTIFICATION_TYPE = "apiNotificationType"
        const val CONNECTION_ITEM_TYPE = "connection_item_type"
        const val HIERARCHY_LEVEL = "hierarchy level"
        const val TRUE_CALLER_AVAILABLE = "truecaller available"
        const val PROFILE_COMPLETION_PERCENT = "profile completion percent"
        /**
         * NOTIFICATION_STATUS holds "isNotificationEnabled", a string that reads differently from
         * its constant name.
         */
        const val NOTIFICATION_STATUS = "isNotificationEnabled"
        const val STAGE_UPDATED = "isUserStageUpdated"
        const val PROFILE_COMPLETION_STRENGTH = "profile completion strength"
        const val IS_SELF = "isSelf"
        const val PROFILE_URL = "profileUrl"
        const val TOOLTIP_TYPE = "tooltip_type"
        const val EXTERNAL_SOURCE = "external_source"
        const val EXTERNAL_SOURCE_ID = "external_source_id"
        const val NOTIFICATION_CAMPAIGN_ID = "notification_campaign_id"
        const val TIME_TAKEN = "timeTaken"
        const val JOB_TYPE = "jobType"
        /**
         * OWN_PROFILE holds the same "own profile" text as
         * EventPropertySourceValues.SOURCE_OWN_PROFILE, so one string appears both here and among
         * those values.
         */
        const val OWN_PROFILE = "own profile"
        const val CTA_NAME = "ctaName"
        const val CARD_TYPE = "card type"
        const val IDEMPOTENCY_KEY = "Idempotency Key"
        const val USER_TYPE = "user_type"
        const val VIEWED_ITEM_IDS = "viewedItemIds"
        const val VIEWED_ITEM_TITLE = "viewedItemTitle"
        const val LAT_LONG = "latLong"
        /**
         * This repeats TYPE's "type".
         */
        const val RATE_CARD_TYPE = "type"
        const val LOCATION = "location"
        const val PROJECT_ID = "project_id"
        const val RATES_COUNT = "ratesCount"
        const val PROFILE_CONTACT_ICON = "profile contact icon"
        const val ITEMS_PRESENT = "itemsPresent"
        const val CLIENT_CONTACT_STATE = "clientContactState"
        const val MUTUAL_CONTACTS_PRESENT = "mutualContactsPresent"
        const val INTEREST_STATE = "interestState"
        const val COMMENT_USER_ID = "commenterUserId"
        const val NOTIFICATION_UNREAD_COUNT = "notification_unread_count"
        const val SCREEN_NAME = "screen"
        const val SCREEN_TITLE = "screen_title"
        const val SCREEN_ID = "screen_id"
        const val REQ_STATE = "requirement_state"
        const val REQ_HIRED_STATE = "requirement_hired_state"
        const val REQ_WORK_TAGS = "requirement_work_tags"
        const val REQ_CALLS_COUNT = "requirement_calls_count"
        const val FLOW_SOURCE = "flowSource"

        const val URL = "url"

        const val POSITION_ON_CAROUSEL = "positionOnCarousel"

        const val LANGUAGES_SPOKEN = "languages"

        /**
         * This block is sorted by constant name rather than by string, so ACTION_MESSAGE and
         * RESULT_COUNT sit far from MESSAGE and COUNT, whose strings they repeat.
         */
        const val ACTION_MESSAGE = "message"
        const val ACTION_TYPE = "actionType"
        const val AD_NUDGE_ID = "adNudgeId"
        const val AREA_CODE = "areaCode"
        const val BADGES_PRESENT = "badges present"
        const val BADGES_UNLOCKED = "badgesUnlocked"
        const val BADGE_NAME = "badge name"
        const val BADGE_TYPE = "badgeType"
        const val CHAT_ENABLED = "isChatEnabled"
        const val COMPLETE_PROFILE_NUDGE = "complete profile nudge"
        const val CONTENT_TYPE = "contentType"
        const val DAYS = "days"
        const val DISTRIBUTION_ID = "distributionId"
        const val FEATURE_NAME = "feature name"
        const val FILE_EXTENSION = "fileExtension"
        const val IMAGE_TAG_COUNT = "imageTagCount"
        const val INDIVIDUAL_TIME_SPENT = "individualTimeSpent"
        const val INTERESTS_COUNT = "interestsCount"
        const val IS_PROFILE_CUSTOM_CTA_PRESENT = "isProfileCustomCTAPresent"
        const val MENTION_COUNT = "mention_count"
        const val MULTI_POST = "is_multipost"
        const val NUDGE_ID = "nudgeId"
        /**
         * POST_COUNT holds the plural noun "posts", with no count word in it.
         */
        const val POST_COUNT = "posts"
        const val PROFILE_INSIGHTS_ACTION = "profileInsightAction"
        const val PROP_SESSION_COUNT = "sessionCount"
        const val RATES_EXISTS = "rates present"
        const val RATE_TYPE = "rate type"
        const val RESOLUTION = "resolution"
        const val RESULT_CODE = "result_code"
        /**
         * This is the same "count" as COUNT.
         */
        const val RESULT_COUNT = "count"
        const val SELECT = "select"
        const val TAB_ID = "tab id"
        const val TAG_NAME = "tagName"
        const val TYPE_NOTIFICATION = "notification type"
        const val UPLOAD_PERCENTAGE = "uploadPercentage"
        const val UPLOAD_TIME = "upload time"
        /**
         * VIDEO_TOTAL and VIDEO_WATCHED hold the bare words "total" and "watched", so "video"
         * appears only in the Kotlin names.
         */
        const val VIDEO_TOTAL = "total"
        const val VIDEO_WATCHED = "watched"
        const val WEBENGAGE_TYPE = "webengageType"
    }
}
