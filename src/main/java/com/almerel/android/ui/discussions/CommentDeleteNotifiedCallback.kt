/*
 * Confirm action of the titled confirmation dialog. Like the untitled callback, it passes position
 * and parent comment to presenter.onClickDeleteComment.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.network.model.comments.PostComment

internal class CommentDeleteNotifiedCallback(private val fragment: DiscussionsDetailFragment,
		private val position: Int,
		private val parentComment: PostComment) : () -> Unit {
	override fun invoke() {
		fragment.presenter.onClickDeleteComment(position, parentComment)
	}
}
