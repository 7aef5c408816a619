package com.almerel.android.domain.handler.post.viewed

import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.feeds.PostsViewed
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import com.almerel.android.util.isNotEmpty

import javax.inject.Inject

class PostViewedReportHandlerImpl @Inject constructor(
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage
) : PostViewedReportHandler {
    private val ids = LinkedHashSet<String>()
    /**
     * Set by each markViewed and cleared by flushData, so a repeat flush with no new views returns
     * at once.
     */
    private var canCallFlush: Boolean = true

    // One handler serves every feed, and callers mark and flush it from IO threads at once (a tab
    // switch flushes from the feed screen and FeedsPresenter.onPause within a millisecond), so the
    // pending ids are taken under a lock: a batch goes out once.
    override suspend fun markViewed(id: String) {
        val batch = synchronized(ids) {
            canCallFlush = true
            ids.add(id)
            // A batch goes out once 5 distinct ids are pending; a repeated id does not grow the set.
            if (ids.size >= 5) {
                val batch = ids.toSet() // Create a new Set from the current IDs.
                // The ids are cleared before sending, so a failed or skipped batch is not retried.
                ids.clear() // Clear the original set.
                batch
            } else null
        }
        batch?.let { report(it) }
    }

    override suspend fun flushData() {
        val batch = synchronized(ids) {
            if (canCallFlush.not()) return
            canCallFlush = false
            if (ids.isNotEmpty()) {
                val batch = ids.toSet() // Create a new Set from the current IDs.
                ids.clear()
                batch
            } else null
        }
        batch?.let { report(it) }
    }

    override fun clearData() {
        synchronized(ids) { ids.clear() }
    }

    private suspend fun report(idList: Set<String>) {
        try {
            // With no stored access key the batch is dropped silently.
            val accessKey = kvStorage.getString(key = "user_access_key") ?: return
            val viewed = PostsViewed(posts = idList)
            apiServices.postsViewed(token = accessKey, pages = viewed)
        } catch (exc: Exception) {
            L.trace("Post Viewed Batch API")
            L.nonFatal(exc)
        }
    }
}
