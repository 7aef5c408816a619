/*
 * Stores post view records in a database table through a DAO that is taken once from the database
 * service.
 */
package com.almerel.android.repository.viewed

import com.almerel.android.storage.db.DBService
import com.almerel.android.storage.db.dao.viewed.PostViewedDao
import com.almerel.android.storage.db.entity.viewed.PostViewed
import com.almerel.android.tools.log.L
import javax.inject.Inject

class PostViewedRepositoryImpl @Inject constructor(
    dbService: DBService
) : PostViewedRepository {

    private val dao: PostViewedDao = dbService.getPostViewedDao()

    /**
     * Synchronized, so saves from different threads run one at a time on this instance. A failing
     * insert is caught and only traced, so callers get no error.
     */
    @Synchronized
    override fun savePostViewed(
        postId: String,
        postType: Int,
        viewedDuration: Long,
        aggregateType: String,
        source: String
    ) {
        try {
            dao.insertAll(
                PostViewed(
                    postId = postId,
                    postType = postType,
                    duration = viewedDuration,
                    aggregatePostType = aggregateType,
                    source = source
                )
            )
        } catch (e: Exception) {
            L.trace("Post Viewed Duration DB Save")
        }
    }

    override fun getAllPostViewed() = dao.getAll()

    override fun clear() = dao.clear()
}
