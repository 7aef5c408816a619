/*
 * The delete entry of a comment's options menu. It swaps the options dialog for a confirmation
 * dialog that names the comment's author. Only when that dialog is accepted does
 * DeleteCommentConfirmAction pass the position and parent comment to the presenter.
 */
package com.almerel.android.ui.feeds.fragment

import androidx.appcompat.app.AlertDialog
import com.almerel.android.R
import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.util.showCustomDialogWithTitle

/**
 * The name is used only in the dialog title; position and parentComment go unchanged to the
 * confirm action.
 */
internal class DeleteCommentOptionAction(private val moreOptionsDialog: AlertDialog,private val fragment: CommentFragment,private val name: String,private val position: Int,private val parentComment: PostComment) : () -> Unit {
    override fun invoke() {
        // The options dialog closes before the confirmation opens, so only one dialog is on
        // screen.
        moreOptionsDialog.dismiss()
        // The name fills the placeholder in the deletion notice title.
        val title = fragment.getString(R.string.notify_comment_deletion, name)
        // requireActivity throws if the fragment is no longer attached when this runs.
        showCustomDialogWithTitle(
            fragment.requireActivity(),title,
            fragment.getString(R.string.delete_comment_confirmation),
            DeleteCommentConfirmAction(fragment, position, parentComment)
        )
    }
}
