/*
 * Callback contract through which a discussion card reports user taps to its host, each event
 * carrying the discussion id and sometimes a user, URL or item type. One member is a query rather
 * than an event: it asks the host whether link previews are on. DiscussionsDetailFragment
 * implements it by forwarding to its presenter.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.network.model.User

interface DiscussionItemListener {

    fun onProfileClicked(user: User, discussionId: String)

    fun onLikeClicked(discussionId: String)

    fun onCommentClicked(discussionId: String)

    fun onMoreClicked(discussionId: String)

    fun onShareClicked(discussionId: String)

    fun onCardClicked(discussionId: String)

    fun onClickReadMore(discussionId: String)

    fun onClickReadLess(discussionId: String)

    fun isWebLinkPreviewEnabled(): Boolean

    fun onWebLinkPreviewClicked(discussionId: String, url: String)

    fun onMediaClicked(discussionId: String, itemType: Int)

    fun onChatMessageClicked(discussionId: String)

}
