package com.almerel.android.ui.feeds.presenter

import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.util.instantToLong
import java.util.Comparator

// Orders replies by creation time, newest first; replies without a timestamp come last.
internal class AddRepliesComparator : Comparator<CommentBase> {
    override fun compare(reply1: CommentBase, reply2: CommentBase): Int {
        val reply1Timestamp = reply1.comment?.createdAt?.instantToLong()
        val reply2Timestamp = reply2.comment?.createdAt?.instantToLong()
        // Arguments are swapped for descending order; compareValues ranks null lowest, so a
        // missing timestamp sorts after every dated reply.
        return compareValues(reply2Timestamp, reply1Timestamp)
    }
}
