package com.almerel.android.ui.discussions

import com.almerel.android.domain.model.community.WebLinkPreviewDetails
import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.network.model.comments.TextComment
import com.almerel.android.ui.v2.community.WebLinkPreviewListeners
import com.almerel.android.util.replaceAt
import kotlinx.coroutines.launch
import okhttp3.internal.toImmutableList

/**
 * Listen to comment web link preview fetch events and update comment list accordingly.
 *
 * @param commentBase: [CommentBase] data of the comment holding the web link.
 * @param presenter: presenter owning the comment list.
 * @param index: index at which comment with web link is located in the list.
 */
class CommentWebLinkPreviewListener(
    val commentBase: CommentBase,
    private val presenter: DiscussionsDetailPresenter,
    private val index: Int
) : WebLinkPreviewListeners {

    override fun onSuccess(data: WebLinkPreviewDetails) {
        // Nothing to update without the comment data
        val comment = commentBase.comment ?: return

        // The stored index is assumed to still point at this comment, so the entry there is
        // swapped for a TextComment carrying the preview.
        presenter.comments.replaceAt(
            index, TextComment(
                comment, commentBase.type, commentBase.spannableString, data
            )
        )
        // The view update is posted on uiContext and gets an immutable list, not the presenter's
        // mutable one.
        presenter.launch(presenter.uiContext) {
            presenter.presenterView?.updateCommentsList(presenter.comments.toImmutableList())
        }
    }

    /**
     * A failed fetch still rebuilds the comment with the returned preview data, the same way as on
     * success.
     */
    override fun onFailure(data: WebLinkPreviewDetails) {
        // Nothing to update without the comment data
        val comment = commentBase.comment ?: return

        presenter.comments.replaceAt(
            index, TextComment(
                comment, commentBase.type, commentBase.spannableString, data
            )
        )
        presenter.launch(presenter.uiContext) {
            presenter.presenterView?.updateCommentsList(presenter.comments.toImmutableList())
        }
    }

    /**
     * Progress needs no list change.
     */
    override fun onProgress() {}
}
