/*
 * Holds the names of the URL placeholders used in ApiEndPoints. Each value equals the text inside
 * a braced segment there; for example, PATH_POST_ID matches {postId} in POSTS.
 */
package com.almerel.android.api

/**
 * The [ApiPaths] contains all the HTTP URL Paths
 */
internal class ApiPaths {
    companion object {
        const val PATH_POST_ID = "postId"
        const val PATH_COMMENT_ID = "comment_id"
        const val PATH_USER_ID = "user_id"
        const val PATH_BOOKMARK_ID = "bookmark_id"
        /**
         * This value and PATH_QUERY_PARAMS appear in ApiEndPoints as plain query text, not inside
         * braces.
         */
        const val PATH_MEDIA_ID = "mediaId"
        const val PATH_QUERY_PARAMS = "queryParam"
        const val PATH_ID = "id"
        const val PATH_COLLECTION_ID = "collection_id"
        const val PATH_DYNAMIC_FEED = "dynamic_feed_path"
        const val PATH_TAB_ID = "tab_id"
        const val PATH_TAG_ID = "tag_id"
        const val PATH_NUDGE_ID = "nudge_id"
        const val PATH_PRODUCT_ID = "productId"
        const val PATH_LEAD_ID = "lead_id"
        const val PATH_LEAD_TYPE = "lead_type"
        const val PATH_FOLLOWEE_ID = "followee_id"
    }
}
