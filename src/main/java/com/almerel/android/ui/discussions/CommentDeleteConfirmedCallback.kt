/*
 * Runs as the confirm action of the plain delete-confirmation dialog and hands the stored comment
 * position and parent comment to the fragment's presenter for deletion.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.network.model.comments.PostComment

internal class CommentDeleteConfirmedCallback(private val fragment: DiscussionsDetailFragment,
		private val position: Int,
		private val parentComment: PostComment) : () -> Unit {
	override fun invoke() {
		fragment.presenter.onClickDeleteComment(position, parentComment)
	}
}
