/*
 * A clickable text span that hands its stored user id to the supplied callback whenever tapped.
 */
package com.almerel.android.ui.v2.community.listener

import android.text.style.ClickableSpan
import android.view.View

class MentionClickSpanCommunity(
    val userId: String,
    private val onMentionClick: (String) -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onMentionClick(userId)
    }
}
