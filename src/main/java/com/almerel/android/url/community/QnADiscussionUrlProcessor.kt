/*
 * Maps question links, which may point at an answer, to QNA_PAGE results; handle assumes matches
 * passed, since it reads path segment 1 without a size check.
 */
package com.almerel.android.url.community

import android.net.Uri
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.handler.UrlParam
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.url.UrlProcessor
import javax.inject.Inject

class QnADiscussionUrlProcessor @Inject constructor() : UrlProcessor {

    override fun matches(url: String): Boolean {
        // The substring checks match anywhere in the URL, so the first segment must also be
        // questions: /x/questions fails, /questions/42 passes.
        return (matchesQuestionAndAnswer(url) || matchesQuestion(url)) &&
                Uri.parse(url).pathSegments.firstOrNull() == QUESTION_PREFIX.trim('/')
    }

    private fun matchesQuestionAndAnswer(url: String): Boolean {
        return url.contains(QUESTION_PREFIX) && url.contains(ANSWER_PREFIX) &&
                Uri.parse(url).pathSegments.size >= 4
    }

    private fun matchesQuestion(url: String): Boolean {
        return url.contains(QUESTION_PREFIX) && Uri.parse(url).pathSegments.size >= 2
    }

    override fun handle(url: String): Url {
        val uri = Uri.parse(url)

        val answerId = if (uri.pathSegments.size >= 4) {
            UrlParam("answer_id", uri.pathSegments[3])
        } else {
            null
        }

        // For /questions/42/answers/7, the id is 42 and answer_id is 7; with fewer than four
        // segments the parameter list is null.
        return Url(uri.pathSegments[1], UrlType.QNA_PAGE, answerId?.let { listOf(it) })
    }
}
