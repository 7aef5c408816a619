/*
 * Builds confirmation bottom sheets for deleting an answer, a question or a comment. Each one
 * inflates a new ConfirmationSheetBinding and wraps its root in a DialogBottomSheet with a default
 * dialog config. The confirm button dismisses the sheet and then calls the matching
 * CommunityDetailsListener method with the captured ids. The cancel button only dismisses. The
 * sheet is handed back to the caller without a show call here.
 */
package com.almerel.android.ui.v2.community.component

import android.app.Activity
import android.view.LayoutInflater
import androidx.core.text.HtmlCompat
import com.almerel.android.R
import com.almerel.android.databinding.ConfirmationSheetBinding
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.DialogBottomSheet
import com.almerel.android.ui.v2.community.listener.CommunityDetailsListener

class BottomSheet {
    companion object {
        fun getAnswerDeleteConfirmation(
            activity: Activity,
            listener: CommunityDetailsListener,
            answerId: String,
        ): DialogBottomSheet {
            // A new binding is inflated without a parent on every call, so each sheet owns its own
            // views and listeners.
            val bindingConfirmation = ConfirmationSheetBinding.inflate(LayoutInflater.from(activity))
            val bottomSheet = DialogBottomSheet(
                activity, bindingConfirmation.root,
                BottomSheetConfig.DialogBottomSheetConfig()
            )

            with(bindingConfirmation) {
                title.setText(R.string.delete_answer_confirmation)
                confirmation.confirmButton.setOnClickListener {
                    // Dismissing first means the sheet is already closing before the listener
                    // starts any delete work.
                    bottomSheet.dismiss()
                    // answerId is captured when the sheet is built, so each sheet always confirms
                    // the answer it was created for.
                    listener.onAnswerDeleteConfirmed(answerId)
                }
                confirmation.cancelButton.setOnClickListener {
                    bottomSheet.dismiss()
                }
            }

            return bottomSheet
        }

        fun getQuestionDeleteConfirmation(
            activity: Activity,
            listener: CommunityDetailsListener,
        ): DialogBottomSheet {
            val bindingConfirmation = ConfirmationSheetBinding.inflate(LayoutInflater.from(activity))
            val bottomSheet = DialogBottomSheet(
                activity, bindingConfirmation.root,
                BottomSheetConfig.DialogBottomSheetConfig()
            )

            with(bindingConfirmation) {
                title.setText(R.string.delete_post_confirmation)
                confirmation.confirmButton.setOnClickListener {
                    bottomSheet.dismiss()
                    // No id is passed here; the listener method takes no arguments.
                    listener.onQuestionDeleteConfirmed()
                }
                confirmation.cancelButton.setOnClickListener {
                    bottomSheet.dismiss()
                }
            }

            return bottomSheet
        }

        fun getCommentDeleteConfirmation(
            activity: Activity,
            listener: CommunityDetailsListener,
            commentId: String,
            parentCommentId: String?,
            answerId: String,
        ): DialogBottomSheet {
            val bindingConfirmation = ConfirmationSheetBinding.inflate(LayoutInflater.from(activity))
            val bottomSheet = DialogBottomSheet(
                activity, bindingConfirmation.root,
                BottomSheetConfig.DialogBottomSheetConfig()
            )

            with(bindingConfirmation) {
                // The text is parsed with HtmlCompat in legacy mode, so markup inside the string
                // resource is rendered as styled text. The answer and post sheets instead set
                // their resources as plain text.
                title.text = HtmlCompat.fromHtml(activity.getString(R.string.delete_comment_confirmation), HtmlCompat.FROM_HTML_MODE_LEGACY)
                confirmation.confirmButton.setOnClickListener {
                    bottomSheet.dismiss()
                    // All three ids are passed exactly as captured, and a null parentCommentId is
                    // forwarded unchanged.
                    listener.onCommentDeleteConfirmed(commentId, parentCommentId, answerId)
                }
                confirmation.cancelButton.setOnClickListener {
                    // Cancelling only closes the sheet and never reaches the listener.
                    bottomSheet.dismiss()
                }
            }

            return bottomSheet
        }
    }
}
