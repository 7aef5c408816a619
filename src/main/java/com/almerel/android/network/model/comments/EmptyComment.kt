/*
 * Stateless singleton for an empty comment list, with no PostComment, text or preview.
 */
package com.almerel.android.network.model.comments

import android.text.SpannableString
import com.almerel.android.domain.model.community.WebLinkPreviewDetails

object EmptyComment : CommentBase(null) {
    override val spannableString: SpannableString? = null
    override val linkPreviewData: WebLinkPreviewDetails? = null
    override val type: Int = CommentType.TYPE_EMPTY

    /**
     * Returns the same singleton, so newSpannableString is dropped and spannableString stays null.
     */
    override fun copy(newSpannableString: SpannableString?): EmptyComment {
        return this
    }
}
