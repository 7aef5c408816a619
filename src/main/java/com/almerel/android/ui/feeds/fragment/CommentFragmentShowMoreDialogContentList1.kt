package com.almerel.android.ui.feeds.fragment

import androidx.appcompat.app.AlertDialog
import com.almerel.android.R
import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.util.showCustomDialogWithTitle

internal class CommentFragmentShowMoreDialogContentList1(alterDialog: AlertDialog,fragment: CommentFragment,name: String,position: Int,parentComment: PostComment) : () -> Unit {
    private val alterDialog = alterDialog
    private val fragment = fragment
    private val name = name
    private val position = position
    private val parentComment = parentComment
    override fun invoke() {
        // The options dialog closes before the confirmation opens, so only one dialog is on
        // screen.
        alterDialog.dismiss()
        // The name fills the placeholder in the deletion notice title.
        val title = fragment.getString(R.string.notify_comment_deletion, name)
        // requireActivity throws if the fragment is no longer attached when this runs.
        showCustomDialogWithTitle(
            fragment.requireActivity(),title,
            fragment.getString(R.string.delete_comment_confirmation),
            CommentFragmentShowMoreDialogContentList1_1(fragment, position, parentComment)
        )
    }
}
