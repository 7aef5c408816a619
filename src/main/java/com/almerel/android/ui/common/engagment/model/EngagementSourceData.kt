/*
 * Holds optional post and user identifiers; every field defaults to null.
 */
package com.almerel.android.ui.common.engagment.model

data class EngagementSourceData(
    val postId: String? = null,
    val userName: String? = null,
    val postDeeplink: String? = null,
    val userId: String? = null
)
