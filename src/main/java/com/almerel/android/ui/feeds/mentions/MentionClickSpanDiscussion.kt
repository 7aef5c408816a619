/*
 * A clickable text span that, when tapped, sends its userId to the listener's
 * onMentionDeepLinkClick with a null parent comment.
 */
package com.almerel.android.ui.feeds.mentions

import android.text.style.ClickableSpan
import android.view.View
import com.almerel.android.ui.feeds.listener.CommentItemListener

class MentionClickSpanDiscussion(var userId: String, var listener: CommentItemListener) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener.onMentionDeepLinkClick(userId, null)
    }
}
