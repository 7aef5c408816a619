/*
 * Holds the app's API request paths and URLs as compile-time constants on a companion object, so
 * they can be used where a constant expression is required, such as annotation arguments. Most
 * values are relative paths that start with a version prefix. Braced segments like {postId} are
 * placeholders whose names match ApiPaths, and a few entries are absolute URLs with %s format
 * slots. Several names share the same string, so editing one leaves its twin unchanged.
 */
package com.almerel.android.api

/**
 * The [ApiEndPoints] contains all the API end points
 */
internal class ApiEndPoints {
    /**
     * Members are reached as ApiEndPoints.LOGIN without an instance; because the class is
     * internal, only its own module can see them.
     */
    companion object {
        const val DELETE_ACCOUNT = "v1/user/delete_request"
        const val LOGIN = "v1/users/login"
        const val LOGOUT = "v1/users/logout"
        const val OTP = "v1/users/otp"
        const val HANDLE_SESSION_COUNT = "v1/user/sessions"
        /**
         * This is an absolute URL with no placeholders, unlike the relative paths around it.
         */
        const val YOUTUBE_VIDEO_API = "https://youtube.googleapis.com/youtube/v3/videos"
        const val DISCOVER = "v1/user/discover"
        const val SYNC_CONTACTS = "v1/contacts"
        const val FEED = "v3/user/feed"
        const val POSTS = "v1/posts/{postId}"
        const val POSTS_V2 = "v2/posts/{postId}"
        const val COMMENTS = "v1/comments"
        const val POST_COMMENTS = "v3/posts/{postId}/comments"
        const val FCM_TOKEN_REG = "v1/notification/token"
        /**
         * The first %s sits in the host name and the second in the path, in that order, so a
         * format call needs two arguments; UNBLOCK_USER needs three.
         */
        const val GET_USER = "https://api-%s.sendbird.com/v3/users/%s/metadata"
        const val BLOCK_USER = "https://api-%s.sendbird.com/v3/users/%s/block"
        const val UNBLOCK_USER = "https://api-%s.sendbird.com/v3/users/%s/block/%s"
        const val ACTIVITIES = "v1/posts"
        const val REGISTER_USER = "v1/users/register"
        const val USER_PROFILE = "v1/users/{user_id}"
        /**
         * The query value is the literal text queryParam, matching ApiPaths.PATH_QUERY_PARAMS; it
         * is plain text, not a braced segment like {user_id}.
         */
        const val USER_SEARCH = "v4/user/search?q=queryParam"
        const val POST_SEARCH = "v2/posts/search?q=queryParam"
        const val QNA_SEARCH = "v1/qna/search?q=queryParam"
        const val FOLLOW_CATEGORIES = "v1/user/tags"
        const val FOLLOW_CATEGORIES_V2 = "v2/tags"
        const val GET_REFERENCES = "v1/vendor_clients"
        const val POST_REFERENCES = "v1/vendor_clients/bulk"
        const val DISCOVER_POST = "v2/discover/feed"
        const val FOLLOW = "v1/users/follow/{user_id}"
        /**
         * This uses {followee_id} rather than {user_id}, so it binds to ApiPaths.PATH_FOLLOWEE_ID,
         * while FOLLOW binds to PATH_USER_ID.
         */
        const val UNFOLLOW = "v1/users/unfollow/{followee_id}"
        const val FOLLOWERS = "v1/users/{user_id}/follower_details"
        const val FOLLOWING = "v1/users/{user_id}/followee_details"
        const val IMAGE = "v1/image"
        const val PRE_SIGNED_URL = "v1/presigned_url/upload"
        const val LIKES_ENGAGEMENT = "v1/posts/{postId}/reactions"
        /**
         * Holds the same string as LIKES_ENGAGEMENT, so both resolve to one path.
         */
        const val REACTION = "v1/posts/{postId}/reactions"
        /**
         * Not a path but a bare name with no version prefix.
         */
        const val REACTION_TYPE = "reaction_type"
        /**
         * Holds the same string as POSTS and PATCH_FOR_POST.
         */
        const val SHARES_ENGAGEMENT = "v1/posts/{postId}"
        const val COMMENT_REPLIES = "v1/comments/{comment_id}/replies"
        const val COMMENT_REACTION = "v1/comments/{comment_id}/reactions"
        const val INVITE_USERS = "v1/invite/users"
        const val FOLLOW_POST = "v1/posts/{postId}/follow"
        const val UNFOLLOW_POST = "v1/posts/{postId}/unfollow"
        const val DELETE_COMMENTS = "v1/comments/{comment_id}"
        /**
         * Has a single %s slot, in the host only.
         */
        const val REACTION_SETTING = "https://api-%s.sendbird.com/v3/applications/settings/reactions"
        const val USER_EXIST = "v1/users/exist"
        const val NUDGE_VIEWED = "v1/nudges/{nudge_id}/viewed"

        const val LOCATION_AVAILABLE = "v1/location/available"
        const val USER_SUGGESTION = "v1/auto_complete/search"
        const val HASH_TAGS_SUGGESTION = "v1/hashtag/suggestions"
        const val REVERSE_GEOCODING = "v3/reverse_geocode"
        const val MY_POSTS_FEED = "v1/users/me/feed"
        const val TRUE_CALLER_LOGIN = "v1/users/truecaller/login"
        const val REQUIREMENT_SEARCH = "v2/requirement/search?q=queryParam"
        const val USER_PROFILE_COMPLETION_STAGE = "v1/users/me/completion_stage"
        const val REQUIREMENTS = "v1/requirements"
        const val MY_REQUIREMENTS = "v1/requirements/me"
        const val POST_VIEWED = "v1/posts/{postId}/viewed"
        const val POSTS_VIEWED = "v1/posts/viewed"
        const val VIDEO_FEED = "v1/videos/{postId}/feed"
        const val ANSWERED_POST_LIST = "v1/users/{user_id}/answered_posts"
        const val USER_POSTS = "v3/users/{user_id}/posts"
        const val PROFILE_ME = "v1/users/me"
        const val BOOKMARKS = "v3/users/{user_id}/collections"
        /**
         * Two placeholders, {user_id} and {bookmark_id}, must both be bound.
         */
        const val ALL_BOOKMARKS = "v1/users/{user_id}/collections/{bookmark_id}"
        const val SAVE_ENGAGEMENT = "v1/posts/{postId}/collections"
        const val SAVE_POST = "v2/collections/items"
        const val UNSAVE_POST = "v1/collections/posts/{postId}"
        const val UNSAVE_PRODUCTS = "v2/collections/items/{productId}"
        /**
         * Two placeholders, {user_id} and {collection_id}, must both be bound.
         */
        const val GET_COLLECTION_TABS = "v1/users/{user_id}/collection/{collection_id}/tabs"
        const val PROFILE_ANALYTICS = "v1/user/analytics"
        const val GET_POST_LEAD_HISTORY = "v1/post_lead/{postId}/status/history"
        const val REFRESH_TOKEN = "v1/users/token"
        /**
         * Holds the same string as MARK_LEAD.
         */
        const val POST_HIRING_INTENT = "v1/users/{user_id}/mark_lead"
        const val PROJECTS_SEARCH = "v1/projects/search?q=queryParam"
        const val PRODUCTS_SEARCH = "v1/items/search?q=queryParam"
        const val PROFESSIONALS_FEED = "v1/professionals/feed"
        const val SHOP_FEED = "v1/shop/feed"
        const val DESIGNS_FEED = "v1/designs/feed"
        /**
         * The whole path is one placeholder matching ApiPaths.PATH_DYNAMIC_FEED, so the full
         * relative path comes from the caller at request time.
         */
        const val DYNAMIC_FEED_PATH = "{dynamic_feed_path}"

        /**
         * Ends with a slash and has no placeholder, so callers append the rest of the path;
         * STORES_PREFIX works the same way.
         */
        const val FEED_TAB_PREFIX = "v1/tabs/"
        const val CATEGORIES_PAGE_TABS = "v1/tags/{tag_id}"
        const val COMMUNITY_FEED_TABS = "v1/discussion/feed/tabs"
        const val DISCUSSIONS = "v1/discussions/feed"
        const val CREATE_DISCUSSION = "v1/discussions"
        /**
         * Holds the same string as ACTIVITIES.
         */
        const val CREATE_POST = "v1/posts"
        const val USER_FEED_TABS = "v1/user/feed/tabs"
        const val REDEEM_CREDITS = "v1/posts/{postId}/credits/redeem"
        const val GET_CREDITS = "v1/credits"
        const val CREATE_QUESTION = "v1/question"
        const val CREATE_ANSWER = "v1/answer"
        const val GET_ANSWERS = "v1/questions/{postId}/answers"
        const val GET_TAGS = "v1/tags"
        const val MUTE_USER_PROFILE = "v1/users/{user_id}/mute"
        const val UNMUTE_USER_PROFILE = "v1/users/{user_id}/unmute"
        const val GET_NOTIFICATIONS_LIST_TABS = "v1/notifications/tabs"
        const val NOTIFICATION = "v1/notifications"
        const val NOTIFICATION_BANNER = "v1/notification/banners"
        const val MARK_LEAD = "v1/users/{user_id}/mark_lead"
        const val REVIEW_LIST = "v1/users/{user_id}/reviews"
        const val LEAD_BY_ID = "v1/leads/{lead_id}"
        const val UNREAD_CHAT_MESSAGES = "v1/notifications/chat/unread"
        const val CREATE_INTEREST_FOR_POST = "v1/posts/{postId}/leads"
        const val GET_HIRE_INTERESTS_FOR_POST = "v2/posts/{postId}/interests/search"
        const val CREATE_COLLECTION = "v1/collection"
        const val COLLECTIONS_SAVE_SHEET = "v1/users/collections/list"
        const val CONTACTS_IN_POST = "v1/posts/{postId}/client_details"
        const val PATCH_FOR_POST = "v1/posts/{postId}"
        const val USER_CAN_REVIEW = "v1/posts/{postId}/review_enabled"
        const val USER_CAN_SHOW_INTEREST = "v1/posts/{postId}/leads/validate"
        const val SET_POST_LEAD = "v1/post_lead/{postId}/feedback"
        const val VIEW_NOTIFICATION = "v1/notifications/view"
        const val UNREAD_NOTIFICATIONS = "v1/notifications/unread"
        const val USER_HIRES_POSTS = "v2/users/{user_id}/hires"
        /**
         * Two placeholders, {postId} and then {user_id}; binding 42 and 7 gives
         * v1/posts/42/leads/7/hire.
         */
        const val USER_POST_HIRE = "v1/posts/{postId}/leads/{user_id}/hire"
        const val GET_HIRED_USER_FOR_POST = "v1/posts/{postId}/hires"
        /**
         * Mixes a braced {postId} in the path with the plain text mediaId in the query, which
         * matches ApiPaths.PATH_MEDIA_ID.
         */
        const val MORE_LIKE_THIS_POSTS = "v2/posts/{postId}/similar?media_id=mediaId"
        const val USER_ANSWERED_POSTS = "/konnect/v1/users/user_id/answers"
        const val INTERESTS_SEARCH = "v2/interests/search/requirements?q=queryParam"
        const val SEARCH = "v1/search"
        /**
         * Has a single %s slot, in the host.
         */
        const val SEND_BIRD_CREATE_CHANNEL = "https://api-%s.sendbird.com/v3/group_channels"
        const val GET_USER_RATES = "v1/users/{user_id}/rates"
        const val HASHTAG_PAGE_TABS = "v1/hashtags/{tag_id}"
        const val FOLLOW_HASHTAGS = "v1/user/hashtags"
        /**
         * Like REACTION_TYPE, this is a bare name rather than a path.
         */
        const val PATH_APP_ID = "application_id"
        /**
         * {lead_type} binds to ApiPaths.PATH_LEAD_TYPE; HIRING_INTENT_LIST uses the same
         * placeholder.
         */
        const val VALIDATE_LEAD = "v2/posts/{postId}/leads/{lead_type}/validate"
        const val HIRING_INTENT_LIST = "v1/users/{user_id}/lead_tags/type/{lead_type}"
        const val USER_UNLOCKED_REQUIREMENTS = "v2/requirements/leads/unlocked"
        const val REQUIREMENT_LEAD_STATUS = "v1/posts/{postId}/leads/status"
        const val REQUIREMENT_BY_ID = "v1/requirements/{postId}"
        const val TAGS_SUGGESTION = "v1/posts/{postId}/tags-suggestions"
        const val SP_DASHBOARD = "v1/vendor/dashboard"
        const val STORES_PREFIX = "v1/stores/"
        const val PRODUCT_DETAILS = "v1/products/{productId}"
        const val PRODUCT_LIST = "v1/posts/{postId}/products"
        const val PRODUCTS_CATEGORIES = "v1/items/categories"
        const val RATE_CARD_PRODUCT = "v1/products"
        /**
         * {id} binds to ApiPaths.PATH_ID, and RATE_CARD_SERVICE_ITEM uses the same name.
         */
        const val RATE_CARD_PRODUCT_ITEM = "v1/products/{id}"
        const val RATE_CARD_SERVICE = "v1/services"
        const val RATE_CARD_SERVICE_ITEM = "v1/services/{id}"
        const val PRODUCT_METADATA = "v1/users/items/{productId}/metadata"
        const val ONBOARD_SETTINGS = "v1/user/onboard/settings"
        /**
         * {tab_id} binds to ApiPaths.PATH_TAB_ID.
         */
        const val RECENT_SEARCH = "v1/recent/search/tabs/{tab_id}"
    }
}
