/*
 * Records how long each post was viewed, with its type and source, and returns or clears the saved
 * records.
 */
package com.almerel.android.repository.viewed

import com.almerel.android.storage.db.entity.viewed.PostViewed

interface PostViewedRepository {

    fun savePostViewed(
        postId: String,
        postType: Int,
        viewedDuration: Long,
        aggregateType: String,
        source: String
    )

    fun getAllPostViewed(): List<PostViewed>

    fun clear()
}
