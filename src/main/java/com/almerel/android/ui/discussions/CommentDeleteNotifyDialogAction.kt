/*
 * Delete-option action for the variant that names a user. It dismisses the current dialog and
 * shows a titled confirmation; accepting that confirmation deletes through
 * CommentDeleteNotifiedCallback.
 */
package com.almerel.android.ui.discussions

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.almerel.android.R
import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.util.showCustomDialogWithTitle

internal class CommentDeleteNotifyDialogAction(private val dialog: AlertDialog,
		private val fragment: DiscussionsDetailFragment,
		private val name: String,
		private val position: Int,
		private val parentComment: PostComment) : () -> Unit {
	override fun invoke() {
		dialog.dismiss()
		val context: Context = fragment.requireActivity()
		// name fills the format argument of notify_comment_deletion. The message below is the same
		// text that the untitled confirmation uses.
		val title = fragment.getString(R.string.notify_comment_deletion, name)
		val message = fragment.getString(R.string.delete_comment_confirmation)
		showCustomDialogWithTitle(context, title, message,
				CommentDeleteNotifiedCallback(fragment, position, parentComment))
	}
}
