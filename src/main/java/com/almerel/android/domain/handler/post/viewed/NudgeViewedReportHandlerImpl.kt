/*
 * Reports each nudge id to the API at most once, keeping the ids already sent in memory until
 * clearData empties the set. The user access key is read from key-value storage, and any failure
 * is swallowed.
 */
package com.almerel.android.domain.handler.post.viewed

import com.almerel.android.api.ApiServices
import com.almerel.android.storage.keyvalue.KVStorage

class NudgeViewedReportHandlerImpl(
    val apiServices: ApiServices,
    val kvStorage: KVStorage
) : NudgeViewedReportHandler {
    private val nudgeViewedIds = LinkedHashSet<String>()

    override suspend fun markViewed(nudgeIds: List<String>) {
        try {
            // A missing access key becomes an empty string, and the request is still sent.
            val accessKey: String = kvStorage.getString("user_access_key").orEmpty()
            nudgeIds.forEach {
                if (nudgeViewedIds.contains(it).not()) {
                    apiServices.viewNudge(
                        token = accessKey,
                        nudgeId = it
                    )
                    // An id is recorded only after viewNudge returns, so after a failure the catch
                    // skips the rest of the list and a later call retries it.
                    nudgeViewedIds.add(it)
                }
            }
        } catch (exception: Exception) {
            // Failed reports are dropped silently.
        }
    }

    override fun clearData() {
        nudgeViewedIds.clear()
    }
}
