/*
 * Wraps a PostComment as a text-type comment, with an optional styled string and link preview
 * alongside it.
 */
package com.almerel.android.network.model.comments

import android.text.SpannableString
import com.almerel.android.domain.model.community.WebLinkPreviewDetails

data class TextComment(
        private val _comment: PostComment,
        override val type: Int = CommentType.TYPE_TEXT,
        override val spannableString: SpannableString? = null,
        override val linkPreviewData: WebLinkPreviewDetails? = null
) : CommentBase(_comment) {
    /**
     * Returns a new instance where only the styled string is replaced.
     */
    override fun copy(newSpannableString: SpannableString?): TextComment =
            copy(spannableString = newSpannableString)
}
