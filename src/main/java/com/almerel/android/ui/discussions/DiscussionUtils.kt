/*
 * Maps a community tab id to the post type used for posts shown in that tab.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.network.model.feeds.PostType
import com.almerel.android.util.QnA_TYPE
import com.almerel.android.util.REQUIREMENTS_TYPE

/**
 * The two known tab constants get their own post types.
 */
fun getCommunityTabPostType(communityTabId: Int): Int {
    return when (communityTabId) {
        REQUIREMENTS_TYPE -> {
            PostType.REQUIREMENTS_DISCUSSION
        }
        QnA_TYPE -> {
            PostType.QNA_DISCUSSION
        }
        else -> {
            // Any other tab id, including unknown ones, falls back to the plain discussion type.
            PostType.DISCUSSION
        }
    }
}
