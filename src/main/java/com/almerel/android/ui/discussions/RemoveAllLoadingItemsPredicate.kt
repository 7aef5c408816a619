/*
 * Returns true for any comment that is a LoadingComment placeholder, for use as a removal filter.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.network.model.comments.LoadingComment

val removeAllLoadingItemsPredicate: (comment: CommentBase) -> Boolean = {
    it is LoadingComment
}
