/*
 * Holds an id, a comment count and an integer type, compared by value.
 */
package com.almerel.android.ui.common.event.data

data class CommentEventData(
    val id: String,
    val commentCount: Long,
    val type :Int
)
