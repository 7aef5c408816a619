/*
 * Behaves the same as MentionClickSpanDiscussion: a tap forwards userId to onMentionDeepLinkClick,
 * with parentComment always null.
 */
package com.almerel.android.ui.feeds.mentions

import android.text.style.ClickableSpan
import android.view.View
import com.almerel.android.ui.feeds.listener.CommentItemListener

class MentionClickSpanPosts(var userId: String, var listener: CommentItemListener) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener.onMentionDeepLinkClick(userId, null)
    }
}
