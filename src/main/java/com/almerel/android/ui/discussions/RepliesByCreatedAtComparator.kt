package com.almerel.android.ui.discussions

import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.util.instantToLong

/**
 * This comparator helps order comment replies with the most recent in the top.
 */
class RepliesByCreatedAtComparator : Comparator<CommentBase> {
    override fun compare(
        o1: CommentBase,
        o2: CommentBase
    ): Int {
        // Replies with no comment or no createdAt get a null key here instead of being skipped.
        val secondCreatedAt = if (o2.comment?.createdAt != null) instantToLong(o2.comment.createdAt) else null
        val firstCreatedAt = if (o1.comment?.createdAt != null) instantToLong(
            o1.comment.createdAt
        ) else null
        // The arguments are swapped so newer replies come first, and replies without a timestamp
        // sort after those that have one.
        return compareValues(secondCreatedAt, firstCreatedAt)
    }
}
