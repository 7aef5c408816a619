/*
 * Maps network answered-post records into domain AnsweredPosts. Each record's question and answer
 * are converted separately and then paired, keeping input order. Both converters turn an optional
 * creation instant into relative-time data. Both build display text from the first content data
 * entry or from the caption. So each record needs a non-empty data list whose first entry is a
 * FeedData, or the index or the cast throws.
 */
package com.almerel.android.domain.model.answers

import android.text.Spannable

import com.almerel.android.network.model.answers.AnswerData
import com.almerel.android.network.model.answers.AnsweredPostData
import com.almerel.android.network.model.answers.QuestionData
import com.almerel.android.network.model.feeds.FeedData
import com.almerel.android.network.transformers.CommentsTransformer
import com.almerel.android.util.getFullFormTimeAgo
import com.almerel.android.util.handleBoldTextView
import com.almerel.android.util.instantToLong
import com.almerel.android.util.isNotNullOrBlank

/**
 * Returns an empty list, not null, for a null or empty response.
 */
fun getTransformedAnswerPost(response: List<AnsweredPostData>?): List<AnsweredPosts> {
    val answeredPosts = ArrayList<AnsweredPosts>()

    if (!response.isNullOrEmpty()) {
        response.forEach {

            answeredPosts.add(
                AnsweredPosts(
                    question = getTransformedQuestion(it.questionData),
                    answer = getTransformedAnswer(it.answerData)
                )
            )
        }
    }

    return answeredPosts
}

/**
 * createdAtLocal stays null when createdAt is null; otherwise the instant is converted to a long
 * and formatted by getFullFormTimeAgo.
 */
fun getTransformedQuestion(questionData: QuestionData): Question {
    return Question(
        id = questionData.id,
        createdAtLocal = if (questionData.createdAt != null) questionData.createdAt.instantToLong()
            .let { getFullFormTimeAgo(it) } else null,
        creator = questionData.creator,
        content = questionData.content,
        // type 2 items carry their text in the first data entry instead of the caption
        spannableText = if ((questionData.content.data[0] as FeedData).type == 2) ((questionData.content.data[0] as FeedData).text.toString()
            .let { handleBoldTextView(it) }) else questionData.content.caption.toString()
            .let { handleBoldTextView(it) }
    )
}

/**
 * Answer text comes from the first entry's text when that text is not blank, and from the caption
 * otherwise. Mentions are applied using mentionedUsers, and the result is cast to Spannable, so
 * handleMentionsAndBold must return one.
 */
fun getTransformedAnswer(answerData: AnswerData): Answer {
    return Answer(
        id = answerData.id,
        postId = answerData.postId,
        createdAtLocal = if (answerData.createdAt != null) answerData.createdAt.instantToLong()
            .let { getFullFormTimeAgo(it) } else null,
        user = answerData.user,
        content = answerData.content,
        spannableText = (if ((answerData.content.data[0] as FeedData).text.isNotNullOrBlank()) CommentsTransformer.handleMentionsAndBold(
            (answerData.content.data[0] as FeedData).text.toString(),
            answerData.mentionedUsers
        ) else CommentsTransformer.handleMentionsAndBold(answerData.content.caption.toString(), answerData.mentionedUsers)) as Spannable,
        isLiked = answerData.isLiked,
        isDeletable = answerData.isDeletable,
        likeCount = answerData.likeCount,
        replyCount = answerData.replyCount,
        mentionedUsers = answerData.mentionedUsers
    )
}
