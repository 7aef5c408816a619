/*
 * Contract between a comment screen and its presenter. The presenter exposes the comments list and
 * handles fetching, posting, liking, deleting, replying, mentions and image attachment. The view
 * renders lists, dialogs, reply hints and permission or media prompts. Image attachment spans both
 * sides: the view opens the gallery or camera and checks permissions, the presenter compresses and
 * uploads, and the view has completeImageSelection and doneUploadingImage for the outcome. Each
 * media step has one overload taking a file path and one taking a content Uri.
 */
package com.almerel.android.ui.feeds.mvp

import android.content.Context
import android.net.Uri
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.network.model.User
import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.ui.common.model.string.StringData
import com.almerel.android.util.ui.data.OptionListItem

interface CommentsMvp {
    interface View {
        fun initViews()
        /**
         * Takes two indices, a parent position and a position within it, the same shape as
         * scrollChildComment.
         */
        fun updateCommentItemAt(parentPosition: Int, position: Int)
        fun updateCommentsList(commentList: List<CommentBase>)
        /**
         * Receives two indices alongside the full list, unlike updateCommentsList, which takes
         * only the list.
         */
        fun commentPosted(indexToUpdate: Int, headerChangeIndex: Int, comments: List<CommentBase>)
        /**
         * The flag tells the view whether a top-level comment or a reply was removed, together
         * with the resulting list.
         */
        fun commentRemoved(commentList: List<CommentBase>, isParentComment: Boolean)
        fun scrollParentComment(position: Int)
        fun scrollChildComment(parentCommentPosition: Int, position: Int)
        fun reportComment(text: StringData)
        fun enableReplyingToHint(name: String)
        fun disableReplyingToHint()
        fun disableHintMediaButton()
        fun enableHintMediaButton()
        fun setCommentBoxFocusable()
        fun showMoreDialog(position: Int, authorName: String, parentComment: PostComment?)
        fun closeDialog()
        fun displayUnverifiedErrorDialog()
        /**
         * The only nullable query on the View. openUserProfileActivity and onMentionsTriggered
         * also accept a null postId.
         */
        fun getPostId(): String?
        fun showDeleteNotificationConfirmation(type: String?)
        fun disableMediaButton()
        fun openGallery()
        fun enableMediaButton()
        fun completeImageSelection(filePath: String)
        fun completeImageSelection(contentUri: Uri)
        /**
         * Pairs with Presenter.onRequestGranted, which receives an Int request code of the same
         * kind.
         */
        fun requestForPermission(permissionList: Array<String>, requestCode: Int)
        fun hasStoragePermission(): Boolean
        fun openCamera()
        fun showMessage(stringID: Int)
        fun removeSelectedImage()
        fun hasCameraPermission(): Boolean
        fun doneUploadingImage(filePath: String?)
        fun doneUploadingImage(contentUri: Uri)
        fun getAnalyticsData(): Map<String, Any?>
        fun showCompleteOnboarding(action: String?)
        fun showCompleteSignup()
        fun showDeleteConfirmation()
        fun showFullImage(imageUrl: String, commentUser: User?)
        fun showError(stringID: Int)
        fun openUserProfileActivity(userId: String, postId: String?)
        fun showMoreOptions(articleOptions: List<OptionListItem>)
        fun launchDeeplinkActivity(url: Url)
    }

    /**
     * Extends the base Presenter typed to this View, so the presenter is bound to a
     * CommentsMvp.View.
     */
    interface Presenter : com.almerel.android.base.Presenter<View> {
        fun fetchComments()
        fun fetchReplies(parentComment: PostComment)
        /**
         * Exposed as a MutableList, so any holder of the presenter can change the comments without
         * going through its methods.
         */
        val comments: MutableList<CommentBase>
        fun setIsSelfPost(isSelfPost: Boolean)
        fun onProfileClick(position: Int, parentComment: PostComment?)
        /**
         * Both comments are nullable, so either the parent, the child being replied to, or neither
         * can be passed.
         */
        fun onReplyCommentSelected(parentComment: PostComment?, childComment: PostComment?)
        fun viewMoreReplies(parentComment: PostComment)
        fun hideReplies(parentComment: PostComment)
        fun checkCompleteOnboarding(action: String)
        fun onMentionsTriggered(queryString: String, postId: String?)
        fun sendMentionsAnalyticsEvent(mentionCount: Int)
        /**
         * Both arguments are nullable, allowing text, an image URL, or both to be passed.
         */
        fun onSubmitComment(comment: String?, imageUrl: String?)
        fun onReplyCommentReset()
        fun onCommentLikeClicked(position: Int, parentComment: PostComment?)
        fun onMoreOptionsClick(position: Int, parentComment: PostComment?)
        fun onSelectOption(article: OptionListItem)
        /**
         * Takes the same position and parent-comment pair as onMoreOptionsClick; onConfirmDelete
         * takes no arguments.
         */
        fun onClickDeleteComment(position: Int, parentComment: PostComment?)
        fun onConfirmDelete()
        fun onClickGallery()
        fun onClickCamera()
        fun removeSelectedImage()
        fun onRequestGranted(requestCode: Int)
        fun compressFileAndUpload(filePath: String, context: Context)
        fun compressFileAndUpload(contentUri: Uri, context: Context)
        fun uploadImage(filePath: String)
        fun uploadImage(contentUri: Uri, context: Context)
        /**
         * Mutable state the presenter keeps for the attached image, readable and writable from
         * outside through these properties.
         */
        var imageUrl: String?
        var imagePath: String?
        fun onImageClick(url: String, commentId: String, commentUser: User?)
        fun regenerateUuid()
        fun checkVerificationStatus()
        /**
         * Takes only a userId, whereas CommentItemListener.onMentionDeepLinkClick also carries a
         * parent comment.
         */
        fun onMentionDeeplinkClick(userId: String)
        fun onLinkClick(position: Int, url: Url)
        /**
         * Takes a raw url string, a nullable handleUrl, the row position, the parent comment and a
         * Context.
         */
        fun webLinkPreviewUrl(context: Context, position: Int, url: String, handleUrl: String?, parentComment: PostComment?)
    }
}
