/*
 * Saves video view records directly through the DAO from the database service.
 */
package com.almerel.android.repository.viewed

import com.almerel.android.storage.db.DBService
import com.almerel.android.storage.db.dao.viewed.VideoViewedDao
import com.almerel.android.storage.db.entity.viewed.VideoViewed
import javax.inject.Inject

class VideoViewedRepositoryImpl @Inject constructor(
    dbService: DBService
) : VideoViewedRepository {

    private val dao: VideoViewedDao = dbService.getVideoViewedDao()

    /**
     * Unlike the post repository, this insert is neither synchronized nor wrapped in a try, so any
     * exception from insertAll reaches the caller.
     */
    override fun saveVideoViewed(postId: String, totalDuration: Long, playedDuration: Long) {
        dao.insertAll(
            VideoViewed(
                postId = postId,
                totalDuration = totalDuration,
                playedDuration = playedDuration
            )
        )
    }

    override fun getAll() = dao.getAll()

    override fun clear() = dao.clear()
}
