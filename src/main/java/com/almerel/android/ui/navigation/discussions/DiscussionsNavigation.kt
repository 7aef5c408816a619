/*
 * Builds deeplink Url values for discussion screens and an Intent that opens
 * CreateDiscussionActivity. Each builder starts from a fresh parameter list and adds source first.
 * It then adds only the optional ids that are non-null, so an absent id is left out rather than
 * sent empty. Nothing is kept between calls.
 */
package com.almerel.android.ui.navigation.discussions

import android.content.Context
import android.content.Intent
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.handler.UrlParam
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.ui.discussions.create.CreateDiscussionActivity
import com.almerel.android.ui.navigation.common.NavigationConstants

class DiscussionsNavigation {
    companion object {
        fun getDiscussionDetailUrl(
            discussionId: String,
            source: String,
            commentId: String?,
        ): Url {
            val params = mutableListOf<UrlParam>()
            params.add(UrlParam(NavigationConstants.SOURCE, source))
            // The key is the literal "commentId", not NavigationConstants.COMMENT_ID
            // ("comment_id"), so a reader must look it up with this spelling.
            commentId?.let { params.add(UrlParam("commentId", it)) }
            return Url(
                id = discussionId,
                type = UrlType.DISCUSSION_DETAIL,
                params = params,
            )
        }

        /**
         * Example: ("q1", null, "feed", "c9") yields id q1 and type QNA_PAGE, with params
         * source=feed and then commentId=c9; answer_id is added only when answerId is non-null.
         */
        fun getQnADiscussionDetailUrl(
            questionId: String,
            answerId: String?,
            source: String,
            commentId: String?,
        ): Url {
            val params = mutableListOf<UrlParam>()
            params.add(UrlParam(NavigationConstants.SOURCE, source))
            commentId?.let { params.add(UrlParam("commentId", it)) }
            answerId?.let { params.add(UrlParam(NavigationConstants.ANSWER_ID, it)) }
            return Url(
                id = questionId,
                type = UrlType.QNA_PAGE,
                params = params,
            )
        }

        /**
         * A null tab id gives a null id, and source goes under "bundle_source", not SOURCE.
         */
        fun getCommunityUrl(
            source: String,
            deeplinkTabId: String?,
        ): Url =
            Url(
                id = deeplinkTabId,
                type = UrlType.DISCUSSION_FEED,
                params =
                    listOf(
                        UrlParam("bundle_source", source),
                    ),
            )

        fun getCreateDiscussionIntent(
            context: Context,
            tabId: Int?,
        ): Intent =
            Intent(context, CreateDiscussionActivity::class.java)
                .apply {
                    // A null tabId adds no extra at all, so the receiver finds the key missing; a
                    // non-null tabId is put as an Int.
                    tabId?.let { putExtra("bundle_tab_id", it) }
                }
    }
}
