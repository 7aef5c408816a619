/*
 * Records a video's total and played durations for each post, and returns or clears those records.
 */
package com.almerel.android.repository.viewed

import com.almerel.android.storage.db.entity.viewed.VideoViewed

interface VideoViewedRepository {

    fun saveVideoViewed(postId: String, totalDuration: Long, playedDuration: Long)

    fun getAll(): List<VideoViewed>

    fun clear()
}
