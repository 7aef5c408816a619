/*
 * Holds an id, like count, liked flag and integer type, compared by value.
 */
package com.almerel.android.ui.common.event.data

data class LikeEventData(
    val id: String,
    val likeCount: Long,
    val isLiked: Boolean,
    val type :Int
)
