/*
 * A sealed hierarchy of the cells in the posts list: two singleton placeholders, plus image and
 * video posts that carry a view-count label, a background color and a price flag.
 */
package com.almerel.android.ui.home.v2.profile.tabs.posts

sealed class PostItem(
    val postId: String,
    val viewCount: String? = null,
    val background: Int? = null,
    val hasPrice: Boolean = false,
) {
    /**
     * The adapter matches this by equality, so one shared instance serves every create cell.
     */
    object CreatePostItem: PostItem("-1")

    object LoadingPostItem: PostItem("-2")

    class ImagePostItem(
        id: String,
        viewCount: String?,
        background: Int?,
        val postUrl: String,
        val isMultiImagePost: Boolean,
        hasPrice: Boolean,
    ): PostItem(id, viewCount, background, hasPrice)

    class VideoPostItem(
        id: String,
        viewCount: String?,
        background: Int?,
        val postUrl: String,
        hasPrice: Boolean,
    ): PostItem(id, viewCount, background, hasPrice)
}
