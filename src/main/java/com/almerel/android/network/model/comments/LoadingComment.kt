/*
 * Stateless singleton for a loading row, with no PostComment, text or preview.
 */
package com.almerel.android.network.model.comments

import android.text.SpannableString
import com.almerel.android.domain.model.community.WebLinkPreviewDetails

object LoadingComment : CommentBase(null) {
    override val spannableString: SpannableString? = null
    override val linkPreviewData: WebLinkPreviewDetails? = null
    override val type: Int = CommentType.TYPE_LOADING

    /**
     * Returns the same singleton; the given spannable is ignored, so spannableString stays null.
     */
    override fun copy(newSpannableString: SpannableString?): LoadingComment {
        return this
    }
}
