/*
 * Builds deeplink Url objects for opening a single post and for the two see-similar screens.
 * getPostUrl carries its playback options as typed params. The two see-similar builders write the
 * same params and differ only in their UrlType.
 */
package com.almerel.android.ui.navigation.feed

import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.handler.UrlParam
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.url.addParam

class FeedNavigation {
    companion object {
        fun getPostUrl(
            id: String,
            source: String,
            url: String? = null,
            singlePost: Boolean = true,
            videoStartPosition: Long = 0L,
            showVideoControls: Boolean = false
        ): Url {
            // The post id goes in the Url id rather than in the params. video_start_position is
            // stored as a Long, and show_controls and is_single_post as Booleans.
            return Url(
                type = UrlType.POST,
                id = id,
                params = mutableListOf<UrlParam>().apply {
                    add(UrlParam("source", source))
                    add(
                        UrlParam(
                            "video_start_position",
                            videoStartPosition
                        )
                    )
                    add(
                        UrlParam(
                            "show_controls",
                            showVideoControls
                        )
                    )
                    add(
                        UrlParam(
                            "is_single_post",
                            singlePost
                        )
                    )
                    // url is appended only when non-null, after the fixed keys.
                    url?.let {
                        add(UrlParam("url", it))
                    }
                })
        }

        fun getSeeSimilarPostsUrl(postId: String, mediaId: String?): Url {
            // The data_type value see_similar is one that getFeedFsData routes to its collection
            // branch.
            return Url(
                id = postId,
                type = UrlType.SEE_SIMILAR_POSTS
            ).addParam(
                key = "data_type",
                value = "see_similar"
            ).also { url ->
                mediaId?.let {
                    url.addParam(key = "media_id", value = it)
                }
            }
        }

        fun getMixedFeedSeeSimilarPostsUrl(postId: String, mediaId: String?): Url {
            // Uses the same params as getSeeSimilarPostsUrl; only the type differs.
            return Url(
                id = postId,
                type = UrlType.MIXED_CANVAS_SIMILAR_POSTS
            ).addParam(
                key = "data_type",
                value = "see_similar"
            ).also { url ->
                mediaId?.let {
                    url.addParam(key = "media_id", value = it)
                }
            }
        }

    }
}
