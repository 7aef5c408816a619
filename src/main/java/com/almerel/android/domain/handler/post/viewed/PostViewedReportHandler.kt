/*
 * Contract for batching viewed post ids: mark one, flush the pending ones, or discard them.
 */
package com.almerel.android.domain.handler.post.viewed

interface PostViewedReportHandler {
    suspend fun markViewed(id: String)

    suspend fun flushData()

    fun clearData()
}
