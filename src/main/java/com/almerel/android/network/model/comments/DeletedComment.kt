/*
 * Comment row for a deleted comment; it keeps the PostComment and defaults its type to
 * TYPE_DELETED_COMMENT.
 */
package com.almerel.android.network.model.comments

import android.text.SpannableString
import com.almerel.android.domain.model.community.WebLinkPreviewDetails

data class DeletedComment(
    private val _comment: PostComment,
    override val type: Int = CommentType.TYPE_DELETED_COMMENT,
    override val spannableString: SpannableString? = null,
    override val linkPreviewData: WebLinkPreviewDetails? = null
) : CommentBase(_comment) {
    /**
     * The named argument spannableString selects the generated data-class copy, not this override,
     * so this is not recursive.
     */
    override fun copy(newSpannableString: SpannableString?): DeletedComment {
        return this.copy(spannableString = newSpannableString)
    }
}
