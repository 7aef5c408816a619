/*
 * Closes the comment options dialog and opens a second confirmation dialog. Only accepting that
 * second dialog runs CommentDeleteConfirmedCallback, which sends the delete to the presenter.
 */
package com.almerel.android.ui.discussions

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.almerel.android.R
import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.util.showCustomDialog

internal class CommentDeleteDialogAction(private val dialog: AlertDialog,
		private val fragment: DiscussionsDetailFragment,
		private val position: Int,
		private val parentComment: PostComment) : () -> Unit {
	override fun invoke() {
		// Dismissed first, so the options dialog does not stay open under the confirmation.
		dialog.dismiss()
		// requireActivity throws if the fragment is no longer attached when the option is tapped.
		val context: Context = fragment.requireActivity()
		val message = fragment.getString(R.string.delete_comment_confirmation)
		showCustomDialog(context, message, CommentDeleteConfirmedCallback(fragment, position, parentComment))
	}
}
