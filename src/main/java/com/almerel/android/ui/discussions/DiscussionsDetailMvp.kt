/*
 * Defines the contract between a discussion detail screen and the presenter that drives it. The
 * nested View is a set of callbacks for rendering, dialogs, navigation and permission checks,
 * while the Presenter takes user actions on the post and its comments and answers through those
 * callbacks. Presenter extends the base Presenter typed to this View, so any implementation works
 * against this View type. Image attachment is declared twice, once for an absolute file path and
 * once for a content Uri, on both sides.
 */
package com.almerel.android.ui.discussions

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.domain.model.MediaData
import com.almerel.android.network.model.User
import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.network.model.post.FeedBase
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.ui.common.message.ConnectWithUserData
import com.almerel.android.ui.common.model.string.StringData
import com.almerel.android.util.ui.data.OptionListItem

interface DiscussionsDetailMvp {
    /**
     * Every member here is a callback for the presenter to invoke; the interface holds no logic,
     * so an implementation decides how each one is shown.
     */
    interface View {

        val source: String

        fun showUnableToShareError()

        fun onFeedDeleted()

        fun initViews()

        /**
         * otherUserId is nullable while name and initialMessage are not, so implementations must
         * cope with a channel that has no resolved other user.
         */
        fun onChannelInitialised(channelLink: String, userBlocked: Boolean, otherUserId: String?, name: String, initialMessage: PreviewMessage)

        fun showWhatsAppNotFoundError()

        fun showConfirmMute(user: User)

        fun showCompleteOnboarding(savedUserType: String?)

        fun showCompleteSignup()

        fun handleProgressBar(isVisible: Boolean)

        fun showDetail(item: FeedBase, isImageItem: Boolean, isLocalChange: Boolean)

        fun connectWithUserAction(source: String, data: ConnectWithUserData, postId: String)

        fun showErrorScreen()

        fun hasCameraPermission(): Boolean

        /**
         * The request code travels with the permission array so the Android permission result can
         * be matched back to the request that caused it.
         */
        fun requestForPermission(
            permissions: Array<String>,
            requestCode: Int
        )

        fun openCamera()

        fun openGallery()

        fun hasStoragePermission(): Boolean

        fun enableMediaButton()

        fun disableMediaButton()

        fun enableHintMediaButton()

        fun disableHintMediaButton()

        fun setCommentBoxFocusable()

        fun enableReplyingToHint(name: String)

        fun disableReplyingToHint()

        /**
         * position and childPosition locate a new top-level comment or a reply inside its parent,
         * and newList is the list to display after the change.
         */
        fun commentPosted(position: Int, childPosition: Int, newList: List<CommentBase>)

        fun commentRemoved(newList: List<CommentBase>)

        fun showDeleteConfirmation()

        fun completeImageSelection(absolutePath: String)

        fun doneUploadingImage(filePath: String?)

        fun removeSelectedImage()

        /**
         * Uri counterpart of the path overload above; callers choose the overload by how the image
         * was obtained.
         */
        fun completeImageSelection(contentUri: Uri)

        fun doneUploadingImage(contentUri: Uri?)

        fun showMoreOptions(options: List<OptionListItem>)

        fun showMoreOptionPost(options: List<OptionListItem>)

        fun showCommentMoreDialog(position: Int, parentComment: PostComment?)

        /**
         * Same dialog as the overload above, with a name supplied for display.
         */
        fun showCommentMoreDialog(position: Int, name: String, parentComment: PostComment?)

        fun showDeleteNotificationConfirmation(name: String?)

        fun shareException()

        fun showMessage(stringId: Int)

        fun showError(stringId: Int)

        /**
         * Two indices address a comment nested under a parent, matching the parent/child layout
         * used by the scroll callbacks below.
         */
        fun updateCommentItemAt(parentPosition: Int, childPosition: Int)

        fun updateCommentsList(newList: List<CommentBase>)

        fun scrollChildComment(parentPosition: Int, position: Int)

        fun handleCommentsWebLinkPreview(commentsList: List<CommentBase>)

        fun scrollParentComment(position: Int)

        fun launchDeeplinkActivity(url: Url)

        fun openUserProfileActivity(user: User, discussionId: String)

        fun openUserProfileActivity(userId: String, discussionId: String)

        fun openWhatsappWithLink(link: String)

        fun openFullScreen(images: MediaData, user: User?)

        fun showFullImage(url: String, commentUser: User?)

        fun openGetHelpWhatsapp(deeplink: String?)

        fun openOutReachFlow(url: String, source: String)

        fun showInvalidLinkScreen()

        fun openYoutubeActivity(url: String, id: String?)

        fun sharePost(uri: Uri?, message: String, link: String)

        fun reportComment(text: StringData)

        fun openReportWhatsApp(number: String, messageLink: String)

        fun showErrorMessage(msgResId: Int)

        fun displayUnverifiedErrorDialog()


    }

    /**
     * Bound to the View above through the base Presenter's type parameter.
     */
    interface Presenter : com.almerel.android.base.Presenter<View> {

        fun checkCompleteOnboarding(eventAction: String)

        fun initData(discussionId: String?)
        fun regenerateUuid()

        fun onMoreDetailClicked()

        fun onShareDetailClicked()

        fun onLikeDetailClicked()

        fun onCommentDetailClicked()

        fun onMentionsTriggered(queryString: String, discussionId: String?)

        fun onSubmitComment(text: String, url: String?)

        fun checkVerificationStatus()

        fun showWebLinkPreview()

        /**
         * parentComment defaults to null and isFromComment to false, so a call for a top-level
         * item can omit both.
         */
        fun webLinkPreviewUrl(context: Context, position: Int, url: String, source: String?, parentComment: PostComment? = null, isFromComment: Boolean = false)
        fun onClickMute()

        fun onWhatsAppNotFound()

        /**
         * Declared as var, so callers may both read and overwrite the onboarding flag.
         */
        var isUserOnboarded: Boolean

        fun onSelectPostOption(option: OptionListItem)

        fun sendMentionsAnalyticsEvent(count: Int)

        fun onConfirmDelete()

        fun onCardDetailClicked()

        /**
         * Both the list and its entries are nullable, so callers must handle a missing list as
         * well as null items.
         */
        fun commentsList(): List<CommentBase?>?

        fun onRequestGranted(which: Int)

        /**
         * Path overload; the Uri overload further down takes the same Context argument.
         */
        fun compressFileAndUpload(filePath: String, context: Context)

        fun uploadImage(filePath: String)

        fun onClickCamera()

        fun onClickGallery()

        fun removeSelectedImage()

        fun compressFileAndUpload(contentUri: Uri, context: Context)

        /**
         * Mutable selected-image path, paired with imageUrl below; both are settable by any holder
         * of the presenter.
         */
        var imagePath: String?

        fun uploadImage(contentUri: Uri, context: Context)

        var imageUrl: String?

        fun onSelectOption(option: OptionListItem)

        fun onCommentMoreOptionsClick(position: Int, parentComment: PostComment?)

        fun onClickDeleteComment(position: Int, parentComment: PostComment?)

        /**
         * The overload without a name; the next one carries a name, like the two View dialog
         * overloads.
         */
        fun onDeleteCommentSelected(position: Int, parentComment: PostComment?)

        fun onDeleteCommentSelected(position: Int, name: String, parentComment: PostComment?)

        fun onDeleteCommentConfirmed()

        fun onProfileClicked(position: Int, parentComment: PostComment?)

        fun getDiscussionDetails()

        fun onChatMessageClicked(activity: Activity)

        /**
         * Takes both users and the preview message explicitly, with postId tying the message to
         * this discussion.
         */
        fun onClickSendConfirmationMessage(
            sender: User,
            receiver: User,
            initialMessage: PreviewMessage,
            postId: String
        )

        fun checkCommentsWebLinkPreview()

        fun onCommentLikeClicked(position: Int, parentComment: PostComment?)

        fun fetchReplies(parentComment: PostComment)

        fun getDiscussionComments()

        fun viewMoreReplies(parentComment: PostComment)

        fun hideReplies(parentComment: PostComment)

        /**
         * Both comments are nullable, so this method must accept a missing parent or child.
         */
        fun onReplyCommentSelected(parentComment: PostComment?, childComment: PostComment?)

        fun onReplyCommentReset()

        fun onContactUserClicked()

        fun onImageClick(url: String, commentId: String, commentUser: User?)

        /**
         * Read-only here; callers can test whether link previews apply but cannot change it.
         */
        val webLinkEnabled: Boolean

        fun onLinkClicked(position: Int, url: Url)

        fun onMentionDeeplinkClick(userId: String)

        fun trackReadMoreClick()

        fun trackReadLessClick()

    }

}
