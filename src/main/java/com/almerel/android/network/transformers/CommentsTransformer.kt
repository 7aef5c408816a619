/*
 * Turns network PostComment objects into CommentBase list items. transformCommentBase picks the
 * subtype from the first content entry's type and builds the text through handleMentionsAndBold.
 * transformComments and transformReplies apply it to whole lists; replies are first marked as
 * nested under their parent. getCommentDataContainsUrl and transformCommentsReplies then work by
 * index on an already transformed list.
 */
package com.almerel.android.network.transformers

import android.text.SpannableString
import com.almerel.android.network.model.MentionedUser
import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.network.model.comments.DeletedComment
import com.almerel.android.network.model.comments.ImageComment
import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.network.model.comments.TextComment
import com.almerel.android.network.model.comments.UnsupportedComment
import com.almerel.android.util.getKoloWebLinkFromText
import com.almerel.android.util.handleBoldTextView
import com.almerel.android.util.replaceAt

/**
 * This is Transformer class to handle different Comments cases
 */
class CommentsTransformer {

    companion object {

        fun transformComments(comments: List<PostComment>): List<CommentBase> {

            val data = ArrayList<CommentBase>()
            comments.forEach {
                val commentData = it.copy(is_liked = it.is_liked, likes_count = it.likes_count)
                data.add(
                    transformCommentBase(commentData)
                )
            }

            // transformCommentBase turns deleted comments into DeletedComment, and they are
            // dropped here, so the result can be shorter than the input and its indexes need not
            // match it.
            data.removeAll { it is DeletedComment }

            return data
        }

        /**
         * The backend sends mentioned users as {{id}} placeholders in the text.
         * Each placeholder is replaced with the user's name, after which bold markup is handled.
         */
        fun handleMentionsAndBold(
            description: String?,
            mentionUserDataList: List<MentionedUser>?
        ): SpannableString {


            var content: String? = description
            val descriptionSpannable: SpannableString

            if (description != null) {
                // Each mentioned user's {{id}} placeholder is replaced by firstName, a space and
                // lastName. For id 7, "hi {{7}}" becomes "hi " followed by firstName and a space,
                // even when lastName is null.
                mentionUserDataList?.forEach { user ->

                    val userNumericId = "{{" + user.id + "}}"
                    val occuredTime =
                        content?.count { userNumericId.contains(it) } ?: 1
                    for (i in 0 until occuredTime) {
                        content =
                            content?.replace(userNumericId, user.firstName + " " + (user.lastName ?: ""))
                    }
                }
                descriptionSpannable = SpannableString(handleBoldTextView(content.toString()))

            } else {
                // A null description yields an empty SpannableString, with no mention or
                // bold handling.
                descriptionSpannable = SpannableString(description ?: "")
            }


            return descriptionSpannable
        }

        fun transformCommentBase(
            comment: PostComment
        ): CommentBase {
            // Deletion is checked before content, so a deleted comment becomes DeletedComment
            // whatever its type.
            if(comment.isDeleted) {
               return DeletedComment(comment)
            }

            // The subtype is chosen by the first content entry's type only: 2 gives TextComment
            // and 0 gives ImageComment. Any other value gives UnsupportedComment, as does null,
            // which comes from a missing content, data or entry.
            val base: CommentBase?
            when (comment.content?.data?.get(0)?.type) {

                // The !! below hold because a numeric match means content, data and the first
                // entry were non-null.
                2 -> {

                    val spannableString = SpannableString(
                        handleMentionsAndBold(
                            comment.content!!.data!![0].text,
                            comment.mentionedUsers
                        )
                    )
                    base = TextComment(
                        _comment = comment,
                        spannableString = spannableString
                    )
                }
                0 -> {
                    val spannableString = SpannableString(
                        handleMentionsAndBold(
                            comment.content!!.data!![0].text,
                            comment.mentionedUsers
                        )
                    )
                    base = ImageComment(
                        _comment = comment,
                        spannableString = spannableString
                    )
                }
                else -> {

                    val spannableString = SpannableString(
                        handleMentionsAndBold(
                            comment.content?.data?.get(0)?.text,
                            comment.mentionedUsers
                        )
                    )

                    base = UnsupportedComment(
                        _comment = comment,
                        spannableString = spannableString
                    )
                }
            }

            return base
        }

        /**
         * Unlike transformComments, DeletedComment items are kept, so there is one result per
         * reply, in input order.
         */
        fun transformReplies(
            parentComment: PostComment,
            comments: List<PostComment>
        ): List<CommentBase> {

            val data = ArrayList<CommentBase>()

            comments.forEach {
                val commentData =
                    it.copy(
                        parentComment = parentComment,
                        isNestedComment = true,
                        is_liked = it.is_liked,
                        likes_count = it.likes_count
                    )
                data.add(
                    transformCommentBase(commentData)
                )
            }

            return data
        }

        /**
         * Calls sendData with the item, its index in data and the link. This happens only when the
         * first content entry is text (type 2), getKoloWebLinkFromText returns a link and no
         * linkPreviewData is set yet. The index lets the caller update that position later.
         */
        fun getCommentDataContainsUrl(
            data: List<CommentBase>,
            sendData: (CommentBase, Int, url: String) -> Unit,
        ) {
            data.forEachIndexed { index, commentBase ->

                val feedData = commentBase.comment?.content?.data?.get(0)
                if (feedData?.type == 2) {
                    val link = getKoloWebLinkFromText(
                        feedData.text.toString()
                    )

                    if (link != null) {
                        if (commentBase.linkPreviewData == null) {
                            sendData(commentBase, index, link)
                        }
                    }
                }
            }
        }

        /**
         * Overwrites the item at position, which must be a valid index, and returns the same list.
         */
        fun transformCommentsReplies(
            data: MutableList<CommentBase>,
            position: Int,
            newComment: PostComment
        ): List<CommentBase> {
            // Read before the overwrite below, which would otherwise lose the preview.
            val linkPreviewData = data[position].linkPreviewData
            data[position] = transformCommentBase(
                newComment
            )
            // A kept preview is reattached by rebuilding the item as a TextComment with the same
            // comment, type and text, whatever subtype transformCommentBase chose.
            if (linkPreviewData != null) {
                data[position].comment?.let {
                    data.replaceAt(
                        position, TextComment(
                            _comment = it,
                            type = data[position].type,
                            spannableString = data[position].spannableString,
                            linkPreviewData = linkPreviewData
                        )
                    )
                }
            }
            return data

        }
    }
}
