/*
 * Top-level compile-time values shared across the app: key strings, event and property names, web
 * and deep link addresses, header names, HTTP status codes, MIME types, package names and regex
 * patterns. There is no state and no code to run, so the rules live in the values themselves.
 * Because each is a const val, the compiler copies its value into every use site, so a change only
 * takes effect once the code that reads it is rebuilt. Several values repeat or overlap across
 * groups, which matters wherever two of them land in the same Bundle or map.
 */
package com.almerel.android.util

// User type values
const val HOST_PING_URL = "https://api.appsite.example/ping"
/**
 * These short codes differ in spelling, case and separator from the USER_TYPE_* labels and the
 * *_STRING labels further down, and String equality is case-sensitive, so a value from one set
 * never equals its counterpart in another.
 */
const val HOME_OWNER_TYPE = "ho"
const val SERVICE_PROVIDER_TYPE = "sp"
const val SELLER_SUPPLIER_TYPE = "seller"

/**
 * Int request code that differs from DISCSSION_ACTION (100), so results for the two can be told
 * apart by code.
 */
const val DETAIL_REQUEST_CODE = 111

const val USER_FCM_TOKEN = "user_fcm_token"
const val USER_DETAILS = "user_details"
const val USER_CUSTOMER_GLU_TOKEN = "user_customer_glu_token"

/**
 * PROFESSIONAL, PRODUCTS and PROJECTS take 1 to 3, and DESIGN and QnA at the end of the file add 0
 * and 4. REQUIREMENTS_TYPE and QnA_TYPE reuse 1 and 2, so values from the two groups must not be
 * compared with each other.
 */
const val PROFESSIONAL = 1
const val PRODUCTS = 2
const val PROJECTS = 3

// User type constants
const val USER_TYPE_HOME_OWNER = "home owner"
const val USER_TYPE_SERVICE_PROVIDER = "service provider"
const val USER_TYPE_SELLER_SUPPLIER = "seller/supplier"

// language constants
const val LANGUAGE = "language"
const val USER_EXPERIMENT = "USER_EXPERIMENT"

/**
 * The name and the value differ, so readers and writers must both go through this constant; a
 * literal spelled like the name would address a different key.
 */
const val BUNDLE_CHANNEL_ID = "KEY_CHANNEL_URL"
const val POST_UPLOAD_IMAGE_URI = "post_uri"
const val CAPTION_TEXT = "captionText"
const val ON_POST_UPLOAD_COMPLETE = "On_Post_Upload_Complete"
const val POST_CREATED = "post_created"

const val EVENT_KEY_WHATSAPP = "whatsapp"
const val EVENT_KEY_SENDBIRD = "sendbird"
/**
 * Same value as EVENT_KEY_SENDBIRD, so the two compare equal and either one matches the other in a
 * when branch or a map lookup.
 */
const val SENDBIRD = "sendbird"
const val EVENT_KEY_ONBOARDING = "onboarding"
const val EVENT_KEY_EDIT_SERVICES = "edit services"
const val EVENT_KEY_JOB = "job"
const val EVENT_KEY_SEARCH_QUERY = "search query"
const val EVENT_KEY_ALL_SERVICES = "all selected services"

const val OCCUPATION_LIST = "occupations"
const val LOCATION_LIST = "locations"
const val DISCUSSION_NAME = "Discussions"
const val QnA_NAME = "QnA"
const val REQUIREMENTS_NAME = "Requirements"
const val COLLECTION = "collection"
/**
 * QnA_TYPE (2) is not the same as QnA (4), so use the constant that belongs to the field being
 * compared.
 */
const val QnA_TYPE = 2
const val REQUIREMENTS_TYPE = 1

/**
 * The part after '#' is a URL fragment, which stays in the browser and is not sent in the HTTP
 * request.
 */
const val CREDITS_TNC_URL = "https://terms.appsite.example/Terms-Conditions-97f68b870d94409e87602e62885c6305#a23023d8d5c74cd89e8897fad571b2a9"

// Notification related constants
const val HIGH_PRIORITY_NOTIFICATION = "HighPriority"
const val MAX_PRIORITY_NOTIFICATION = "MaxPriority"
const val MEDIUM_PRIORITY_NOTIFICATION = "MediumPriority"
const val PROCESS_NOTIFICATION = "Process"
const val NOTIFICATION_MAX_UNREAD = 99
const val NOTIFICATION_TYPE = "notification_type"

// Notification type constants
const val NOTIFICATION_SOURCE = "notification_source"
const val INTENT_NOTIFICATION = "notification"
const val SOURCE_FIREBASE = "firebase"

const val WHATSAPP_NUMBER = "910000000000"

/**
 * USER_DEEPLINK_URL, DISCUSSIONS_DEEPLINK_URL and POST_DEEPLINK_URL end with '/', so an id is
 * appended directly, e.g. USER_DEEPLINK_URL + "42" ends in "/users/42". Every address in this
 * group starts with BASE_DEEPLINK_URL.
 */
const val USER_DEEPLINK_URL = "https://appsite.example/users/"
const val MY_POSTS_FEED_URL = "https://appsite.example/users/me/feed"
const val DISCUSSIONS_DEEPLINK_URL = "https://appsite.example/discussions/"
const val POST_DEEPLINK_URL = "https://appsite.example/posts/"
const val FESTIVAL_BANNER_DEEPLINK = "https://appsite.example/festival/banner"
/**
 * Ends with "id=", so the application package name appended to it completes the query parameter.
 */
const val PLAYSTORE_URL = "https://play.google.com/store/apps/details?id="
/**
 * Unlike the other bases it has no trailing slash, so any path added to it needs its own leading
 * '/'.
 */
const val BASE_DEEPLINK_URL = "https://appsite.example"
const val BASE_DEEPLINK_URL_HASHTAG = "https://appsite.example/hashtags/"

const val PROFILE_URL = "PROFILE_URL"
const val PREVIOUS_APP_VERSION = "PREVIOUS_APP_VERSION"


// URL Request Headers
// Device Platform/Type
const val X_PLATFORM = "X_PLATFORM"

/*************************************** App constants **************************************/
// Unique name for application coroutine scope instance
const val APP_COROUTINE_SCOPE = "app_coroutine_scope"

/*************************************** OkHttp qualifiers **********************************/
const val HTTP_CLIENT = "okhttp_client"
/**
 * These qualifier values all differ from each other and from HTTP_CLIENT. HTTP_CLIENT_IMAGE ends
 * with a capital 'I', so a lookup that lowercases the name will not find it.
 */
const val HTTP_CLIENT_GLIDE = "okhttp_client_glide"
const val HTTP_CLIENT_UPLOAD = "okhttp_client_upload"
const val HTTP_CLIENT_IMAGE = "okhttp_client_Image"
const val HTTP_CLIENT_EXOPLAYER = "okhttp_client_exoplayer"
const val API_SERVICE_IMAGE = "api_service_image"

/************************************* OkHttp interceptor constants **************************/
//APK Version related Constants
const val APP_VERSION_CODE_HEADER = "appVersionCode"
/**
 * Under the HTTP standard header names are case-insensitive, so these camel-case names compare
 * equal to any casing on the wire.
 */
const val APP_VERSION_NAME_HEADER = "appVersionName"

//Location Headers
const val TRIGGER_LOCATION_CHANGE_HEADER = "trigger_location_change"
/**
 * These names use upper case and underscores, unlike the camel-case version headers above, and are
 * sent exactly as spelled.
 */
const val X_DEVICE_ID = "X_DEVICE_ID"
const val X_AREA_CODE = "X_AREA_CODE"
const val USER_ADDRESS = "user_address_key"

//first name preference key
const val FIRST_NAME = "FIRST_NAME"
// User ID preference key
const val USER_ID = "user_id"

const val CATEGORY_PAGE_TAB = "category_page_tab"

/**
 * This is the dial prefix with a leading '+', while INDIAN_COUNTRY_CODE_NAME is the ISO 3166
 * two-letter country code, so the two are not interchangeable.
 */
const val INDIAN_COUNTRY_CODE = "+91"
const val INDIAN_COUNTRY_CODE_NAME = "IN"
/**
 * Int sentinel kept apart from the Long INVALID_TIME. Kotlin rejects == between Int and Long, so
 * compare each only with values of its own type.
 */
const val GLOBAL = -1
const val FOLLOWING = "Following"
const val FOLLOWERS = "Followers"
const val BUNDLE_FEED_START_POSITION = "bundle_feed_start_pos"
const val BUNDLE_TAB_SECTION = "bundle_tabsection"
const val BUNDLE_DEEPLINK = "bundle_deeplink"

const val LINK = "link"

const val WEB_LINK_PREVIEW_HEADING = "Appsite.example"

const val CATEGORY_NUDGE_PLACEHOLDER = "https://i.appsite.example/category_nudge_image_placeholder"

/**
 * This is a String, not the Int 0: "0" == 0.toString() holds, but "00" or " 0" does not equal it.
 */
const val ZERO_STRING = "0"

const val INITIAL_MESSAGE = "INITIAL_MESSAGE"

/**
 * PROP_* values are mostly snake_case but some are camelCase (userId, areaCode, professionId), so
 * copy each key exactly rather than deriving it from its name.
 */
const val PROP_LAST_NAME = "last_name"
const val PROP_PHONE = "phone"
const val PROP_ID = "id"
const val PROP_FIRST_NAME = "first_name"
const val PROP_ONBOARDED = "onboarded"
/**
 * Here the value is "userId", while USER_ID is "user_id" and BUNDLE_USER_ID is "bundle_userId", so
 * these three keys never address the same entry.
 */
const val PROP_USER_ID = "userId"
const val PROP_VERIFIED = "verified"
const val PROP_AREA = "area"
const val PROP_AREA_CODE = "areaCode"
const val FROM_COLLECTION = "from collection"
const val COLLECTION_ID = "collection_id"
const val PROP_LANGUAGE = "language_group"
const val PROP_DEEPLINK = "deeplink"
/**
 * WA_PACKAGE_NAME is a prefix of WAB_PACKAGE_NAME, so startsWith(WA_PACKAGE_NAME) is true for both
 * packages; only equals tells them apart.
 */
const val WAB_PACKAGE_NAME = "com.whatsapp.w4b"
const val WA_PACKAGE_NAME = "com.whatsapp"
const val WA_NAME = "WhatsApp"
const val SHOW_KEYBOARD = "showKeyboard"

const val COLLECTION_NAME = "collection name"

const val SHOW_LOGOUT = "showLogout"

const val KEY_PROFILE_COMPLETION_TYPE = "key_profile_completion_type"

const val IS_PROFILE_COMPLETION_FLOW = "is_profile_completion_flow"
/**
 * HTTP status 404 Not Found, kept apart from the other documented 4xx and 5xx codes further down.
 */
const val ERROR_CODE_NOT_FOUND = 404
/**
 * Standard charset name, accepted by Charset.forName and URLEncoder.encode.
 */
const val UTF8_ENCODING = "UTF-8"

const val PHOTO_PATH = "photo_path"

const val BUNDLE_USER_ID = "bundle_userId"
const val URL_SECTION_PARAM = "section"
const val URL_SECTION_USER_NAME = "userName"

const val BUNDLE_PARAMS = "bundle_params"
const val TOAST = "toast"
/**
 * STAGES and PROP_STAGE share the value "stage". If both are put into one Bundle or map, the
 * second put overwrites the first.
 */
const val STAGES = "stage"
const val TOAST_TYPE_HO_SIGNUP_COMPLETE = "ho_signup_complete_message"
const val TOAST_TYPE_LANGUAGE_SELECTED = "language_selected_message"
const val TOAST_TYPE_PROFESSION_SELECTED = "profession_selected_message"
const val ENABLE_POST_VIEW_COUNT = "ENABLE_POST_VIEW_COUNT"

// INTENT KEY FOR DISCUSSIONS
const val INTENT_MESSAGE_DATA = "intent_message_data"
const val INTENT_URL_DATA = "intent_url_data"
const val INTENT_FROM = "from"
const val INTENT_FILTER_DATA = "intent_filter_data"
const val INTENT_PROFILE_DATA = "intent_profile_data"

const val POST_MEDIA_EXTRA = "post_media_extra"
const val MEDIA_POST_DATA = "media_post_data"

/** 400 - Bad Request Error */
const val ERROR_CODE_BAD_REQUEST = 400

/** 403 - Operation Forbidden Error */
const val ERROR_CODE_FORBIDDEN = 403

/** 409 - Conflict Error */
const val ERROR_CODE_CONFLICT_REQUEST = 409

/** 429 - Too Many Requests Error */
const val ERROR_CODE_TOO_MANY_REQUESTS = 429

/** 500 - Internal Server Error */
const val ERROR_CODE_INTERNAL_SERVER_ERROR = 500

/** UnAuthorized: Invalid access token */
const val UNAUTHORIZED = "UnAuthorized: Invalid Access Token"

/** Unverified user error */
const val UNVERIFIED = "Operation Forbidden: User not verified"

/** Invalid Link error */
const val INVALID_LINK = "INVALID LINK: Details not found"

/** Invalid Time */
const val INVALID_TIME = -1L

const val SAVED_STAGE = "SAVED_STAGE"

const val KEY_POST_COUNT = "post_count"

const val ONBOARD_INTENT_TYPE = "ONBOARD_INTENT_TYPE"

const val INTENT_EXPIRED_FLAG = "intent_expired_flag"

const val BUNDLE_CONTENT_TYPE = "BUNDLE_CONTENT_TYPE"
const val BUNDLE_SCREEN_NAME = "BUNDLE_SCREEN_NAME"
const val APP_NAME_INSTAGRAM_POST = "instagram post"
const val APP_NAME_INSTAGRAM_STORY = "instagram story"
const val APP_NAME_INSTAGRAM_CHATS = "instagram chats"
const val INSTAGRAM_FEED_NAME = "Feed"
const val INSTAGRAM_STORY_NAME = "Stories"
/**
 * The Facebook-family package names share the "com.facebook." prefix, so only exact comparisons
 * separate the main, lite and messenger apps.
 */
const val INSTAGRAM_PKG_NAME = "com.instagram.android"
const val FACEBOOK_FEED_NAME = "News Feed"
const val APP_NAME_FACEBOOK = "facebook"
const val FACEBOOK_PKG_NAME = "com.facebook.katana"
const val FACEBOOK_MESSENGER_PKG_NAME = "com.facebook.orca"
const val APP_NAME_MESSENGER = "messenger"
const val FACEBOOK_LITE_PKG_NAME = "com.facebook.lite"
const val FACEBOOK_MESSENGER_NAME = "Chats"
const val COMMUNITY_TAB = "community_tab"
const val COMMUNITY_QnA_TAB_DEEPLINK = "https://appsite.example/feed/community/tab/2"

const val ENABLE_STORAGE_PERMISSION_FEED = "ENABLE_STORAGE_PERMISSION_FEED"

const val HOME_OWNER_STRING = "Home Owner"

const val SELLER_SUPPLIER_STRING = "Seller Supplier"

/**
 * HOME_OWNER_ID and SELLER_SUPPLIER_ID are Ints with no link to the "ho" and "seller" codes at the
 * top, so compare each only with a numeric id field.
 */
const val HOME_OWNER_ID = 13

const val SELLER_SUPPLIER_ID = 8

const val DOWNLOAD_MANAGER_PACKAGE = "com.android.providers.downloads"
const val FILE_SYSTEM_CONTENT_PROVIDER_PREFIX = "content://com.android.providers"
/**
 * Ends with '/', so a startsWith check matches only URIs with exactly this authority.
 */
const val PHOTO_CONTENT_PROVIDER_PREFIX = "content://com.google.android.apps.photos.contentprovider/"

const val COMMUNITY_TOOLTIP_KNOW_MORE_URL = "https://appsite.example/posts/1628718691"

const val EARLIER = "earlier"
const val COMPLETE = "complete"
const val TODAY = "today"
const val CHANGE = "change"
const val UPLOAD_PROGRESS = "upload_progress"
const val UPLOAD_PROGRESS_CHANGE = "upload_progress_change"

const val COMPRESSED = "COMPRESSED"

const val FILE_PREFIX = "KOLO_APP_"
/**
 * Date-time pattern letters: yyyy is the year, MM the month, dd the day, HH the 24-hour hour, mm
 * the minute, ss the second and SSS the millisecond. That gives 23 characters (17 digits and 6
 * hyphens) with no colons.
 */
const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
/**
 * Alternatives are tried left to right and the pattern has no anchors. So matches("#1a2b3c")
 * succeeds through the six-digit branch, but find() on the same text returns "#1a2" because the
 * three-digit branch succeeds first. Only lowercase a-f is listed, so "#FFF" fails unless the
 * Regex is built with IGNORE_CASE.
 */
const val COLOR_CODE_PATTERN = "#([0-9a-f]{3}|[0-9a-f]{6}|[0-9a-f]{8})"
const val BUNDLE_DURATION = "BUNDLE_DURATION"

const val SNACK_BAR = "snackBar"
/**
 * Ends with a colon, so appending a package name forms a package: URI, such as "package:" +
 * WA_PACKAGE_NAME.
 */
const val PACKAGE = "package:"

const val FILENAME = "fileName"
const val IMAGE_URI = "imageUri"

const val BUNDLE_SINGLE_POST = "bundle_is_single_post"

const val TITLE = "Title"
const val MESSAGE = "MESSAGE"
const val BUNDLE_DESCRIPTION = "BUNDLE_DESCRIPTION"
const val BUNDLE_DETAILS = "BUNDLE_DETAILS"
/**
 * GET_HIRED_INTRO_VIDEO and RATE_LIST_INTRO_VIDEO hold the same address, and so do the two
 * thumbnail constants. Each is a separate constant, so editing one does not change the other.
 */
const val GET_HIRED_INTRO_VIDEO = "https://media.appsite.example/ratecard_educational_v1"
const val GET_HIRED_INTRO_VIDEO_THUMBNAIL = "https://i.appsite.example/ratecard_education_v2_thumbnail"

const val PRIVACY_POLICY_URL = "https://web.appsite.example/privacy-policy"
const val TNC_URL = "https://web.appsite.example/terms/terms"

const val SHOW_EXIT_WARNING = "SHOW_EXIT_WARNING"

const val BLOCKED_VIDEO_FILE_EXTENSIONS = "BLOCKED_VIDEO_FILE_EXTENSIONS"

// Rate List Intro Video
const val RATE_LIST_INTRO_VIDEO = "https://media.appsite.example/ratecard_educational_v1"
// Rate List Intro Video Thumbnail Url
const val RATE_LIST_INTRO_VIDEO_THUMBNAIL =
    "https://i.appsite.example/ratecard_education_v2_thumbnail"

const val RATE_CARD_ID = "rate_card_id"

const val BUNDLE_CONTENT_URI = "bundle_content_uri"

const val STAGE_SKIPPED = "STAGE_SKIPPED"

const val FILTER_ID = "FILTER_ID"

const val SEARCH_HISTORY = "searchHistory"

/**
 * Single-letter query parameter name: Uri.Builder.appendQueryParameter(SEARCH_QUERY_PARAM, text)
 * adds "q=" followed by the encoded text.
 */
const val SEARCH_QUERY_PARAM = "q"

const val PROP_PROFESSION_ID = "professionId"

/**
 * Spelled the same as the platform's fused and GPS location provider names, so a comparison with
 * those provider names is case-exact.
 */
const val LOCATION_PROVIDER_FUSED = "fused"

const val LOCATION_PROVIDER_GPS = "gps"

const val FROM_GLOBAL_SEARCH = "FROM_GLOBAL_SEARCH"

const val IS_TEMP_FILE = "IS_TEMP_FILE"

const val PROP_POSITION = "position"

const val PROP_STAGE = "stage"

const val PROP_MOBILE = "mobile"

const val ABOUT_CREDITS_URL = "https://appsite.example/credits/information"

const val BOTTOM_SHEET = "Bottom Sheet"

const val SET_LAST_DAYS_VALUE = "SET_LAST_DAYS_VALUE"

const val BUNDLE_COMMENT_COUNT = "bundle_comment_count"

const val BUNDLE_BACK_BUTTON = "bundle_hide_back"

const val BUNDLE_HIDE_TITLE = "bundle_hide_title"

const val FESTIVAL_BANNERS = "FESTIVAL_BANNERS"

const val USER_PROFESSION_TITLE = "USER_PROFESSION_TITLE"

const val PROP_PROFESSION = "profession"

const val SEARCH_SOURCE = "SEARCH_SOURCE"

/**
 * VIDEO_TYPE, TEXT_TYPE and IMAGE_TYPE are wildcard MIME types that match any subtype. VIDEO, TEXT
 * and IMAGE equal the part before '/', e.g. "video/mp4".substringBefore('/') == VIDEO.
 */
const val VIDEO_TYPE = "video/*"

const val VIDEO = "video"

const val AGGREGATE_EVENT_OBJ = "aggregate_event_object"

const val COLLECTION_TAB = "collection_tab"

const val PROFILE_FESTIVAL_BANNER = "PROFILE_FESTIVAL_BANNER"

const val BUNDLE_MEDIA_METADATA = "BUNDLE_MEDIA_METADATA"

const val COMMON_FEED_DATA = "COMMON_FEED_DATA"

const val BUNDLE_TAGS_SUGGESTION = "tags_suggestion_parcelable"

const val PARAM_MEDIA_ID = "media_id"

/**
 * This one is an Int code, while every DISCSSION_* value below it, and
 * DISCUSSION_DELETE_REQUEST_CODE, is a String key.
 */
const val DISCSSION_ACTION = 100

const val DISCSSION_REFRESH = "DISCSSION_REFRESH"

const val DISCUSSION_DELETE_REQUEST_CODE = "DISCUSSION_REQUEST_CODE"

const val DISCSSION_LIKE = "DISCSSION_LIKE"

const val DISCSSION_LIKE_COUNT = "DISCSSION_LIKE_COUNT"

const val DISCSSION_COMMENT_COUNT = "DISCSSION_COMMENT_COUNT"

const val BUNDLE_TAB_ID = "bundle_tab_id"

const val BUNDLE_PROFILE_VISIT_INFO = "bundle_profile_visit"

const val KEY_PROFILE_VISIT_INFO = "key_profile_visit"

/**
 * The bottom tab labels are capitalised words, while the TAB_* values below are lowercase keys, so
 * the two sets never compare equal.
 */
const val BOTTOM_TAB_HOME = "Home"

const val BOTTOM_TAB_DISCOVER = "Discover"

const val BOTTOM_TAB_DESIGNS = "Designs"

const val BOTTOM_TAB_DISCUSSION = "Discussion"

const val BOTTOM_TAB_PROFESSIONALS = "Professionals"

const val BOTTOM_TAB_SHOP = "Shop"

const val BOTTOM_TAB_NOTIFICATION = "Notifications"

const val BOTTOM_TAB_PROFILE = "Profile"

const val BOTTOM_TAB_SAVE = "Saved"

const val TAB_NOTIFICATIONS = "tab_notifications"

const val TAB_CHAT = "tab_chat"

const val TAB_PROFILE_BOOKMARK = "bookmark"

const val TAB_PROFILE_DETAILS = "details"

const val BUNDLE_USER = "bundle_user"

const val NOTIFICATIONS_LIST_TAB = "notifications_list_tab"

const val FIRST_TIME_USER = "first_time_user"

/**
 * BUNDLE_USER_KEY ("USER_KEY") and BUNDLE_USER ("bundle_user") differ, so they read and write
 * separate entries.
 */
const val BUNDLE_USER_KEY = "USER_KEY"

const val PROP_STORAGE_PERMISSION = "storage_permission"

const val PROP_STORAGE_PERMISSION_IMAGE = "storage_permission_image"

const val PROP_STORAGE_PERMISSION_VIDEO = "storage_permission_video"

const val IS_FROM_DISCUSSION = "isFromDiscussion"

const val COMMENT_ID = "commentId"

const val IS_CLOSEABLE_REQUEST = "is_closeable_request"

const val THUMBNAIL_URL = "https://i.appsite.example/ae838d09-642f-421e-99cc-a89b91993603"

const val IN_APP_UPDATE_TYPE = "IN_APP_UPDATE_TYPE"

const val IN_APP_UPDATE_PRIORITY_MAP = "IN_APP_UPDATE_PRIORITY_MAP"

/**
 * The string holds a literal {postId} token and is only a full address once that token is
 * replaced, e.g. replace("{postId}", "7") ends in "/ad/post/7/create". CREATE_AD_INTEGRATION_URL
 * uses the same token.
 */
const val CREATE_AD_URL = "https://appsite.example/ad/post/{postId}/create"

const val KOLO_APPLICATION = "kolo_application"

const val CREATE_AD_INTEGRATION_URL = "https://integration.appsite.example/ad/post/{postId}/create"

const val DEEPLINK_PROFILE_INVITE_USER = "profile_invite_user"

const val KOLO_LINK_REGEX = "(http|https)://appsite.example/(\\S)*"

/**
 * Matches https only, while KOLO_LINK_REGEX accepts both http and https.
 */
const val KOLO_CONTACT_DYNAMIC_LINK_REGEX = "https://links.appsite.example/(\\S)*"

/**
 * Five hex groups of 8, 4, 4, 4 and 12 digits in either case, 36 characters with hyphens. Having
 * no anchors, find() also locates such an id inside a longer URL, such as the last path segment of
 * THUMBNAIL_URL.
 */
const val REGEX_MEDIA_LINK_UUID = "[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}"

const val BUNDLE_FILTER_LIST = "BUNDLE_FILTER_LIST"

const val BUNDLE_SELECTED_FILTER = "BUNDLE_SELECTED_FILTER"

const val BUNDLE_FILTER_REQUEST = "bundle_filter_request"

const val BUNDLE_SOURCE = "bundle_source"
/**
 * KEY_SOURCE and BUNDLE_SOURCE are separate keys, so a value stored under one is not seen through
 * the other.
 */
const val KEY_SOURCE = "source"

const val BUNDLE_URL = "bundle_url"

/**
 * The name starts with BUNDLE_ but the value has no "bundle_" prefix, so this key equals any plain
 * "category_id" key elsewhere.
 */
const val BUNDLE_CATEGORY_ID = "category_id"

const val BUNDLE_POST_ID = "bundle_postId"

const val BUNDLE_IMAGES_LIST = "bundle_images_list"

const val BUNDLE_SHARE_DATA = "bundle_share_data"

const val BUNDLE_REQ_BODY = "BUNDLE_REQ_BODY"

const val BUNDLE_YOUTUBE_EXTRA = "BUNDLE_YOUTUBE_LINK"

const val REQ_PAGE_TYPE = "req_page_type"

const val KEY_ANSWER_ID = "answer_id"

const val IS_FROM_FEED = "isFromFeed"

const val OFFICIAL =   "OFFICIAL"

const val IS_BLOCKED =   "IS_BLOCKED"

const val CREATOR_NAME =   "creator_name"

const val IS_DISCUSSION_ARGS = "IsDiscussionStarting"

const val KEY_CAPTION_TEXT = "_key_captiontext"

const val KEY_POST_TYPE = "_key_post_type"

const val SHOW_NEW_BADGE_TIMES = 3

const val PROP_PROFILE = "profile"

const val PROP_APP_FLAVOUR = "appFlavour"

const val IS_DISCUSSION_VIDEO_ARGS = "isDiscussionVideo"

const val TEXT_TYPE = "text/*"

const val TEXT = "text"

const val IMAGE_TYPE = "image/*"

const val IMAGE = "image"

/**
 * This is a String, not a Boolean. true.toString() equals it, but "True" does not, because
 * equality is case-sensitive.
 */
const val TRUE = "true"

/**
 * DESIGN and QnA complete the five distinct Ints begun by PROFESSIONAL, PRODUCTS and PROJECTS.
 */
const val DESIGN = 0

const val QnA = 4
