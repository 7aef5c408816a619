/*
 * Comment row for an image comment, wrapping a PostComment and defaulting its type to TYPE_IMAGE.
 */
package com.almerel.android.network.model.comments

import android.text.SpannableString
import com.almerel.android.domain.model.community.WebLinkPreviewDetails

data class ImageComment(
    private val _comment: PostComment,
    override val type: Int = CommentType.TYPE_IMAGE,
    override val spannableString: SpannableString? = null,
    override val linkPreviewData: WebLinkPreviewDetails? = null
) : CommentBase(_comment) {
    /**
     * The named argument spannableString resolves to the generated data-class copy, so other
     * fields carry over unchanged.
     */
    override fun copy(newSpannableString: SpannableString?): ImageComment {
        return this.copy(spannableString = newSpannableString)
    }
}
