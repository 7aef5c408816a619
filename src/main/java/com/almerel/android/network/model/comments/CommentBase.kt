/*
 * Defines the closed set of comment row kinds, each pairing an optional PostComment with display
 * state and a CommentType code.
 */
package com.almerel.android.network.model.comments

import android.text.SpannableString
import com.almerel.android.domain.model.community.WebLinkPreviewDetails

sealed class CommentBase(val comment: PostComment?) {
    abstract val spannableString: SpannableString?
    abstract val linkPreviewData: WebLinkPreviewDetails?
    abstract val type: Int
    /**
     * Returns a comment with the given spannable text; data subclasses copy themselves, and
     * singletons return themselves.
     */
    abstract fun copy(newSpannableString: SpannableString?): CommentBase
}
