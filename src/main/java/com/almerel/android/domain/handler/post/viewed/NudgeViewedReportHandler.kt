/*
 * Contract for reporting which nudges were viewed and for forgetting the ids already reported.
 */
package com.almerel.android.domain.handler.post.viewed

interface NudgeViewedReportHandler {
    suspend fun markViewed(nudgeIds: List<String>)

    fun clearData()
}
