/*
 * Wraps a PostComment whose type defaults to the unsupported marker, with the same optional styled
 * string and link preview as other comments.
 */
package com.almerel.android.network.model.comments

import android.text.SpannableString
import com.almerel.android.domain.model.community.WebLinkPreviewDetails

data class UnsupportedComment(
        private val _comment: PostComment,
        override val type: Int = CommentType.UNSUPPORTED_TYPE,
        override val spannableString: SpannableString? = null,
        override val linkPreviewData: WebLinkPreviewDetails? = null
) : CommentBase(_comment) {
    /**
     * Keeps every field but the styled string, using the generated data-class copy.
     */
    override fun copy(newSpannableString: SpannableString?): UnsupportedComment =
            copy(spannableString = newSpannableString)
}
