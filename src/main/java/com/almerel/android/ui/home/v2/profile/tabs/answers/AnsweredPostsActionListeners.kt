/*
 * Callbacks an answers list raises for clicks, mostly keyed by the adapter position of the row.
 */
package com.almerel.android.ui.home.v2.profile.tabs.answers

import com.almerel.android.domain.model.answers.Answer

interface AnsweredPostsActionListeners {
    fun onDetailClicked(position: Int)
    fun onLikeClicked(position: Int, answer: Answer)
    fun onWebLinkClicked(position: Int, url: String)
    fun onMediaClicked(position: Int, isQuestionMediaClicked: Boolean)
    fun onMentionDeepLinkClick(userId: String)
}
