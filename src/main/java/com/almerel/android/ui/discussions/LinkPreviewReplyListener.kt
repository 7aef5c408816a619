/*
 * Receives the result of fetching a link preview for a reply and replaces the reply at index in
 * repliesList with a TextComment carrying the preview data. Success and failure do identical work,
 * so the reply is rebuilt with whatever preview data arrives either way. The presenter's comment
 * list is then rebuilt on the UI context with the parent's updated replies and pushed to the view
 * as an immutable snapshot.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.domain.model.community.WebLinkPreviewDetails
import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.network.model.comments.TextComment
import com.almerel.android.network.transformers.CommentsTransformer
import com.almerel.android.ui.v2.community.WebLinkPreviewListeners
import com.almerel.android.util.replaceAt
import kotlinx.coroutines.launch
import okhttp3.internal.toImmutableList
import java.util.ArrayList

class LinkPreviewReplyListener(private val commentBase: CommentBase,
                               private val repliesList: MutableList<CommentBase>,
                               private val index: Int,
                               private val presenter: DiscussionsDetailPresenter,
                               private val parentIndex: Int,
                               private val parentComment: PostComment) :
  WebLinkPreviewListeners {

  override fun onSuccess(data: WebLinkPreviewDetails) {
    // A reply without comment text is left untouched, and the list is not rebuilt.
    val comment = commentBase.comment ?: return
    repliesList.replaceAt(index,
      TextComment(comment, commentBase.type, commentBase.spannableString, data))

    // Rebuild the comment list with the updated replies of the parent comment
    presenter.launch(presenter.uiContext) {
      // Indexing throws if presenter.comments no longer reaches parentIndex when the coroutine
      // runs. The reply count comes from parentComment, not from the size of repliesList.
      presenter.comments[parentIndex].comment?.let {
        it.copy(replies = repliesList,
          replyCount = parentComment.replyCount)?.let { updated ->
          val prevList = ArrayList<CommentBase>()
          // A copy is taken first because presenter.comments is cleared before the transformer
          // reads the previous list.
          prevList.addAll(presenter.comments)
          presenter.comments.clear()
          presenter.comments.addAll(CommentsTransformer.transformCommentsReplies(prevList,
            parentIndex, updated))
          presenter.presenterView?.updateCommentsList(presenter.comments.toImmutableList())
        }
      }
    }
  }

  override fun onFailure(data: WebLinkPreviewDetails) {
    val comment = commentBase.comment ?: return
    repliesList.replaceAt(index,
      TextComment(comment, commentBase.type, commentBase.spannableString, data))

    // Rebuild the comment list with the updated replies of the parent comment
    presenter.launch(presenter.uiContext) {
      presenter.comments[parentIndex].comment?.let {
        it.copy(replies = repliesList,
          replyCount = parentComment.replyCount)?.let { updated ->
          val prevList = ArrayList<CommentBase>()
          prevList.addAll(presenter.comments)
          presenter.comments.clear()
          presenter.comments.addAll(CommentsTransformer.transformCommentsReplies(prevList,
            parentIndex, updated))
          presenter.presenterView?.updateCommentsList(presenter.comments.toImmutableList())
        }
      }
    }
  }

  /**
   * Progress is ignored; only a final result changes the list.
   */
  override fun onProgress() {}
}
