package com.almerel.android.ui.common.engagment.model

/**
 * Both counts default to zero, so only postId must be supplied.
 */
data class EngagementData(
    val likeCount: Int = 0,
    val commentCount: Int = 0,
    val postId: String
)
