package com.almerel.android.ui.common.engagment.model

/**
 * Every field is nullable, so callers must handle any missing value.
 */
data class EngagementSourceData(
    val postId: String?,
    val userName: String?,
    val postDeeplink: String?,
    val userId: String?
)
