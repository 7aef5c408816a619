/*
 * Holds a question's id, creator and content, with an optional local creation time and optional
 * pre-built styled text that both default to null.
 */
package com.almerel.android.domain.model.answers

import android.text.Spannable
import com.almerel.android.network.model.User
import com.almerel.android.network.model.feeds.ContentData
import com.almerel.android.ui.home.v2.profile.tabs.answers.TimeAgoData

data class Question(
        val id: String,
        val createdAtLocal: TimeAgoData? = null,
        val creator: User,
        val content: ContentData,
        val spannableText: Spannable? = null
)
